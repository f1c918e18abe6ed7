/*
 * A logger interface with a single method, which takes an error message.
 */
package com.navercorp.pinpoint.common.arms.logging;

public interface PLogger {

    void error(String msg);
}
