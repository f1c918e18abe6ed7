/*
 * Provides a static logger that configures itself when the class loads: field initializers work
 * out the agent directory, config properties, log paths, charset, size limits and level flags, and
 * the static block then creates a synchronous self-log appender and starts an asynchronous
 * business appender backed by a rolling file. Each level method checks a volatile flag, formats
 * with MessageFormatter, and passes the text to loggerContent. loggerContent records the caller's
 * class and method in a BaseContext and hands it to logLine for appending. Internal failures go to
 * selfLog, where exception traces are rate-limited by a token bucket. Static initializers run in
 * textual order, so each locator may only read fields declared above it.
 */
package com.navercorp.pinpoint.common.arms.logger;

import com.navercorp.pinpoint.common.arms.util.logger.ArmsApmConstants;
import com.navercorp.pinpoint.common.util.PropertyUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Arms Java Monitor logger. Writes business logs through an asynchronous
 * appender and its own diagnostics to a separate self log.
 */
public class ArmsLogger {

	/**
	 * Guards init so that only the first call creates and starts the business appender, even if
	 * several threads call it at once.
	 */
	private static final AtomicBoolean initFlag = new AtomicBoolean(false);

	/**
	 * The order of these initializers matters: BASE_LOG_DIR needs AGENT_HOME, the log file paths
	 * need BASE_LOG_DIR, and CONFIG_LOG_LEVEL must be set before the level flags below are
	 * computed.
	 */
	static final String AGENT_HOME = locateAgentDir();
	public static Properties properties = readConfigProperties();
	static final String BASE_LOG_DIR = locateBaseLogPath();
	static final String LOG_PATH = locateARMSLogDirPath();
	static final Charset DEFAULT_CHARSET = getDefaultOutputCharset();
	static final String ARMSLOGGER_SELF_LOG_FILE = locateARMSSelfLogPath();
	static final String ARMSLOGGER_LOG_FILE = locateARMSLogPath();
	static final String CONFIG_LOG_LEVEL = getLogLevel();
	// Appender
	static AsyncAppender bizAppender; // for common logs
	/**
	 * A SyncAppender over its own rolling file, created in the static block before init, so init
	 * can report its own failures here.
	 */
	static Appender selfAppender; // for internal logs

	/**
	 * Limits how often selfLog(String, Throwable) writes a stack trace; it must be assigned before
	 * init runs, because init reports failures through that method.
	 */
	private static TokenBucket exceptionBucket;

	private static final String configFileName = "arms-agent.config";
	public static final String AGENT_DIR_KEY = "agent_dir_key";


	static final long MAX_ARMS_LOG_FILE_SIZE = configLogFileSize();
	/**
	 * Printed in the startup self-log line so the log shows which location this class was loaded
	 * from.
	 */
	public static final String CLASS_LOCATION = ArmsLoggerUtils.getClassLocation(ArmsLogger.class);

	/**
	 * These flags are volatile so that reloadLogLevel can switch levels at runtime and other
	 * threads see the change without locking; each flag is true when that level's rank is at or
	 * below the configured rank.
	 */
	private static volatile boolean isInfoEnable = configLogLevel(LogLevel.INFO);
	private static volatile boolean isDebugEnable = configLogLevel(LogLevel.DEBUG);
	private static volatile boolean isWarnEnable = configLogLevel(LogLevel.WARN);
	private static volatile boolean isErrorEnable = configLogLevel(LogLevel.ERROR);
	private static volatile boolean isTraceEnable = configLogLevel(LogLevel.TRACE);

	public static boolean isInfoEnabled() {
		return isInfoEnable;
	}

	/**
	 * The flag is checked before any formatting or stack walking, so a disabled level costs only
	 * one volatile read.
	 */
	public static void info(String logContent) {
		if (isInfoEnable) {
			loggerContent(logContent, LogLevel.INFO);
		}
	}

	public static void info(String format, Object arg) {
		if (isInfoEnable) {
			FormattingTuple ft = MessageFormatter.format(format, arg);
			loggerContent(ft.getMessage(), LogLevel.INFO);
		}
	}

	public static void info(String format, Object arg1, Object arg2) {
		if (isInfoEnable) {
			FormattingTuple ft = MessageFormatter.format(format, arg1, arg2);
			loggerContent(ft.getMessage(), LogLevel.INFO);
		}
	}

