/*
 * Publishes alarm payloads to the RabbitMQ exchange realTimeData as confirmed messages, one or two
 * per monitoring category. run first sends the device and tailings-pond alarms on every pass. It
 * then maps each sensor kind reported by sensorDataService to a short type code and hands that
 * code to publishAlarm. publishAlarm opens a fresh channel on the caller's connection for each
 * call and turns on publisher confirms. It publishes the string from the matching alarmDataService
 * method under a warningInfo.NN routing key, waits for the broker's answer and closes the channel,
 * leaving the connection open for the caller.
 */
package com.norlafen.shanxi.service;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * mq消息
 * 报警部分
 */
@Service
public class AlarmDataAMQPService {

    /**
     * Builds each alarm payload as a String at send time; every branch of publishAlarm calls one
     * of its methods, and the internal-displacement branch calls two.
     */
    @Autowired
    private AlarmDataService alarmDataService;
    /**
     * Only read in run, to learn which sensor kinds exist and so which optional alarm categories
     * get published.
     */
    @Autowired
    private SensorDataService sensorDataService;

    /**
     * The connection must already be open, since every publishAlarm call creates its own channel
     * on it. Calls run one after another, so each category blocks on its broker confirm before the
     * next one starts.
     */
    public void run(Connection connection) {
        // This call sits outside any try block: a null list makes the for-each below throw
        // NullPointerException out of run, after the two fixed alarms have already gone. An empty
        // list sends only those two.
        List<String> kindList = sensorDataService.findSensorKind();

        // Device and tailings-pond alarms go out on every run, whatever kinds exist, and always
        // before any sensor-kind alarm.
        publishAlarm("device",connection);//设备检测项
        publishAlarm("wkk",connection);//尾矿库

        // Each kind string is matched exactly against six labels; unmatched kinds send nothing,
        // and a label listed twice is published twice. Example: kinds [干滩, 内部位移] give five
        // messages in order: warningInfo.20, warningInfo.21, warningInfo.01, then two on
        // warningInfo.04.
        for (String s : kindList) {
            if("干滩".equals(s)){
                //干滩报警数据上传
                publishAlarm("gt",connection);
            }

            else if("库水位".equals( s )){
                //库水位上传
                publishAlarm( "ksw" ,connection );
            }

            else if("坝体表面位移".equals( s )){
                //表面位移上传
                publishAlarm( "bmwy" ,connection);
            }

            else if("浸润线".equals( s )){
                //浸润线数据
                publishAlarm("jrx" ,connection);
            }

            else if("雨量计".equals( s )){
                //降雨量报警数据
                publishAlarm("jyl",connection);
            }

            else if("内部位移".equals( s )){
                //  内部位移上传
                publishAlarm("nbwy",connection);
            }

        }

    }

