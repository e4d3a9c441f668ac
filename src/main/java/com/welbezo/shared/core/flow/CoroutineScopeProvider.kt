/*
 * Every provide() call returns the same shared coreScope instance.
 */
package com.welbezo.shared.core.flow

import kotlinx.coroutines.CoroutineScope

class CoroutineScopeProvider {
    fun provide(): CoroutineScope {
        return coreScope
    }
}
