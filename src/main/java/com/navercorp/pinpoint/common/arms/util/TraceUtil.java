/*
 * Static helpers: a lookup from service type codes to ArmsConstants RPC types, a step that
 * flattens text onto one line, and a base-36 user id read from the head of a pid string.
 */
package com.navercorp.pinpoint.common.arms.util;

import com.navercorp.pinpoint.common.arms.constants.ArmsConstants;

public class TraceUtil {

    /**
     * maps a service type code to its rpc type code
     */
    public static int getRpcType(int serviceType) {
        // Codes not listed in the switch fall back to local call; the explicit default repeats
        // this starting value.
        int rpcType = ArmsConstants.RPC_TYPE_LOCAL_CALL;
        // Some types are shared by several codes: ten codes map to HTTP income, five to HTTP
        // client call, and two each to MongoDB and Redis. Every other listed code maps to a
        // constant named after it alone.
        switch (serviceType) {
            case 1000:
                rpcType = ArmsConstants.RPC_TYPE_USER_METHOD;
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
                rpcType = ArmsConstants.RPC_TYPE_HTTP_INCOME;
                break;
            case 1035:
            case 9050:
            case 9052:
            case 9055:
            case 9058:
                rpcType = ArmsConstants.RPC_TYPE_HTTP_CLIENT_CALL;
                break;
            // Provider codes in the 1100s pair with consumer codes in the 9100s that end in the
            // same digits; for example, 1110 is the Dubbo provider and 9110 the Dubbo consumer.
            case 1100:
                rpcType = ArmsConstants.RPC_TYPE_THRIFT_PROVIDER;
                break;
            case 1101:
                rpcType = ArmsConstants.RPC_TYPE_GRPC_PROVIDER;
                break;
            case 1110:
                rpcType = ArmsConstants.RPC_TYPE_DUBBO_PROVIDER;
                break;
            case 1111:
                rpcType = ArmsConstants.RPC_TYPE_HSF_PROVIDER;
                break;
            case 2101:
                rpcType = ArmsConstants.RPC_TYPE_MYSQL_CALL;
                break;
            case 2151:
                rpcType = ArmsConstants.RPC_TYPE_MARIADB_CALL;
                break;
            case 2301:
                rpcType = ArmsConstants.RPC_TYPE_ORACLE_CALL;
                break;
            case 2501:
                rpcType = ArmsConstants.RPC_TYPE_POSTGRES_CALL;
                break;
            case 2511:
                rpcType = ArmsConstants.RPC_TYPE_PPAS_CALL;
                break;
            case 2521:
                rpcType = ArmsConstants.RPC_TYPE_SQLSERVER_CALL;
                break;
            case 2650:
            case 2651:
                rpcType = ArmsConstants.RPC_TYPE_MONGODB;
                break;
            case 5510:
                rpcType = ArmsConstants.RPC_TYPE_MYBATIS_CALL;
                break;
            case 8050:
                rpcType = ArmsConstants.RPC_TYPE_MEMCACHED_CALL;
                break;
            case 8200:
            case 8201:
                rpcType = ArmsConstants.RPC_TYPE_REDIS_CALL;
                break;
            case 8410:
                rpcType = ArmsConstants.RPC_TYPE_METAQ_SEND;
                break;
            case 8420:
                rpcType = ArmsConstants.RPC_TYPE_METAQ_RECV;
                break;
            case 9100:
                rpcType = ArmsConstants.RPC_TYPE_THRIFT_CONSUMER;
                break;
            case 9101:
                rpcType = ArmsConstants.RPC_TYPE_GRPC_CONSUMER;
                break;
            case 9110:
                rpcType = ArmsConstants.RPC_TYPE_DUBBO_CONSUMER;
                break;
            case 9111:
                rpcType = ArmsConstants.RPC_TYPE_HSF_CONSUMER;
                break;
            default:
                rpcType = ArmsConstants.RPC_TYPE_LOCAL_CALL;
        }
        return rpcType;
    }

    public static String removeCarriageReturn(String query) {
        // Each carriage return and each line feed becomes its own space, so a CRLF pair turns into
        // two spaces and the length is unchanged.
        return query.replaceAll("[\r\n]", " ");
    }

    /**
     * Reads the part before the first '@' as a base-36 number, so 'z@host' gives 35 and '10@host'
     * gives 36. A null or empty pid, one without '@', or one starting with '@' gives 0. A prefix
     * that is not a valid base-36 long makes Long.parseLong throw NumberFormatException.
     */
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
