/*
 * Exposes one public static string constant, readable without creating an instance.
 */
package com.alibaba.csp.ahas.shaded.com.taobao.middleware.logger.support;

public class LoggerConfig {

    public static final String MORE_INFO_URL = "";

}
