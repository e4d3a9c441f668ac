/*
 * Wraps an observer and passes on only the first value after setPending arms it, so each arming
 * delivers at most one value.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.core.base

import androidx.lifecycle.Observer

internal class PendingEventObserver<T>(val observer: Observer<in T>): Observer<T> {

    private var pending = false

    override fun onChanged(value: T) {
        if (pending) {
            pending = false
            observer.onChanged(value)
        }
    }

    fun setPending() {
        pending = true
    }
}
