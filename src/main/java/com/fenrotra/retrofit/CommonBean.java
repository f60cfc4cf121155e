package com.fenrotra.retrofit;

/**
 * 公用数据类型
 *
 */

public class CommonBean {
}
