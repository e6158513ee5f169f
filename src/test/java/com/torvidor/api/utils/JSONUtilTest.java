/*
 * Exercises JSONUtil in both directions on the response beans. It reads into a plain class or a
 * TypeToken generic type, and writes to a String or to a stream in a named charset. It also
 * round-trips Date values at second precision. Bad JSON, unparseable dates and unknown charsets
 * give null or an empty stream rather than an exception.
 */
package com.torvidor.api.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.torvidor.api.beans.response.DataResponse;
import com.torvidor.api.beans.response.SmsDataResponse;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class JSONUtilTest {

	@Test
	public void readsSmsResponseIntoClass() {
		// The data array holds two empty objects, yet both still become list entries, so the size
		// is 2.
		SmsDataResponse r = JSONUtil.readObject(
				"{\"reultcode\":\"0\",\"reulttext\":\"发送成功\",\"data\":[{},{}]}", SmsDataResponse.class);
		assertEquals("0", r.getReultcode());
		assertEquals("发送成功", r.getReulttext());
		assertEquals(2, r.getData().size());
	}

	@Test
	public void readsGenericType() {
		List<DataResponse> list = JSONUtil.readObject(
				"[{\"reultcode\":\"0\",\"reulttext\":\"a\"},{\"reultcode\":\"1\",\"reulttext\":\"b\"}]",
				new TypeToken<List<DataResponse>>(){}.getType());
		assertEquals(2, list.size());
		assertEquals("1", list.get(1).getReultcode());
		assertEquals("b", list.get(1).getReulttext());
	}

	@Test
	public void writesObjectAndReadsItBack() {
		String json = JSONUtil.wirteObject(new DataResponse("0", "成功"));
		// The expected string fixes field order, no whitespace and the Chinese text left
		// unescaped.
		assertEquals("{\"reultcode\":\"0\",\"reulttext\":\"成功\"}", json);
		DataResponse back = JSONUtil.readObject(json, DataResponse.class);
		assertEquals("0", back.getReultcode());
		assertEquals("成功", back.getReulttext());
	}

	@Test
	public void writesLongJsonToStreamInEncoding() throws Exception {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 800; i++) {
			text.append("短信");
		}
		DataResponse r = new DataResponse("0", text.toString());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		JSONUtil.wirteObject(out, r, "GBK");
		// Each "短信" is two chars of two GBK bytes, so 800 repeats give 3200 bytes plus framing,
		// well past 1024.
		byte[] expected = JSONUtil.wirteObject(r).getBytes("GBK");
		assertTrue(expected.length > 1024);
		assertArrayEquals(expected, out.toByteArray());
	}

	@Test
	public void writesAndReadsDatesToTheSecond() {
		// The 123 trailing milliseconds are dropped when written, so reading back yields the value
		// ending in 000.
		Date date = new Date(1766000000123L);
		String json = JSONUtil.wirteObject(date);
		// The pattern is formatted in the default time zone, matching what JSONUtil is expected to
		// produce.
		assertEquals("\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date) + "\"", json);
		assertEquals(new Date(1766000000000L), JSONUtil.readObject(json, Date.class));
	}

	@Test
	public void failuresGiveNullOrNothingWritten() {
		// Truncated JSON yields null rather than throwing.
		assertNull(JSONUtil.readObject("{\"reultcode\":", DataResponse.class));
		// A slash-separated date does not match the dash pattern, so null is returned.
		assertNull(JSONUtil.readObject("\"2026/12/17\"", Date.class));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// An unknown charset name makes the write fail quietly, leaving the stream empty.
		JSONUtil.wirteObject(out, new DataResponse("0", "ok"), "no-such-encoding");
		assertEquals(0, out.size());
	}
}
