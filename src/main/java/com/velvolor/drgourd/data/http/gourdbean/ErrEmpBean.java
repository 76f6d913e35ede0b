package com.velvolor.drgourd.data.http.gourdbean;

/**
 * The placeholder row of an empty or failed list: an image and a tip.
 */
public class ErrEmpBean {
    public int resId;
    public String tips;
}
