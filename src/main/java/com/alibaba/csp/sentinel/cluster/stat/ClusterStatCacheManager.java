/*
 * Caches the latest remaining capacity for each rule ID in a static map that all callers share;
 * updateSnapshot creates or overwrites an entry and getSnapshot reads it.
 */
package com.alibaba.csp.sentinel.cluster.stat;

import com.alibaba.csp.sentinel.util.AssertUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClusterStatCacheManager {

    private static Map<Long, ClusterStatSnapshot> clusterStatCache = new ConcurrentHashMap<>();

    /**
     * 更新剩余容量缓存
     *
     * @param id             规则的唯一ID
     * @param bucketStart  归属到的Bucket 的开始时间
     * @param remainingCount 剩余容量
     */
    public static void updateSnapshot(Long id, long bucketStart, long remainingCount) {
        AssertUtil.assertNotNull(id, "id cannot be null");
        // An existing snapshot is changed in place rather than replaced, so objects returned
        // earlier by getSnapshot also see the new values.
        ClusterStatSnapshot snapshot = clusterStatCache.get(id);
        if (snapshot == null) {

            //缓存中不存在，直接存进去
            clusterStatCache.put(id, new ClusterStatSnapshot(bucketStart, remainingCount));
            return;
        }
        //如果产生新的 bucket，更新归属到当前的桶里面
        if (snapshot.getBucketStart() != bucketStart) {
            snapshot.setBucketStart(bucketStart);
        }
        snapshot.setRemainingCount(remainingCount);
    }

    public static ClusterStatSnapshot getSnapshot(Long id) {
        AssertUtil.assertNotNull(id, "id cannot be null");

        // Returns null when no update has been made for this ID.
        return clusterStatCache.get(id);
    }

    private ClusterStatCacheManager() {
    }
}