	public static void info(String format, Object... arguments) {
		if (isInfoEnable) {
			FormattingTuple ft = MessageFormatter.format(format, arguments);
			loggerContent(ft.getMessage(), LogLevel.INFO);
		}
	}

	/**
	 * Writes two separate entries: first the message with the throwable's message, then the
	 * message with the full rendered trace from printStack; a null throwable gives two entries
	 * that hold only msg.
	 */
	public static void info(String msg, Throwable t) {
		if (isInfoEnable) {
			loggerContent(msg + (t == null ? "" : " " + t.getMessage()), LogLevel.INFO);
			loggerContent(msg + (t == null ? "" : " " + printStack(t)), LogLevel.INFO);
		}
	}

	public static boolean isWarnEnabled() {
		return isWarnEnable;
	}

	public static void warn(String logContent) {
		if (isWarnEnable) {
			loggerContent(logContent, LogLevel.WARN);
		}
	}

	public static void warn(String format, Object arg) {
		if (isWarnEnable) {
			FormattingTuple ft = MessageFormatter.format(format, arg);
			loggerContent(ft.getMessage(), LogLevel.WARN);
		}
	}

	public static void warn(String format, Object arg1, Object arg2) {
		if (isWarnEnable) {
			FormattingTuple ft = MessageFormatter.format(format, arg1, arg2);
			loggerContent(ft.getMessage(), LogLevel.WARN);
		}
	}

	public static void warn(String format, Object... arguments) {
		if (isWarnEnable) {
			FormattingTuple ft = MessageFormatter.format(format, arguments);
			loggerContent(ft.getMessage(), LogLevel.WARN);
		}
	}

	/**
	 * Same two-entry pattern as info(String, Throwable), gated by the WARN flag.
	 */
	public static void warn(String msg, Throwable t) {
		if (isWarnEnable) {
			loggerContent(msg + (t == null ? "" : " " + t.getMessage()), LogLevel.WARN);
			loggerContent(msg + (t == null ? "" : " " + printStack(t)), LogLevel.WARN);
		}
	}

	public static boolean isErrorEnabled() {
		return isErrorEnable;
	}

	public static void error(String logContent) {
		if (isErrorEnable) {
			loggerContent(logContent, LogLevel.ERROR);
		}
	}

	public static void error(String format, Object arg) {
		if (isErrorEnable) {
			FormattingTuple ft = MessageFormatter.format(format, arg);
			loggerContent(ft.getMessage(), LogLevel.ERROR);
		}
	}

	public static void error(String format, Object arg1, Object arg2) {
		if (isErrorEnable) {
			FormattingTuple ft = MessageFormatter.format(format, arg1, arg2);
			loggerContent(ft.getMessage(), LogLevel.ERROR);
		}
	}

	public static void error(String format, Object... arguments) {
		if (isErrorEnable) {
			FormattingTuple ft = MessageFormatter.format(format, arguments);
			loggerContent(ft.getMessage(), LogLevel.ERROR);
		}
	}

	/**
	 * Same two-entry pattern, gated by the ERROR flag, which is on for every recognised level
	 * setting and for unknown or null ones.
	 */
	public static void error(String msg, Throwable t) {
		if (isErrorEnable) {
			loggerContent(msg + (t == null ? "" : " " + t.getMessage()), LogLevel.ERROR);
			loggerContent(msg + (t == null ? "" : " " + printStack(t)), LogLevel.ERROR);
		}
	}

	public static boolean isDebugEnabled() {
		return isDebugEnable;
	}

	public static void debug(String logContent) {
		if (isDebugEnable) {
			loggerContent(logContent, LogLevel.DEBUG);
		}
	}

	public static void debug(String format, Object arg) {
		if (isDebugEnable) {
			FormattingTuple ft = MessageFormatter.format(format, arg);
			loggerContent(ft.getMessage(), LogLevel.DEBUG);
		}
	}

	public static void debug(String format, Object arg1, Object arg2) {
		if (isDebugEnable) {
			FormattingTuple ft = MessageFormatter.format(format, arg1, arg2);
			loggerContent(ft.getMessage(), LogLevel.DEBUG);
		}
	}

	public static void debug(String format, Object... arguments) {
		if (isDebugEnable) {
			FormattingTuple ft = MessageFormatter.format(format, arguments);
			loggerContent(ft.getMessage(), LogLevel.DEBUG);
		}
	}

