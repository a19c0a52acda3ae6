/*
 * Category-filtered logging facade. Every static method first calls ensureLogger, which installs a
 * DefaultLogger writing to System.err if none was assigned. It then forwards the message only when
 * the call's category shares a bit with the current level. Callers change logger and level by
 * assigning the public static fields.
 */
package com.tf.base;

/**
 * simple log system
 * debug/info/error/trace
 * logging to System.err
 */
public abstract class TFLog
{
	public interface Logger {
		void debug(final String msg);
		void debugWithThrowable(final String msg, final Throwable t);
		void error(final String msg, final Throwable t);
		void info(final String msg);
		void trace(final String msg, final Throwable t);
	}

	public static enum Category {
		/**
		 * Bit values are parsed from decimal strings, so WRITE through VBA_CALC are the single
		 * bits 1, 2, 4, 8, 16, 32 and 64, and ALL's 127 is all seven together.
		 */
		WRITE("write", Byte.valueOf("01")),
		CALC("calc", Byte.valueOf("02")),
		SHOW("show", Byte.valueOf("04")),
		/**
		 * 범용
		 */
		COMMON("common", Byte.valueOf("08")),
		DRAWING("drawing", Byte.valueOf("16")), 
		WEBTOP("webtop", Byte.valueOf("32")),   
		/**
		 * 매크로연산 
		 */
		VBA_CALC("vba_calc", Byte.valueOf("64")),   
		
		ALL("all", Byte.valueOf("127")),
		/**
		 * OFF has no bits, so includes returns false whenever it is on either side, and a level of
		 * OFF suppresses every category.
		 */
		OFF("off", Byte.valueOf("00"))
		;
		
		private String name;
		private Byte bit;
		
		private Category(String name, Byte bit) {
			this.name = name;
			this.bit = bit;
		}
		
		@Override
		public String toString() {
			return name;
		}
		
		public Byte getBit() {
			return bit;
		}
		
		public static Category[] listAll() {
			return new Category[] {WRITE, CALC, SHOW, COMMON, DRAWING, WEBTOP, VBA_CALC, ALL, OFF};
		}
		
		/**
		 * 현재 카테고리가 타겟 카테고리를 포함했는지 확인
		 */
		public boolean includes(Category target) {
			// Example with level CALC (2): a call under ALL gives 127 & 2 = 2, so it logs; a call
			// under WRITE gives 1 & 2 = 0, so it is dropped.
			return (bit.byteValue() & target.getBit().byteValue()) != 0;
		}
	}

	
	/**
	 * default는 ALL.
	 * logging 카테고리정보를 설정한다 
	 */
	public static Category level = Category.ALL;

	/**
	 * default logger
	 */
	public static Logger logger = null;

	/**
	 * level정보와 카테고리 정보를 비교하여 logging가능여부 확인
	 * @param category - Category
	 * @return boolean
	 */
	public static boolean isEnabled(Category category) {
		if(category.includes(level)) return true;
		return false;
	}

	/**
	 * logger를 초기화한다
	 */
	public static void ensureLogger() {
		if(logger == null) {
			logger = new DefaultLogger();
			// This notice goes straight to the logger and skips the level check, so it prints once
			// even when level is OFF.
			logger.info("please call TFLog.setLogger() first. " +
					"all messages will be printed to System.err");
		}
	}

	public static void debug(Category category, String msg) {
		ensureLogger();
		if(isEnabled(category)) logger.debug(msg);
	}

	public static void debugWithThrowable(Category category, String msg, Throwable t) {
		ensureLogger();
		if(isEnabled(category)) logger.debugWithThrowable(msg, t);
	}

	public static void error(Category category, String msg, Throwable t) {
		ensureLogger();
		if(isEnabled(category)) logger.error(msg, t);
	}

	public static void info(Category category, String msg) {
		ensureLogger();
		if(isEnabled(category)) logger.info(msg);
	}

	public static void trace(Category category, String msg, Throwable t) {
		ensureLogger();
		if(isEnabled(category)) logger.trace(msg, t);
	}

	/**
	 * Writes each message with a level tag to System.err; the methods taking a Throwable also
	 * print its stack trace there, so they need a non-null t.
	 */
	public static class DefaultLogger implements Logger {
		public void debugWithThrowable(String msg, Throwable t) {
			System.err.println("[DEBUG] " + msg);
			t.printStackTrace();
		}
		public void debug(String msg) {
			System.err.println("[DEBUG] " + msg);
		}
		public void error(String msg, Throwable t) {
			System.err.println("[ERROR]" + msg);
			t.printStackTrace();
		}
		public void info(String msg) {
			System.err.println("[INFO] " + msg);
		}
		public void trace(String msg, Throwable t) {
			System.err.println("[TRACE] " + msg);
			t.printStackTrace();
		}
	}
}
