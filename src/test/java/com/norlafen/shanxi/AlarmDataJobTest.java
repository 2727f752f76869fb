/*
 * Exercises the alarm pass end to end. Each test empties tab_sensor and the alarm tables, seeds
 * rows through jdbcTemplate and calls alarmDataAMQPService.run on the support connection. It then
 * reads the platform queue with received and decrypts each envelope's datas. The checks cover
 * routing-key order, envelope types, how sensor numbers are built and the mapping of item names.
 * They also cover the failure log and whether the alarm loop survives a failing pass.
 */
package com.norlafen.shanxi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.norlafen.shanxi.service.AlarmDataAMQPService;
import com.norlafen.shanxi.service.AlarmDataService;
import com.norlafen.shanxi.service.ThreadService;
import com.norlafen.shanxi.util.StaticParamUtils;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class AlarmDataJobTest extends PlatformTestSupport {

	@Autowired
	private AlarmDataAMQPService alarmDataAMQPService;
	@Autowired
	private AlarmDataService alarmDataService;

	@BeforeEach
	void clearAlarms() {
		// tab_sensor is cleared with the alarm tables because the kinds it lists decide which
		// per-kind alarm messages go out.
		clear("tab_sensor", "gantan_alarm", "kushuiwei_alarm", "neibuchenjiang_alarm", "neibushuiping_alarm", "device_alarm", "wkk_alarm");
	}

	/**
	 * Adds one tab_sensor row per name, so a name passed twice gives two rows.
	 */
	private void kinds(String... kinds) {
		for (String kind : kinds) {
			jdbcTemplate.update("INSERT INTO tab_sensor (sensorkind) VALUES (?)", kind);
		}
	}

	@Test
	void devicePondAndEachKindsAlarmsReachRealTimeData() throws Exception {
		kinds("干滩", "内部位移");
		jdbcTemplate.update("INSERT INTO gantan_alarm (recordid, warningcontent, warningdata) VALUES (?, ?, ?)", 7, "干滩长度超限", "12.75");
		jdbcTemplate.update("INSERT INTO neibushuiping_alarm (recordid, warningcontent, warningdata) VALUES (?, ?, ?)", 12, "水平位移超限", "3");
		jdbcTemplate.update("INSERT INTO neibuchenjiang_alarm (recordid, warningcontent, warningdata) VALUES (?, ?, ?)", 3, "沉降超限", "4");
		jdbcTemplate.update("INSERT INTO wkk_alarm (recordid, warningcontent) VALUES (?, ?)", 1, "库区报警");

		alarmDataAMQPService.run(connection);

		// received(5) waits for five messages and then drains the rest, so an extra message makes
		// the key list below unequal.
		List<Message> messages = received(5);
		// The device-item and pond messages come first even with their tables empty, followed by
		// one message per listed kind; 内部位移 gives two messages.
		assertEquals(List.of("warningInfo.20", "warningInfo.21", "warningInfo.01", "warningInfo.04", "warningInfo.04"), keys(messages));
		assertEquals(StaticParamUtils.WKKALARM, JSONUtil.parseObj(body(messages, "warningInfo.21")).getStr("type"));

		JSONArray gantan = datas(body(messages, "warningInfo.01"));
		assertEquals(StaticParamUtils.GANTANNO + "07", gantan.getJSONObject(0).getStr("sensorno"));
		// The stored 12.75 is expected as 12, so the fraction is dropped.
		assertEquals("12", gantan.getJSONObject(0).getStr("warningdata"));
		assertEquals(StaticParamUtils.GANTANALARM, JSONUtil.parseObj(body(messages, "warningInfo.01")).getStr("type"));

		// 先水平后沉降，各自一条消息，编号用内部位移前缀
		JSONArray shuiping = datas(messages.get(3).body());
		// Both internal-displacement messages share one key and body would return only the first,
		// so they are read by position: horizontal first, then settlement.
		JSONArray chenjiang = datas(messages.get(4).body());
		assertEquals(1, shuiping.size());
		assertEquals(StaticParamUtils.NEIBUWEIYINO + "12", shuiping.getJSONObject(0).getStr("sensorno"));
		assertEquals("水平位移超限", shuiping.getJSONObject(0).getStr("warningcontent"));
		assertEquals(1, chenjiang.size());
		assertEquals(StaticParamUtils.NEIBUWEIYINO + "03", chenjiang.getJSONObject(0).getStr("sensorno"));
	}

	@Test
	void aMessageThePlatformRefusesIsReportedAsFailed(CapturedOutput output) throws Exception {
		// The broker rejects every publish to the full queue, so the test expects the device-item
		// failure line and no success line.
		refuseEverything();

		alarmDataAMQPService.run(connection);

		assertTrue(output.getOut().contains("检测项报警信息发送失败！"));
		assertFalse(output.getOut().contains("发送成功"));
	}

	@Test
	void theAlarmLoopOutlivesAPassThatFails() throws Exception {
		// Renaming tab_sensor makes the sensor-kind query fail on every pass; the thread must
		// still be alive two seconds later.
		jdbcTemplate.execute("RENAME TABLE tab_sensor TO tab_sensor_off");
		ThreadService loop = new ThreadService("alarmData", connection, null, null, alarmDataAMQPService);
		try {
			loop.start();
			loop.join(2000);
			assertTrue(loop.isAlive());
		} finally {
			// The name is restored before the interrupt so later tests see the table; join waits
			// for the loop to stop so it cannot overlap the next test.
			jdbcTemplate.execute("RENAME TABLE tab_sensor_off TO tab_sensor");
			loop.interrupt();
			loop.join();
		}
	}

	@Test
	void deviceAlarmMapsItemNamesToCodesAndStampsTheCurrentTime() throws Exception {
		jdbcTemplate.update("INSERT INTO device_alarm (recordid, itemno, warningdata) VALUES (?, ?, ?)", 1, "1号雨量计", "旧数据");
		jdbcTemplate.update("INSERT INTO device_alarm (recordid, itemno, warningdata) VALUES (?, ?, ?)", 2, "浸润线2", "旧数据");
		jdbcTemplate.update("INSERT INTO device_alarm (recordid, itemno, warningdata) VALUES (?, ?, ?)", 3, "坝体内部位移", "旧数据");
		jdbcTemplate.update("INSERT INTO device_alarm (recordid, itemno, warningdata) VALUES (?, ?, ?)", 4, "视频监控", "旧数据");

		JSONArray rows = datas(alarmDataService.deviceAlarm());

		// 1号雨量计, 浸润线2 and 坝体内部位移 are expected as 06, 05 and 04; an unknown name passes through
		// unchanged.
		assertEquals(List.of("06", "05", "04", "视频监控"), rows.stream().map(r -> JSONUtil.parseObj(r).getStr("itemno")).toList());
		for (int i = 0; i < rows.size(); i++) {
			// Every warningdata is expected as the current time in yyyy-MM-dd HH:mm:ss form,
			// replacing the stored text.
			assertTrue(rows.getJSONObject(i).getStr("warningdata").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
		}
	}

	@Test
	void noRowsGiveTheBareEnvelopeAndANullWarningdataDropsOnlyItsType() throws Exception {
		// An empty table is expected to give the literal {} rather than an envelope.
		assertEquals("{}", alarmDataService.kushuiweiAlarm());

		kinds("干滩", "库水位");
		// The gantan row's null warningdata is expected to suppress only the gantan message, while
		// the kushuiwei message still arrives.
		jdbcTemplate.update("INSERT INTO gantan_alarm (recordid, warningdata) VALUES (?, ?)", 1, null);
		jdbcTemplate.update("INSERT INTO kushuiwei_alarm (recordid, warningdata) VALUES (?, ?)", 2, "812.5");

		alarmDataAMQPService.run(connection);

		List<Message> messages = received(3);
		assertEquals(List.of("warningInfo.20", "warningInfo.21", "warningInfo.02"), keys(messages));
		assertEquals(StaticParamUtils.KUSHUIWEINO + "02", datas(body(messages, "warningInfo.02")).getJSONObject(0).getStr("sensorno"));
	}
}
