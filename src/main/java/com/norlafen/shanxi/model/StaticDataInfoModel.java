package com.norlafen.shanxi.model;

import lombok.Data;

/**
 * 上报数据信封，datas 为AES加密后的数据内容
 */
@Data
public class StaticDataInfoModel {

    private String tailingNo;//尾矿库编号

    private String departmentId;//部门编号

    private String provinceId;//省编号

    private String type;//数据类型

    private String sendTime;//发送时间

    private String datas;//加密后的数据内容

}
