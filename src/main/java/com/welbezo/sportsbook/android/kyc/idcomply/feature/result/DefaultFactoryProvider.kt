/*
 * Each call hands back the activity's default ViewModel factory, read from the activity at that
 * moment.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.result

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
