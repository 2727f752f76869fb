/*
 * Holds one sensor reading with its collection time, value and state string; Lombok @Data
 * generates the accessors.
 */
package com.norlafen.shanxi.model;

import lombok.Data;

/**
 * 浸润线实时数据模型
 */
@Data
public class JinrunxianRealTimeInfoModel {
    private Integer recordid;
    private String sensorno;
    private String collectdate;
    private Double value;
    private String valuestate;
}
