/*
 * Builds one JSON alarm message per monitoring category: each public method reads that category's
 * alarm rows from the DAO, rewrites some fields in place, prints the rows, and serialises a
 * StaticDataInfoModel envelope. When rows exist, the envelope is filled with fixed tailing,
 * department and province ids, a category type constant, the current time and the rows' JSON after
 * AES encryption with the key and IV constants. The methods share only the injected DAO and build
 * a fresh envelope on every call, so they can be called in any order. Any exception is printed and
 * the method returns null instead of a string.
 */
package com.norlafen.shanxi.service.impl;

import cn.hutool.json.JSONUtil;

import com.norlafen.shanxi.dao.AlarmInfoDao;
import com.norlafen.shanxi.model.BiaomianweiyiAlarmInfoModel;
import com.norlafen.shanxi.model.DeviceAlarmInfoModel;
import com.norlafen.shanxi.model.GantanAlarmInfoModel;
import com.norlafen.shanxi.model.JiangyuliangAlarmInfoModel;
import com.norlafen.shanxi.model.JinrunxianAlarmInfoModel;
import com.norlafen.shanxi.model.KushuiweiAlarmInfoModel;
import com.norlafen.shanxi.model.NeibuweiyiAlarmInfoModel;
import com.norlafen.shanxi.model.StaticDataInfoModel;
import com.norlafen.shanxi.model.WkkAlarmTimeInfoModel;
import com.norlafen.shanxi.service.AlarmDataService;
import com.norlafen.shanxi.util.AESUtil;
import com.norlafen.shanxi.util.StaticParamUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.amqp.core.AmqpTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlarmDataServiceImpl implements AlarmDataService {

	@Autowired
	private AmqpTemplate amqpTemplate;
	
	/**
	 * Source of every alarm list; each method calls exactly one finder on it and works on the
	 * returned list in place.
	 */
	@Autowired
	private AlarmInfoDao alarmInfoDao;
	
	/**
	 * Dry-beach alarms; the other sensor methods below repeat these steps with their own prefix,
	 * type constant and finder.
	 */
	@Override
	public String gantanAlarm() {
		try {
			// The envelope exists before the query so an empty result still serialises, with its
			// fields left unset, rather than returning null.
			StaticDataInfoModel gantanAlarmInfo = new StaticDataInfoModel();
			List<GantanAlarmInfoModel> gantanAlarmData = alarmInfoDao.findGantanAlarmData();
			for(GantanAlarmInfoModel gantanAlarmInfoModel:gantanAlarmData) {
				// Sensor number is the category prefix plus the record id padded to at least two
				// digits: id 7 gives prefix+"07", 12 gives prefix+"12", 123 gives prefix+"123". A
				// null record id throws here, and the catch below turns that into a null return.
				gantanAlarmInfoModel.setSensorno(StaticParamUtils.GANTANNO+(gantanAlarmInfoModel.getRecordid().intValue()>=10?String.valueOf(gantanAlarmInfoModel.getRecordid()):"0"+gantanAlarmInfoModel.getRecordid()));
				// Cuts the warning value at its first dot with no rounding: "12.75" becomes "12",
				// "-0.5" becomes "-0", and "8" stays "8". A null warning value throws and ends the
				// whole method with null.
				if (gantanAlarmInfoModel.getWarningdata().contains(".")) {
					gantanAlarmInfoModel.setWarningdata(gantanAlarmInfoModel.getWarningdata().substring(0, gantanAlarmInfoModel.getWarningdata().indexOf(".")));
				} else {
					gantanAlarmInfoModel.setWarningdata(gantanAlarmInfoModel.getWarningdata());
				}
			}
			// Prints the rows after the rewrite but before encryption, so stdout shows the
			// readable values that go into datas.
			System.out.println("gt报警======================"+JSONUtil.toJsonStr(gantanAlarmData));
			// Only a non-empty list fills the envelope; with zero rows none of the fields below is
			// set.
			if(gantanAlarmData.size()>0) {
				gantanAlarmInfo.setTailingNo(StaticParamUtils.WKKNO);
				gantanAlarmInfo.setDepartmentId("YOUR_DEPARTMENT_ID");
				gantanAlarmInfo.setProvinceId(StaticParamUtils.PROVINCENO);
				gantanAlarmInfo.setType(StaticParamUtils.GANTANALARM);
				// A new SimpleDateFormat is made per use because the class keeps mutable state; it
				// formats in the JVM default time zone.
				gantanAlarmInfo.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
				// Serialised after the loop, so the encrypted payload carries the padded sensor
				// numbers and truncated values, not the raw DAO fields.
				gantanAlarmInfo.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(gantanAlarmData), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));
			}
			return JSONUtil.toJsonStr(gantanAlarmInfo);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Reservoir water level alarms, built the same way as gantanAlarm with the KUSHUIWEINO prefix
	 * and KUSHUIWEIALARM type.
	 */
	@Override
	public String kushuiweiAlarm() {
		try {
			StaticDataInfoModel kswAlarmInfo = new StaticDataInfoModel();
			List<KushuiweiAlarmInfoModel> kushuiweiAlarmData = alarmInfoDao.findKushuiweiAlarmData();
			for(KushuiweiAlarmInfoModel kswAlarmInfoModel:kushuiweiAlarmData) {
				kswAlarmInfoModel.setSensorno(StaticParamUtils.KUSHUIWEINO+(kswAlarmInfoModel.getRecordid().intValue()>=10?String.valueOf(kswAlarmInfoModel.getRecordid()):"0"+kswAlarmInfoModel.getRecordid()));
				if(kswAlarmInfoModel.getWarningdata().contains(".")) {
					kswAlarmInfoModel.setWarningdata(kswAlarmInfoModel.getWarningdata().substring(0, kswAlarmInfoModel.getWarningdata().indexOf(".")));
				}else {
					kswAlarmInfoModel.setWarningdata(kswAlarmInfoModel.getWarningdata());
				}
			}
			System.out.println("ksw报警======================"+JSONUtil.toJsonStr(kushuiweiAlarmData));
			if(kushuiweiAlarmData.size()>0) {
				kswAlarmInfo.setTailingNo(StaticParamUtils.WKKNO);
				kswAlarmInfo.setDepartmentId("YOUR_DEPARTMENT_ID");
				kswAlarmInfo.setProvinceId(StaticParamUtils.PROVINCENO);
				kswAlarmInfo.setType(StaticParamUtils.KUSHUIWEIALARM);
				kswAlarmInfo.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
				kswAlarmInfo.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(kushuiweiAlarmData), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));
			}
			return JSONUtil.toJsonStr(kswAlarmInfo);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Dam surface displacement alarms, built the same way with the BIAOMIANWEIYINO prefix and
	 * BIAOMIANWEIYIALARM type.
	 */
	@Override
	public String biaomianweiyiAlarm() {
		try {
			StaticDataInfoModel bmwyAlarmInfo = new StaticDataInfoModel();
			List<BiaomianweiyiAlarmInfoModel> biaomianweiyiAlarmData = alarmInfoDao.findBiaomianweiyiAlarmData();
			for(BiaomianweiyiAlarmInfoModel bmwyAlarmInfoModel:biaomianweiyiAlarmData) {
				bmwyAlarmInfoModel.setSensorno(StaticParamUtils.BIAOMIANWEIYINO+(bmwyAlarmInfoModel.getRecordid().intValue()>=10?String.valueOf(bmwyAlarmInfoModel.getRecordid()):"0"+bmwyAlarmInfoModel.getRecordid()));
				if(bmwyAlarmInfoModel.getWarningdata().contains(".")) {
					bmwyAlarmInfoModel.setWarningdata(bmwyAlarmInfoModel.getWarningdata().substring(0, bmwyAlarmInfoModel.getWarningdata().indexOf(".")));
				}else {
					bmwyAlarmInfoModel.setWarningdata(bmwyAlarmInfoModel.getWarningdata());
				}
				
			}
			System.out.println("bmwy报警======================"+JSONUtil.toJsonStr(biaomianweiyiAlarmData));
			if(biaomianweiyiAlarmData.size()>0) {
				bmwyAlarmInfo.setTailingNo(StaticParamUtils.WKKNO);
				bmwyAlarmInfo.setDepartmentId("YOUR_DEPARTMENT_ID");
				bmwyAlarmInfo.setProvinceId(StaticParamUtils.PROVINCENO);
				bmwyAlarmInfo.setType(StaticParamUtils.BIAOMIANWEIYIALARM);
				bmwyAlarmInfo.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
				bmwyAlarmInfo.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(biaomianweiyiAlarmData), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));
			}
			return JSONUtil.toJsonStr(bmwyAlarmInfo);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Phreatic line alarms, built the same way with the JINRUNXIANNO prefix and JINRUNXIANALARM
	 * type.
	 */
	@Override
	public String jinrunxianAlarm() {
		try {
			StaticDataInfoModel jrxAlarmInfo = new StaticDataInfoModel();
			List<JinrunxianAlarmInfoModel> jinrunxianAlarmData = alarmInfoDao.findJinrunxianAlarmData();
			for(JinrunxianAlarmInfoModel jrxAlarmInfoModel:jinrunxianAlarmData) {
				jrxAlarmInfoModel.setSensorno(StaticParamUtils.JINRUNXIANNO+(jrxAlarmInfoModel.getRecordid().intValue()>=10?String.valueOf(jrxAlarmInfoModel.getRecordid()):"0"+jrxAlarmInfoModel.getRecordid()));
				if(jrxAlarmInfoModel.getWarningdata().contains(".")) {
					jrxAlarmInfoModel.setWarningdata(jrxAlarmInfoModel.getWarningdata().substring(0, jrxAlarmInfoModel.getWarningdata().indexOf(".")));
				} else {
					jrxAlarmInfoModel.setWarningdata(jrxAlarmInfoModel.getWarningdata());
				}
			}
			System.out.println("jrx报警======================"+JSONUtil.toJsonStr(jinrunxianAlarmData));
			if(jinrunxianAlarmData.size()>0) {
				jrxAlarmInfo.setTailingNo(StaticParamUtils.WKKNO);
				jrxAlarmInfo.setDepartmentId("YOUR_DEPARTMENT_ID");
				jrxAlarmInfo.setProvinceId(StaticParamUtils.PROVINCENO);
				jrxAlarmInfo.setType(StaticParamUtils.JINRUNXIANALARM);
				jrxAlarmInfo.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
				jrxAlarmInfo.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(jinrunxianAlarmData), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));
			}
			return JSONUtil.toJsonStr(jrxAlarmInfo);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Rainfall alarms, built the same way with the JIANGYULIANGNO prefix and JIANGYULIANGALARM
	 * type.
	 */
	@Override
	public String jiangyuliangAlarm() {
		try {
			StaticDataInfoModel jylAlarmInfo = new StaticDataInfoModel();
			List<JiangyuliangAlarmInfoModel> jylAlarmData = alarmInfoDao.findJiangyuliangAlarmData();
			for(JiangyuliangAlarmInfoModel jylAlarmInfoModel:jylAlarmData) {
				jylAlarmInfoModel.setSensorno(StaticParamUtils.JIANGYULIANGNO+(jylAlarmInfoModel.getRecordid().intValue()>=10?String.valueOf(jylAlarmInfoModel.getRecordid()):"0"+jylAlarmInfoModel.getRecordid()));
				if(jylAlarmInfoModel.getWarningdata().contains(".")) {
					jylAlarmInfoModel.setWarningdata(jylAlarmInfoModel.getWarningdata().substring(0, jylAlarmInfoModel.getWarningdata().indexOf(".")));
				} else {
					jylAlarmInfoModel.setWarningdata(jylAlarmInfoModel.getWarningdata());
				}
			}
			System.out.println("jyl报警======================"+JSONUtil.toJsonStr(jylAlarmData));
			if(jylAlarmData.size()>0) {
				jylAlarmInfo.setTailingNo(StaticParamUtils.WKKNO);
				jylAlarmInfo.setDepartmentId("YOUR_DEPARTMENT_ID");
				jylAlarmInfo.setProvinceId(StaticParamUtils.PROVINCENO);
				jylAlarmInfo.setType(StaticParamUtils.JIANGYULIANGALARM);
				jylAlarmInfo.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
				jylAlarmInfo.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(jylAlarmData), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));
			}
			return JSONUtil.toJsonStr(jylAlarmInfo);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Device alarms differ from the sensor methods: no sensor number is built, the item text is
	 * replaced by a category code, and the warning value becomes the current time.
	 */
	@Override
	public String deviceAlarm() {
		try {
			StaticDataInfoModel deviceAlarmInfo = new StaticDataInfoModel();
			List<DeviceAlarmInfoModel> deviceAlarmData = alarmInfoDao.findDeviceAlarmData();
			// Indexed loop that edits each element through get(i); the list is changed in place,
			// and that changed list is what gets encrypted.
			for(int i=0;i<deviceAlarmData.size();i++) {
				// The first matching substring wins, so branch order decides the code when a name
				// contains more than one keyword. Codes run 01 dry beach, 02 water level, 03
				// surface displacement, 04 internal, 05 phreatic line, 06 rain gauge. A name that
				// matches none keeps its original text, and a null item name throws, so the method
				// returns null.
				if(deviceAlarmData.get(i).getItemno().contains("干滩")) {
					deviceAlarmData.get(i).setItemno("01");
				}else if(deviceAlarmData.get(i).getItemno().contains("库水位")) {
					deviceAlarmData.get(i).setItemno("02");
				}else if(deviceAlarmData.get(i).getItemno().contains("坝体表面位移")) {
					deviceAlarmData.get(i).setItemno("03");
				}else if(deviceAlarmData.get(i).getItemno().contains("雨量计")) {
					deviceAlarmData.get(i).setItemno("06");
				}else if(deviceAlarmData.get(i).getItemno().contains("浸润线")) {
					deviceAlarmData.get(i).setItemno("05");
				}else if(deviceAlarmData.get(i).getItemno().contains("坝体内部")) {
					deviceAlarmData.get(i).setItemno("04");
				}
                // Runs for every row, matched or not. Each row gets its own formatter call, so
                // rows handled across a second boundary can carry timestamps one second apart.
                deviceAlarmData.get(i).setWarningdata(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			}
			System.out.println("device报警============"+JSONUtil.toJsonStr(deviceAlarmData));
			// Same envelope fill as the sensor methods, with the DEVICEALARM type.
			if(deviceAlarmData.size()>0) {
				deviceAlarmInfo.setTailingNo(StaticParamUtils.WKKNO);
				deviceAlarmInfo.setDepartmentId("YOUR_DEPARTMENT_ID");
				deviceAlarmInfo.setProvinceId(StaticParamUtils.PROVINCENO);
				deviceAlarmInfo.setType(StaticParamUtils.DEVICEALARM);
				deviceAlarmInfo.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
				deviceAlarmInfo.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(deviceAlarmData), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));
			}
			return JSONUtil.toJsonStr(deviceAlarmInfo);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Alarms from findWkkAlarmData: rows are not renumbered or truncated; only each row's warning
	 * value is stamped with the current time.
	 */
	@Override
	public String wkkAlarm() {
		try {
			StaticDataInfoModel wkkAlarmInfo = new StaticDataInfoModel();
			List<WkkAlarmTimeInfoModel> wkkAlarmData = alarmInfoDao.findWkkAlarmData();
			for(WkkAlarmTimeInfoModel wkkAlarmTimeInfoModel:wkkAlarmData) {
				wkkAlarmTimeInfoModel.setWarningdata(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			}
			System.out.println("wkk报警====================="+JSONUtil.toJsonStr(wkkAlarmData));
			// With rows present the envelope uses the WKKALARM type; the tailing id is the same
			// WKKNO constant used by every method.
			if(wkkAlarmData.size()>0) {
				wkkAlarmInfo.setTailingNo(StaticParamUtils.WKKNO);
				wkkAlarmInfo.setDepartmentId("YOUR_DEPARTMENT_ID");
				wkkAlarmInfo.setProvinceId(StaticParamUtils.PROVINCENO);
				wkkAlarmInfo.setType(StaticParamUtils.WKKALARM);
				wkkAlarmInfo.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
				wkkAlarmInfo.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(wkkAlarmData), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));
			}
			return JSONUtil.toJsonStr(wkkAlarmInfo);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Internal settlement alarms. This uses the same NEIBUWEIYINO prefix and NEIBUWEIYIALARM type
	 * as neibushuipingAlarm, so only the DAO query differs and the two payloads can be told apart
	 * only by their rows.
	 */
	@Override
	public String neibuchenjiangAlarm() {
		try {
			StaticDataInfoModel nbwyAlarmInfo = new StaticDataInfoModel();
			List<NeibuweiyiAlarmInfoModel> neibuchenjiangAlarmData = alarmInfoDao.findNeibuchenjiangAlarmData();
			for(NeibuweiyiAlarmInfoModel nbwyAlarmInfoModel:neibuchenjiangAlarmData) {
				// Padding follows the same rule as the other sensor methods: record id 5 gives
				// NEIBUWEIYINO+"05".
				nbwyAlarmInfoModel.setSensorno(StaticParamUtils.NEIBUWEIYINO+(nbwyAlarmInfoModel.getRecordid().intValue()>=10?String.valueOf(nbwyAlarmInfoModel.getRecordid()):"0"+nbwyAlarmInfoModel.getRecordid()));
				if(nbwyAlarmInfoModel.getWarningdata().contains(".")) {
					nbwyAlarmInfoModel.setWarningdata(nbwyAlarmInfoModel.getWarningdata().substring(0, nbwyAlarmInfoModel.getWarningdata().indexOf(".")));
				}else {
					nbwyAlarmInfoModel.setWarningdata(nbwyAlarmInfoModel.getWarningdata());
				}
			}
			System.out.println("内部沉降报警======================"+JSONUtil.toJsonStr(neibuchenjiangAlarmData));
			if(neibuchenjiangAlarmData.size()>0) {
				nbwyAlarmInfo.setTailingNo(StaticParamUtils.WKKNO);
				nbwyAlarmInfo.setDepartmentId("YOUR_DEPARTMENT_ID");
				nbwyAlarmInfo.setProvinceId(StaticParamUtils.PROVINCENO);
				nbwyAlarmInfo.setType(StaticParamUtils.NEIBUWEIYIALARM);
				nbwyAlarmInfo.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
				nbwyAlarmInfo.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(neibuchenjiangAlarmData), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));
			}
			return JSONUtil.toJsonStr(nbwyAlarmInfo);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Internal horizontal displacement alarms, built from findNeibushuipingAlarmData with the
	 * shared internal-displacement model, prefix and type.
	 */
	@Override
	public String neibushuipingAlarm() {
		try {
			StaticDataInfoModel nbwyAlarmInfo = new StaticDataInfoModel();
			List<NeibuweiyiAlarmInfoModel> neibushuipingAlarmData = alarmInfoDao.findNeibushuipingAlarmData();
			for(NeibuweiyiAlarmInfoModel nbwyAlarmInfoModel:neibushuipingAlarmData) {
				// Shares the NEIBUWEIYINO prefix with the settlement method, so a record id found
				// in both queries yields the same sensor number.
				nbwyAlarmInfoModel.setSensorno(StaticParamUtils.NEIBUWEIYINO+(nbwyAlarmInfoModel.getRecordid().intValue()>=10?String.valueOf(nbwyAlarmInfoModel.getRecordid()):"0"+nbwyAlarmInfoModel.getRecordid()));
				if(nbwyAlarmInfoModel.getWarningdata().contains(".")) {
					nbwyAlarmInfoModel.setWarningdata(nbwyAlarmInfoModel.getWarningdata().substring(0, nbwyAlarmInfoModel.getWarningdata().indexOf(".")));
				}else {
					nbwyAlarmInfoModel.setWarningdata(nbwyAlarmInfoModel.getWarningdata());
				}
			}
			System.out.println("内部水平报警======================"+JSONUtil.toJsonStr(neibushuipingAlarmData));
			if(neibushuipingAlarmData.size()>0) {
				nbwyAlarmInfo.setTailingNo(StaticParamUtils.WKKNO);
				nbwyAlarmInfo.setDepartmentId("YOUR_DEPARTMENT_ID");
				nbwyAlarmInfo.setProvinceId(StaticParamUtils.PROVINCENO);
				// The type constant matches the settlement method's, so a receiver cannot tell the
				// two kinds apart by type alone.
				nbwyAlarmInfo.setType(StaticParamUtils.NEIBUWEIYIALARM);
				nbwyAlarmInfo.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
				nbwyAlarmInfo.setDatas(AESUtil.encrypt(JSONUtil.toJsonStr(neibushuipingAlarmData), StaticParamUtils.AESKEY, StaticParamUtils.AESIV));
			}
			return JSONUtil.toJsonStr(nbwyAlarmInfo);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
}
