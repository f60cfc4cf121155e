/*
 * Process-wide settings held as plain mutable statics with no synchronisation. The three
 * organisation lists stay null until something assigns them.
 */
package com.fenrotra;

import com.fenrotra.bean.OrganizationBean;

import java.util.List;

/**
 * 全局配置
 */
public class AppConfig {
    /**
     * 服务器地址，不以 / 结尾；系统属性 fenrotra.base_url 可改，默认本机
     */
    public static String BASE_URL = System.getProperty("fenrotra.base_url", "http://127.0.0.1:8080");
    public static String TOKEN = "";
    public static int TYPE = 0;
    /**
     * BaseActivity compares LOGIN with this default to decide whether the filters get a whole-city
     * row.
     */
    public static String LOGIN = "高密市";
    /**
     * 组织页加载：镇街及其村、软弱涣散村、社区，供筛选使用
     */
    public static List<OrganizationBean> organizations;
    public static List<OrganizationBean> RUAN;
    public static List<OrganizationBean> SHEQU;
}
