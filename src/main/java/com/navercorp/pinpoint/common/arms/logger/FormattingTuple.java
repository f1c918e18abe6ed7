/*
 * Immutable holder for one formatted message, which is null when the pattern was null.
 */
package com.navercorp.pinpoint.common.arms.logger;

public class FormattingTuple {

    private final String message;

    public FormattingTuple(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
