/*
 * Holds one sensor's reading, with its collection time, its current value and values over several
 * hour windows; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.norlafen.shanxi.model;

import lombok.Data;

/**
 * 降雨量实时数据模型
 */
@Data
public class JiangyuliangRealTimeInfoModel {
    private Integer recordid;
    private String sensorno;
    private String collectdate;
    private Double value;
    /**
     * Each windowed value is followed by its own state string.
     */
    private Double onehourvalue;
    private String onehourvaluestate;
    private Double threehoursvalue;
    private String threehoursvaluestate;
    private Double sixhoursvalue;
    private String sixhoursvaluestate;
    private Double twelvehoursvalue;
    private String twelvehoursvaluestate;
    private Double twentyhoursvalue;
    private String twentyhoursvaluestate;
}
