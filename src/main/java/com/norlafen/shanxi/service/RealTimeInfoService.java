package com.norlafen.shanxi.service;

import org.springframework.stereotype.Service;

/** 实时数据 */
@Service
public interface RealTimeInfoService {

    /** 干滩*/
    String gantanRealTimeData();

    /** 库水位*/
    String kushuiweiRealTimeData();

    /** 坝体表面位移*/
    String biaomianweiyiRealTimeData();

    /** 浸润线*/
    String jinrunxianRealTimeData();

    /** 降雨量*/
    String jiangyuliangRealTimeData();

    /** 检测项 */
    String deviceRealTimeData();

    /** 尾矿库 */
    String wkkRealTimeData();

    /** 设备离线 */
    String deviceOffLineData();

    /** 内部位移（水平）*/
    String neibuShuiPingRealTimeData();

    /** 内部位移（沉降）*/
    String neibuChenJiangRealTimeData();
}
