/*
 * Publishes real-time monitoring data to the same realTimeData exchange, using dataInfo.NN routing
 * keys and equipOfflineInfo for offline devices. run always sends device, tailings-pond and
 * device-offline data first. It then sends one category for each recognised sensor kind from
 * sensorDataService. publishRealTime opens a fresh channel for each call and turns on publisher
 * confirms. It publishes the string built by the matching realTimeInfoService method, waits for
 * the broker's ack and closes the channel, leaving the caller's connection open.
 */
package com.norlafen.shanxi.service;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * mq消息
 * 实时部分
 */
@Service
public class RealTimeDataAMQPService {

    /**
     * Builds every payload string at send time; each branch of publishRealTime calls one of its
     * methods, and the internal-displacement branch calls two.
     */
    @Autowired
    private RealTimeInfoService realTimeInfoService;
    /**
     * Only read in run, to decide which sensor-kind categories to publish.
     */
    @Autowired
    private SensorDataService sensorDataService;

    /**
     * Each publishRealTime call finishes, including its blocking confirm wait, before the next
     * starts, so a slow broker delays every later category in the same run.
     */
    public void run(Connection connection) {

        // Not inside a try block: a null list makes the loop throw NullPointerException out of run
        // after the three fixed messages have gone. An empty list sends only those three.
        List<String> kindList = sensorDataService.findSensorKind();

        // These three go out on every run regardless of the sensor kinds, in this order, and each
        // one opens and closes its own channel.
        publishRealTime("device",connection);//设备检测项
        publishRealTime("wkk",connection);//尾矿库
        publishRealTime("offline",connection);//设备离线

        // Labels must match exactly; any other kind sends nothing, and a repeated label is
        // published again. Example: kinds [库水位, 雨量计] plus one unmatched label produce five
        // messages: dataInfo.20, dataInfo.21, equipOfflineInfo, dataInfo.02, dataInfo.06.
        for (String s : kindList) {
            if("干滩".equals(s)){
                //干滩实时数据上传
                publishRealTime("gt",connection);
            }

            else if("库水位".equals( s )){
                //库水位上传
                publishRealTime( "ksw" ,connection );
            }

            else if("坝体表面位移".equals( s )){
                //表面位移上传
                publishRealTime( "bmwy" ,connection);
            }

            else if("浸润线".equals( s )){
                //浸润线数据
                publishRealTime("jrx" ,connection);
            }

            else if("雨量计".equals( s )){
                //降雨量实时数据
                publishRealTime("jyl",connection);
            }

            else if("内部位移".equals( s )){
                //  内部位移上传
                publishRealTime("nbwy",connection);
            }

        }

    }

