/*
 * Copies configuration properties from Spring's environment into public static String fields, so
 * that code which is not a Spring bean can read them through the class name. Spring creates this
 * component and calls each @Value-annotated setter with the resolved property, and each setter
 * writes that value into its matching static field. The static fields are the only shared state.
 * They stay null until the application context has created this bean, so any read made earlier,
 * such as from a static initializer or outside a running context, sees null.
 */
package com.norlafen.shanxi.util;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class StaticParamUtils {

    //基础信息
    public static String PROVINCENO;
    public static String WKKNO;
    //GANTANNO、KUSHUIWEINO、BIAOMIANWEIYINO、NEIBUWEIYINO、JINRUNXIANNO、JIANGYULIANGNO、SHENLIULIANGNO
    public static String GANTANNO;
    public static String KUSHUIWEINO;
    public static String BIAOMIANWEIYINO;
    public static String NEIBUWEIYINO;
    public static String JINRUNXIANNO;
    public static String JIANGYULIANGNO;
    public static String SHENLIULIANGNO;

    //数据类型
    //设备基础信息类
    public static String BASICINFO;
    public static String GANTANDEVICE;
    public static String KUSHUIWEIDEVICE;
    public static String BIAOMIANWEIYIDEVICE;
    public static String NEIBUWEIYIDEVICE;
    public static String JINRUNXIANDEVICE;
    public static String JIANGYULIANGDEVICE;
    public static String SHENLIULIANGDEVICE;
    //采集数据类
    public static String GANTANDATA;
    public static String KUSHUIWEIDATA;
    public static String BIAOMIANWEIYIDATA;
    public static String NEIBUWEIYIDATA;
    public static String JINRUNXIANDATA;
    public static String JIANGYULIANGDATA;
    public static String SHENLIULIANGDATA;
    public static String DEVICEDATA;
    public static String WKKDATA;
    //报警信息类
    public static String GANTANALARM;
    public static String KUSHUIWEIALARM;
    public static String BIAOMIANWEIYIALARM;
    public static String NEIBUWEIYIALARM;
    public static String JINRUNXIANALARM;
    public static String JIANGYULIANGALARM;
    public static String SHENLIULIANGALARM;
    public static String DEVICEALARM;
    public static String WKKALARM;
    //设备离线数据类
    public static String DEVICEOFFLINE;
    //数据加密密钥及向量
    public static String AESKEY;
    public static String AESIV;


    @Value("${basic.provinceno}")
    public void setPROVINCENO(String PROVINCENO) {
        StaticParamUtils.PROVINCENO = PROVINCENO;
    }
    @Value("${basic.wkkno}")
    public void setWKKNO(String WKKNO) {
        StaticParamUtils.WKKNO = WKKNO;
    }
    @Value("${device.gantanno}")
    public void setGANTANNO(String GANTANNO) {
        StaticParamUtils.GANTANNO = GANTANNO;
    }
    @Value("${device.kushuiweino}")
    public void setKUSHUIWEINO(String KUSHUIWEINO) {
        StaticParamUtils.KUSHUIWEINO = KUSHUIWEINO;
    }
    @Value("${device.biaomianweiyino}")
    public void setBIAOMIANWEIYINO(String BIAOMIANWEIYINO) {
        StaticParamUtils.BIAOMIANWEIYINO = BIAOMIANWEIYINO;
    }
    @Value("${device.neibuweiyino}")
    public void setNEIBUWEIYINO(String NEIBUWEIYINO) {
        StaticParamUtils.NEIBUWEIYINO = NEIBUWEIYINO;
    }
    @Value("${device.jinrunxianno}")
    public void setJINRUNXIANNO(String JINRUNXIANNO) {
        StaticParamUtils.JINRUNXIANNO = JINRUNXIANNO;
    }
    @Value("${device.jiangyuliangno}")
    public void setJIANGYULIANGNO(String JIANGYULIANGNO) {
        StaticParamUtils.JIANGYULIANGNO = JIANGYULIANGNO;
    }
    @Value("${device.shenliuliangno}")
    public void setSHENLIULIANGNO(String SHENLIULIANGNO) {
        StaticParamUtils.SHENLIULIANGNO = SHENLIULIANGNO;
    }
    /**
     * To add a parameter, declare a static field and a setter like this one. A field without such
     * a setter is never populated.
     */
    @Value("${datatype.basicinfo}")
    public void setBASICINFO(String BASICINFO) {
        StaticParamUtils.BASICINFO = BASICINFO;
    }
    @Value("${datatype.gantandevice}")
    public void setGANTANDEVICE(String GANTANDEVICE) {
        StaticParamUtils.GANTANDEVICE = GANTANDEVICE;
    }
    @Value("${datatype.kushuiweidevice}")
    public void setKUSHUIWEIDEVICE(String KUSHUIWEIDEVICE) {
        StaticParamUtils.KUSHUIWEIDEVICE = KUSHUIWEIDEVICE;
    }
    @Value("${datatype.biaomianweiyidevice}")
    public void setBIAOMIANWEIYIDEVICE(String BIAOMIANWEIYIDEVICE) {
        StaticParamUtils.BIAOMIANWEIYIDEVICE = BIAOMIANWEIYIDEVICE;
    }
    @Value("${datatype.neibuweiyidevice}")
    public void setNEIBUWEIYIDEVICE(String NEIBUWEIYIDEVICE) {
        StaticParamUtils.NEIBUWEIYIDEVICE = NEIBUWEIYIDEVICE;
    }
    @Value("${datatype.jinrunxiandevice}")
    public void setJINRUNXIANDEVICE(String JINRUNXIANDEVICE) {
        StaticParamUtils.JINRUNXIANDEVICE = JINRUNXIANDEVICE;
    }
    @Value("${datatype.jiangyuliangdevice}")
    public void setJIANGYULIANGDEVICE(String JIANGYULIANGDEVICE) {
        StaticParamUtils.JIANGYULIANGDEVICE = JIANGYULIANGDEVICE;
    }
    @Value("${datatype.shenliuliangdevice}")
    public void setSHENLIULIANGDEVICE(String SHENLIULIANGDEVICE) {
        StaticParamUtils.SHENLIULIANGDEVICE = SHENLIULIANGDEVICE;
    }
    /**
     * The per-kind data fields read datatype.<name>data keys, for example GANTANDATA from
     * datatype.gantandata.
     */
    @Value("${datatype.gantandata}")
    public void setGANTANDATA(String GANTANDATA) {
        StaticParamUtils.GANTANDATA = GANTANDATA;
    }
    @Value("${datatype.kushuiweidata}")
    public void setKUSHUIWEIDATA(String KUSHUIWEIDATA) {
        StaticParamUtils.KUSHUIWEIDATA = KUSHUIWEIDATA;
    }
    @Value("${datatype.biaomianweiyidata}")
    public void setBIAOMIANWEIYIDATA(String BIAOMIANWEIYIDATA) {
        StaticParamUtils.BIAOMIANWEIYIDATA = BIAOMIANWEIYIDATA;
    }
    @Value("${datatype.neibuweiyidata}")
    public void setNEIBUWEIYIDATA(String NEIBUWEIYIDATA) {
        StaticParamUtils.NEIBUWEIYIDATA = NEIBUWEIYIDATA;
    }
    @Value("${datatype.jinrunxiandata}")
    public void setJINRUNXIANDATA(String JINRUNXIANDATA) {
        StaticParamUtils.JINRUNXIANDATA = JINRUNXIANDATA;
    }
    @Value("${datatype.jiangyuliangdata}")
    public void setJIANGYULIANGDATA(String JIANGYULIANGDATA) {
        StaticParamUtils.JIANGYULIANGDATA = JIANGYULIANGDATA;
    }
    @Value("${datatype.shenliuliangdata}")
    public void setSHENLIULIANGDATA(String SHENLIULIANGDATA) {
        StaticParamUtils.SHENLIULIANGDATA = SHENLIULIANGDATA;
    }
    @Value("${datatype.devicedata}")
    public void setDEVICEDATA(String DEVICEDATA) {
        StaticParamUtils.DEVICEDATA = DEVICEDATA;
    }
    @Value("${datatype.wkkdata}")
    public void setWKKDATA(String WKKDATA) {
        StaticParamUtils.WKKDATA = WKKDATA;
    }
    /**
     * The alarm fields follow the same pattern, keyed datatype.<name>alarm, for example
     * GANTANALARM from datatype.gantanalarm.
     */
    @Value("${datatype.gantanalarm}")
    public void setGANTANALARM(String GANTANALARM) {
        StaticParamUtils.GANTANALARM = GANTANALARM;
    }
    @Value("${datatype.kushuiweialarm}")
    public void setKUSHUIWEIALARM(String KUSHUIWEIALARM) {
        StaticParamUtils.KUSHUIWEIALARM = KUSHUIWEIALARM;
    }
    @Value("${datatype.biaomianweiyialarm}")
    public void setBIAOMIANWEIYIALARM(String BIAOMIANWEIYIALARM) {
        StaticParamUtils.BIAOMIANWEIYIALARM = BIAOMIANWEIYIALARM;
    }
    @Value("${datatype.neibuweiyialarm}")
    public void setNEIBUWEIYIALARM(String NEIBUWEIYIALARM) {
        StaticParamUtils.NEIBUWEIYIALARM = NEIBUWEIYIALARM;
    }
    @Value("${datatype.jinrunxianalarm}")
    public void setJINRUNXIANALARM(String JINRUNXIANALARM) {
        StaticParamUtils.JINRUNXIANALARM = JINRUNXIANALARM;
    }
    @Value("${datatype.jiangyuliangalarm}")
    public void setJIANGYULIANGALARM(String JIANGYULIANGALARM) {
        StaticParamUtils.JIANGYULIANGALARM = JIANGYULIANGALARM;
    }
    @Value("${datatype.shenliuliangalarm}")
    public void setSHENLIULIANGALARM(String SHENLIULIANGALARM) {
        StaticParamUtils.SHENLIULIANGALARM = SHENLIULIANGALARM;
    }
    @Value("${datatype.devicealarm}")
    public void setDEVICEALARM(String DEVICEALARM) {
        StaticParamUtils.DEVICEALARM = DEVICEALARM;
    }
    @Value("${datatype.wkkalarm}")
    public void setWKKALARM(String WKKALARM) {
        StaticParamUtils.WKKALARM = WKKALARM;
    }
    /**
     * DEVICEOFFLINE is the only offline parameter, read from datatype.deviceoffline.
     */
    @Value("${datatype.deviceoffline}")
    public void setDEVICEOFFLINE(String DEVICEOFFLINE) {
        StaticParamUtils.DEVICEOFFLINE = DEVICEOFFLINE;
    }
    @Value("${aes.key}")
    public void setAESKEY(String AESKEY) {
        StaticParamUtils.AESKEY = AESKEY;
    }
    /**
     * Each setter touches only its own field and reads no other, so the order in which Spring
     * calls them does not change the result.
     */
    @Value("${aes.iv}")
    public void setAESIV(String AESIV) {
        StaticParamUtils.AESIV = AESIV;
    }
}
