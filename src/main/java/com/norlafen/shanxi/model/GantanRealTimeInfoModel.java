/*
 * Carries one sensor reading, its state and freeboard and beach values as a mutable Lombok @Data
 * bean.
 */
package com.norlafen.shanxi.model;

import lombok.Data;

@Data
public class GantanRealTimeInfoModel {
    private Integer recordid;
    private String sensorno;
    /**
     * The date is kept as text, unparsed and unchecked.
     */
    private String collectdate;
    private Double value;
    private String valuestate;

    private Double freeBoard;
    private String freeBoardState;
    private String beachLongSlope;
    private Double beachTopHeight;



}
