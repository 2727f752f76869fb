/*
 * Builds the payloads for the static-data upload, one per device type plus one for basic site
 * info. Each public method loads rows through the injected DAO, normalises each device row in
 * place (prefixed equipment number, status flags and, for most types, an installation date), then
 * wraps them in a StaticDataInfoModel envelope. The envelope carries plaintext routing fields and
 * a send timestamp, while the row list itself is serialised to JSON and AES-encrypted into the
 * datas field. Every method catches all exceptions and returns null rather than a partial
 * envelope.
 */
package com.norlafen.shanxi.service.impl;

import cn.hutool.json.JSONUtil;

import com.norlafen.shanxi.dao.DeviceStaticDataInfoDao;
import com.norlafen.shanxi.model.BiaomianweiyiDeviceInfoModel;
import com.norlafen.shanxi.model.GantanDeviceInfoModel;
import com.norlafen.shanxi.model.JiangyuliangDeviceInfoModel;
import com.norlafen.shanxi.model.JinrunxianDeviceInfoModel;
import com.norlafen.shanxi.model.KushuiweiDeviceInfoModel;
import com.norlafen.shanxi.model.NeibuweiyiDeviceInfoModel;
import com.norlafen.shanxi.model.StaticDataInfoModel;
import com.norlafen.shanxi.model.WkkBasicInfoModel;
import com.norlafen.shanxi.service.DeviceStaticDataInfoService;
import com.norlafen.shanxi.util.AESUtil;
import com.norlafen.shanxi.util.StaticParamUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeviceStaticDataInfoServiceImpl implements DeviceStaticDataInfoService {

    /**
     * The only data source; each method calls exactly one finder on it and mutates the returned
     * row objects directly rather than copies.
     */
    @Autowired
    public DeviceStaticDataInfoDao deviceStaticDataInfoDao;

    @Override
    public StaticDataInfoModel gantanDeviceInfo() {
        // Any failure below, whether a DAO error, a null list, a non-numeric equipment number or
        // an encryption error, lands in the catch and yields null, so callers must check for null
        // before sending.
        try {
            StaticDataInfoModel staticDataInfoModel = new StaticDataInfoModel();
            List<GantanDeviceInfoModel> gantanDeviceInfo = deviceStaticDataInfoDao.findGantanDeviceInfo();
            for (GantanDeviceInfoModel model : gantanDeviceInfo) {
                // Equipment numbers are zero-padded to two digits after the type prefix: "3"
                // becomes prefix + "03", while "12" stays prefix + "12". The check is numeric but
                // the padding is textual, so "03" parses to 3 and becomes prefix + "003". A
                // non-numeric value throws NumberFormatException and the whole method returns
                // null.
                model.setEquipno(StaticParamUtils.GANTANNO + (Integer.parseInt(model.getEquipno()) >= 10 ? model.getEquipno() : "0" + model.getEquipno()));
                // The flag values are set on every row, overwriting whatever the DAO returned, so
                // each uploaded row reports is_used "1" and is_sync "0".
                model.setIs_used("1");
                model.setIs_sync("0");
                model.setInstallationdate("2019-03-21");//安装日期写死
            }
            // The envelope fields are plaintext and identify the sender; only the row data further
            // down is encrypted.
            staticDataInfoModel.setTailingNo(StaticParamUtils.WKKNO);
            staticDataInfoModel.setDepartmentId("DEPARTMENT_ID_PLACEHOLDER");
            staticDataInfoModel.setProvinceId(StaticParamUtils.PROVINCENO);            // 省编号
            // The type constant is the only envelope field that distinguishes one device payload
            // from another.
            staticDataInfoModel.setType(StaticParamUtils.GANTANDEVICE);
            // A new SimpleDateFormat is created on each call, so no formatter instance is shared
            // between concurrent callers; the time uses the JVM default time zone.
            staticDataInfoModel.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // Serialisation must run after the loop, because the JSON is taken from the
            // already-mutated rows; moving this line above the loop would encrypt the raw DAO
            // values.
            staticDataInfoModel.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(gantanDeviceInfo), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));//加密后的数据内容
            // Logs the full envelope, so the output shows the metadata in clear and the data only
            // in its encrypted form.
            System.out.println("干滩设备信息==========="+JSONUtil.toJsonStr(staticDataInfoModel));
            return  staticDataInfoModel;
        }catch (Exception e){
            // The stack trace goes to standard error and the exception is not rethrown, so the
            // caller sees only the null return.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public StaticDataInfoModel kushuiweiDeviceInfo() {
        try {
            StaticDataInfoModel staticDataInfoModel = new StaticDataInfoModel();
            List<KushuiweiDeviceInfoModel> kushuiweiDeviceInfo= deviceStaticDataInfoDao.findKushuiweiDeviceInfo();
            for(KushuiweiDeviceInfoModel model : kushuiweiDeviceInfo){
                // Same padding rule as in gantanDeviceInfo, with the KUSHUIWEINO prefix: "7"
                // becomes KUSHUIWEINO + "07".
                model.setEquipno(StaticParamUtils.KUSHUIWEINO + (Integer.parseInt(model.getEquipno()) >= 10 ? model.getEquipno() : "0" + model.getEquipno()));
                model.setIs_used("1");
                model.setIs_sync("0");
                model.setInstallationdate("2019-03-21");//安装日期写死
            }
            staticDataInfoModel.setTailingNo(StaticParamUtils.WKKNO);
            staticDataInfoModel.setDepartmentId("DEPARTMENT_ID_PLACEHOLDER");
            staticDataInfoModel.setProvinceId(StaticParamUtils.PROVINCENO);            // 省编号
            // Apart from the DAO finder and the prefix, this type constant is the only difference
            // from gantanDeviceInfo.
            staticDataInfoModel.setType(StaticParamUtils.KUSHUIWEIDEVICE);
            staticDataInfoModel.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            staticDataInfoModel.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(kushuiweiDeviceInfo), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));//加密后的数据内容
            System.out.println("库水位设备信息==========="+JSONUtil.toJsonStr(staticDataInfoModel));
            return  staticDataInfoModel;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public StaticDataInfoModel biaomianweiyiDeviceInfo() {
        try {
            StaticDataInfoModel staticDataInfoModel = new StaticDataInfoModel();
            List<BiaomianweiyiDeviceInfoModel> biaomianweiyiDeviceInfo= deviceStaticDataInfoDao.findBiaomianweiyiDeviceInfo();
            for(BiaomianweiyiDeviceInfoModel model : biaomianweiyiDeviceInfo){
                // Same two-digit padding with the BIAOMIANWEIYINO prefix; numbers of 10 or more
                // are appended unchanged.
                model.setEquipno(StaticParamUtils.BIAOMIANWEIYINO + (Integer.parseInt(model.getEquipno()) >= 10 ? model.getEquipno() : "0" + model.getEquipno()));
                model.setIs_used("1");
                model.setIs_sync("0");
                model.setInstallationdate("2019-03-21");//安装日期写死
            }
            staticDataInfoModel.setTailingNo(StaticParamUtils.WKKNO);
            staticDataInfoModel.setDepartmentId("DEPARTMENT_ID_PLACEHOLDER");
            staticDataInfoModel.setProvinceId(StaticParamUtils.PROVINCENO);            // 省编号
            staticDataInfoModel.setType(StaticParamUtils.BIAOMIANWEIYIDEVICE);
            staticDataInfoModel.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // As elsewhere, only the device list is encrypted, using the shared key and IV from
            // StaticParamUtils.
            staticDataInfoModel.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(biaomianweiyiDeviceInfo), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));//加密后的数据内容
            System.out.println("表面位移设备信息==========="+JSONUtil.toJsonStr(staticDataInfoModel));
            return  staticDataInfoModel;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public StaticDataInfoModel jinrunxianDeviceInfo() {
        try {
            StaticDataInfoModel staticDataInfoModel = new StaticDataInfoModel();
            List<JinrunxianDeviceInfoModel> jinrunxianDeviceInfo= deviceStaticDataInfoDao.findJinrunxianDeviceInfo();
            for(JinrunxianDeviceInfoModel model : jinrunxianDeviceInfo){
                // Same two-digit padding with the JINRUNXIANNO prefix.
                model.setEquipno(StaticParamUtils.JINRUNXIANNO + (Integer.parseInt(model.getEquipno()) >= 10 ? model.getEquipno() : "0" + model.getEquipno()));
                model.setIs_used("1");
                model.setIs_sync("0");
                model.setInstallationdate("2019-03-21");//安装日期写死
            }
            staticDataInfoModel.setTailingNo(StaticParamUtils.WKKNO);
            staticDataInfoModel.setDepartmentId("DEPARTMENT_ID_PLACEHOLDER");
            staticDataInfoModel.setProvinceId(StaticParamUtils.PROVINCENO);            // 省编号
            staticDataInfoModel.setType(StaticParamUtils.JINRUNXIANDEVICE);
            staticDataInfoModel.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // The rows are already updated by the loop above when they are serialised here.
            staticDataInfoModel.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(jinrunxianDeviceInfo), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));//加密后的数据内容
            System.out.println("浸润线设备信息==========="+JSONUtil.toJsonStr(staticDataInfoModel));
            return  staticDataInfoModel;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public StaticDataInfoModel jiangyuliangDeviceInfo() {
        try {
            StaticDataInfoModel staticDataInfoModel = new StaticDataInfoModel();
            List<JiangyuliangDeviceInfoModel> jiangyuliangDeviceInfo= deviceStaticDataInfoDao.findJiangyuliangDeviceInfo();
            for(JiangyuliangDeviceInfoModel model : jiangyuliangDeviceInfo){
                // Same two-digit padding with the JIANGYULIANGNO prefix.
                model.setEquipno(StaticParamUtils.JIANGYULIANGNO + (Integer.parseInt(model.getEquipno()) >= 10 ? model.getEquipno() : "0" + model.getEquipno()));
                model.setIs_used("1");
                model.setIs_sync("0");
                model.setInstallationdate("2019-03-21");//安装日期写死
            }
            staticDataInfoModel.setTailingNo(StaticParamUtils.WKKNO);
            staticDataInfoModel.setDepartmentId("DEPARTMENT_ID_PLACEHOLDER");
            staticDataInfoModel.setProvinceId(StaticParamUtils.PROVINCENO);            // 省编号
            staticDataInfoModel.setType(StaticParamUtils.JIANGYULIANGDEVICE);
            staticDataInfoModel.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // The encrypted list is serialised after the loop, so padded numbers and overwritten
            // flags are what gets sent.
            staticDataInfoModel.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(jiangyuliangDeviceInfo), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));//加密后的数据内容
            System.out.println("降雨量设备信息==========="+JSONUtil.toJsonStr(staticDataInfoModel));
            return  staticDataInfoModel;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public StaticDataInfoModel neibuweiyiDeviceInfo() {
        try {
            StaticDataInfoModel staticDataInfoModel = new StaticDataInfoModel();
            List<NeibuweiyiDeviceInfoModel> neibuweiyiDeviceInfo= deviceStaticDataInfoDao.findNeibuweiyiDeviceInfo();
            // Unlike the other device methods, this loop does not set an installation date, so
            // that field is serialised exactly as the DAO returned it.
            for(NeibuweiyiDeviceInfoModel model : neibuweiyiDeviceInfo){
                // Same two-digit padding with the NEIBUWEIYINO prefix.
                model.setEquipno(StaticParamUtils.NEIBUWEIYINO + (Integer.parseInt(model.getEquipno()) >= 10 ? model.getEquipno() : "0" + model.getEquipno()));
                model.setIs_used("1");
                model.setIs_sync("0");
            }
            staticDataInfoModel.setTailingNo(StaticParamUtils.WKKNO);
            staticDataInfoModel.setDepartmentId("DEPARTMENT_ID_PLACEHOLDER");
            staticDataInfoModel.setProvinceId(StaticParamUtils.PROVINCENO);            // 省编号
            staticDataInfoModel.setType(StaticParamUtils.NEIBUWEIYIDEVICE);
            staticDataInfoModel.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // Apart from the installation date, the serialised rows carry the same overwrites as
            // the other device types.
            staticDataInfoModel.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(neibuweiyiDeviceInfo), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));//加密后的数据内容
            System.out.println("内部位移设备信息==========="+JSONUtil.toJsonStr(staticDataInfoModel));
            return  staticDataInfoModel;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public StaticDataInfoModel wkkBasicDataInfo() {
        try {
            StaticDataInfoModel staticDataInfoModel = new StaticDataInfoModel();
            // No normalisation loop here: the basic-info rows are serialised exactly as the DAO
            // returns them, so no prefixing, flags or dates are applied.
            List<WkkBasicInfoModel> wkkBasicInfo= deviceStaticDataInfoDao.findWkkBasicInfo();
            staticDataInfoModel.setTailingNo(StaticParamUtils.WKKNO);
            staticDataInfoModel.setDepartmentId("DEPARTMENT_ID_PLACEHOLDER");
            staticDataInfoModel.setProvinceId(StaticParamUtils.PROVINCENO);            // 省编号
            // BASICINFO marks this envelope as site data rather than a device list; the other
            // envelope fields match the device methods.
            staticDataInfoModel.setType(StaticParamUtils.BASICINFO);
            staticDataInfoModel.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // Unlike the device methods, this one prints no console log of the envelope before
            // returning.
            staticDataInfoModel.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(wkkBasicInfo), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));//加密后的数据内容
            return  staticDataInfoModel;
        }catch (Exception e){
            // Failures are handled the same way as in the device methods: the trace is printed and
            // null is returned.
            e.printStackTrace();
            return null;
        }

    }
}
