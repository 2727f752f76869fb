/*
 * Starts the Spring context, then opens one RabbitMQ connection from the caching factory's
 * underlying client factory. It looks up the device, real-time and alarm AMQP services as beans.
 * It starts three ThreadService threads named staticData, realTimeData and alarmData, and each
 * thread gets the same connection and all three services.
 */
package com.norlafen.shanxi;

import com.norlafen.shanxi.service.AlarmDataAMQPService;
import com.norlafen.shanxi.service.DeviceStaticDataAMQPService;
import com.norlafen.shanxi.service.RealTimeDataAMQPService;
import com.norlafen.shanxi.service.ThreadService;
import com.rabbitmq.client.Connection;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.amqp.rabbit.connection.CachingConnectionFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * MapperScan registers every interface in the dao package as a MyBatis mapper, so the DAOs need no
 * implementation classes.
 */
@SpringBootApplication
@MapperScan("com.norlafen.shanxi.dao")
public class ShanxiApplication {

	/**
	 * Declares Exception because newConnection can throw I/O and timeout exceptions, and any of
	 * them ends startup.
	 */
	public static void main(String[] args) throws Exception {
		// Beans can only be fetched once run returns, so the lookups below have to come after this
		// line.
		ConfigurableApplicationContext context = SpringApplication.run(ShanxiApplication.class, args);
		//三个线程共用一个连接
		Connection connection = context.getBean(CachingConnectionFactory.class).getRabbitConnectionFactory().newConnection();
		// The three service beans are fetched once and shared by all three threads.
		DeviceStaticDataAMQPService deviceStaticDataAMQPService = context.getBean(DeviceStaticDataAMQPService.class);
		RealTimeDataAMQPService realTimeDataAMQPService = context.getBean(RealTimeDataAMQPService.class);
		AlarmDataAMQPService alarmDataAMQPService = context.getBean(AlarmDataAMQPService.class);
		//设备信息
		new ThreadService("staticData", connection, deviceStaticDataAMQPService, realTimeDataAMQPService, alarmDataAMQPService).start();
		//实时数据
		new ThreadService("realTimeData", connection, deviceStaticDataAMQPService, realTimeDataAMQPService, alarmDataAMQPService).start();
		//报警数据
		new ThreadService("alarmData", connection, deviceStaticDataAMQPService, realTimeDataAMQPService, alarmDataAMQPService).start();
	}
}
