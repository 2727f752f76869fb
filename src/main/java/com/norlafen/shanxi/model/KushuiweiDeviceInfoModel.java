package com.norlafen.shanxi.model;

import lombok.Data;

@Data
public class KushuiweiDeviceInfoModel {
    // 设备唯一编码
    private String equipno;
    // 设备名称
    private String equipname;
    // 安装时间
    private String installationdate;
    // 安装地点
    private String installationlocate;
    // 安装标高m
    private Double installlocation;
    // 生产厂家
    private String manufacture;
    // 经度 单位度
    private Double longitude;
    // 纬度 单位度
    private Double latitude;
    // 海拔 单位m
    private Double altitude;
    // 启动排水阈值 单位水位m
    private Double onelevelalarm;
    // 撤离阈值 单位为位移 m
    private Double twolevelalarm;
    // 预警阈值 单位为速度均值 m/d
    private Double threelevelalarm;
    /**
     * 是否已启用（0禁用1启用）默认值：1
     */
    private String is_used;
    /**
     * 同步状态（"2"已删除"1"同步"0"未同步）
     */
    private String is_sync;
}
