package com.welbezo.sportsbook.android.viewmodels

import androidx.lifecycle.ViewModel

/**
 * A view model that hosts one interactor. Koin binds one per interactor type under a TypeQualifier,
 * since the type argument is erased at runtime.
 */
abstract class SingleViewModel<T> : ViewModel() {
    abstract val target: T

    val interactor: T
        get() = target
}
