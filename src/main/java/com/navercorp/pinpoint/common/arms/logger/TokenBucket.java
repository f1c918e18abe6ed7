/*
 * Counts tokens in fixed windows that start at the first call, or at the first call after a window
 * has run out. The caller supplies the clock.
 */
package com.navercorp.pinpoint.common.arms.logger;

/**
 * Gives out at most maxTokens tokens in each interval.
 */
public class TokenBucket {

    private final long maxTokens;
    private final long intervalMillis;
    private long intervalStart = Long.MIN_VALUE;
    private long tokens;

    public TokenBucket(long maxTokens, long intervalMillis) {
        this.maxTokens = maxTokens;
        this.intervalMillis = intervalMillis;
    }

    public synchronized boolean acquire(long now) {
        // Long.MIN_VALUE marks that no window exists yet. With maxTokens 2 and intervalMillis
        // 1000, calls at 0, 10 and 20 give true, true, false; a call at 1000 starts a new window
        // and gives true.
        if (intervalStart == Long.MIN_VALUE || now - intervalStart >= intervalMillis) {
            intervalStart = now;
            tokens = maxTokens;
        }
        if (tokens > 0) {
            tokens--;
            return true;
        }
        return false;
    }
}
