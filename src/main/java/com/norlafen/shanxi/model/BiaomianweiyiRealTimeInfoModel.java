package com.norlafen.shanxi.model;

import lombok.Data;

/**
 * 混凝土表面位移实时监测信息
 *
 */

@Data
public class BiaomianweiyiRealTimeInfoModel {

    private Integer recordid;//记录编号

    private String sensorno;//传感器id

    private String collectdate;//采集时间

    /**
     * Readings are boxed Double, so a missing measurement stays null rather than becoming 0.
     */
    private Double xvalue;//x方向值

    private Double yvalue;//y方向值

    private Double zvalue;//z方向值

    private Double displacement;//混凝土表面位移

    private String displacementstate;//混凝土表面位移告警状态

    private Double displacementrate;//混凝土表面位移变化速率

    private String displacementratestate;//混凝土表面位移变化速率告警状态

}
