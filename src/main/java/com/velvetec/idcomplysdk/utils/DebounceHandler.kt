/*
 * Leading-edge debounce: a call launches the action only when the shared reference holds no job,
 * and calls made while a job is recorded are dropped, not queued.
 */
package com.velvetec.idcomplysdk.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class DebounceHandler(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val coroutineScope: CoroutineScope,
    private val action: (Any) -> Unit,
    private val delay: Long
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        if (jobRef.element == null) {
            jobRef.element = coroutineScope.launch {
                DebounceCoroutine(action, value, delay, jobRef).run()
            }
        }
    }

}
