package com.welbezo.sportsbook.android.bootstrap

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Returns the activity's default ViewModelProvider.Factory, read each time it is invoked rather
 * than when the provider is constructed.
 */
internal class ViewModelFactoryProvider(
    private val thisViewModels: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(
    arity = 0,
), () -> ViewModelProvider.Factory {

    override operator fun invoke() =

        thisViewModels.defaultViewModelProviderFactory
}
