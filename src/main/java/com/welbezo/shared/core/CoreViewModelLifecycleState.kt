/*
 * Names five view model lifecycle states, declared from before start to stop.
 */
package com.welbezo.shared.core

enum class CoreViewModelLifecycleState {
    BEFORE_START,
    START,
    RESUME,
    PAUSE,
    STOP
}
