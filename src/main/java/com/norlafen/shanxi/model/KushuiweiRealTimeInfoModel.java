package com.norlafen.shanxi.model;

import lombok.Data;

@Data
public class KushuiweiRealTimeInfoModel {
    //自增ID
    private Integer recordid;
    //"传感器序号"
    private String sensorno;
    //"采集数据日期"
    private String collectdate;
    //"数据值"
    private Double value;
    //"数据状态sz:设置, bf：部分"
    private String valuestate;

}
