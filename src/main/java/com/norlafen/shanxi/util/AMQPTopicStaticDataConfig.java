/*
 * Holds the exchange names and routing keys for AMQP topic messaging: one exchange for base
 * information about the tailings facility and its monitoring units, another for real-time readings
 * and alarms. Keys share a two-digit suffix per monitoring kind, so "equipInfo.03", "dataInfo.03"
 * and "warningInfo.03" all concern surface displacement. The class declares only static constants.
 */
package com.norlafen.shanxi.util;

import org.springframework.context.annotation.Configuration;

@Configuration
public class AMQPTopicStaticDataConfig {

    /**
     * Keys are dot-separated words, so a topic binding such as "equipInfo.*" matches all seven
     * unit kinds while "tailingInfo" stays separate.
     */
    public static final String TOPIC_EXCHANGE = "basicData";

    /**
     * 基础信息
     */
    public static final String TOPIC_ROUTINGKEY_BASIC = "tailingInfo";

    /**
     * 干滩监测单元基础信息
     */
    public static final String TOPIC_ROUTINGKEY_GANTAN = "equipInfo.01";

    /**
     * 库水位监测单元基础信息
     */
    public static final String TOPIC_ROUTINGKEY_KUSHUIWEI = "equipInfo.02";

    /**
     * 表面位移监测单元基础信息
     */
    public static final String TOPIC_ROUTINGKEY_BIAOMIANWEIYI = "equipInfo.03";

    /**
     * 内部位移监测单元基础信息
     */
    public static final String TOPIC_ROUTINGKEY_NEIBUWEIYI = "equipInfo.04";

    /**
     * 渗压监测单元基础信息
     */
    public static final String TOPIC_ROUTINGKEY_JINRUNXIAN = "equipInfo.05";

    /**
     * 降雨量监测单元基础信息
     */
    public static final String TOPIC_ROUTINGKEY_JIANGYULIANG = "equipInfo.06";

    /**
     * 渗流量监测单元基础信息
     */
    public static final String TOPIC_ROUTINGKEY_SHENLIULIANG = "equipInfo.07";

    /**
     * Its keys pair "dataInfo.NN" for readings with "warningInfo.NN" for alarms, reusing the NN of
     * the matching equipInfo key.
     */
    public static final String topicExchangeRealTime = "realTimeData";

    /**
     * 干滩实时数据及告警数据
     */
    public static final String TOPICQUEUEGANTANREALTIME = "dataInfo.01";
    /**
     * A binding on "warningInfo.*" receives alarms of every kind, including the 20 and 21 suffixes
     * further down.
     */
    public static final String TOPICQUEUEGANTANALARM = "warningInfo.01";

    /**
     * 库水位实际数据及告警数据
     */

    public static final String TOPICQUEUEKUSHUIWEIREALTIME = "dataInfo.02";
    public static final String TOPICQUEUEKUSHUIWEIALARM = "warningInfo.02";

    /**
     * 表面位移实时数据及告警数据
     */
    public static final String TOPICQUEUEBIAOMIANWEIYIREALTIME = "dataInfo.03";
    public static final String TOPICQUEUEBIAOMIANWEIYIALARM = "warningInfo.03";

    /**
     * 内部位移实时数据及告警数据
     */
    public static final String TOPICQUEUENEIBUWEIYIREALTIME = "dataInfo.04";
    public static final String TOPICQUEUENEIBUWEIYIALARM = "warningInfo.04";

    /**
     * 渗压信息实时数据及告警数据
     */
    public static final String TOPICQUEUEJINRUNXIANREALTIME = "dataInfo.05";
    public static final String TOPICQUEUEJINRUNXIANALARM = "warningInfo.05";

    /**
     * 降雨量信息实时数据及告警数据
     */
    public static final String TOPICQUEUEJIANGYULIANGREALTIME = "dataInfo.06";
    public static final String TOPICQUEUEJIANGYULIANGALARM = "warningInfo.06";

    /**
     *  渗流量信息实时数据及告警数据
     */
    public static final String TOPICQUEUESHENLIULIANGREALTIME = "dataInfo.07";
    public static final String TOPICQUEUESHENLIULIANGALARM = "warningInfo.07";

    /**
     * 设备实时数据及告警数据
     */
    public static final String TOPICQUEUEDEVICEREALTIME = "dataInfo.20";
    /**
     * Suffix 20 covers devices in general rather than one monitoring kind, and 21 below is the
     * app's own feed.
     */
    public static final String TOPICQUEUEDEVICEALARM = "warningInfo.20";

    //以下为尾矿库监测预警APP所用
    /**
     *  尾矿库安全监测预警APP：尾矿库告警信息与实时数据队列
     */
    public static final String TOPICQUEUEWKKREALTIME = "dataInfo.21";
    public static final String TOPICQUEUEWKKALARM = "warningInfo.21";

    /**
     *  尾矿库安全监测预警APP：设备离线信息队列
     */
    public static final String TOPICQUEUEOFFLINEINFO = "equipOfflineInfo";
}
