/*
 * Ties an interactor to the host lifecycle while this call stays in composition: an observer
 * forwards ON_START to start on a CoreInteractor and ON_RESUME to onResume on a ScreenInteractor,
 * ignoring other events and types.
 */
package com.welbezo.shared.ui.components.viewstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.ScreenInteractor

@Composable
public fun <T> callInteractorLifecycleFunctions(
    interactor: T,
    callStopOnDispose: Boolean = false,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    DisposableEffect(lifecycle) {
        val eventObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> (interactor as? CoreInteractor)?.start()
                Lifecycle.Event.ON_RESUME -> (interactor as? ScreenInteractor<*, *, *>)?.onResume()
                Lifecycle.Event.ON_PAUSE,
                Lifecycle.Event.ON_STOP,
                Lifecycle.Event.ON_CREATE,
                Lifecycle.Event.ON_DESTROY,
                Lifecycle.Event.ON_ANY -> Unit
            }
        }

        // Adding to an already resumed lifecycle replays ON_CREATE, ON_START and ON_RESUME, so
        // start and onResume run at once.
        lifecycle.addObserver(eventObserver)

        onDispose {
            // Stop runs before the observer is removed, and only when requested.
            if (callStopOnDispose) {
                (interactor as? CoreInteractor)?.stop()
            }
            lifecycle.removeObserver(eventObserver)
        }
    }
}
