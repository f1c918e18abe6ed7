/*
 * Region keys mapped to collector host names. Keys ending in -internal are chosen when VpcEcsUtil
 * reports a uid, and cn-public is chosen otherwise.
 */
package com.alibaba.csp.sentinel.arms;

import java.util.HashMap;
import java.util.Map;

public interface ArmsServerConstants {
    /**
     * Filled by an anonymous HashMap subclass initializer. cn-public resolves to the same host as
     * cn-hangzhou.
     */
    Map<String, String> SERVER_ADDRESS = new HashMap<String, String>() {{
        put("cn-beijing-internal", "arms-dc-bj-internal.aliyuncs.com");
        put("cn-hangzhou-internal", "arms-dc-hz-internal.aliyuncs.com");
        put("cn-shanghai-internal", "arms-dc-sh-internal.aliyuncs.com");
        put("cn-shenzhen-internal", "arms-dc-sz-internal.aliyuncs.com");
        put("cn-qingdao-internal", "arms-dc-qd-internal.aliyuncs.com");
        put("cn-hongkong-internal", "arms-dc-hk-internal.aliyuncs.com");
        put("cn-beijing", "arms-dc-bj.aliyuncs.com");
        put("cn-hangzhou", "arms-dc-hz.aliyuncs.com");
        put("cn-shanghai", "arms-dc-sh.aliyuncs.com");
        put("cn-shenzhen", "arms-dc-sz.aliyuncs.com");
        put("cn-qingdao", "arms-dc-qd.aliyuncs.com");
        put("cn-hongkong", "arms-dc-hk.aliyuncs.com");
        put("cn-public", "arms-dc-hz.aliyuncs.com");
    }};

}
