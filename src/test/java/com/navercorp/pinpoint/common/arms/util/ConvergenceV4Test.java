/*
 * Tests ConvergenceV4, which replaces varying segments of a path with '*'. It does this either
 * through manual regex patterns, whose capture groups are replaced, or automatically once more
 * distinct strings than a threshold have been seen. The autoAfter helper feeds threshold+1
 * distinct warm-up strings, so automatic convergence is already active before a test asserts
 * anything. The setters return the same instance, and each one changes the results of every later
 * call on that object.
 */
package com.navercorp.pinpoint.common.arms.util;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ConvergenceV4Test {

    private static ConvergenceV4 autoAfter(int distinct) {
        ConvergenceV4 convergence = new ConvergenceV4().setMinServerSizeForAutoConvergence(distinct);
        // With i running from 0 to distinct inclusive, there is one more distinct string than the
        // threshold; for autoAfter(1) these are "/warmup/0" and "/warmup/1".
        for (int i = 0; i <= distinct; i++) {
            convergence.convergence("/warmup/" + i);
        }
        return convergence;
    }

    @Test
    void manualPatternReplacesEachCapturedGroup() {
        ConvergenceV4 convergence = new ConvergenceV4().setPatternList(new CopyOnWriteArrayList<Pattern>(Arrays.asList(
                Pattern.compile("/user/(\\d+)/order/(\\w+)"), Pattern.compile("/v1/item/(\\d+)"))));
        // Each capture group is replaced in place by '*'; a path that matches no pattern comes
        // back unchanged.
        assertEquals("/user/*/order/*", convergence.convergence("/user/42/order/abc"));
        // the captured segment is replaced, not an earlier occurrence of the same text
        assertEquals("/v1/item/*", convergence.convergence("/v1/item/1"));
        assertEquals("/other/42", convergence.convergence("/other/42"));
    }

    @Test
    void convergesOnlyOnceMoreDistinctStringsThanTheThresholdWereSeen() {
        ConvergenceV4 convergence = new ConvergenceV4().setMinServerSizeForAutoConvergence(3);
        // With a threshold of 3, the repeated "/order/2" is not counted twice. Only after
        // "/order/4" (the fourth distinct string) does the next call converge, and the scheme and
        // host are kept in the result.
        assertEquals("/order/1", convergence.convergence("/order/1"));
        assertEquals("/order/2", convergence.convergence("/order/2"));
        assertEquals("/order/2", convergence.convergence("/order/2"));
        assertEquals("/order/3", convergence.convergence("/order/3"));
        assertEquals("/order/4", convergence.convergence("/order/4"));
        assertEquals("http://host/order/*", convergence.convergence("http://host/order/5"));
    }

    @Test
    void mergesNeighbouringStarsAndKeepsFrequentTerms() {
        ConvergenceV4 convergence = autoAfter(1);
        // The two numeric segments merge into one '*' while star merging is on. The setters change
        // this same object, so the ignoreNumber call below runs with merging still off; with
        // ignoreNumber off, numbers stay as they are.
        assertEquals("/shop/*/detail", convergence.convergence("/shop/12/34/detail"));
        assertEquals("/shop/*/*/detail", convergence.setMergeStar(false).convergence("/shop/12/34/detail"));
        assertEquals("/shop/12", convergence.setIgnoreNumber(false).convergence("/shop/12"));
    }

    @Test
    void rareTermsConvergeOnceThePatternIsFrequent() {
        ConvergenceV4 convergence = autoAfter(1);
        // Ten occurrences make "apple" a frequent term that is kept, while the unseen "pear" in
        // the same position becomes '*'.
        for (int i = 0; i < 10; i++) {
            assertEquals("/item/apple", convergence.convergence("/item/apple"));
        }
        assertEquals("/item/*", convergence.convergence("/item/pear"));
        assertEquals("/item/apple", convergence.convergence("/item/apple"));
    }

    @Test
    void emptyOrDisabledInputIsReturnedAsIs() {
        ConvergenceV4 convergence = autoAfter(1);
        // Null comes back as null and the empty string unchanged; passing false as the second
        // argument skips convergence entirely.
        assertNull(convergence.convergence(null));
        assertEquals("", convergence.convergence(""));
        assertEquals("/a/1", convergence.convergence("/a/1", false));
    }
}
