package com.norlafen.shanxi.model;

import lombok.Data;

/**
 * 干滩告警监测信息实体类
 *
 */

@Data
public class GantanAlarmInfoModel {

    private Integer recordid;//记录编号

    private String sensorno;//设备唯一标识

    private String collectdate;//采集时间

    private String value;//监测值

    private String warninglevel;//告警等级

    private String rvalue;//当前监测值

    private String rwarninglevel;//当前告警等级

    private String warningcontent;//告警内容

    private String warningdata;//告警指标数据

}
