/*
 * Copies the pattern text between placeholders and appends each argument with
 * StringBuilder.append, so null prints as "null". Surplus arguments are ignored, and surplus {}
 * are left as written.
 */
package com.navercorp.pinpoint.common.arms.logger;

/**
 * Replaces each {} of a pattern with the next argument.
 */
public final class MessageFormatter {

    private static final String DELIMITER = "{}";

    public static FormattingTuple format(String pattern, Object arg) {
        return format(pattern, new Object[] {arg});
    }

    public static FormattingTuple format(String pattern, Object arg1, Object arg2) {
        return format(pattern, new Object[] {arg1, arg2});
    }

    public static FormattingTuple format(String pattern, Object... arguments) {
        // A null pattern gives a tuple with a null message, and a null argument array leaves the
        // pattern untouched.
        if (pattern == null || arguments == null) {
            return new FormattingTuple(pattern);
        }
        StringBuilder sb = new StringBuilder(pattern.length() + 32);
        int from = 0;
        for (Object argument : arguments) {
            // For "a {} b {}" with the single argument 1: at is 2, so "a " and 1 are appended and
            // from becomes 4. The loop then ends, and " b {}" is copied, giving "a 1 b {}".
            int at = pattern.indexOf(DELIMITER, from);
            if (at < 0) {
                break;
            }
            sb.append(pattern, from, at).append(argument);
            from = at + DELIMITER.length();
        }
        sb.append(pattern, from, pattern.length());
        return new FormattingTuple(sb.toString());
    }

    private MessageFormatter() {
    }
}
