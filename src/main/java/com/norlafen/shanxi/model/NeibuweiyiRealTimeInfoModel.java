package com.norlafen.shanxi.model;

import lombok.Data;

@Data
public class NeibuweiyiRealTimeInfoModel {

    private Integer recordid;//记录ID，用于同一报警编号（主键）

    private String sensorno;//设备编码，监测项编码（主键）

    private String collectdate;//数据采集时间（主键）

    //X轴
    private Double xvalue;//X轴数据
    //Y轴
    private Double yvalue;//Y轴数据
    //位移量
    private Double displacement;//位移量
    /**
     * The percentage is held as a String, while the measured values are Double.
     */
    private String displacementstate;//位移量百分比
    //位移变化率
    private Double displacementrate;//位移变化率
    private String displacementratestate;//位移变化率百分比
}
