package com.norlafen.shanxi.model;

import lombok.Data;

/**
 * 上报中的设备实时状态
 *
 */

@Data
public class DeviceRealTimeInfoModel {

    private Integer recordid;//记录编号

    /**
     * Device identifier, named itemno here and sensorno or equipno in the other models.
     */
    private String itemno;//设备唯一标识

    private String collectdate;//采集时间

    private String state;//设备状态

}
