/*
 * Returns a new scope with only a fresh Job; the receiver's context is not inherited.
 */
package com.welbezo.shared.core.test

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun CoroutineScope.createTestScope(): CoroutineScope {
    val job = Job()
    return CoroutineScope(job)
}
