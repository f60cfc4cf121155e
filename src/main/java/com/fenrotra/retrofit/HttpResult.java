/*
 * Generic envelope that Gson fills from each response, with data typed by T.
 */
package com.fenrotra.retrofit;

/**
 * 接口返回的统一外壳：code 为 200 表示成功，data 为具体数据
 */
public class HttpResult<T> {

    public int code;
    public String message;
    public T data;
}
