/*
 * Exercises the device pass. Each test empties the six device tables, seeds rows, runs
 * deviceStaticDataAMQPService on the support connection and decrypts the messages read from the
 * platform queue. The checks cover one message per device kind and the envelope fields. They also
 * cover how equipment numbers are prefixed and padded, the fields the pass overrides, a
 * non-numeric number that drops its kind, the failure log and the pond basic-data envelope.
 */
package com.norlafen.shanxi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.norlafen.shanxi.model.StaticDataInfoModel;
import com.norlafen.shanxi.service.DeviceStaticDataAMQPService;
import com.norlafen.shanxi.service.DeviceStaticDataInfoService;
import com.norlafen.shanxi.util.StaticParamUtils;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class DeviceStaticDataJobTest extends PlatformTestSupport {

	@Autowired
	private DeviceStaticDataAMQPService deviceStaticDataAMQPService;
	@Autowired
	private DeviceStaticDataInfoService deviceStaticDataInfoService;

	@BeforeEach
	void clearDevices() {
		// wkk_basic is left alone here and cleared only by the test that reads it.
		clear("gantan_device", "kushuiwei_device", "biaomianweiyi_device", "jinrunxian_device", "jiangyuliang_device", "neibuweiyi_device");
	}

	@Test
	void eachTypeReachesBasicDataWithItsOwnNumbers() throws Exception {
		jdbcTemplate.update("INSERT INTO gantan_device (equipno, equipname, installationdate, is_used, is_sync) VALUES (?, ?, ?, ?, ?)", "7", "干滩1号", "2001-01-01", "0", "1");
		jdbcTemplate.update("INSERT INTO neibuweiyi_device (equipno, equipname, installationdate) VALUES (?, ?, ?)", "12", "内部位移12号", "2020-05-06");
		jdbcTemplate.update("INSERT INTO biaomianweiyi_device (equipno, equipname) VALUES (?, ?)", "3", "表面位移3号");

		// received(6) expects all six device kinds even though only three tables hold rows, so
		// empty kinds still send a message.
		deviceStaticDataAMQPService.run(connection);

		List<Message> messages = received(6);
		// The internal-displacement kind, 04, is expected last, after 06.
		assertEquals(List.of("equipInfo.01", "equipInfo.02", "equipInfo.03", "equipInfo.05", "equipInfo.06", "equipInfo.04"), keys(messages));

		JSONObject envelope = JSONUtil.parseObj(body(messages, "equipInfo.01"));
		assertEquals(StaticParamUtils.GANTANDEVICE, envelope.getStr("type"));
		assertEquals(StaticParamUtils.WKKNO, envelope.getStr("tailingNo"));
		// Every envelope carries the pond and province numbers from StaticParamUtils.
		assertEquals(StaticParamUtils.PROVINCENO, envelope.getStr("provinceId"));
		JSONObject gantan = datas(body(messages, "equipInfo.01")).getJSONObject(0);
		// The stored 7 is expected as GANTANNO plus 07, a two-digit number behind the kind's
		// prefix.
		assertEquals(StaticParamUtils.GANTANNO + "07", gantan.getStr("equipno"));
		assertEquals("干滩1号", gantan.getStr("equipname"));
		assertEquals("1", gantan.getStr("is_used"));
		assertEquals("0", gantan.getStr("is_sync"));
		// The stored values for is_used, is_sync and the install date were 0, 1 and another date,
		// but the gantan row is expected with 1, 0 and this fixed date.
		assertEquals("2019-03-21", gantan.getStr("installationdate"));

		JSONObject neibu = datas(body(messages, "equipInfo.04")).getJSONObject(0);
		assertEquals(StaticParamUtils.NEIBUWEIYINO + "12", neibu.getStr("equipno"));
		// The internal-displacement row keeps its stored install date, unlike gantan.
		assertEquals("2020-05-06", neibu.getStr("installationdate"));

		// 表面位移设备用自己的前缀，与其实时、报警数据的编号一致
		assertEquals(StaticParamUtils.BIAOMIANWEIYINO + "03", datas(body(messages, "equipInfo.03")).getJSONObject(0).getStr("equipno"));
	}

	@Test
	void aNonNumericEquipnoDropsOnlyItsType() throws Exception {
		// A1 cannot be read as a number; the test expects only the gantan message to be missing,
		// so received(5) below.
		jdbcTemplate.update("INSERT INTO gantan_device (equipno) VALUES (?)", "A1");
		jdbcTemplate.update("INSERT INTO kushuiwei_device (equipno) VALUES (?)", "4");

		deviceStaticDataAMQPService.run(connection);

		List<Message> messages = received(5);
		assertEquals(List.of("equipInfo.02", "equipInfo.03", "equipInfo.05", "equipInfo.06", "equipInfo.04"), keys(messages));
		assertEquals(StaticParamUtils.KUSHUIWEINO + "04", datas(body(messages, "equipInfo.02")).getJSONObject(0).getStr("equipno"));
	}

	@Test
	void aMessageThePlatformRefusesIsReportedAsFailed(CapturedOutput output) throws Exception {
		refuseEverything();

		deviceStaticDataAMQPService.run(connection);

		// With every publish rejected, the gantan device failure line must appear and no success
		// line.
		assertTrue(output.getOut().contains("干滩设备信息发送失败！"));
		assertFalse(output.getOut().contains("发送成功"));
	}

	@Test
	void wkkBasicDataInfoCarriesThePondRows() throws Exception {
		clear("wkk_basic");
		jdbcTemplate.update("INSERT INTO wkk_basic (wkkname, address, grade, capacity) VALUES (?, ?, ?, ?)", "一号尾矿库", "太原", "三等", 120.5);

		// wkkBasicDataInfo returns the model itself, so it is serialised below to reuse the datas
		// helper.
		StaticDataInfoModel envelope = deviceStaticDataInfoService.wkkBasicDataInfo();

		assertEquals(StaticParamUtils.BASICINFO, envelope.getType());
		assertEquals(StaticParamUtils.WKKNO, envelope.getTailingNo());
		JSONArray rows = datas(JSONUtil.toJsonStr(envelope));
		assertEquals(1, rows.size());
		assertEquals("一号尾矿库", rows.getJSONObject(0).getStr("wkkname"));
		// capacity is expected to survive encryption and decryption as the double 120.5.
		assertEquals(120.5, rows.getJSONObject(0).getDouble("capacity"));
	}
}