	public static void debug(String msg, Throwable t) {
		if (isDebugEnable) {
			loggerContent(msg + (t == null ? "" : " " + t.getMessage()), LogLevel.DEBUG);
			loggerContent(msg + (t == null ? "" : " " + printStack(t)), LogLevel.DEBUG);
		}
	}

	public static boolean isTraceEnabled() {
		return isTraceEnable;
	}

	public static void trace(String logContent) {
		if (isTraceEnable) {
			loggerContent(logContent, LogLevel.TRACE);
		}
	}

	public static void trace(String format, Object arg) {
		if (isTraceEnable) {
			FormattingTuple ft = MessageFormatter.format(format, arg);
			loggerContent(ft.getMessage(), LogLevel.TRACE);
		}
	}

	public static void trace(String format, Object arg1, Object arg2) {
		if (isTraceEnable) {
			FormattingTuple ft = MessageFormatter.format(format, arg1, arg2);
			loggerContent(ft.getMessage(), LogLevel.TRACE);
		}
	}

	public static void trace(String format, Object... arguments) {
		if (isTraceEnable) {
			FormattingTuple ft = MessageFormatter.format(format, arguments);
			loggerContent(ft.getMessage(), LogLevel.TRACE);
		}
	}

	public static void trace(String msg, Throwable t) {
		if (isTraceEnable) {
			loggerContent(msg + (t == null ? "" : " " + t.getMessage()), LogLevel.TRACE);
			loggerContent(msg + (t == null ? "" : " " + printStack(t)), LogLevel.TRACE);
		}
	}

	private static void loggerContent(String logContent, LogLevel logLevel) {

		// Entries from the level methods carry empty trace and rpc ids; only the public logLine
		// overload can supply real ones.
		String traceId = "";
		String rpcId = "";
		BaseContext ctx = new BaseContext(traceId, rpcId);
		ctx.setLogLevel(logLevel);
		ctx.setLoggerType(LogType.LOGGER);
		ctx.callBackMsg = logContent;

		try {
			// Stack walking is wrapped in try so that a failure only loses the class and method
			// name and still logs the message.
			ctx.setThreadId(Thread.currentThread().getId());
			StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
			// frames: getStackTrace, loggerContent, the level method, then the caller
			if (stackTraceElements.length > 3) {
				ctx.setClazzName(stackTraceElements[3].getClassName());
				ctx.setMethodName(stackTraceElements[3].getMethodName());
			}
		} catch (Exception e) {
			selfLog("[ArmsLogger pointcut] [afterReturn] cant get ClassPath and MethodName. Exception: " + e);
		}
		// This runs outside the try, so the entry is appended even when the caller lookup failed.
		logLine(ctx);
	}

	/**
	 * Entry point for entries built elsewhere: the level and logger type arrive as strings, and
	 * the caller names and ids are taken as given, with no stack walking and no level-flag check.
	 */
	public static void logLine(String level, String traceId, String rpcId, String clazzName, String methodName,
			String logType, String logContent) {

		BaseContext ctx = new BaseContext(traceId, rpcId);
		ctx.setLogLevel(level);
		ctx.setLoggerType(logType);
		ctx.setClazzName(clazzName);
		ctx.setMethodName(methodName);
		ctx.callBackMsg = logContent;
		logLine(ctx);

	}

	/**
	 * Common sink for both paths. A null message is dropped with a self-log warning, a logTime
	 * that is not positive is replaced with the current time, and the context is appended to the
	 * async business appender.
	 */
	private static void logLine(BaseContext biz) {
		String logContent = biz.callBackMsg;
		if (logContent == null) {
			selfLog("[WARN] ArmsLogger not logged for logContent is null");
			return;
		}

		if (biz.logTime <= 0) {
			biz.logTime = System.currentTimeMillis();
		}

		/** if too large then flush */
		if (logContent.length() > MAX_BIZ_LOG_SIZE) {
			bizAppender.append(biz);
			bizAppender.flush();
		} else {
			bizAppender.append(biz);
		}
	}

	/**
	 * Below is printing a throwable to a string, in the same format as
	 * e.printStackTrace.
	 */

