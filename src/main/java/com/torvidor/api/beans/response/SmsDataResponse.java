/*
 * Adds a list of SMS result entries to the common response; the overriding accessors read and
 * write the inherited fields just as the parent's do.
 */
package com.torvidor.api.beans.response;

import java.util.List;

/**
 * @Description sms返回bean
 */
public class SmsDataResponse extends DataResponse{
    /**
     * Null until setData runs; the list reference is stored as given.
     */
    private List<SmsDataReult> data;



    @Override
    public String getReultcode() {
        return reultcode;
    }

    @Override
    public void setReultcode(String reultcode) {
        this.reultcode = reultcode;
    }

    @Override
    public String getReulttext() {
        return reulttext;
    }

    @Override
    public void setReulttext(String reulttext) {
        this.reulttext = reulttext;
    }

    public List<SmsDataReult> getData() {
        return data;
    }

    public void setData(List<SmsDataReult> data) {
        this.data = data;
    }


}
