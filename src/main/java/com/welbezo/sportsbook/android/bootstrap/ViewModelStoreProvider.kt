package com.welbezo.sportsbook.android.bootstrap

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Returns the activity's viewModelStore, read at invoke time rather than captured when the
 * provider is constructed.
 */
internal class ViewModelStoreProvider(
    private val thisViewModels: ComponentActivity,
) : Lambda<ViewModelStore>(
    arity = 0,
), () -> ViewModelStore {

    override operator fun invoke() =

        thisViewModels.viewModelStore
}
