/*
 * Callback contract that receives queued items either as a batch or one at a time.
 */
package com.alibaba.csp.sentinel.arms;

import java.util.Collection;

public interface AsyncQueueingExecutorListener<T> {

    void execute(Collection<T> data);

    void execute(T data);

}
