/*
 * Holds four alarm record fields; Lombok's @Data generates their getters, setters, equals,
 * hashCode and toString.
 */
package com.norlafen.shanxi.model;

import lombok.Data;

/**
 * @ClassName WkkAlarmTimeInfoModel
 */
@Data
public class WkkAlarmTimeInfoModel {
    private Integer recordid;
    private String rwarninglevel;
    private String warningcontent;
    private String warningdata;
}
