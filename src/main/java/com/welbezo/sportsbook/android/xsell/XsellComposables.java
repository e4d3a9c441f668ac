/*
 * Holds one shared i wrapping XsellContentLambda.INSTANCE with a fixed int key.
 */
package com.welbezo.sportsbook.android.xsell;

import androidx.compose.runtime.internal.i;

public abstract class XsellComposables {
    public static final i composable = new i(134925417, XsellContentLambda.INSTANCE, false);
}
