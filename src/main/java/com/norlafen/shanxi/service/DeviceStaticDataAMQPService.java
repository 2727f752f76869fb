/*
 * Sends six kinds of device static data as JSON to the RabbitMQ exchange "basicData", with one
 * broker-confirmed message per kind. run calls publish once for each type code on a Connection the
 * caller supplies. publish opens its own channel, turns on publisher confirms, sends the
 * StaticDataInfoModel fetched from DeviceStaticDataInfoService under a routing key from
 * equipInfo.01 to equipInfo.06, then blocks until the broker answers and prints the outcome.
 */
package com.norlafen.shanxi.service;

import cn.hutool.json.JSONUtil;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeviceStaticDataAMQPService {

	@Autowired
	private RabbitTemplate amqpTemplate;

	@Autowired
	private DeviceStaticDataInfoService deviceStaticDataInfoService;

	/**
	 * The connection must already be open and stays with the caller, since only the channels
	 * opened in publish are closed. jrx (equipInfo.05) is sent before nbwy (equipInfo.04), so the
	 * send order does not follow the routing-key numbers.
	 */
	public void run(Connection connection) {
		try {
			// publish catches its own exceptions, so a failure for one type does not stop the
			// types after it.
			publish("gt", connection);
			publish("ksw" ,connection);
			publish("bmwy",connection);
			publish("jrx",connection);
			publish("jyl",connection);
			publish("nbwy",connection);	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A type code that matches no branch, including "sll", sends nothing. Any exception is printed
	 * and swallowed, so callers get no failure signal.
	 */
	public void publish(String type,Connection connection) {
		try {
			if("gt".equals(type)) {
				Channel channel = connection.createChannel();
				// Confirm mode must be set before basicPublish so waitForConfirms can wait for
				// this message's ack; false means the broker nacked it.
				channel.confirmSelect();
				// The body is the hutool JSON text encoded with the platform default charset, and
				// no message properties are set.
				channel.basicPublish("basicData", "equipInfo.01", null,
						JSONUtil.toJsonStr(deviceStaticDataInfoService.gantanDeviceInfo()).getBytes());
				if(channel.waitForConfirms()) {
					System.out.println("干滩设备信息发送成功！");
				}else {
					System.out.println("干滩设备信息发送失败！");
				}
				channel.close();
			}else if("ksw".equals(type)) {
				Channel channel = connection.createChannel();
				channel.confirmSelect();
				channel.basicPublish("basicData", "equipInfo.02", null,
						JSONUtil.toJsonStr(deviceStaticDataInfoService.kushuiweiDeviceInfo()).getBytes());
				if(channel.waitForConfirms()) {
					System.out.println("库水位设备信息发送成功！");
				}else {
					System.out.println("库水位设备信息发送失败！");
				}
				channel.close();
			}else if("bmwy".equals(type)) {
				Channel channel = connection.createChannel();
				channel.confirmSelect();
				channel.basicPublish("basicData", "equipInfo.03", null,
						JSONUtil.toJsonStr(deviceStaticDataInfoService.biaomianweiyiDeviceInfo()).getBytes());
				if(channel.waitForConfirms()) {
					System.out.println("表面位移设备信息发送成功！");
				}else {
					System.out.println("表面位移设备信息发送失败！");
				}
				channel.close();
			}else if("nbwy".equals(type)) {
				Channel channel = connection.createChannel();
				channel.confirmSelect();
				channel.basicPublish("basicData", "equipInfo.04", null,
						JSONUtil.toJsonStr(deviceStaticDataInfoService.neibuweiyiDeviceInfo()).getBytes());
				if(channel.waitForConfirms()) {
					System.out.println("内部位移设备信息发送成功！");
				}else {
					System.out.println("内部位移设备信息发送失败！");
				}
				channel.close();
			}else if("jrx".equals(type)) {
				Channel channel = connection.createChannel();
				channel.confirmSelect();
				channel.basicPublish("basicData", "equipInfo.05", null,
						JSONUtil.toJsonStr(deviceStaticDataInfoService.jinrunxianDeviceInfo()).getBytes());
				if(channel.waitForConfirms()) {
					System.out.println("浸润线设备信息发送成功！");
				}else {
					System.out.println("浸润线设备信息发送失败！");
				}
				channel.close();

			}else if("jyl".equals(type)) {
				Channel channel = connection.createChannel();
				channel.confirmSelect();
				channel.basicPublish("basicData", "equipInfo.06", null,
						JSONUtil.toJsonStr(deviceStaticDataInfoService.jiangyuliangDeviceInfo()).getBytes());
				if(channel.waitForConfirms()) {
					System.out.println("降雨量设备信息发送成功！");
				}else {
					System.out.println("降雨量设备信息发送失败！");
				}
				channel.close();
			}else if("sll".equals(type)) {

			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
}
