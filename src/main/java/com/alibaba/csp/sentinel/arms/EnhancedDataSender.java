/*
 * Adds request-style sends to DataSender: a plain request, one with a retry count, or one whose
 * listener gets the response message.
 */
package com.alibaba.csp.sentinel.arms;

import com.navercorp.pinpoint.rpc.FutureListener;
import com.navercorp.pinpoint.rpc.ResponseMessage;
import org.apache.thrift.TBase;

public interface EnhancedDataSender extends DataSender {

    boolean request(TBase<?, ?> data);

    boolean request(TBase<?, ?> data, int retryCount);

    boolean request(TBase<?, ?> data, final FutureListener<ResponseMessage> listener);
}
