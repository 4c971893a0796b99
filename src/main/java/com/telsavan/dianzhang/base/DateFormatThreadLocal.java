/*
 * Gives each thread its own lazily created yyyy-MM-dd SimpleDateFormat, because that class is not
 * thread-safe.
 */
package com.telsavan.dianzhang.base;

import java.text.SimpleDateFormat;

final class DateFormatThreadLocal extends ThreadLocal {

	@Override
	protected final Object initialValue() {
		return new SimpleDateFormat("yyyy-MM-dd");
	}
}
