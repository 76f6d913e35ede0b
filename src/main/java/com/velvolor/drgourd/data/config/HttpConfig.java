/*
 * Shared HTTP constants: names for the API and H5 base addresses, and client timeouts in
 * milliseconds.
 */
package com.velvolor.drgourd.data.config;

public interface HttpConfig {

    //网络访问基础域名
    String BASE_URL = "base_url";
    //h5 静态页面基础地址
    String URL_BASE_H5 = "base_url_h5";

    long CONN_TIME_OUT = 30 * 1000;

    //读取超时时间
    long READ_TIME_OUT = 10 * 1000;

    //写入时间
    long WRITE_TIME_OUT = 10 * 1000;

}
