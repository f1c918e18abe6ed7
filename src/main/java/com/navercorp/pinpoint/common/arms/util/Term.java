/*
 * Counts how often one term string has been seen at one position of a group; ConvergenceV4 ranks
 * and evicts terms by this count.
 */
package com.navercorp.pinpoint.common.arms.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * For a specific value, it keeps how many times been seen by system
 */
class Term {
    private String name;
    private AtomicInteger termCount;

    public Term(String name, AtomicInteger termCount) {
        this.name = name;
        this.termCount = termCount;
    }

    public int getTermCount() {
        return termCount.get();
    }

    public void setTermCount(AtomicInteger termCount) {
        this.termCount = termCount;
    }

    public int addAndGet(int count) {
        return termCount.addAndGet(count);
    }

    /**
     * Integer division: 9 divided by 10 leaves 0, which is below the minimum the clean-up keeps.
     */
    public void divide(int count) {
        this.termCount.set(this.termCount.get() / count);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
