/*
 * Funnels client errors into one SEVERE java.util.logging record that joins the text and remark
 * and attaches the exception with its stack trace.
 */
package com.torvidor.api.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 客户端错误日志, 经 java.util.logging 输出
 */
public class SeerLogger {
	private static final Logger LOGGER = Logger.getLogger(SeerLogger.class.getName());

	/**
	 * 记录一条错误: 出错的文本, 备注与异常(含堆栈)
	 */
	public static void logClientError(String text, Exception e, String remark){
		LOGGER.log(Level.SEVERE, "text: " + text + ", remark: " + remark, e);
	}
}
