/*
 * Lombok @Data bean for one pond status row; its time field is named collectdat.
 */
package com.norlafen.shanxi.model;

import lombok.Data;

/**
 * 尾矿库实时状态
 */
@Data
public class WkkRealTimeInfoModel {

    private Integer recordid;//记录编号

    private String state;//状态

    private String collectdat;//采集时间

}
