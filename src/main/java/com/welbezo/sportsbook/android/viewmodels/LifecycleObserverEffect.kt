/*
 * Used as a Compose DisposableEffect body: it registers a LifecycleInteractorObserver and returns
 * an InteractorDisposableEffect that holds that observer and its lifecycle.
 */
package com.welbezo.sportsbook.android.viewmodels

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle

public class LifecycleObserverEffect(private val lifecycleOwner: Lifecycle, private val value: Any?, private val enabled : Boolean, private val kind : Int) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val localEnabled = enabled
        // Any nonzero kind becomes 1, so 7 gives 1.
        val localKind = if (kind == 0) 0 else 1
        val lifecycle = lifecycleOwner
        val localValue = value
        val observer = LifecycleInteractorObserver(localValue, localKind)

        // If the lifecycle is already started, ON_START is dispatched right away.
        lifecycle.addObserver(observer)

        return InteractorDisposableEffect(localEnabled, localValue, lifecycle, observer, localKind)
    }
}