	/** Caption for labeling causative exception stack traces */
	private static final String CAUSE_CAPTION = "Caused by: ";
	/** Caption for labeling suppressed exception stack traces */
	private static final String SUPPRESSED_CAPTION = "Suppressed: ";
	/** Deepest cause level that is printed */
	private static final int MAX_ENCLOSING_STACK_LEVEL = 5;

	/**
	 * Print our stack trace as an enclosed exception for the specified stack
	 * trace.
	 * 
	 * 打印 enclosed stack trace
	 */
	private static void printEnclosedStackTrace(Throwable throwable, StackTraceElement[] enclosingTrace, String caption,
			String prefix, Set<Throwable> dejaVu, StringBuilder sb, int currentLevel) {
		// currentLevel starts at 0 from printStack, so at most six nested causes (levels 0 to 5)
		// are printed and deeper ones are dropped silently.
		if (currentLevel > MAX_ENCLOSING_STACK_LEVEL) {
			return;
		}

		// dejaVu is an identity set, so a cause chain that loops back to an earlier throwable
		// prints a marker instead of recursing forever.
		if (dejaVu.contains(throwable)) {
			sb.append("\t[CIRCULAR REFERENCE:" + throwable + "]\n");
		} else {
			dejaVu.add(throwable);
			// Compute number of frames in common between this and enclosing
			// trace
			final StackTraceElement[] trace = throwable.getStackTrace();
			// Walks both traces from their last frame backwards while frames match. For example,
			// with 5 frames here, 8 enclosing frames and the last 3 equal, m stops at 1, frames 0
			// and 1 are printed and "... 3 more" follows.
			int m = trace.length - 1;
			int n = enclosingTrace.length - 1;
			while (m >= 0 && n >= 0 && trace[m].equals(enclosingTrace[n])) {
				m--;
				n--;
			}
			int framesInCommon = trace.length - 1 - m;

			// Print our stack trace
			sb.append(prefix + caption + throwable + "\n");
			for (int i = 0; i <= m; i++) {
				sb.append(prefix + "\tat " + trace[i] + "\n");
			}
			if (framesInCommon != 0) {
				sb.append(prefix + "\t... " + framesInCommon + " more\n");
			}

			// Print cause, if any
			Throwable ourCause = throwable.getCause();
			if (ourCause != null) {
				// The current trace becomes the enclosing trace for the next cause, so each cause
				// only prints the frames it does not share with its wrapper.
				printEnclosedStackTrace(ourCause, trace, CAUSE_CAPTION, prefix, dejaVu, sb, currentLevel + 1);
			}
		}
	}

	/**
	 * Renders the throwable's stack trace as a string.
	 * 
	 * @param throwable
	 *            the exception whose trace is printed.
	 */
	private static String printStack(Throwable throwable) {
		StackTraceElement[] trace = throwable.getStackTrace();
		// Identity-based rather than equals-based, so distinct throwables that compare equal are
		// still printed; the root is added first so a cause pointing back to it is shown as
		// circular.
		Set<Throwable> dejaVu = Collections.newSetFromMap(new IdentityHashMap<Throwable, Boolean>());
		dejaVu.add(throwable);

		StringBuilder sb = new StringBuilder();
		// Print our stack trace
		sb.append(throwable + "\n");
		// The outermost throwable prints every frame; only causes are shortened against their
		// enclosing trace.
		for (StackTraceElement traceElement : trace) {
			sb.append("\tat " + traceElement);
			sb.append("\n");
		}

		// Print cause, if any
		Throwable ourCause = throwable.getCause();
		if (ourCause != null) {
			printEnclosedStackTrace(ourCause, trace, CAUSE_CAPTION, "", dejaVu, sb, 0);
		}

		return sb.toString();
	}

