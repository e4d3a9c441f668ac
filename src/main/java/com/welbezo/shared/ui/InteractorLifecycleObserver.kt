/*
 * Forwards lifecycle events to an interactor of unknown type: ON_START starts a CoreInteractor,
 * ON_RESUME calls onResume on a ScreenInteractor, and every other event is ignored.
 */
package com.welbezo.shared.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.ScreenInteractor

class InteractorLifecycleObserver(private val interactor: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Every ON_START, including each return from the background, calls start again; this
            // observer never calls stop on ON_STOP.
            Lifecycle.Event.ON_START -> {
                (interactor as? CoreInteractor)
                    ?.start()
            }
            Lifecycle.Event.ON_RESUME -> {
                (interactor as? ScreenInteractor<*, *, *>)?.onResume()
            }
            // Naming every remaining event keeps the when exhaustive; an interactor matching
            // neither type receives no calls.
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_CREATE,
            Lifecycle.Event.ON_DESTROY,
            Lifecycle.Event.ON_ANY -> Unit
        }
    }
}
