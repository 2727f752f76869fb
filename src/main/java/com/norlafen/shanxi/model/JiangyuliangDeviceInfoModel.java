package com.norlafen.shanxi.model;

import lombok.Data;

/**
 * @description 山西降雨量设备基本信息
 */
@Data
public class JiangyuliangDeviceInfoModel {
	// 仪器编号
	private String equipno;
	// 仪器名称
	private String equipname;
	// 安装日期
	private String installationdate;
	// 安装地点
	private String installationlocate;
	// 生产厂家
	private String manufacture;
	// 经度
	private String longitude;
	// 纬度
	private String latitude;
	// 海拔
	private String altitude;
	// 一级报警值
	private Double onelevelalarm;
	// 二级报警值
	private Double twolevelalarm;
	// 三级报警值
	private Double threelevelalarm;
	// 3小时一级报警值
	private Double threehoursonelevelalarm;
	// 3小时二级报警值
	private Double threehourstwolevelalarm;
	// 3小时三级报警值
	private Double threehoursthreelevelalarm;
	// 6小时一级报警值
	private Double sixhoursonelevelalarm;
	// 6小时二级报警值
	private Double sixhourstwolevelalarm;
	// 6小时三级报警值
	private Double sixhoursthreelevelalarm;
	// 12小时一级报警值
	private Double twelvehoursonelevelalarm;
	// 12小时二级报警值
	private Double twolvehourstwolevelalarm;
	// 12小时三级报警值
	private Double twolvehoursthreelevelalarm;
	// 24小时一级报警值
	private Double tfhoursonelevelalarm;
	// 24小时二级报警值
	private Double tfhourstwolevelalarm;
	// 24小时三级报警值
	private Double tfhoursthreelevelalarm;
	// 是否启用
	private String is_used;
	// 是否同步
	private String is_sync;
}
