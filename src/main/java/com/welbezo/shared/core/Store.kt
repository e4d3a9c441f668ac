/*
 * Holds state as a StateFlow and accepts actions through dispatch.
 */
package com.welbezo.shared.core

import kotlinx.coroutines.flow.StateFlow

public interface Store<STATE, ACTION> {

    public val storeState: StateFlow<STATE>

    public fun dispatch(action: ACTION)
}
