/*
 * Runs one initializer against the owner's lifecycle: suspend initializers run once, while module
 * initializers collect app events each time the lifecycle reaches RESUMED and are cancelled when
 * it drops below that state.
 */
package com.welbezo.sportsbook.android.initializer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun LifecycleOwner.runLifecycleAction(action: Initializer, component: KoinComponentHolder) = with(lifecycle) {
    when (action) {
        is SuspendInitializer -> action.initialize(component)
        is ModuleInitializer -> repeatOnLifecycle(Lifecycle.State.RESUMED) {
            action.collectAppEvents(component)
        }
    }
}
