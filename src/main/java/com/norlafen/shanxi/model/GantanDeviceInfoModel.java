/*
 * Holds one device's identity, install details, coordinates and two groups of three alarm
 * thresholds as a mutable bean whose accessors, equals, hashCode and toString come from Lombok's
 * @Data.
 */
package com.norlafen.shanxi.model;

import lombok.Data;

@Data
public class GantanDeviceInfoModel {
    private String equipno;
    private String equipname;
    private String installationdate;
    private String installationlocate;
    private Double installlocation;

    private String manufacture;
    private Double longitude;
    private Double latitude;
    private Double altitude;

    private Double onelevelalarm;
    private Double twolevelalarm;
    private Double threelevelalarm;

    private Double honelevelalarm;
    private Double htwolevelalarm;
    private Double hthreelevelalarm;

    /**
     * Flags are plain strings, so no value is validated here.
     */
    private String is_used;
    private String  is_sync;

}
