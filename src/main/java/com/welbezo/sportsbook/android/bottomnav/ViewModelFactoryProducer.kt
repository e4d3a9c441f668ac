/*
 * Supplies a ViewModelProvider.Factory lazily by reading the activity's default view model
 * provider factory on each call.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        thisViewModels.defaultViewModelProviderFactory
}