    /**
     * An unknown type code matches no branch and sends nothing. Any exception is caught inside
     * this method, so run still goes on to the next category.
     */
    public void publishAlarm(String sensorType,Connection connection){
        try{
            if("gt".equals(sensorType)){

                //干滩报警数据
                //1.创建channel

                Channel channel = connection.createChannel();
                // Confirm mode makes the broker ack or nack each publish, which is what lets
                // waitForConfirms report an outcome; on a channel without it, waitForConfirms
                // throws IllegalStateException. The payload is turned into bytes with
                // String.getBytes(), so the platform default charset decides how any Chinese text
                // in it is encoded.
                channel.confirmSelect();
                //2.参数
                //   参数1：表示的是交换机的名字
                //   参数2：表示的是路由key
                //   参数3：表示消息的控制参数
                //   参数4：表示的是消息的具体内容
                channel.basicPublish("realTimeData", "warningInfo.01", null, alarmDataService.gantanAlarm().getBytes());

                //确认消息发送成功
                // The confirm result is only printed; a failed send is not retried.
                if (channel.waitForConfirms()) {
                    System.out.println("干滩报警信息发送成功！");
                } else {
                    System.out.println("干滩报警信息发送失败！");
                }

                //关闭资源
                channel.close();

            }

            else if("ksw".equals(sensorType)){
                //库水位
                //1.创建channel

                Channel channel = connection.createChannel();
                channel.confirmSelect();
                //2.参数
                //   参数1：表示的是交换机的名字
                //   参数2：表示的是路由key
                //   参数3：表示消息的控制参数
                //   参数4：表示的是消息的具体内容
                channel.basicPublish("realTimeData", "warningInfo.02", null, alarmDataService.kushuiweiAlarm().getBytes());

                //确认消息发送成功
                if (channel.waitForConfirms()) {
                    System.out.println("库水位报警信息发送成功！");
                } else {
                    System.out.println("库水位报警信息发送失败！");
                }

                //关闭资源
                channel.close();

            }

            else if("bmwy".equals(sensorType)){
                //表面位移
                //1.创建channel

                Channel channel = connection.createChannel();
                channel.confirmSelect();
                //2.参数
                //   参数1：表示的是交换机的名字
                //   参数2：表示的是路由key
                //   参数3：表示消息的控制参数
                //   参数4：表示的是消息的具体内容
                channel.basicPublish("realTimeData", "warningInfo.03", null, alarmDataService.biaomianweiyiAlarm().getBytes());

                //确认消息发送成功
                if (channel.waitForConfirms()) {
                    System.out.println("表面位移报警信息发送成功！");
                } else {
                    System.out.println("表面位移报警信息发送失败！");
                }

                //关闭资源
                channel.close();

            }
            else if("nbwy".equals(sensorType)){
                //内部位移
                //1.创建channel
                Channel channel = connection.createChannel();
                // This branch sends two messages on one channel. If the horizontal publish or its
                // wait throws, control jumps to the catch and the settlement message is not sent
                // either.
                channel.confirmSelect();

                //描述：内部水平位移
                //2.参数
                //   参数1：表示的是交换机的名字
                //   参数2：表示的是路由key
                //   参数3：表示消息的控制参数
                //   参数4：表示的是消息的具体内容
                channel.basicPublish("realTimeData", "warningInfo.04", null, alarmDataService.neibushuipingAlarm().getBytes());

                //确认消息发送成功
                // The horizontal-displacement alarm is checked first. The settlement alarm follows
                // on the same open channel.
                if (channel.waitForConfirms()) {
                    System.out.println("内部水平报警信息发送成功！");
                } else {
                    System.out.println("内部水平报警信息发送失败！");
                }

                //描述：内部沉降
                channel.confirmSelect();
                // waitForConfirms covers only messages published since the previous wait, so the
                // check below reports on the settlement message alone.
                channel.basicPublish("realTimeData", "warningInfo.04", null, alarmDataService.neibuchenjiangAlarm().getBytes());

                //确认消息发送成功
                // Settlement reuses routing key warningInfo.04, so only the payload tells it apart
                // from the horizontal alarm sent just before.
                if (channel.waitForConfirms()) {
                    System.out.println("内部沉降报警信息发送成功！");
                } else {
                    System.out.println("内部沉降报警信息发送失败！");
                }

                //3.关闭资源
                channel.close();

            }
            else if("jrx".equals(sensorType)){
                //浸润线
                //1.创建channel
                Channel channel = connection.createChannel();
                channel.confirmSelect();
                //2.参数
                //   参数1：表示的是交换机的名字
                //   参数2：表示的是路由key
                //   参数3：表示消息的控制参数
                //   参数4：表示的是消息的具体内容
                channel.basicPublish("realTimeData", "warningInfo.05", null, alarmDataService.jinrunxianAlarm().getBytes());

                //确认消息发送成功
                if (channel.waitForConfirms()) {
                    System.out.println("浸润线报警信息发送成功！");
                } else {
                    System.out.println("浸润线报警信息发送失败！");
                }

                //3.关闭资源
                channel.close();


            }
            else if("jyl".equals(sensorType)){
                //降雨量
                //1.创建channel
                Channel channel = connection.createChannel();
                channel.confirmSelect();
                //2.参数
                //   参数1：表示的是交换机的名字
                //   参数2：表示的是路由key
                //   参数3：表示消息的控制参数
                //   参数4：表示的是消息的具体内容
                channel.basicPublish("realTimeData", "warningInfo.06", null, alarmDataService.jiangyuliangAlarm().getBytes());

                //确认消息发送成功
                if (channel.waitForConfirms()) {
                    System.out.println("降雨量报警信息发送成功！");
                } else {
                    System.out.println("降雨量报警信息发送失败！");
                }

                //3.关闭资源
                channel.close();
            }
            else if("device".equals(sensorType)){
                //检测项
                //1.创建channel

                Channel channel = connection.createChannel();
                channel.confirmSelect();
                //2.参数
                //   参数1：表示的是交换机的名字
                //   参数2：表示的是路由key
                //   参数3：表示消息的控制参数
                //   参数4：表示的是消息的具体内容
                channel.basicPublish("realTimeData", "warningInfo.20", null, alarmDataService.deviceAlarm().getBytes());

                //确认消息发送成功
                // The device alarm uses key warningInfo.20, outside the 01 to 06 range used by the
                // sensor kinds.
                if (channel.waitForConfirms()) {
                    System.out.println("检测项报警信息发送成功！");
                } else {
                    System.out.println("检测项报警信息发送失败！");
                }

                //关闭资源
                channel.close();

            }
            else if("wkk".equals(sensorType)){
                //尾矿库
                //1.创建channel

                Channel channel = connection.createChannel();
                channel.confirmSelect();
                //2.参数
                //   参数1：表示的是交换机的名字
                //   参数2：表示的是路由key
                //   参数3：表示消息的控制参数
                //   参数4：表示的是消息的具体内容
                channel.basicPublish("realTimeData", "warningInfo.21", null, alarmDataService.wkkAlarm().getBytes());
                //确认消息发送成功
                if (channel.waitForConfirms()) {
                    System.out.println("尾矿库报警信息发送成功！");
                } else {
                    System.out.println("尾矿库报警信息发送失败！");
                }

                //关闭资源
                channel.close();

            }
        } catch (Exception e) {
            // Catches failures from channel creation, the alarmDataService call (including a null
            // payload reaching getBytes), publishing, waiting and closing alike. The stack trace
            // is the only record, and nothing is passed back to run.
            e.printStackTrace();
        }
    }
}
