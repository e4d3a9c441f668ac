/*
 * Bridges Android lifecycle events to an interactor held as Any?. ON_START calls start when the
 * target is a CoreInteractor, and ON_RESUME calls onResume when it is a ScreenInteractor. A target
 * of both types gets start before onResume, because the lifecycle delivers ON_START first. A null
 * target or a target of any other type is ignored.
 */
package com.welbezo.sportsbook.android.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.ScreenInteractor

public class LifecycleInteractorObserver(private val target: Any?, private val kind : Int) :
    LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Both kind branches take the same actions, so any kind value behaves like 0.
        when (kind) {
            0 -> when (event) {
                Lifecycle.Event.ON_START -> {
                    when (target) {
                        is CoreInteractor -> {
                            // Nothing here reacts to ON_STOP, so start runs again each time the
                            // owner comes back from stopped to started.
                            target.start()
                        }
                    }
                }
                Lifecycle.Event.ON_RESUME -> {
                    when (target) {
                        is ScreenInteractor<*, *, *> -> {
                            target.onResume()
                        }
                    }
                }
                // These events are listed only to keep the when exhaustive over Lifecycle.Event,
                // and they do nothing.
                Lifecycle.Event.ON_CREATE,
                Lifecycle.Event.ON_ANY,
                Lifecycle.Event.ON_STOP,
                Lifecycle.Event.ON_DESTROY,
                Lifecycle.Event.ON_PAUSE -> { }
            }

            else -> when (event) {
                Lifecycle.Event.ON_START -> {
                    when (target) {
                        is CoreInteractor -> {
                            target.start()
                        }
                    }
                }
                Lifecycle.Event.ON_RESUME -> {
                    when (target) {
                        is ScreenInteractor<*, *, *> -> {
                            target.onResume()
                        }
                    }
                }
                Lifecycle.Event.ON_CREATE,
                Lifecycle.Event.ON_ANY,
                Lifecycle.Event.ON_STOP,
                Lifecycle.Event.ON_DESTROY,
                Lifecycle.Event.ON_PAUSE -> { }
            }
        }
    }
}
