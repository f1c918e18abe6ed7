/*
 * Supplies the client version from the config service's switch version, looked up once and then
 * cached.
 */
package com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.service.client;

public class SwitchClientInfoService extends DefaultClientInfoService {

    @Override
    public String getVersion() {
        if (this.version == null) {
            this.version = this.configService.getSwitchVersion();
        }
        return this.version;
    }
}
