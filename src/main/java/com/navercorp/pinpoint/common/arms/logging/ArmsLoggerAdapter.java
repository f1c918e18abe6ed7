/*
 * Implements PLogger by passing each error message to ArmsLogger.error.
 */
package com.navercorp.pinpoint.common.arms.logging;

import com.navercorp.pinpoint.common.arms.logger.ArmsLogger;

public class ArmsLoggerAdapter implements PLogger {

    @Override
    public void error(String msg) {
        ArmsLogger.error(msg);
    }
}
