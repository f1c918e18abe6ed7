/*
 * The single logger type that a BaseContext can record as an enum.
 */
package com.navercorp.pinpoint.common.arms.logger;

public enum LogType {
    LOGGER
}
