/*
 * Exercises the real-time pass. Each test empties tab_sensor and the real-time tables, seeds rows,
 * runs realTimeDataAMQPService on the support connection and decrypts what arrives on the platform
 * queue. The checks cover message order and types, how sensor numbers and times come out, and the
 * offline and pond rows. They also cover item-code and state mapping, the failure log, and AESUtil
 * encrypting from three threads at once, as the application's three loops do.
 */
package com.norlafen.shanxi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.norlafen.shanxi.service.RealTimeDataAMQPService;
import com.norlafen.shanxi.service.RealTimeInfoService;
import com.norlafen.shanxi.util.AESUtil;
import com.norlafen.shanxi.util.StaticParamUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class RealTimeDataJobTest extends PlatformTestSupport {

	@Autowired
	private RealTimeDataAMQPService realTimeDataAMQPService;
	@Autowired
	private RealTimeInfoService realTimeInfoService;

	@BeforeEach
	void clearRealTime() {
		clear("tab_sensor", "gantan_realtime", "neibuchenjiang_realtime", "neibushuiping_realtime", "device_realtime", "wkk_realtime", "device_offline");
	}

	@Test
	void deviceStatusPondOfflineAndEachKnownKindReachRealTimeData() throws Exception {
		// 流量计 is listed so that a kind with no matching message is present; the expected keys hold
		// nothing for it.
		for (String kind : List.of("干滩", "内部位移", "流量计")) {
			jdbcTemplate.update("INSERT INTO tab_sensor (sensorkind) VALUES (?)", kind);
		}
		jdbcTemplate.update("INSERT INTO gantan_realtime (recordid, collectdate, value) VALUES (?, ?, ?)", 7, "2026-12-17 08:15:30.0", 1.5);
		jdbcTemplate.update("INSERT INTO neibuchenjiang_realtime (recordid, collectdate) VALUES (?, ?)", 3, "2026-12-17 08:00:00");
		jdbcTemplate.update("INSERT INTO neibushuiping_realtime (recordid, collectdate) VALUES (?, ?)", 12, "2026-12-17 09:00:00");
		// The offline row has only a record id, yet it is expected with a JIANGYULIANGNO number
		// and a non-null time.
		jdbcTemplate.update("INSERT INTO device_offline (recordid) VALUES (?)", 5);

		realTimeDataAMQPService.run(connection);

		List<Message> messages = received(6);
		// The device status, pond and offline messages always come first, then one message per
		// listed kind, with two for internal displacement.
		assertEquals(List.of("dataInfo.20", "dataInfo.21", "equipOfflineInfo", "dataInfo.01", "dataInfo.04", "dataInfo.04"), keys(messages));

		assertEquals(StaticParamUtils.DEVICEDATA, JSONUtil.parseObj(body(messages, "dataInfo.20")).getStr("type"));
		assertEquals(StaticParamUtils.WKKDATA, JSONUtil.parseObj(body(messages, "dataInfo.21")).getStr("type"));
		assertEquals(StaticParamUtils.DEVICEOFFLINE, JSONUtil.parseObj(body(messages, "equipOfflineInfo")).getStr("type"));
		JSONArray offline = datas(body(messages, "equipOfflineInfo"));
		assertEquals(StaticParamUtils.JIANGYULIANGNO + "05", offline.getJSONObject(0).getStr("sensorno"));
		assertNotNull(offline.getJSONObject(0).getStr("collectdate"));

		JSONArray gantan = datas(body(messages, "dataInfo.01"));
		assertEquals(StaticParamUtils.GANTANNO + "07", gantan.getJSONObject(0).getStr("sensorno"));
		// A trailing .0 fraction on the stored time is expected to be cut from the seconds.
		assertEquals("2026-12-17 08:15:30", gantan.getJSONObject(0).getStr("collectdate"));
		assertEquals(StaticParamUtils.GANTANDATA, JSONUtil.parseObj(body(messages, "dataInfo.01")).getStr("type"));

		// 先沉降后水平，编号用内部位移前缀
		assertEquals(StaticParamUtils.NEIBUWEIYINO + "03", datas(messages.get(4).body()).getJSONObject(0).getStr("sensorno"));
		assertEquals(StaticParamUtils.NEIBUWEIYINO + "12", datas(messages.get(5).body()).getJSONObject(0).getStr("sensorno"));
	}

	@Test
	void aMessageThePlatformRefusesIsReportedAsFailed(CapturedOutput output) throws Exception {
		refuseEverything();

		realTimeDataAMQPService.run(connection);

		// With every publish rejected, the offline failure line must appear and no success line.
		assertTrue(output.getOut().contains("设备离线实时数据发送失败！"));
		assertFalse(output.getOut().contains("发送成功"));
	}

	@Test
	void threeLoopsEncryptingAtOnceEachGetTheirOwnDatasBack() throws Exception {
		ExecutorService loops = Executors.newFixedThreadPool(3);
		List<Future<Boolean>> results = new ArrayList<>();
		for (int t = 0; t < 3; t++) {
			// Repeat counts of 20, 21 and 22 give each thread a plaintext of a different length,
			// so borrowed output cannot match.
			String plain = ("[{\"sensorno\":\"GT0" + t + "\"}]").repeat(20 + t);
			results.add(loops.submit(() -> {
				for (int i = 0; i < 2000; i++) {
					String encrypted = AESUtil.encrypt(plain, StaticParamUtils.AESKEY, StaticParamUtils.AESIV);
					if (!plain.equals(new String(AESUtil.decrypt(encrypted, StaticParamUtils.AESKEY, StaticParamUtils.AESIV), StandardCharsets.UTF_8))) {
						return false;
					}
				}
				return true;
			}));
		}
		for (Future<Boolean> result : results) {
			// get waits for each thread and rethrows any exception it hit as an
			// ExecutionException, so errors fail the test as well as mismatches.
			assertTrue(result.get());
		}
		loops.shutdown();
	}

	@Test
	void deviceStatusMapsItemNamesToCodesAndStateToOneOrZero() throws Exception {
		jdbcTemplate.update("INSERT INTO device_realtime (recordid, itemno, state) VALUES (?, ?, ?)", 1, "1号雨量计", "0");
		jdbcTemplate.update("INSERT INTO device_realtime (recordid, itemno, state) VALUES (?, ?, ?)", 2, "浸润线2", null);
		jdbcTemplate.update("INSERT INTO device_realtime (recordid, itemno, state) VALUES (?, ?, ?)", 3, "坝体内部位移", "5");
		jdbcTemplate.update("INSERT INTO device_realtime (recordid, itemno, state) VALUES (?, ?, ?)", 4, "视频监控", "1");

		JSONArray rows = datas(realTimeInfoService.deviceRealTimeData());

		// Item names map as in the alarm test: 06, 05 and 04, with unknown names unchanged.
		assertEquals(List.of("06", "05", "04", "视频监控"), rows.stream().map(r -> JSONUtil.parseObj(r).getStr("itemno")).toList());
		// Stored states 0, null, 5 and 1 are expected as 1, 0, 1 and 1, so null gives 0 and every
		// non-null value gives 1.
		assertEquals(List.of("1", "0", "1", "1"), rows.stream().map(r -> JSONUtil.parseObj(r).getStr("state")).toList());
	}

	@Test
	void pondSendsItsRowsWithOnlyTheFirstOnlineOrOneOfflineStandInRow() throws Exception {
		// With no pond rows, one row is still expected, with state 0 and a non-null collectdat.
		JSONArray none = datas(realTimeInfoService.wkkRealTimeData());
		assertEquals(1, none.size());
		assertEquals("0", none.getJSONObject(0).getStr("state"));
		assertNotNull(none.getJSONObject(0).getStr("collectdat"));

		jdbcTemplate.update("INSERT INTO wkk_realtime (recordid, state, collectdat) VALUES (?, ?, ?)", 1, "0", "2020-01-01 00:00:00");
		jdbcTemplate.update("INSERT INTO wkk_realtime (recordid, state, collectdat) VALUES (?, ?, ?)", 2, "0", "2020-01-01 00:00:00");
		JSONArray rows = datas(realTimeInfoService.wkkRealTimeData());
		assertEquals(2, rows.size());
		// Both stored rows have state 0, yet only the first is expected as 1; the second keeps 0
		// and its stored time.
		assertEquals("1", rows.getJSONObject(0).getStr("state"));
		assertEquals("0", rows.getJSONObject(1).getStr("state"));
		assertEquals("2020-01-01 00:00:00", rows.getJSONObject(1).getStr("collectdat"));
	}
}