	/**
	 * Sets up the biz log appender writing to ARMSLOGGER_LOG_FILE and starts
	 * the log daemon.
	 */
	private static void init() {
		// Each of the three steps below has its own try, so a failure to build the appender still
		// logs the startup line and starts LogDaemon.
		if (initFlag.compareAndSet(false, true)) {
			try {
				// The queue capacity comes from ARMS.LOG.BIZ.QUEUESIZE (default 5120), and the
				// long value is narrowed to int.
				bizAppender = new AsyncAppender(
						(int) ArmsLoggerUtils.getPropertiesForLong("ARMS.LOG.BIZ.QUEUESIZE", 5120),
						0);

				// biz used
				RollingFileAppender armsLogger = new RollingFileAppender(ARMSLOGGER_LOG_FILE,
						ArmsLoggerUtils.getPropertiesForLong("ARMS.LOG.BIZ.FILESIZE",
								MAX_ARMS_LOG_FILE_SIZE),
						true);
				// Keeps ARMS.LOG.BIZ.BACKUPSIZE rolled files, one by default; the file size limit
				// falls back to MAX_ARMS_LOG_FILE_SIZE.
				armsLogger.setMaxBackupIndex(
						(int) ArmsLoggerUtils.getPropertiesForLong("ARMS.LOG.BIZ.BACKUPSIZE", 1));
				bizAppender.start(armsLogger, new ArmsAgentLoggerEncoder(), "ArmsLoggerLog");
				// Registers the appender with LogDaemon before LogDaemon.start is called below.
				LogDaemon.watch(bizAppender);
			} catch (Throwable e) {
				selfLog("[ERROR] fail to create ARMS Logger", e);
			}

			try {
				selfLog("[INFO] ARMS Logger started (" + CLASS_LOCATION + ")" + ", classloader="
						+ ArmsLogger.class.getClassLoader() + ", pid=" + ArmsLoggerUtils.getCurrentPid());
			} catch (Throwable e) {
				// Fallback line without the class loader, written if building the first message
				// throws.
				selfLog("[INFO] ARMS Logger started (" + CLASS_LOCATION + ")" + ", pid="
						+ ArmsLoggerUtils.getCurrentPid());
			}

			try {
				LogDaemon.start();
			} catch (Throwable e) {
				selfLog("[ERROR] fail to start LogDaemon", e);
			}
		}

	}

	private static String getLogLevel() {
		// Falls back to WARN when the property is absent, so ERROR and WARN are enabled by
		// default.
		return ArmsLoggerUtils.getProperties("profiler.agent.logger.level", "WARN");
	}
	
	/**
	 * Recomputes all five flags from the given level. The five result lines go through
	 * loggerContent directly and skip the WARN flag check, so they are written even if WARN is now
	 * disabled.
	 */
	public static void reloadLogLevel(String level) {
		
		isInfoEnable = configLogLevel(LogLevel.INFO,level);
		isWarnEnable = configLogLevel(LogLevel.WARN,level);
		isDebugEnable = configLogLevel(LogLevel.DEBUG,level);
		isTraceEnable = configLogLevel(LogLevel.TRACE,level);
		isErrorEnable = configLogLevel(LogLevel.ERROR,level);

		
		loggerContent("[reload] info:"+isInfoEnable, LogLevel.WARN);
		loggerContent("[reload] warn:"+isWarnEnable, LogLevel.WARN);
		loggerContent("[reload] debug:"+isDebugEnable, LogLevel.WARN);
		loggerContent("[reload] trace:"+isTraceEnable, LogLevel.WARN);
		loggerContent("[reload] error:"+isErrorEnable, LogLevel.WARN);
		
	}

	private static final boolean configLogLevel(LogLevel logLevel) {
		return configLogLevel(logLevel,CONFIG_LOG_LEVEL);
	}
	
