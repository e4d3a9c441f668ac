package com.welbezo.shared.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CoreViewModelScope(
    override val coroutineContext: CoroutineContext
) : CoroutineScope, ViewModelLifecycleEventObserver {

    private var _currentState = CoreViewModelLifecycleState.BEFORE_START
    private val parentStateJobs = mutableMapOf<CoreViewModelLifecycleState, ParentStateJob>()

    private fun addToJobs(state: CoreViewModelLifecycleState, block: suspend CoroutineScope.() -> Unit) {
        val parentStateJob = parentStateJobs[state] ?: ParentStateJob(null, mutableListOf())
        val childStateJob = ChildStateJob(null, state, block)
        parentStateJob.childStateJobs.add(childStateJob)
        parentStateJobs[state] = parentStateJob
        // If the scope is in, for instance, the resume state, and the user schedules coroutines to launch when resumed,
        // they should get started without having to wait for the next state change to happen. To do that we call
        // stateChanged with the current state.
        stateChanged(_currentState)
    }

    fun launchWhenResumed(block: suspend CoroutineScope.() -> Unit) {
        addToJobs(CoreViewModelLifecycleState.RESUME, block)
    }

    fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit) {
        addToJobs(CoreViewModelLifecycleState.START, block)
    }

    override fun stateChanged(newState: CoreViewModelLifecycleState) {
        _currentState = newState

        // PAUSE and STOP cancel the parent job of every registered state, whatever state it was
        // registered for.
        if (newState != CoreViewModelLifecycleState.PAUSE && newState != CoreViewModelLifecycleState.STOP) {
            parentStateJobs.filter {
                // Enum values compare by declaration order, so entering a state also launches jobs
                // registered for every state declared at or before it.
                it.key <= newState
            }.forEach {
                val parentJob = it.value
                // A cancelled SupervisorJob cannot take new children, so it is replaced before
                // relaunching.
                if (parentJob.job != null && parentJob.job?.isCancelled == true) {
                    // Make a new parent job
                    parentJob.job = SupervisorJob()
                } else if (parentJob.job == null) {
                    parentJob.job = SupervisorJob()
                }
                
                parentJob.childStateJobs.forEach { childJob ->
                    if (childJob.job == null || childJob.job?.isCancelled == true) {
                        childJob.job = Job(parentJob.job)
                        // The child job replaces this scope's Job, so only state changes cancel
                        // these coroutines.
                        launch(backgroundDispatcher + requireNotNull(childJob.job)) {
                            childJob.block.invoke(this)
                        }
                    }
                }
            }
        } else {
            // Cancel all of the jobs
            parentStateJobs.values.forEach {
                it.job?.cancel()
            }
        }
    }

}
