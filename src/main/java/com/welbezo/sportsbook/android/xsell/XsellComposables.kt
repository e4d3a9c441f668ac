package com.welbezo.sportsbook.android.xsell

import androidx.compose.runtime.Composable
import lib.android.paypal.com.magnessdk.filesystem.a

/**
 * Kotlin form of XsellComposables.java (a lowered holder of XsellContentLambda, which stays out of
 * the build as its twin): the shared cross-sell content, a.w with no modifier and no text.
 */
object XsellComposables {
    /**
     * Created once at class load and shared by every use.
     */
    @JvmField
    val composable: @Composable () -> Unit = { a.w(null, null) }
}
