/*
 * Declares nine parameterless alarm queries, each returning its result as a String; it holds no
 * state and requires no call order.
 */
package com.norlafen.shanxi.service;

import org.springframework.stereotype.Service;

/**
 * Callers pass no filter, so each call's scope and the String format depend wholly on the
 * implementation.
 */
@Service
public interface AlarmDataService {
    /**
     * 查询干滩的报警信息
     */
    String gantanAlarm();

    /**
     * 查询库水位的报警信息
     */
    String kushuiweiAlarm();

    /**
     * 查询表面位移的报警信息
     */
    String biaomianweiyiAlarm();

    /**
     * 查询浸润线的报警信息
     */
    String jinrunxianAlarm();

    /**
     * 查询降雨量的报警信息
     */
    String jiangyuliangAlarm();

    /**
     * 查询检测项状态的报警信息
     */
    String deviceAlarm();

    /**
     * 查询尾矿库状态的报警信息
     */
    String wkkAlarm();

    /**
     * 查询内部沉降状态的报警信息
     */
    String neibuchenjiangAlarm();


    /**
     * 查询内部水平状态的报警信息
     */
    String neibushuipingAlarm();
}
