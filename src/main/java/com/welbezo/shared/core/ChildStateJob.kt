/*
 * Records a coroutine block with its lifecycle state and a replaceable, nullable job.
 */
package com.welbezo.shared.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

data class ChildStateJob(
    var job: Job?,
    val state: CoreViewModelLifecycleState,
    val block: suspend CoroutineScope.() -> Unit
)
