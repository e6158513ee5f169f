package com.torvidor.api.beans.response;

/**
 * @Description sms返回数据项
 */
public class SmsDataReult {
}
