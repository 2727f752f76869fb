/*
 * Builds the encrypted JSON reports for each kind of monitoring data. Each public method reads
 * rows through RealTimeInfoDao, rewrites sensor numbers, item codes, states or timestamps on those
 * rows in place, then wraps them in a StaticDataInfoModel envelope. The envelope carries readable
 * routing fields taken from StaticParamUtils plus a send time, while the rows go into datas as
 * JSON encrypted by AESUtil with the shared key and IV. Each method returns the envelope as a JSON
 * string, or null once any step throws. The methods keep no state between calls; each call builds
 * its own list, envelope and date formatters, so they can be called in any order.
 */
package com.norlafen.shanxi.service.impl;

import cn.hutool.json.JSONUtil;

import com.norlafen.shanxi.dao.RealTimeInfoDao;
import com.norlafen.shanxi.model.BiaomianweiyiRealTimeInfoModel;
import com.norlafen.shanxi.model.DeviceOffLineInfoModel;
import com.norlafen.shanxi.model.DeviceRealTimeInfoModel;
import com.norlafen.shanxi.model.GantanRealTimeInfoModel;
import com.norlafen.shanxi.model.JiangyuliangRealTimeInfoModel;
import com.norlafen.shanxi.model.JinrunxianRealTimeInfoModel;
import com.norlafen.shanxi.model.KushuiweiRealTimeInfoModel;
import com.norlafen.shanxi.model.NeibuweiyiRealTimeInfoModel;
import com.norlafen.shanxi.model.StaticDataInfoModel;
import com.norlafen.shanxi.model.WkkRealTimeInfoModel;
import com.norlafen.shanxi.service.RealTimeInfoService;
import com.norlafen.shanxi.util.AESUtil;
import com.norlafen.shanxi.util.StaticParamUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.amqp.core.AmqpTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 实时数据服务实现类
 **/

@Service
public class RealTimeInfoServiceImpl implements RealTimeInfoService {

    @Autowired
    private AmqpTemplate amqpTemplate;

    /**
     * Source of every row list. Each find method is called once per report, and the list it
     * returns is then changed in place before it is logged and serialised.
     */
    @Autowired
    private RealTimeInfoDao realTimeInfoDao;

    /**
     * Report for the gantan rows, typed GANTANDATA. Rows are normalised in place, logged as plain
     * JSON, then encrypted into the envelope's datas.
     */
    @Override
    public String gantanRealTimeData() {

        try {
            // An empty list is not special-cased: the loop does nothing and the envelope still
            // goes out with datas holding the encryption of "[]".
            List<GantanRealTimeInfoModel> gantanRealTimeInfoModelList = realTimeInfoDao.findGantanRealTimeData();
            StaticDataInfoModel gantanRealTime = new StaticDataInfoModel();
            for (GantanRealTimeInfoModel gantanRealTimeInfoModel : gantanRealTimeInfoModelList){
                // The sensor number is the GANTANNO prefix plus the record id, zero-padded to two
                // digits. Id 7 gives prefix + "07" and id 12 gives prefix + "12". Id 123 stays
                // "123", since only ids below 10 get the pad.
                gantanRealTimeInfoModel.setSensorno(StaticParamUtils.GANTANNO+(gantanRealTimeInfoModel.getRecordid() >= 10 ? String.valueOf(gantanRealTimeInfoModel.getRecordid()) : "0" + gantanRealTimeInfoModel.getRecordid()));
                // A collect date with a fractional part, such as one ending in "45.0", is cut at
                // the first dot to end in "45". A date with no dot is kept whole. A null date
                // throws here, which ends in the catch and a null return.
                if(gantanRealTimeInfoModel.getCollectdate().contains(".")){
                    gantanRealTimeInfoModel.setCollectdate(gantanRealTimeInfoModel.getCollectdate().substring(0,gantanRealTimeInfoModel.getCollectdate().indexOf(".")));
                }
            }
            // Logs the rows after the edits but before encryption, so the console shows exactly
            // the plaintext that goes into datas.
            System.out.println("gt实时数据======================="+JSONUtil.toJsonStr(gantanRealTimeInfoModelList));
            gantanRealTime.setTailingNo(StaticParamUtils.WKKNO);
            gantanRealTime.setDepartmentId("YOUR_DEPARTMENT_ID");
            gantanRealTime.setProvinceId(StaticParamUtils.PROVINCENO);
            gantanRealTime.setType(StaticParamUtils.GANTANDATA);
            // A new SimpleDateFormat per call keeps the formatter local, since SimpleDateFormat is
            // not thread-safe. The pattern gives second precision in the JVM's default time zone.
            gantanRealTime.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // Only the row list is encrypted; tailing number, department, province, type and send
            // time stay readable in the envelope. Every report uses the same AESKEY and AESIV, so
            // a receiver decrypts them all the same way.
            gantanRealTime.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(gantanRealTimeInfoModelList), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));

