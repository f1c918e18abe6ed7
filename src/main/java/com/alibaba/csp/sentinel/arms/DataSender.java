package com.alibaba.csp.sentinel.arms;

import com.alibaba.csp.ahas.ext.arms.shaded.org.apache.thrift.TBase;

public interface DataSender {

    boolean send(TBase<?, ?> data);

    void stop();
}
