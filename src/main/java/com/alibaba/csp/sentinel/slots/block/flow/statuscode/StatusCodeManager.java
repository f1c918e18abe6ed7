/*
 * Counts HTTP status codes per resource in one-second buckets and, once a minute, writes every
 * bucket older than a minute to a status metrics log, then drops it from memory.
 * statisticStatusCode aligns the current time to the second and records that second in a sorted
 * set. It then hands the counting to a single-thread executor that calls StatusCodeMetric. The
 * scheduled writeTask walks those seconds oldest first, builds one MetricNode per resource with
 * data for that second, and removes what it wrote. getStatisticStatusCode reads a count back
 * through StatusCodeMetric, and a lazily created singleton owns both executors.
 */
package com.alibaba.csp.sentinel.slots.block.flow.statuscode;

import com.alibaba.csp.sentinel.EntryType;
import com.alibaba.csp.sentinel.concurrent.NamedThreadFactory;
import com.alibaba.csp.sentinel.config.SentinelConfig;
import com.alibaba.csp.sentinel.log.RecordLog;
import com.alibaba.csp.sentinel.node.metric.MetricNode;
import com.alibaba.csp.sentinel.node.metric.MetricWriter;
import com.alibaba.csp.sentinel.util.TimeUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class StatusCodeManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile StatusCodeManager statusCodeManager;
    private static final long ONE_MINUTE = 1000 * 60;
    private static final String STATUS_FILE = "status_metrics.log";
    private final MetricWriter metricWriter = new MetricWriter(
            SentinelConfig.singleMetricFileSize(),
            SentinelConfig.totalMetricFileCount()
    );

    /**存放每隔一秒的时间*/
    private final Set<Long> times = new ConcurrentSkipListSet<>();

    private static final int KEEP_ALIVE_TIME = 1000 * 120;
    private static final int QUEUE_SIZE = 100 * 1000;
    private final ExecutorService fetchService;

    private final ScheduledExecutorService scheduler;

    private StatusCodeManager() {
        // One worker runs counting tasks in submission order; when 100,000 are queued,
        // DiscardOldestPolicy drops the oldest pending one, so counts can be lost under a burst.
        fetchService = new ThreadPoolExecutor(1, 1, KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<Runnable>(QUEUE_SIZE),
                new NamedThreadFactory("sentinel-stat-status-code-record-task", true),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        int coreNum = Runtime.getRuntime().availableProcessors();
        scheduler = Executors.newScheduledThreadPool(coreNum,
                new NamedThreadFactory("sentinel-stat-status-code-write-task", true));

        // writeTask is a field initializer, so it is already set when the constructor body reaches
        // this line; fixed delay means the next run starts a minute after the previous one
        // finishes, so runs never overlap.
        scheduler.scheduleWithFixedDelay(writeTask, ONE_MINUTE, ONE_MINUTE, TimeUnit.MILLISECONDS);
    }

    TimerTask writeTask =  new TimerTask() {
        @Override
        public void run() {
            try {
                //当前时间- 60s前
                long time = TimeUtil.currentTimeMillis() - ONE_MINUTE;
                // Written seconds are collected here and removed after the loop rather than during
                // iteration.
                Set<Long> innerTimes = new HashSet<Long>();
                // The skip-list set iterates in ascending order, so breaking at the first recent
                // second is safe; e.g. at 120500 the cutoff is 60500, 60000 is written and 61000
                // stops the loop.
                for (Long innerTime : times) {
                    //最近60秒内的时间暂不写入，跳出
                    if (innerTime > time) {
                        break;
                    }
                    //60秒之前的时间，统计并写入
                    innerTimes.add(innerTime);
                    // update metrics of all resources
                    List<String> keys = StatusCodeMetric.getInstance().getKeys();
                    List<MetricNode> metricNodes = new ArrayList<MetricNode>();
                    for (String key : keys) {
                        //读取指标
                        Map<Long, AtomicInteger[]> metrics = StatusCodeMetric.getInstance().getMetrics(key);
                        // A resource with no counters for this second is skipped, so the list may
                        // be empty and is still written.
                        AtomicInteger[] statistics = metrics.get(innerTime);
                        if (statistics == null) {
                            continue;
                        }
                        MetricNode node = new MetricNode();
                        node.setResource(key);
                        node.setPassQps(statistics[1].get());
                        node.setBlockQps(statistics[3].get());
                        node.setSuccessQps(statistics[0].get());
                        node.setExceptionQps(statistics[4].get());
                        node.setRt(statistics[2].get());
                        node.setTrafficType(EntryType.IN);
                        metricNodes.add(node);
                        //清除缓存，保证内存占用不会过大
                        metrics.remove(innerTime);
                        StatusCodeMetric.getInstance().setMetrics(key, metrics);
                    }
                    //进行写入
                    metricWriter.write(innerTime, metricNodes, STATUS_FILE);
                }

                // Seconds added after the cutoff during this run stay for a later run.
                times.removeAll(innerTimes);

            } catch (Exception e) {
                // An exception skips the removeAll, so seconds handled earlier in this run stay in
                // times and are visited again next run.
                RecordLog.warn("Failed to write HTTP status metrics on disk", e);
            }
        }
    };

    public static StatusCodeManager getInstance() {
        if (statusCodeManager == null) {
            synchronized (StatusCodeManager.class) {
                if (statusCodeManager == null) {
                    statusCodeManager = new StatusCodeManager();
                }
            }
        }
        return statusCodeManager;
    }

    public void statisticStatusCode(final String resource, final int statusCode) {
        long time = TimeUtil.currentTimeMillis();
        // Truncates to the whole second, e.g. 12345 becomes 12000.
        time = time - time % 1000;
        // The second is registered synchronously, so the writer can see it before the counting
        // task has run.
        times.add(time);
        final long finalTime = time;
        fetchService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    StatusCodeMetric.getInstance().statisticStatusCode(resource, finalTime, statusCode);
                } catch (Throwable e) {
                    // Catching Throwable keeps a failed count to a log line instead of letting it
                    // escape the worker thread.
                    RecordLog.warn("[STATIC-STATUS-CODE] failed, {}, {}, {}", resource, finalTime, statusCode, e);
                }
            }
        });
    }

    public String getStatisticStatusCode(String resource, long time) {
        //时间按秒对齐
        time = time - time % 1000;
        return StatusCodeMetric.getInstance().getStatisticStatusCode(resource, time);
    }
}
