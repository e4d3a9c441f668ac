package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Produces the activity's defaultViewModelProviderFactory for the viewModels() delegate.
 */
class ViewModelFactoryProducer2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Read on every call, so the delegate gets the factory the activity reports at that moment.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
