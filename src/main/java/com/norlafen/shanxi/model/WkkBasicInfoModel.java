package com.norlafen.shanxi.model;

import lombok.Data;

/**
 * 尾矿库基础信息
 */
@Data
public class WkkBasicInfoModel {

    private String wkkname;//尾矿库名称

    private String address;//所在地址

    private String grade;//等别

    private Double capacity;//总库容

}
