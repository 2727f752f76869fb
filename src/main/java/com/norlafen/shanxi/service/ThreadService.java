/*
 * Runs one of three endless publishing loops on its own thread, chosen by the type string given at
 * construction: device static data, real-time data or alarm data, each sent over the shared
 * RabbitMQ Connection by its service and followed by a fixed sleep.
 */
package com.norlafen.shanxi.service;

import com.rabbitmq.client.Connection;

import org.springframework.stereotype.Component;

@Component
public class ThreadService extends Thread{

	private String type;
	private Connection connection;
	private DeviceStaticDataAMQPService deviceStaticDataAMQPService;
	private RealTimeDataAMQPService realTimeDataAMQPService;
	private AlarmDataAMQPService alarmDataAMQPService;
	
	public ThreadService() {
	}
	
	public ThreadService(String type, Connection connection, DeviceStaticDataAMQPService deviceStaticDataAMQPService, RealTimeDataAMQPService realTimeDataAMQPService, AlarmDataAMQPService alarmDataAMQPService) {
		this.type = type;
		this.connection = connection;
		this.deviceStaticDataAMQPService = deviceStaticDataAMQPService;
		this.realTimeDataAMQPService = realTimeDataAMQPService;
		this.alarmDataAMQPService = alarmDataAMQPService;
	}
	
	@Override
	public void run() {
		// A pass that throws is printed and the loop goes on after its pause; only an interrupt
		// during sleep ends this thread.
		try {
			// Any other type, or null, matches no branch, so run returns at once and the thread
			// ends.
			if ("staticData".equals(type)) {
				while (true) {
					// There is no inner catch here, so an exception from this send reaches the
					// outer catch and ends the loop for good.
					deviceStaticDataAMQPService.run(connection);
					System.out.println("设备信息发送完成=====================================================================================");
					// 8,640,000 ms is 144 minutes between device-info sends.
					Thread.sleep(8640000L);
				}
			} else if ("realTimeData".equals(type)) {
				while (true) {
					try {
						realTimeDataAMQPService.run(connection);
						System.out.println("实时数据发送完成======================================================================================");
					} catch (Exception e) {
						e.printStackTrace();
					}
					// 2 * 60 * 1000 = 120,000 ms, a two-minute interval; the alarm loop below
					// waits one minute.
					Thread.sleep(2 * 60 * 1000);
				}
			} else if ("alarmData".equals(type)) {
				while (true) {
					try {
						alarmDataAMQPService.run(connection);
						System.out.println("设备报警信息发送完成===================================================================================");
					} catch (Exception e) {
						e.printStackTrace();
					}
					Thread.sleep(1 * 60 * 1000);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
