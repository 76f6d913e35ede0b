/*
 * Integer result codes for the data layer: 0 is success, negative values mark an exception or a
 * cancellation, small positive values are business errors, 100 to 104 are connection-level
 * failures, and four-digit values are specific business cases.
 */
package com.velvolor.drgourd.data.config;

/**
 * 接口访问返回码
 */

public interface ResultCode {

    /**
     * 业务处理成功
     */
    int SUCCESS = 0;

    /**
     * 异常错误
     */
    int EXCEPTION = -999;

    /**
     * 异常取消
     */
    int CANCELED = -1;

    /**
     * 操作失败
     */
    int FAIL = 1;

    /**
     * 参数错误
     */
    int PARAMS_ERROR = 5;

    int TOKEN_ERROR = 6;

    int REQ_LOGIN = 7;

    /**
     * 请求非法
     */
    int REQ_ILLEGAL = 8;

    /**
     * 系统错误
     */
    int SERVER_ERROR = 9;

    /**
     * 服务器错误
     */
    int COMM_ERR = 100;

    /***
     * 无网络
     */
    int NO_CONNECTION = 101;

    /***
     *连接超时
     */
    int CONNECT_TIME_OUT = 102;

    /***
     * 连接失败
     */
    int CONNECT_FAIL = 103;

    /***
     * IO错误
     */
    int IO_ERR = 104;

    /**
     *  5002:需要参数为空
     */
    int PARAMETER_INCOMPLETENESS = 5002;

    /**
     *  3001:验证码错误
     */
    int VERIFICATION_CODE_ERROR = 3001;

    /**
     * 书币不足
     */
    int NO_COIN=1001;
}
