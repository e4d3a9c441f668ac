/*
 * Receives the new state from ViewModelLifecycle whenever that state changes.
 */
package com.welbezo.shared.core

public interface ViewModelLifecycleEventObserver {
    public fun stateChanged(newState: CoreViewModelLifecycleState)
}
