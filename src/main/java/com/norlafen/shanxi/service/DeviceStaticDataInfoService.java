/*
 * Supplies one StaticDataInfoModel for each monitored device kind and one for basic site data. The
 * AMQP publisher turns each device method's result into JSON under its own routing key.
 */
package com.norlafen.shanxi.service;

import com.norlafen.shanxi.model.StaticDataInfoModel;

import org.springframework.stereotype.Service;

@Service
public interface DeviceStaticDataInfoService {
			//干滩
			public StaticDataInfoModel gantanDeviceInfo();
			//库水位
			public StaticDataInfoModel kushuiweiDeviceInfo();
			//表面位移
			public StaticDataInfoModel biaomianweiyiDeviceInfo();
			//浸润线
			public StaticDataInfoModel jinrunxianDeviceInfo();
			//降雨量
			public StaticDataInfoModel jiangyuliangDeviceInfo();
			//内部位移
			public StaticDataInfoModel neibuweiyiDeviceInfo();
			//尾矿库基础信息
			public StaticDataInfoModel wkkBasicDataInfo();
}
