package com.norlafen.shanxi.model;

import lombok.Data;

/**
 * 浸润线设备信息模型
 */
@Data
public class JinrunxianDeviceInfoModel {
    /**
     * 设备编号
     */
    private String equipno;
    /**
     * 设备名称
     */
    private String equipname;
    /**
     * 安装日期
     */
    private String installationdate;
    /**
     * 安装位置
     */
    private String installationlocate;
    /**
     * 生产厂家
     */
    private String manufacture;
    /**
     * 钻孔深度
     */
    private Double holedepth;
    /**
     * 浸润线测压管埋深
     */
    private Double burialdepath;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 海拔
     */
    private String altitude;
    /**
     * 一级报警
     */
    private Double onelevelalarm;
    /**
     * 二级报警
     */
    private Double twolevelalarm;
    /**
     * 三级报警
     */
    private Double threelevelalarm;
    /**
     * 是否启用
     */
    private String is_used;
    /**
     * 是否需要同步数据
     */
    private String is_sync;
}
