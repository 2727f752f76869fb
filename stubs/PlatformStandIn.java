/*
 * 省平台接收端的替身（stand-in），不是平台本身。
 * It stands in for the provincial platform on the receiving side of the broker: it declares the
 * durable topic exchanges basicData and realTimeData, binds one queue to "#" on both, and prints
 * each message's exchange, routing key and body, with datas decrypted by the key and IV in the
 * project's application.properties. Run it with java on the project's classpath (see README).
 */

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.norlafen.shanxi.util.AESUtil;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class PlatformStandIn {

	public static void main(String[] args) throws Exception {
		Properties properties = new Properties();
		try (InputStream in = PlatformStandIn.class.getClassLoader().getResourceAsStream("application.properties")) {
			properties.load(in);
		}
		ConnectionFactory factory = new ConnectionFactory();
		factory.setHost(properties.getProperty("spring.rabbitmq.host"));
		factory.setPort(Integer.parseInt(properties.getProperty("spring.rabbitmq.port")));
		factory.setUsername(properties.getProperty("spring.rabbitmq.username"));
		factory.setPassword(properties.getProperty("spring.rabbitmq.password"));
		Connection connection = factory.newConnection();
		Channel channel = connection.createChannel();
		channel.exchangeDeclare("basicData", "topic", true);
		channel.exchangeDeclare("realTimeData", "topic", true);
		String queue = channel.queueDeclare().getQueue();
		channel.queueBind(queue, "basicData", "#");
		channel.queueBind(queue, "realTimeData", "#");
		System.out.println("平台替身已启动，等待消息...");
		channel.basicConsume(queue, true, (tag, delivery) -> {
			String body = new String(delivery.getBody(), StandardCharsets.UTF_8);
			System.out.println(delivery.getEnvelope().getExchange() + " " + delivery.getEnvelope().getRoutingKey() + " " + body);
			try {
				if (JSONUtil.isTypeJSONObject(body)) {
					JSONObject envelope = JSONUtil.parseObj(body);
					if (envelope.containsKey("datas")) {
						byte[] datas = AESUtil.decrypt(envelope.getStr("datas"), properties.getProperty("aes.key"), properties.getProperty("aes.iv"));
						System.out.println("    datas: " + new String(datas, StandardCharsets.UTF_8));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}, tag -> {
		});
	}
}
