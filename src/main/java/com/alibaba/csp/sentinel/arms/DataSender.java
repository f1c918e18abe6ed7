/*
 * Contract for sending Thrift objects, with a boolean for success, and for stopping.
 */
package com.alibaba.csp.sentinel.arms;

import org.apache.thrift.TBase;

public interface DataSender {

    boolean send(TBase<?, ?> data);

    void stop();
}
