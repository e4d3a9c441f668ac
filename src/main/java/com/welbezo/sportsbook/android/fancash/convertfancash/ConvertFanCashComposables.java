/*
 * Holds one static value built when the class loads from the empty content singleton, a fixed
 * integer key and false.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash;

public abstract class ConvertFanCashComposables {
    public static final androidx.compose.runtime.internal.i convertFanCashContent = new androidx.compose.runtime.internal.i(2108154633, EmptyContent.INSTANCE, false);

}
