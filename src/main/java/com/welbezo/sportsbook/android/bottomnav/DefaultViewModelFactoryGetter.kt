/*
 * Wraps an activity as a no-argument function that returns its default ViewModel factory, read
 * from the activity on every call.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default ViewModel factory. */
class DefaultViewModelFactoryGetter(private val viewModelOwner: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewModelOwner.defaultViewModelProviderFactory
}
