/*
 * Undoes a lifecycle hookup when a Compose disposable effect leaves composition: it may stop the
 * interactor, then detaches the observer.
 */
package com.welbezo.shared.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.welbezo.shared.core.CoreInteractor

class InteractorLifecycleDisposable(
    private val callStopOnDispose: Boolean,
    private val interactor: Any,
    private val lifecycle: Lifecycle,
    private val eventObserver: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        // The stop is skipped unless requested, and also for interactors that are not
        // CoreInteractor; removing the observer still happens.
        if (callStopOnDispose) {
            (interactor as? CoreInteractor)
                ?.stop()
        }
        lifecycle.removeObserver(eventObserver)
    }

}
