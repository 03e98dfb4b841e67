/*
 * Holds the API base address as one mutable static string, shared by every reader and empty until
 * some code assigns it.
 */
package com.dalrorex.gongxiangApp.util;

/**
 * 启动时从服务地址配置读到的接口根地址。
 */
public class DomainName {
    public static String URL_BASE = "";
}