	/**
	 * A level is enabled when its rank is at or below the configured rank; with WARN configured
	 * (rank 2), ERROR (1) and WARN (2) are on and INFO (3), DEBUG (4) and TRACE (5) are off.
	 */
	private static final boolean configLogLevel(LogLevel logLevel,String currentLevel) {
		int currentLevelRank = calcLogLevelRank(currentLevel);
		int logLevelRank = calcLogLevelRank(logLevel.valueOf());
		if (logLevelRank <= currentLevelRank) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Only all-uppercase or all-lowercase names match, so a value such as "Warn", an unknown name
	 * or null all rank 1, leaving only ERROR enabled.
	 */
	private static int calcLogLevelRank(String logLevel) {
		if (logLevel == null) {
			// default
			return 1;
		}

		if (logLevel.equals("ERROR") || logLevel.equals("error")) {
			return 1;
		} else if (logLevel.equals("WARN") || logLevel.equals("warn")) {
			return 2;
		} else if (logLevel.equals("INFO") || logLevel.equals("info")) {
			return 3;
		} else if (logLevel.equals("DEBUG") || logLevel.equals("debug")) {
			return 4;
		} else if (logLevel.equals("TRACE") || logLevel.equals("trace")) {
			return 5;
		}
		// default
		return 1;
	}

	/**
	 * Declared before the static block so it is already set when init runs and logLine starts
	 * comparing against it.
	 */
	public static final int MAX_BIZ_LOG_SIZE = configLogMaxBizSize();

	static {
		// The self appender is created first, because the log-level line and any init failure are
		// written through it.
		selfAppender = createSelfLogger();
		selfLog("[Arms Logger] log level: " + CONFIG_LOG_LEVEL);
		exceptionBucket = new TokenBucket(10L, TimeUnit.SECONDS.toMillis(10L));
		init();
	}

	/** get log file agent dir */
	private static final String locateAgentDir() {
		// A non-blank agent directory gets a trailing separator, so callers can append names
		// directly; a blank one falls back to /tmp/.
		String agentHome = ArmsApmConstants.agentDir;
		if (ArmsLoggerUtils.isNotBlank(agentHome)) {
			if (!agentHome.endsWith(File.separator)) {
				agentHome = agentHome + File.separator;
			}
		} else {
			agentHome = "/tmp/";
		}
		return agentHome;
	}

	/** get Log File User Dir */
	private static final String locateUserHome() {
		// Follows the same rules as locateAgentDir, but starts from the user.home system property.
		String userHome = ArmsLoggerUtils.getSystemProperty("user.home");
		if (ArmsLoggerUtils.isNotBlank(userHome)) {
			if (!userHome.endsWith(File.separator)) {
				userHome = userHome + File.separator;
			}

		} else {
			userHome = "/tmp/";
		}

		return userHome;
	}

	/** config log base dir */
	private static final String locateBaseLogPath() {
		// JM.LOG.PATH overrides the base directory and gets a trailing separator; without it the
		// base is the agent directory's logs subfolder.
		String tmpPath = ArmsLoggerUtils.getProperties("JM.LOG.PATH");
		if (ArmsLoggerUtils.isNotBlank(tmpPath)) {
			if (!tmpPath.endsWith(File.separator)) {
				tmpPath = tmpPath + File.separator;
			}
		} else {
			tmpPath = AGENT_HOME + "logs" + File.separator;
		}

		return tmpPath;
	}

	/**
	 * config ARMS Log Dir
	 * 
	 * <filePath key="ARMSLOGGER.LOG.DIRPATH"></>
	 */
	private static final String locateARMSLogDirPath() {
		// The configured directory is used only if it already exists as a directory, and it is
		// returned without a trailing separator being added; otherwise arms_log under the base
		// directory is used.
		String tmpPath = ArmsLoggerUtils.getProperties("ARMSLOGGER.LOG.DIRPATH");
		if (ArmsLoggerUtils.isNotBlank(tmpPath)) {
			File file = new File(tmpPath);
			if (file.isDirectory()) {
				return tmpPath;
			}
		}
		return BASE_LOG_DIR + "arms_log" + File.separator;

	}

	/**
	 * config ARMS log file path
	 * 
	 * <filePath key="ARMSLOGGER.LOG.PATH"></>
	 */
	private static final String locateARMSLogPath() {
		// A non-blank configured path is used as is; otherwise the file is named after
		// ArmsApmConstants.appId in the base log directory.
		String tmpPath = ArmsLoggerUtils.getProperties("ARMSLOGGER.LOG.PATH");
		if (ArmsLoggerUtils.isNotBlank(tmpPath)) {
			return tmpPath;
		}
		return BASE_LOG_DIR + ArmsApmConstants.appId + ".log";

	}

	private static final String locateARMSSelfLogPath() {
		// A non-blank configured path is used as is; otherwise the default file is
		// arms-logger-self.log inside arms_log under the base directory.
		String tmpPath = ArmsLoggerUtils.getProperties("ARMSLOGGER.LOG.SELFPATH");
		if (ArmsLoggerUtils.isNotBlank(tmpPath)) {
			return tmpPath;
		}

		return BASE_LOG_DIR + File.separator + "arms_log" + File.separator + "arms-logger-self.log";
	}

	/**
	 * ARMS Log Max File Size
	 * 
	 * <key>ARMSLOGGER.LOG.FILESIZE</key> <int>104857600</int>
	 */
	private static final long configLogFileSize() {
		final long def = 104857600; // 100M
		long fileSizeLong = ArmsLoggerUtils.getPropertiesForLong("ARMSLOGGER.LOG.FILESIZE", def);
		// Zero or negative values fall back to 104857600 bytes (100 * 1024 * 1024).
		if (fileSizeLong > 0) {
			return fileSizeLong;
		} else {
			return def;
		}
	}

	/**
	 * ARMS Log Max Size
	 * 
	 * <key>ARMSLOGGER.LOG.MAXBIZSIZE</key> <int>4096</int>
	 */
	private static final int configLogMaxBizSize() {
		final int def = 4096; // 4K
		int fileSizeInt = ArmsLoggerUtils.getPropertiesForInteger("ARMSLOGGER.LOG.MAXBIZSIZE", def);
		// Zero or negative values fall back to 4096, the message length above which logLine forces
		// a flush.
		if (fileSizeInt > 0) {
			return fileSizeInt;
		} else {
			return def;
		}
	}

	final static Charset getDefaultOutputCharset() {
		Charset cs = null;
		String charsetName = ArmsLoggerUtils.getProperties("ARMSLOGGER.CHARSET");
		// The configured name is trimmed before lookup. An unknown or illegal name throws inside
		// Charset.forName, the exception is swallowed, and the defaults below are tried.
		if (ArmsLoggerUtils.isNotBlank(charsetName)) {
			charsetName = charsetName.trim();
			try {
				cs = Charset.forName(charsetName);
				if (cs != null) {
					return cs;
				}
			} catch (Exception e) {
				// ignore
			}
		}

		try {
			// UTF-8 is tried first, then GBK, then GB18030, each only if the one before it throws.
			cs = Charset.forName("UTF-8");
		} catch (Exception e) {
			try {
				cs = Charset.forName("GBK"); // try
			} catch (Exception ce) {
				cs = Charset.forName("GB18030"); // try
			}
		}
		return cs;
	}

	private static final Appender createSelfLogger() {
		// Defaults to 104857600 bytes per file and one backup; the sizes come from ARMS.LOG.SELF.*
		// properties rather than the business ones.
		RollingFileAppender selfAppender = new RollingFileAppender(ARMSLOGGER_SELF_LOG_FILE,
				ArmsLoggerUtils.getPropertiesForLong("ARMS.LOG.SELF.FILESIZE",
						104857600L),
				false);
		selfAppender.setMaxBackupIndex(
				(int) ArmsLoggerUtils.getPropertiesForLong("ARMS.LOG.SELF.BACKUPSIZE", 1));
		return new SyncAppender(selfAppender); // use SyncAppender to prevent
												// async problem
	}

	/** record arms logger error */
	public static void selfLog(String log) {
		// Each line is prefixed with a bracketed timestamp and ends with CRLF. Every Throwable is
		// swallowed, so a self-log failure never reaches the code being logged.
		try {
			String timestamp = ArmsLoggerUtils.formatTime(System.currentTimeMillis());
			String line = "[" + timestamp + "] " + log + "\r\n";
			selfAppender.append(line);
		} catch (Throwable t) {

		}
	}

	public static void selfLog(String log, Throwable e) {
		final long now = System.currentTimeMillis();
		// When the bucket grants no token for this time, both the message and the trace are
		// dropped, which keeps a burst of repeated failures from flooding the self log.
		if (exceptionBucket.acquire(now)) {
			try {
				String timestamp = ArmsLoggerUtils.formatTime(now);
				final StringWriter sw = new StringWriter(4096);
				final PrintWriter pw = new PrintWriter(sw, false);
				pw.append('[').append(timestamp).append("] ").append(log).append("\r\n");
				// Uses the JDK's full printStackTrace, not printStack, so here causes are not
				// capped at six levels.
				e.printStackTrace(pw);
				pw.println();
				pw.flush();
				selfAppender.append(sw.toString());
			} catch (Throwable t) {

			}
		}
	}

	public static void flush() {
		// need to flush asyncAppender firstly when flush.
		bizAppender.flush();
		selfAppender.flush();
	}

	private static Properties readConfigProperties() {
		Properties properties = null;
		try {
			properties = new Properties();
			// If loading throws, the empty Properties created above is returned, so class loading
			// carries on without an exception.
			properties = PropertyUtils.loadProperty(AGENT_HOME + File.separator + configFileName);
		} catch (Exception e) {
		}
		return properties;
	}

}
