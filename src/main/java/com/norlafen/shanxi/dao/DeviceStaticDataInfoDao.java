package com.norlafen.shanxi.dao;

import com.norlafen.shanxi.model.BiaomianweiyiDeviceInfoModel;
import com.norlafen.shanxi.model.GantanDeviceInfoModel;
import com.norlafen.shanxi.model.JiangyuliangDeviceInfoModel;
import com.norlafen.shanxi.model.JinrunxianDeviceInfoModel;
import com.norlafen.shanxi.model.KushuiweiDeviceInfoModel;
import com.norlafen.shanxi.model.NeibuweiyiDeviceInfoModel;
import com.norlafen.shanxi.model.WkkBasicInfoModel;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 设备基础信息查询，每类设备一张表
 */
public interface DeviceStaticDataInfoDao {

    //干滩
    @Select("SELECT * FROM gantan_device")
    List<GantanDeviceInfoModel> findGantanDeviceInfo();

    //库水位
    @Select("SELECT * FROM kushuiwei_device")
    List<KushuiweiDeviceInfoModel> findKushuiweiDeviceInfo();

    //表面位移
    @Select("SELECT * FROM biaomianweiyi_device")
    List<BiaomianweiyiDeviceInfoModel> findBiaomianweiyiDeviceInfo();

    //浸润线
    @Select("SELECT * FROM jinrunxian_device")
    List<JinrunxianDeviceInfoModel> findJinrunxianDeviceInfo();

    //降雨量
    @Select("SELECT * FROM jiangyuliang_device")
    List<JiangyuliangDeviceInfoModel> findJiangyuliangDeviceInfo();

    //内部位移
    @Select("SELECT * FROM neibuweiyi_device")
    List<NeibuweiyiDeviceInfoModel> findNeibuweiyiDeviceInfo();

    //尾矿库基础信息
    @Select("SELECT * FROM wkk_basic")
    List<WkkBasicInfoModel> findWkkBasicInfo();
}