    /**
     * An unknown code matches no branch and sends nothing; the sll branch also sends nothing, and
     * run never passes sll. Every exception is caught here, so run carries on with its next call.
     */
    public void publishRealTime(String sensorType,Connection connection){
        try {
            if("gt".equals(sensorType)){

                //干滩
                //1.创建channel

                Channel channel = connection.createChannel();
                // Confirm mode has to be on before publishing so that the broker's ack or nack can
                // be awaited; waitForConfirms on a channel without it throws
                // IllegalStateException. getBytes() encodes the payload with the platform default
                // charset.
                channel.confirmSelect();
                //2.参数
                //   参数1：表示的是交换机的名字
                //   参数2：表示的是路由key
                //   参数3：表示消息的控制参数
                //   参数4：表示的是消息的具体内容
                channel.basicPublish("realTimeData", "dataInfo.01", null, realTimeInfoService.gantanRealTimeData().getBytes());

                //确认消息发送成功
                // The confirm result is only printed; nothing is resent on failure.
                if (channel.waitForConfirms()) {
                    System.out.println("干滩实时数据发送成功！");
                } else {
                    System.out.println("干滩实时数据发送失败！");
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
                channel.basicPublish("realTimeData", "dataInfo.02", null, realTimeInfoService.kushuiweiRealTimeData().getBytes());

                //确认消息发送成功
                if (channel.waitForConfirms()) {
                    System.out.println("库水位实时数据发送成功！");
                } else {
                    System.out.println("库水位实时数据发送失败！");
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
                channel.basicPublish("realTimeData", "dataInfo.03", null, realTimeInfoService.biaomianweiyiRealTimeData().getBytes());

                //确认消息发送成功
                if (channel.waitForConfirms()) {
                    System.out.println("表面位移实时数据发送成功！");
                } else {
                    System.out.println("表面位移实时数据发送失败！");
                }

                //关闭资源
                channel.close();

            }

            else if("nbwy".equals(sensorType)){
                //内部位移
                //1.创建channel
                Channel channel = connection.createChannel();
                // Two messages share this channel. If the settlement publish or its wait throws,
                // the catch also skips the horizontal message.
                channel.confirmSelect();
                //描述：内部沉降

                //2.参数
                //   参数1：表示的是交换机的名字
                //   参数2：表示的是路由key
                //   参数3：表示消息的控制参数
                //   参数4：表示的是消息的具体内容
                channel.basicPublish("realTimeData", "dataInfo.04", null, realTimeInfoService.neibuChenJiangRealTimeData().getBytes());

                //确认消息发送成功
                // Settlement data is checked here first, and horizontal data follows on the same
                // channel. This is the reverse of the alarm side's order.
                if (channel.waitForConfirms()) {
                    System.out.println("内部沉降实时数据发送成功！");
                } else {
                    System.out.println("内部沉降实时数据发送失败！");
                }

                //描述：内部水平
                channel.confirmSelect();
                // The second waitForConfirms covers only what was published since the first wait,
                // so its result is for the horizontal message alone.
                channel.basicPublish("realTimeData", "dataInfo.04", null, realTimeInfoService.neibuShuiPingRealTimeData().getBytes());

                //确认消息发送成功
                // Horizontal data shares key dataInfo.04 with the settlement message before it, so
                // consumers must tell them apart by payload.
                if (channel.waitForConfirms()) {
                    System.out.println("内部水平实时数据发送成功！");
                } else {
                    System.out.println("内部水平实时数据发送失败！");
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
                channel.basicPublish("realTimeData", "dataInfo.05", null, realTimeInfoService.jinrunxianRealTimeData().getBytes());

                //确认消息发送成功
                if (channel.waitForConfirms()) {
                    System.out.println("浸润线实时数据发送成功！");
                } else {
                    System.out.println("浸润线实时数据发送失败！");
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
                channel.basicPublish("realTimeData", "dataInfo.06", null, realTimeInfoService.jiangyuliangRealTimeData().getBytes());

                //确认消息发送成功
                if (channel.waitForConfirms()) {
                    System.out.println("降雨量实时数据发送成功！");
                } else {
                    System.out.println("降雨量实时数据发送失败！");
                }

                //3.关闭资源
                channel.close();
            }

            else if("sll".equals(sensorType)){
                //流量计：不发送数据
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
                channel.basicPublish("realTimeData", "dataInfo.20", null, realTimeInfoService.deviceRealTimeData().getBytes());

                //确认消息发送成功
                // Device data uses key dataInfo.20 and tailings-pond data uses dataInfo.21, apart
                // from the 01 to 06 sensor-kind keys.
                if (channel.waitForConfirms()) {
                    System.out.println("检测项实时数据发送成功！");
                } else {
                    System.out.println("检测项实时数据发送失败！");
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
                channel.basicPublish("realTimeData", "dataInfo.21", null, realTimeInfoService.wkkRealTimeData().getBytes());

                //确认消息发送成功
                if (channel.waitForConfirms()) {
                    System.out.println("尾矿库实时数据发送成功！");
                } else {
                    System.out.println("尾矿库实时数据发送失败！");
                }

                //关闭资源
                channel.close();

            }
            else if("offline".equals(sensorType)){
                //设备离线
                Channel  channel = connection.createChannel();
                // Offline status uses its own key, equipOfflineInfo, rather than a dataInfo.NN
                // key, and run sends it on every pass before any sensor-kind data.
                channel.confirmSelect();
                //2.参数
                //   参数1：表示的是交换机的名字
                //   参数2：表示的是路由key
                //   参数3：表示消息的控制参数
                //   参数4：表示的是消息的具体内容

                channel.basicPublish("realTimeData", "equipOfflineInfo", null, realTimeInfoService.deviceOffLineData().getBytes());

                //确认消息发送成功
                if (channel.waitForConfirms()) {
                    System.out.println("设备离线实时数据发送成功！");
                } else {
                    System.out.println("设备离线实时数据发送失败！");
                }

                channel.close();
            }

        } catch (Exception e) {
            // Catches a failure at any step of the chosen branch, including the
            // realTimeInfoService call and a null payload reaching getBytes. It only prints the
            // stack trace, and run continues with the next category.
            e.printStackTrace();
        }
    }
}
