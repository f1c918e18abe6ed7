/*
 * Mutable holder pairing a bucket start time with the capacity left in that bucket; the setters
 * return this so calls can be chained.
 */
package com.alibaba.csp.sentinel.cluster.stat;

public class ClusterStatSnapshot {

    /**
     * 规则对应的桶的开始时间
     */
    private long bucketStart;

    /**
     * 剩余的容量
     */
    private long remainingCount;

    /**
     * Leaves both fields at zero.
     */
    public ClusterStatSnapshot() {
    }

    public ClusterStatSnapshot(long bucketStart, long remainingCount) {
        this.bucketStart = bucketStart;
        this.remainingCount = remainingCount;
    }

    public long getBucketStart() {
        return bucketStart;
    }

    public ClusterStatSnapshot setBucketStart(long bucketStart) {
        this.bucketStart = bucketStart;
        return this;
    }

    public long getRemainingCount() {
        return remainingCount;
    }

    /**
     * Overwrites the count without checking the bucket, so when a new bucket begins the caller
     * must set the bucket start as well, as updateSnapshot does.
     */
    public ClusterStatSnapshot setRemainingCount(long remainingCount) {
        this.remainingCount = remainingCount;
        return this;
    }

    @Override
    public String toString() {
        return "ClusterStatSnapshot{" +
                "bucketStart=" + bucketStart +
                ", remainingCount=" + remainingCount +
                '}';
    }
}
