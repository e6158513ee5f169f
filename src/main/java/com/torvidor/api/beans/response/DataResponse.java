/*
 * Holds the result code and result text shared by API responses; constructors and setters fill the
 * two protected fields, which subclasses read and write directly.
 */
package com.torvidor.api.beans.response;

/**
 * 请求返回通用格式
 */
public class DataResponse {

    /**
     * 响应实体接口返回码
     */
    protected String reultcode;
    /**
     * 响应实体接口返回描述
     */
    protected String reulttext;

    public DataResponse(String reultcode, String reulttext) {
        this.reultcode = reultcode;
        this.reulttext = reulttext;
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public DataResponse() {
    }

    public String getReultcode() {
        return reultcode;
    }

    public void setReultcode(String reultcode) {
        this.reultcode = reultcode;
    }

    public String getReulttext() {
        return reulttext;
    }

    public void setReulttext(String reulttext) {
        this.reulttext = reulttext;
    }
}
