package com.norlafen.shanxi.dao;

import com.norlafen.shanxi.model.BiaomianweiyiAlarmInfoModel;
import com.norlafen.shanxi.model.DeviceAlarmInfoModel;
import com.norlafen.shanxi.model.GantanAlarmInfoModel;
import com.norlafen.shanxi.model.JiangyuliangAlarmInfoModel;
import com.norlafen.shanxi.model.JinrunxianAlarmInfoModel;
import com.norlafen.shanxi.model.KushuiweiAlarmInfoModel;
import com.norlafen.shanxi.model.NeibuweiyiAlarmInfoModel;
import com.norlafen.shanxi.model.WkkAlarmTimeInfoModel;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 报警信息查询，每类报警一张表
 */
public interface AlarmInfoDao {

    //干滩
    @Select("SELECT * FROM gantan_alarm")
    List<GantanAlarmInfoModel> findGantanAlarmData();

    //库水位
    @Select("SELECT * FROM kushuiwei_alarm")
    List<KushuiweiAlarmInfoModel> findKushuiweiAlarmData();

    //表面位移
    @Select("SELECT * FROM biaomianweiyi_alarm")
    List<BiaomianweiyiAlarmInfoModel> findBiaomianweiyiAlarmData();

    //浸润线
    @Select("SELECT * FROM jinrunxian_alarm")
    List<JinrunxianAlarmInfoModel> findJinrunxianAlarmData();

    //降雨量
    @Select("SELECT * FROM jiangyuliang_alarm")
    List<JiangyuliangAlarmInfoModel> findJiangyuliangAlarmData();

    //检测项
    @Select("SELECT * FROM device_alarm")
    List<DeviceAlarmInfoModel> findDeviceAlarmData();

    //尾矿库
    @Select("SELECT * FROM wkk_alarm")
    List<WkkAlarmTimeInfoModel> findWkkAlarmData();

    //内部沉降
    @Select("SELECT * FROM neibuchenjiang_alarm")
    List<NeibuweiyiAlarmInfoModel> findNeibuchenjiangAlarmData();

    //内部水平
    @Select("SELECT * FROM neibushuiping_alarm")
    List<NeibuweiyiAlarmInfoModel> findNeibushuipingAlarmData();
}
