/*
 * Holds one string as split by ConvergenceV4: its stripped protocol prefix, its terms, the
 * separator runs between them, and the group token built from those runs.
 */
package com.navercorp.pinpoint.common.arms.util;

import java.util.List;

/**
 * the information of the origin string
 */
class StringInfo {

    private String protocol;

    /**
     * including empty string
     */
    private List<String> termStrList;

    /**
     * Each entry is one maximal run of separator characters. There are as many entries as terms,
     * or one fewer.
     */
    private List<String> symbolList;

    private String groupToken;

    public StringInfo(String protocol, List<String> termStrList, List<String> symbolList, String groupToken) {
        this.protocol = protocol;
        this.termStrList = termStrList;
        this.symbolList = symbolList;
        this.groupToken = groupToken;
    }

    public String getProtocol() {
        return protocol;
    }

    public List<String> getTermStrList() {
        return termStrList;
    }

    public List<String> getSymbolList() {
        return symbolList;
    }

    public String getGroupToken() {
        return groupToken;
    }
}
