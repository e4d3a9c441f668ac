/*
 * Runs the action at once, then holds the shared job slot for the delay before clearing it, which
 * lets DebounceHandler accept calls again.
 */
package com.velvetec.idcomplysdk.utils

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class DebounceCoroutine(
    private val action: (Any) -> Unit,
    private val value: Any,
    private val delay: Long,
    private val jobRef: Ref.ObjectRef<Job?>,
) {

    suspend fun run() {
        action(value)
        delay(delay)
        jobRef.element = null
    }
}
