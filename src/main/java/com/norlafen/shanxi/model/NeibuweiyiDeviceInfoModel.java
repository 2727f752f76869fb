package com.norlafen.shanxi.model;

import lombok.Data;

@Data
public class NeibuweiyiDeviceInfoModel {
    // 设备唯一编码
    private String equipno;
    // 设备名称
    private String equipname;
    // 安装时间
    private String installationdate;
    // 安装地点
    private String installationlocate;
    // 生产厂家
    private String manufacture;
    // 经度 单位度
    private Double longitude;
    // 纬度 单位度
    private Double latitude;
    // 海拔 单位m
    private Double altitude;
    /**
      * 启动排水阈值 单位 m
      * 内部位移是指设计要求的位移报警值，累计位移 向河道外侧m
    */
    private Double onelevelalarm;
    // 二级预警阈值 单位 m
    private Double twolevelalarm;
    // 三级预警阈值 单位 mm
    private Double threelevelalarm;
    // 一级速率报警 mm/d
    private Double rateonelevelalarm;
    // 二级速率报警  mm/d
    private Double ratetwolevelalarm;
    // 三级速率报警  mm/d
    private Double ratethreelevelalarm;
    /**
     * 是否已启用（0禁用1启用）默认值：1
     */
    private String is_used;
    /**
     * 同步状态（"2"已删除"1"同步"0"未同步）
     */
    private String is_sync;
}
