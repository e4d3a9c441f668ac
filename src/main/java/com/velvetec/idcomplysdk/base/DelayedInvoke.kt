/*
 * Runs an action after an optional coroutine delay; a zero delay runs it at once without
 * suspending.
 */
package com.velvetec.idcomplysdk.base

import kotlinx.coroutines.delay

internal class DelayedInvoke(
    private val delayMillis: Long,
    private val action: () -> Unit,
) {
    suspend fun invoke() {
        if (delayMillis != 0L) delay(delayMillis)
        action()
    }
}
