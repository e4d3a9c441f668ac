package com.welbezo.sportsbook.android.kyc.idcomply.feature.result

import androidx.activity.v
import androidx.lifecycle.u0

/**
 * Reads the activity's factory on each call, not at construction.
 */
class DefaultFactoryProvider(private val activity: v) : Function0<u0> {
    override fun invoke(): u0 = activity.defaultViewModelProviderFactory
}