            return JSONUtil.toJsonStr(gantanRealTime);

        }catch (Exception e){
            // Any failure, whether in the query, a row edit, JSON conversion or encryption, is
            // printed and swallowed. Callers learn of it only through the null result.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Report for the kushuiwei rows, typed KUSHUIWEIDATA. It follows the same read, normalise,
     * log, encrypt and wrap steps as the gantan report.
     */
    @Override
    public String kushuiweiRealTimeData() {
        try {
            List<KushuiweiRealTimeInfoModel> kushuiweiRealTimeData = realTimeInfoDao.findKushuiweiRealTimeData();
            StaticDataInfoModel kswRealTimeData = new StaticDataInfoModel();
            for (KushuiweiRealTimeInfoModel kushuiweiRealTimeInfoModel : kushuiweiRealTimeData){
                // Sensor number is the KUSHUIWEINO prefix plus the two-digit padded record id,
                // e.g. id 3 becomes prefix + "03".
                kushuiweiRealTimeInfoModel.setSensorno(StaticParamUtils.KUSHUIWEINO+(kushuiweiRealTimeInfoModel.getRecordid() >= 10 ? String.valueOf(kushuiweiRealTimeInfoModel.getRecordid()) : "0" + kushuiweiRealTimeInfoModel.getRecordid()));
                // Fraction after the first dot is dropped from the collect date. A null date
                // throws and the method returns null.
                if(kushuiweiRealTimeInfoModel.getCollectdate().contains(".")){
                    kushuiweiRealTimeInfoModel.setCollectdate(kushuiweiRealTimeInfoModel.getCollectdate().substring(0,kushuiweiRealTimeInfoModel.getCollectdate().indexOf(".")));
                }
            }
            System.out.println("ksw实时数据======================="+JSONUtil.toJsonStr(kushuiweiRealTimeData));
            kswRealTimeData.setTailingNo(StaticParamUtils.WKKNO);
            kswRealTimeData.setDepartmentId("YOUR_DEPARTMENT_ID");
            kswRealTimeData.setProvinceId(StaticParamUtils.PROVINCENO);
            kswRealTimeData.setType(StaticParamUtils.KUSHUIWEIDATA);
            kswRealTimeData.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // datas carries the encrypted row list, so its contents are unreadable without the
            // shared key and IV.
            kswRealTimeData.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(kushuiweiRealTimeData),StaticParamUtils.AESKEY,StaticParamUtils.AESIV));
            return JSONUtil.toJsonStr(kswRealTimeData);
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Report for the biaomianweiyi rows, typed BIAOMIANWEIYIDATA, with the BIAOMIANWEIYINO sensor
     * prefix.
     */
    @Override
    public String biaomianweiyiRealTimeData() {

        try {
            List<BiaomianweiyiRealTimeInfoModel> biaomianweiyiRealTimeData = realTimeInfoDao.findBiaomianweiyiRealTimeData();
            StaticDataInfoModel bmwyRealTimeData = new StaticDataInfoModel();
            for (BiaomianweiyiRealTimeInfoModel biaomianweiyiRealTimeDatum : biaomianweiyiRealTimeData){
                // Record ids 0 to 9 gain a leading zero, e.g. 5 becomes "05"; larger ids are
                // appended as they are.
                biaomianweiyiRealTimeDatum.setSensorno(StaticParamUtils.BIAOMIANWEIYINO+(biaomianweiyiRealTimeDatum.getRecordid() >= 10 ? String.valueOf(biaomianweiyiRealTimeDatum.getRecordid()) : "0" + biaomianweiyiRealTimeDatum.getRecordid()));
                // Trims the collect date at its first dot so it ends at whole seconds.
                if(biaomianweiyiRealTimeDatum.getCollectdate().contains(".")){
                    biaomianweiyiRealTimeDatum.setCollectdate(biaomianweiyiRealTimeDatum.getCollectdate().substring(0,biaomianweiyiRealTimeDatum.getCollectdate().indexOf(".")));
                }
            }
            System.out.println("bmwy实时数据======================="+JSONUtil.toJsonStr(biaomianweiyiRealTimeData));
            bmwyRealTimeData.setTailingNo(StaticParamUtils.WKKNO);
            bmwyRealTimeData.setDepartmentId("YOUR_DEPARTMENT_ID");
            bmwyRealTimeData.setProvinceId(StaticParamUtils.PROVINCENO);
            bmwyRealTimeData.setType(StaticParamUtils.BIAOMIANWEIYIDATA);
            bmwyRealTimeData.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            bmwyRealTimeData.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(biaomianweiyiRealTimeData),StaticParamUtils.AESKEY,StaticParamUtils.AESIV));
            return JSONUtil.toJsonStr(bmwyRealTimeData);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Report for the jinrunxian rows, typed JINRUNXIANDATA, with the JINRUNXIANNO sensor prefix.
     */
    @Override
    public String jinrunxianRealTimeData() {

        try {
            List<JinrunxianRealTimeInfoModel> jinrunxianRealTimeData = realTimeInfoDao.findJinrunxianRealTimeData();
            StaticDataInfoModel jrxRealTimeData = new StaticDataInfoModel();
            for (JinrunxianRealTimeInfoModel jinrunxianRealTimeDatum : jinrunxianRealTimeData){
                // Same two-digit padding rule: id 9 gives prefix + "09" and id 10 gives prefix +
                // "10".
                jinrunxianRealTimeDatum.setSensorno(StaticParamUtils.JINRUNXIANNO+(jinrunxianRealTimeDatum.getRecordid() >= 10 ? String.valueOf(jinrunxianRealTimeDatum.getRecordid()) : "0" + jinrunxianRealTimeDatum.getRecordid()));
                // Collect dates without a dot are left untouched; those with one lose everything
                // from the dot on.
                if(jinrunxianRealTimeDatum.getCollectdate().contains(".")){
                    jinrunxianRealTimeDatum.setCollectdate(jinrunxianRealTimeDatum.getCollectdate().substring(0,jinrunxianRealTimeDatum.getCollectdate().indexOf(".")));
                }
            }
            System.out.println("jrx实时数据======================="+JSONUtil.toJsonStr(jinrunxianRealTimeData));
            jrxRealTimeData.setTailingNo(StaticParamUtils.WKKNO);
            jrxRealTimeData.setDepartmentId("YOUR_DEPARTMENT_ID");
            jrxRealTimeData.setProvinceId(StaticParamUtils.PROVINCENO);
            jrxRealTimeData.setType(StaticParamUtils.JINRUNXIANDATA);
            jrxRealTimeData.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            jrxRealTimeData.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(jinrunxianRealTimeData),StaticParamUtils.AESKEY,StaticParamUtils.AESIV));
            return JSONUtil.toJsonStr(jrxRealTimeData);
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Report for the jiangyuliang rows, typed JIANGYULIANGDATA, with the JIANGYULIANGNO sensor
     * prefix.
     */
    @Override
    public String jiangyuliangRealTimeData() {

        try {
            List<JiangyuliangRealTimeInfoModel> jiangyuliangRealTimeData = realTimeInfoDao.findJiangyuliangRealTimeData();
            StaticDataInfoModel jylRealTimeData = new StaticDataInfoModel();
            for (JiangyuliangRealTimeInfoModel jiangyuliangRealTimeDatum : jiangyuliangRealTimeData){
                // Padding applies only below 10, so id 4 becomes "04" and id 40 stays "40".
                jiangyuliangRealTimeDatum.setSensorno(StaticParamUtils.JIANGYULIANGNO+(jiangyuliangRealTimeDatum.getRecordid() >= 10 ? String.valueOf(jiangyuliangRealTimeDatum.getRecordid()) : "0" + jiangyuliangRealTimeDatum.getRecordid()));
                // A null collect date throws here and the whole report comes back as null.
                if(jiangyuliangRealTimeDatum.getCollectdate().contains(".")){
                    jiangyuliangRealTimeDatum.setCollectdate(jiangyuliangRealTimeDatum.getCollectdate().substring(0,jiangyuliangRealTimeDatum.getCollectdate().indexOf(".")));
                }
            }
            System.out.println("jyl实时数据======================="+JSONUtil.toJsonStr(jiangyuliangRealTimeData));
            jylRealTimeData.setTailingNo(StaticParamUtils.WKKNO);
            jylRealTimeData.setDepartmentId("YOUR_DEPARTMENT_ID");
            jylRealTimeData.setProvinceId(StaticParamUtils.PROVINCENO);
            jylRealTimeData.setType(StaticParamUtils.JIANGYULIANGDATA);
            jylRealTimeData.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            jylRealTimeData.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(jiangyuliangRealTimeData),StaticParamUtils.AESKEY,StaticParamUtils.AESIV));
            return JSONUtil.toJsonStr(jylRealTimeData);
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Device status report, typed DEVICEDATA. Each row's item name is turned into a two-digit
     * code, its state into "1" or "0", and its collect date into the current time.
     */
    @Override
    public String deviceRealTimeData() {

        try {
            StaticDataInfoModel deviceRealTimeDataModel = new StaticDataInfoModel();
            List<DeviceRealTimeInfoModel> deviceRealTimeData = realTimeInfoDao.findDeviceRealTimeData();
            // The name checks run in order and the first match wins, so a name containing two
            // keywords gets the earlier code. A name that matches none keeps its original text. A
            // null item name throws, and the report returns null.
            for(int i=0;i<deviceRealTimeData.size();i++){
                // map the monitoring item name to its item code
                if(deviceRealTimeData.get(i).getItemno().contains("干滩")){
                    deviceRealTimeData.get(i).setItemno("01");
                }else if(deviceRealTimeData.get(i).getItemno().contains("库水位")){
                    deviceRealTimeData.get(i).setItemno("02");
                }else if(deviceRealTimeData.get(i).getItemno().contains("坝体表面位移")){
                    deviceRealTimeData.get(i).setItemno("03");
                }else if(deviceRealTimeData.get(i).getItemno().contains("雨量计")){
                    deviceRealTimeData.get(i).setItemno("06");
                }else if(deviceRealTimeData.get(i).getItemno().contains("浸润线")){
                    deviceRealTimeData.get(i).setItemno("05");
                }else if(deviceRealTimeData.get(i).getItemno().contains("坝体内部")){
                    deviceRealTimeData.get(i).setItemno("04");
                }
                // Any non-null state, even the string "0", becomes "1"; only a null state becomes
                // "0". The field therefore records whether the query gave a state at all.
                if (deviceRealTimeData.get(i).getState() != null){
                    deviceRealTimeData.get(i).setState("1");
                }else {
                    deviceRealTimeData.get(i).setState("0");
                }
                // The collect date is replaced by the current time rather than trimmed, as the
                // sensor reports do. Each row calls new Date() separately, so rows in one report
                // can differ by a second.
                deviceRealTimeData.get(i).setCollectdate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            }
            System.out.println("device实时数据======================="+JSONUtil.toJsonStr(deviceRealTimeData));
            deviceRealTimeDataModel.setTailingNo(StaticParamUtils.WKKNO);
            deviceRealTimeDataModel.setDepartmentId("YOUR_DEPARTMENT_ID");
            deviceRealTimeDataModel.setProvinceId(StaticParamUtils.PROVINCENO);
            deviceRealTimeDataModel.setType(StaticParamUtils.DEVICEDATA);
            deviceRealTimeDataModel.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // The list is encrypted after all three rewrites, so datas holds codes and "1"/"0"
            // states, not the queried names.
            deviceRealTimeDataModel.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(deviceRealTimeData),StaticParamUtils.AESKEY,StaticParamUtils.AESIV));
            return JSONUtil.toJsonStr(deviceRealTimeDataModel);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Report typed WKKDATA. It always sends at least one row: the queried rows when there are any,
     * otherwise a single row built here.
     */
    @Override
    public String wkkRealTimeData() {
        try {
            StaticDataInfoModel wkkRealTimeDataModel = new StaticDataInfoModel();
            List<WkkRealTimeInfoModel> wkkRealTimeData = realTimeInfoDao.findWkkRealTimeData();
            // When rows exist, only the first gets state "1" and a fresh time through
            // setCollectdat. Any later rows are sent as the query returned them.
            if (wkkRealTimeData.size() > 0){
                wkkRealTimeData.get(0).setState("1");
                wkkRealTimeData.get(0).setCollectdat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                wkkRealTimeDataModel.setTailingNo(StaticParamUtils.WKKNO);
                wkkRealTimeDataModel.setDepartmentId("YOUR_DEPARTMENT_ID");
                wkkRealTimeDataModel.setProvinceId(StaticParamUtils.PROVINCENO);
                wkkRealTimeDataModel.setType(StaticParamUtils.WKKDATA);
                wkkRealTimeDataModel.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                wkkRealTimeDataModel.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(wkkRealTimeData),
                        StaticParamUtils.AESKEY,StaticParamUtils.AESIV));
                System.out.println("wkk实时数据======================="+JSONUtil.toJsonStr(wkkRealTimeData));
                return JSONUtil.toJsonStr(wkkRealTimeDataModel);
            }else {
                // With no rows, one row with state "0" and the current time is added, so the
                // report still carries one entry. The DAO's list must accept add; if it throws,
                // the catch returns null.
                WkkRealTimeInfoModel wkkRealTimeInfoModel = new WkkRealTimeInfoModel();
                wkkRealTimeInfoModel.setCollectdat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                wkkRealTimeInfoModel.setState("0");
                wkkRealTimeData.add(wkkRealTimeInfoModel);
                // Both branches fill the envelope the same way; only the row content and the order
                // of the log line differ.
                wkkRealTimeDataModel.setTailingNo(StaticParamUtils.WKKNO);
                wkkRealTimeDataModel.setDepartmentId("YOUR_DEPARTMENT_ID");
                wkkRealTimeDataModel.setProvinceId(StaticParamUtils.PROVINCENO);
                wkkRealTimeDataModel.setType(StaticParamUtils.WKKDATA);
                wkkRealTimeDataModel.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                wkkRealTimeDataModel.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(wkkRealTimeData),
                        StaticParamUtils.AESKEY,StaticParamUtils.AESIV));
                System.out.println("wkk实时数据======================="+JSONUtil.toJsonStr(wkkRealTimeData));
                return JSONUtil.toJsonStr(wkkRealTimeDataModel);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Offline-device report, typed DEVICEOFFLINE. The envelope is filled only when the query
     * returns rows.
     */
    @Override
    public String deviceOffLineData() {
        try {
            StaticDataInfoModel deviceOffLineDataModel = new StaticDataInfoModel();
            List<DeviceOffLineInfoModel> deviceOffLineData = realTimeInfoDao.findDeviceOffLineData();
            // On an empty result the loop and envelope are skipped, and the returned string is the
            // bare envelope "{}".
            if (deviceOffLineData.size() > 0){
                // Every row gets a sensor number from the JIANGYULIANGNO prefix and the padded
                // record id, and its collect date is set to the current time. Any date it had is
                // not kept.
                for (int i=0;i<deviceOffLineData.size();i++){
                    deviceOffLineData.get(i).setSensorno(StaticParamUtils.JIANGYULIANGNO+(deviceOffLineData.get(i).getRecordid() >= 10 ? String.valueOf(deviceOffLineData.get(i).getRecordid()) : "0" + deviceOffLineData.get(i).getRecordid()));
                    deviceOffLineData.get(i).setCollectdate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                }
                deviceOffLineDataModel.setTailingNo(StaticParamUtils.WKKNO);
                deviceOffLineDataModel.setDepartmentId("YOUR_DEPARTMENT_ID");
                deviceOffLineDataModel.setProvinceId(StaticParamUtils.PROVINCENO);
                deviceOffLineDataModel.setType(StaticParamUtils.DEVICEOFFLINE);
                deviceOffLineDataModel.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                // Unlike the other reports, this one writes no console log of the plaintext rows.
                deviceOffLineDataModel.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(deviceOffLineData),StaticParamUtils.AESKEY,StaticParamUtils.AESIV));
            }
            return JSONUtil.toJsonStr(deviceOffLineDataModel);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Neibu chenjiang rows use NeibuweiyiRealTimeInfoModel, the NEIBUWEIYINO prefix and the
     * NEIBUWEIYIDATA type. neibuShuiPingRealTimeData uses the same three, so both reports have the
     * same shape.
     */
    @Override
    public String neibuChenJiangRealTimeData() {
        try {
            List<NeibuweiyiRealTimeInfoModel> neibuChenjiangRealTimeData = realTimeInfoDao.findNeibuChenjiangRealTimeData();
            StaticDataInfoModel nbcjRealTimeData = new StaticDataInfoModel();
            // Indexed loop over the neibu chenjiang rows. It sets the NEIBUWEIYINO sensor number
            // with the usual two-digit padding, e.g. id 6 gives prefix + "06".
            for (int i=0;i<neibuChenjiangRealTimeData.size();i++){
                neibuChenjiangRealTimeData.get(i).setSensorno(StaticParamUtils.NEIBUWEIYINO+(neibuChenjiangRealTimeData.get(i).getRecordid() >= 10 ? String.valueOf(neibuChenjiangRealTimeData.get(i).getRecordid()) : "0" + neibuChenjiangRealTimeData.get(i).getRecordid()));
                // Collect dates are cut at the first dot. A null date throws and ends in a null
                // return.
                if(neibuChenjiangRealTimeData.get(i).getCollectdate().contains(".")){
                    neibuChenjiangRealTimeData.get(i).setCollectdate(neibuChenjiangRealTimeData.get(i).getCollectdate().substring(0,neibuChenjiangRealTimeData.get(i).getCollectdate().indexOf(".")));
                }
            }
            System.out.println("nbcj内部沉降实时数据======================="+JSONUtil.toJsonStr(neibuChenjiangRealTimeData));
            nbcjRealTimeData.setTailingNo(StaticParamUtils.WKKNO);
            nbcjRealTimeData.setDepartmentId("YOUR_DEPARTMENT_ID");
            nbcjRealTimeData.setProvinceId(StaticParamUtils.PROVINCENO);
            nbcjRealTimeData.setType(StaticParamUtils.NEIBUWEIYIDATA);
            nbcjRealTimeData.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // Encrypts the edited rows with the shared key and IV, as every other report does.
            nbcjRealTimeData.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(neibuChenjiangRealTimeData),StaticParamUtils.AESKEY,StaticParamUtils.AESIV));
            return JSONUtil.toJsonStr(nbcjRealTimeData);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Report for the neibu shuiping rows; only the DAO query and the log label differ from the
     * chenjiang report.
     */
    @Override
    public String neibuShuiPingRealTimeData() {
        try {
            List<NeibuweiyiRealTimeInfoModel> neibuShuipingRealTimeData = realTimeInfoDao.findNeibuShuipingRealTimeData();
            StaticDataInfoModel nbspRealTimeData = new StaticDataInfoModel();
            for (int i=0;i<neibuShuipingRealTimeData.size();i++){
                // Record ids below 10 are zero-padded after the NEIBUWEIYINO prefix, so id 2
                // becomes prefix + "02".
                neibuShuipingRealTimeData.get(i).setSensorno(StaticParamUtils.NEIBUWEIYINO+(neibuShuipingRealTimeData.get(i).getRecordid() >= 10 ? String.valueOf(neibuShuipingRealTimeData.get(i).getRecordid()) : "0" + neibuShuipingRealTimeData.get(i).getRecordid()));
                // A collect date with a dot loses its fractional part; one without a dot is kept
                // as it is.
                if(neibuShuipingRealTimeData.get(i).getCollectdate().contains(".")){
                    neibuShuipingRealTimeData.get(i).setCollectdate(neibuShuipingRealTimeData.get(i).getCollectdate().substring(0,neibuShuipingRealTimeData.get(i).getCollectdate().indexOf(".")));
                }
            }
            System.out.println("nbsp内部水平实时数据======================="+JSONUtil.toJsonStr(neibuShuipingRealTimeData));
            nbspRealTimeData.setTailingNo(StaticParamUtils.WKKNO);
            nbspRealTimeData.setDepartmentId("YOUR_DEPARTMENT_ID");
            nbspRealTimeData.setProvinceId(StaticParamUtils.PROVINCENO);
            // Shares the type NEIBUWEIYIDATA with the chenjiang report, so the type field does not
            // tell the two apart.
            nbspRealTimeData.setType(StaticParamUtils.NEIBUWEIYIDATA);
            nbspRealTimeData.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            nbspRealTimeData.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(neibuShuipingRealTimeData),StaticParamUtils.AESKEY,StaticParamUtils.AESIV));
            // Returns the envelope JSON. On any earlier exception, control reaches the null return
            // instead.
            return JSONUtil.toJsonStr(nbspRealTimeData);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
