/*
 * Keeps one current lifecycle state and tells each registered observer when it changes.
 */
package com.welbezo.shared.core

public class ViewModelLifecycle {
    private var state: CoreViewModelLifecycleState = CoreViewModelLifecycleState.BEFORE_START
    private val observers = mutableListOf<ViewModelLifecycleEventObserver>()

    public fun addObserver(observer: ViewModelLifecycleEventObserver) {
        observers.add(observer)
    }

    public fun updateState(newState: CoreViewModelLifecycleState) {
        // Repeating the current state notifies no one; observers are called in the order added,
        // before the new state is stored.
        if (state != newState) {
            observers.forEach { it.stateChanged(newState) }
        }
        state = newState
    }
}
