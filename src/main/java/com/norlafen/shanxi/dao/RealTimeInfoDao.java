package com.norlafen.shanxi.dao;

import com.norlafen.shanxi.model.BiaomianweiyiRealTimeInfoModel;
import com.norlafen.shanxi.model.DeviceOffLineInfoModel;
import com.norlafen.shanxi.model.DeviceRealTimeInfoModel;
import com.norlafen.shanxi.model.GantanRealTimeInfoModel;
import com.norlafen.shanxi.model.JiangyuliangRealTimeInfoModel;
import com.norlafen.shanxi.model.JinrunxianRealTimeInfoModel;
import com.norlafen.shanxi.model.KushuiweiRealTimeInfoModel;
import com.norlafen.shanxi.model.NeibuweiyiRealTimeInfoModel;
import com.norlafen.shanxi.model.WkkRealTimeInfoModel;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 实时数据查询，每类数据一张表
 */
public interface RealTimeInfoDao {

    //干滩
    @Select("SELECT * FROM gantan_realtime")
    List<GantanRealTimeInfoModel> findGantanRealTimeData();

    //库水位
    @Select("SELECT * FROM kushuiwei_realtime")
    List<KushuiweiRealTimeInfoModel> findKushuiweiRealTimeData();

    //坝体表面位移
    @Select("SELECT * FROM biaomianweiyi_realtime")
    List<BiaomianweiyiRealTimeInfoModel> findBiaomianweiyiRealTimeData();

    //浸润线
    @Select("SELECT * FROM jinrunxian_realtime")
    List<JinrunxianRealTimeInfoModel> findJinrunxianRealTimeData();

    //降雨量
    @Select("SELECT * FROM jiangyuliang_realtime")
    List<JiangyuliangRealTimeInfoModel> findJiangyuliangRealTimeData();

    //检测项
    @Select("SELECT * FROM device_realtime")
    List<DeviceRealTimeInfoModel> findDeviceRealTimeData();

    //尾矿库
    @Select("SELECT * FROM wkk_realtime")
    List<WkkRealTimeInfoModel> findWkkRealTimeData();

    //设备离线
    @Select("SELECT * FROM device_offline")
    List<DeviceOffLineInfoModel> findDeviceOffLineData();

    //内部位移（沉降）
    @Select("SELECT * FROM neibuchenjiang_realtime")
    List<NeibuweiyiRealTimeInfoModel> findNeibuChenjiangRealTimeData();

    //内部位移（水平）
    @Select("SELECT * FROM neibushuiping_realtime")
    List<NeibuweiyiRealTimeInfoModel> findNeibuShuipingRealTimeData();
}
