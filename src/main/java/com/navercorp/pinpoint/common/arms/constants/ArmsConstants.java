/*
 * Shared numeric codes and delimiter strings. The file holds message-type codes for trace, stat,
 * profiling and metadata payloads, RPC-type codes for kinds of call, and separator and placeholder
 * strings. The codes are plain ints, so a reader tells the groups apart by context, not by value.
 */
package com.navercorp.pinpoint.common.arms.constants;

public final class ArmsConstants {
  /**
   * The root RPC id is the string "0", not an int.
   */
  public static final String ROOT_RPC_ID = "0";

  /**
   * The v3 and AHAS payload variants get their own values rather than flags on the base codes.
   * Across all payload codes, 8 and 15 are not assigned.
   */
  public static final int TRACE_SPAN = 0;
  public static final int TRACE_SPAN_V3 = 6;
  public static final int TRACE_METRIC_V3 = 9;
  public static final int STAT_TRACE_SPAN = 1;
  public static final int STAT_TRACE_JVM = 2;
  public static final int STAT_TRACE_METRICS = 3;
  public static final int STAT_TRACE_SPAN_AHAS = 21;
  public static final int STAT_TRACE_METRICS_AHAS = 22;

  public static final int TRACE_TPROF = 4;
  public static final int TRACE_TPROF_STAT = 5;
  public static final int TRACE_TPROF_V3 = 7;

  /**
   * Metadata kinds take 10 through 12, just below the agent-info code 13.
   */
  public static final int METADATA_TYPE_API = 10;
  public static final int METADATA_TYPE_SQL = 11;
  public static final int METADATA_TYPE_STR = 12;

  public static final int METADATA_AGENT_INFO = 13;
  public static final int PV_SCENARIO_SPAN = 14;
  public static final int QUANTILE_INFO_BATCH = 16;

  /**
   * The field separator is a pipe. It is also a regex metacharacter, so passing it straight to
   * String.split splits between every character.
   */
  public static final String SEPARATOR = "|";


  // ------------------------------------------------------------------------------------------------------
  // RpcType
  // ------------------------------------------------------------------------------------------------------
  public static final int RPC_TYPE_HTTP_INCOME = 0;
  /**
   * Database call codes fill 60 through 67, and cache call codes take 70 and 71.
   */
  public static final int RPC_TYPE_LOCAL_CALL = 40;

  public static final int RPC_TYPE_MYSQL_CALL = 60;
  public static final int RPC_TYPE_MYBATIS_CALL = 61;
  public static final int RPC_TYPE_ORACLE_CALL = 62;
  public static final int RPC_TYPE_POSTGRES_CALL = 63;
  public static final int RPC_TYPE_MONGODB = 64;
  public static final int RPC_TYPE_PPAS_CALL = 65;
  public static final int RPC_TYPE_SQLSERVER_CALL = 66;
  public static final int RPC_TYPE_MARIADB_CALL = 67;

  public static final int RPC_TYPE_REDIS_CALL = 70;
  public static final int RPC_TYPE_MEMCACHED_CALL = 71;

  public static final int RPC_TYPE_HTTP_CLIENT_CALL = 25;

  /**
   * For Dubbo and HSF the consumer code is one below its provider code; for Thrift and gRPC the
   * consumer code is one above.
   */
  public static final int RPC_TYPE_DUBBO_PROVIDER = 8;
  public static final int RPC_TYPE_DUBBO_CONSUMER = 7;
  public static final int RPC_TYPE_HSF_PROVIDER = 2;
  public static final int RPC_TYPE_HSF_CONSUMER = 1;

  public static final int RPC_TYPE_THRIFT_PROVIDER = 16;
  public static final int RPC_TYPE_THRIFT_CONSUMER = 17;
  public static final int RPC_TYPE_GRPC_PROVIDER = 9;
  public static final int RPC_TYPE_GRPC_CONSUMER = 10;
  public static final int RPC_TYPE_METAQ_SEND = 13;
  /**
   * The send code is 13, but the receive code 252 lies far above every other RPC code.
   */
  public static final int RPC_TYPE_METAQ_RECV = 252;

  public static final int RPC_TYPE_USER_METHOD = 98;
  /**
   * NULL is -1, below every code above, which are all zero or more.
   */
  public static final int NULL = -1;
  public static final String BLANK = "";
  public static final String COMMA = ",";
  public static final String KV_SEPARATOR2 = "=";
  public static final String ENTRY_SEPARATOR = "#";
  public static final String ENTRY_AND = "&";

  /**
   * Values naming where the agent sends data, plus the v3 protocol tag, all compared as plain
   * strings.
   */
  public static final String ARMS_AGENT_SEND_TYPE_SERVER = "server";
  public static final String ARMS_AGENT_SEND_TYPE_LOCAL = "local";
  public static final String VERSION_V3 = "v3";
}
