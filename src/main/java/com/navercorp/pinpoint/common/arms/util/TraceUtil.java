package com.navercorp.pinpoint.common.arms.util;

public class TraceUtil {

    /**
     * maps a service type code to its rpc type code
     */
    public static int getRpcType(int serviceType) {
        int rpcType = 40;
        switch (serviceType) {
            case 1000:
                rpcType = 98;
                break;
            case 1010:
            case 1030:
            case 1040:
            case 1050:
            case 1060:
            case 1070:
            case 1080:
            case 1090:
            case 1200:
            case 1210:
                rpcType = 0;
                break;
            case 1035:
            case 9050:
            case 9052:
            case 9055:
            case 9058:
                rpcType = 25;
                break;
            case 1100:
                rpcType = 16;
                break;
            case 1101:
                rpcType = 9;
                break;
            case 1110:
                rpcType = 8;
                break;
            case 1111:
                rpcType = 2;
                break;
            case 2101:
                rpcType = 60;
                break;
            case 2151:
                rpcType = 67;
                break;
            case 2301:
                rpcType = 62;
                break;
            case 2501:
                rpcType = 63;
                break;
            case 2511:
                rpcType = 65;
                break;
            case 2521:
                rpcType = 66;
                break;
            case 2650:
            case 2651:
                rpcType = 64;
                break;
            case 5510:
                rpcType = 61;
                break;
            case 8050:
                rpcType = 71;
                break;
            case 8200:
            case 8201:
                rpcType = 70;
                break;
            case 8410:
                rpcType = 13;
                break;
            case 8420:
                rpcType = 252;
                break;
            case 9100:
                rpcType = 17;
                break;
            case 9101:
                rpcType = 10;
                break;
            case 9110:
                rpcType = 7;
                break;
            case 9111:
                rpcType = 1;
                break;
            default:
                rpcType = 40;
        }
        return rpcType;
    }

    public static String removeCarriageReturn(String query) {
        String result = query.replaceAll("[\r\n]", " ");
        return result;
    }

    public static long getUserIdByPid(String pid) {
        long userId = 0;
        if (pid != null && pid.length() > 0) {
            int index = pid.indexOf("@");
            if (index > 0) {
                userId = Long.parseLong(pid.substring(0, index), 36);
            }
        }
        return userId;
    }

}
