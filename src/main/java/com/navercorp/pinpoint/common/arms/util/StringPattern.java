/*
 * Per-group statistics for ConvergenceV4: for each term position, the terms seen there with their
 * counts. It also holds the group's own hit count, which selects the strictness level in
 * needConvergent and decides whether clean-up evicts the group.
 */
package com.navercorp.pinpoint.common.arms.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 如果term的数目小于PatternMap设置的值，且term的计数也小于某个值，进行合并。
 * StringPattern存取的是PatternMap，key是合并前的原始数据patternId
 * 其中entity数据为各个位置的term,key是合并前的原始数据pattern的位置
 * Term中存取的是value和其计数
 */
class StringPattern {
    /**
     * Level1(ConcurrentHashMap): <Integer, ConcurrentHashMap<String, Term>
     * - Level2(ConcurrentHashMap): <String, Term>
     * - - Level3: Term(property: String segment; int: termCount)
     */
    private ConcurrentHashMap<Integer, ConcurrentHashMap<String, Term>> elemMapping;

    /**
     * Shared by all Level1 element
     */
    private AtomicInteger patternCount;

    public StringPattern(ConcurrentHashMap<Integer, ConcurrentHashMap<String, Term>> elemMapping, AtomicInteger patternCount) {
        this.elemMapping = elemMapping;
        this.patternCount = patternCount;
    }

    public ConcurrentHashMap<Integer, ConcurrentHashMap<String, Term>> getElemMapping() {
        return elemMapping;
    }

    public void setElemMapping(ConcurrentHashMap<Integer, ConcurrentHashMap<String, Term>> elemMapping) {
        this.elemMapping = elemMapping;
    }

    public int getPatternCount() {
        return patternCount.get();
    }

    /**
     * Adds the caller's weight and returns the new total.
     */
    public int addAndGet(int count) {
        return patternCount.addAndGet(count);
    }

    /**
     * Integer division, so a count of 25 divided by 10 becomes 2 and a count of 9 becomes 0, which
     * the clean-up evicts.
     */
    public void divide(int count) {
        this.patternCount.set(this.patternCount.get() / count);
    }
}
