/*
 * Provides a reusable property reference to FeatureFlags.quickBetAutoTransitionEnabled for code
 * that takes a KProperty1.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.shared.featureflags.FeatureFlags
import kotlin.jvm.internal.PropertyReference1Impl

object QuickBetAutoTransitionEnabledRef : PropertyReference1Impl(
    FeatureFlags::class.java,
    "quickBetAutoTransitionEnabled",
    "getQuickBetAutoTransitionEnabled()Z",
    0
) {
    /**
     * Casts the receiver first, so a receiver of any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as FeatureFlags).quickBetAutoTransitionEnabled
}
