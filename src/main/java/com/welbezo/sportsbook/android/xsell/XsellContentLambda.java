/*
 * Supplies the body behind XsellComposables, which either skips or calls a.w with two nulls, the
 * composer and 0.
 */
package com.welbezo.sportsbook.android.xsell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class XsellContentLambda implements Function2 {
    public static final XsellContentLambda INSTANCE = new XsellContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skip when the composer reports nothing changed.
        if (((((Number) obj2).intValue() & 3) == 2) && (composerImpl = (ComposerImpl) composer).D()) {
            composerImpl.Q();
        } else {
            // Reached whenever the flags' low two bits are not 2 or D() returns false.
            lib.android.paypal.com.magnessdk.filesystem.a.w(null, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
