/*
 * Undoes what a lifecycle-bound effect set up once it leaves composition: it stops the interactor
 * if asked and if it is a CoreInteractor, then detaches the observer so no further events reach
 * it.
 */
package com.welbezo.shared.cards

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welbezo.shared.core.CoreInteractor

internal class InteractorLifecycleEffect(
    private val callStopOnDispose: Boolean,
    private val interactor: Any,
    private val lifecycle: Lifecycle,
    private val eventObserver: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        if (callStopOnDispose) {
            (interactor as? CoreInteractor)?.stop()
        }
        lifecycle.removeObserver(eventObserver)
    }
}
