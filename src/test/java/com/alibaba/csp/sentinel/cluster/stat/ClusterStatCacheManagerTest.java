/*
 * Exercises the static per-id snapshot cache. Unknown ids give null, and an update in the same
 * bucket changes only the remaining count. A move to a new bucket changes the same snapshot object
 * in place. The cache is static, so the ids used here must not be touched by other tests in the
 * same JVM.
 */
package com.alibaba.csp.sentinel.cluster.stat;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ClusterStatCacheManagerTest {

    @Test
    void updatesTheSnapshotOfARuleAndMovesItToANewBucket() {
        assertNull(ClusterStatCacheManager.getSnapshot(1L));
        ClusterStatCacheManager.updateSnapshot(1L, 1000L, 50L);
        ClusterStatSnapshot snapshot = ClusterStatCacheManager.getSnapshot(1L);
        assertEquals(1000L, snapshot.getBucketStart());
        assertEquals(50L, snapshot.getRemainingCount());

        // Same bucket start 1000: the remaining count goes from 50 to 40.
        ClusterStatCacheManager.updateSnapshot(1L, 1000L, 40L);
        assertEquals(40L, ClusterStatCacheManager.getSnapshot(1L).getRemainingCount());

        ClusterStatCacheManager.updateSnapshot(1L, 2000L, 90L);
        // assertSame shows the object is reused, so a reference taken earlier sees the new bucket
        // and count.
        assertSame(snapshot, ClusterStatCacheManager.getSnapshot(1L));
        assertEquals(2000L, snapshot.getBucketStart());
        assertEquals(90L, snapshot.getRemainingCount());
        assertNull(ClusterStatCacheManager.getSnapshot(2L));
    }

    @Test
    void refusesANullId() {
        // The message text is asserted exactly, so changing it in the manager breaks this test.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ClusterStatCacheManager.updateSnapshot(null, 1L, 1L));
        assertEquals("id cannot be null", e.getMessage());
        // Reads refuse null as well as writes.
        assertThrows(IllegalArgumentException.class, () -> ClusterStatCacheManager.getSnapshot(null));
    }
}
