package com.norlafen.shanxi;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.norlafen.shanxi.util.AESUtil;
import com.norlafen.shanxi.util.StaticParamUtils;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.GetResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.amqp.rabbit.connection.CachingConnectionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The platform's side for the tests: a queue bound to "#" on both exchanges, and the connection
 * opened as ShanxiApplication opens it. The tests use a database of their own.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/shanxi_test?createDatabaseIfNotExist=true")
public abstract class PlatformTestSupport {

	record Message(String key, String body) {
	}

	@Autowired
	protected JdbcTemplate jdbcTemplate;
	@Autowired
	private CachingConnectionFactory connectionFactory;

	protected Connection connection;
	private Channel channel;
	private String queue;

	@BeforeEach
	void bindPlatformQueue() throws Exception {
		connection = connectionFactory.getRabbitConnectionFactory().newConnection();
		channel = connection.createChannel();
		channel.exchangeDeclare("basicData", "topic", true);
		channel.exchangeDeclare("realTimeData", "topic", true);
		queue = channel.queueDeclare().getQueue();
		channel.queueBind(queue, "basicData", "#");
		channel.queueBind(queue, "realTimeData", "#");
	}

	@AfterEach
	void closeConnection() throws Exception {
		connection.close();
	}

	/** A platform queue that is full and refuses every message, as a broker that cannot take it. */
	protected void refuseEverything() throws Exception {
		String full = channel.queueDeclare("", false, true, true, Map.of("x-max-length", 0, "x-overflow", "reject-publish")).getQueue();
		channel.queueBind(full, "basicData", "#");
		channel.queueBind(full, "realTimeData", "#");
	}

	protected void clear(String... tables) {
		for (String table : tables) {
			jdbcTemplate.update("DELETE FROM " + table);
		}
	}

	/** Reads the queue until it holds at least count messages (5 s at most), then drains the rest. */
	protected List<Message> received(int count) throws Exception {
		List<Message> messages = new ArrayList<>();
		long end = System.currentTimeMillis() + 5000;
		while (messages.size() < count && System.currentTimeMillis() < end) {
			GetResponse response = channel.basicGet(queue, true);
			if (response == null) {
				Thread.sleep(50);
			} else {
				messages.add(new Message(response.getEnvelope().getRoutingKey(), new String(response.getBody(), StandardCharsets.UTF_8)));
			}
		}
		Thread.sleep(300);
		for (GetResponse response; (response = channel.basicGet(queue, true)) != null; ) {
			messages.add(new Message(response.getEnvelope().getRoutingKey(), new String(response.getBody(), StandardCharsets.UTF_8)));
		}
		return messages;
	}

	protected static List<String> keys(List<Message> messages) {
		return messages.stream().map(Message::key).toList();
	}

	protected static String body(List<Message> messages, String key) {
		return messages.stream().filter(m -> m.key().equals(key)).findFirst().orElseThrow().body();
	}

	/** The envelope's datas, decrypted as the platform does. */
	protected static JSONArray datas(String envelope) throws Exception {
		String datas = JSONUtil.parseObj(envelope).getStr("datas");
		return JSONUtil.parseArray(new String(AESUtil.decrypt(datas, StaticParamUtils.AESKEY, StaticParamUtils.AESIV), StandardCharsets.UTF_8));
	}
}
