/*
 * Holds one alarm record: a sensor number, pairs of value and warning-level strings, and warning
 * content text.
 */
package com.norlafen.shanxi.model;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class JiangyuliangAlarmInfoModel {

    private Integer recordid;
    private String sensorno;
    private String value;
    private String warninglevel;
    private String threevalue;
    private String threewarninglevel;
    private String sixvalue;
    private String sixwarninglevel;
    private String twelvevalue;
    private String twelvewarninglevel;
    private String twentyvalue;
    private String twentywarninglevel;
    private String warningcontent;
    private String warningdata;
}
