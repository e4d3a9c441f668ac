package com.welbezo.shared.core

import com.welbezo.shared.core.flow.sharedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * This base class follows the naming convention that business logic classes
 * should have a name ending with the word interactor in order to supply
 * creation mechanisms appropriate for each platform.
 * Business logic classes as "Interactor" must be  part of the base interface
 */
open class CoreInteractor : KoinComponent {
    /**
     * A [kotlinx.coroutines.Job] which will automatically be cancelled when [stop] is called.
     * This can be used for launching coroutines within high level scopes such as Dispatchers.Main,
     * or Dispatchers.Default. The [Job] is mainly useful for making those main scopes
     * "lifecycle aware" by automatically cancelling their coroutines when [stop] is called.
     */
    val viewModelJob: Job by lazy { SupervisorJob() }

    /**
     * Separate from viewModelJob, so cancelling viewModelJob in stop does not cancel coroutines on
     * coreViewModelScope.
     */
    private val job = SupervisorJob()

    val coreViewModelScope = CoreViewModelScope(
        Dispatchers.Default + job
    )

    /**
     * Declared before the init block because initializers run in order; declared after it,
     * lifecycle would still be null when init runs.
     */
    private val lifecycle = ViewModelLifecycle()

    init {
        // Registered at construction so the scope sees every state change made by start and stop.
        lifecycle.addObserver(coreViewModelScope)
    }

    private var corePublisher: MutableList<CorePublisher<*>> = mutableListOf()

    /**
     * A coroutine scope configured on the [Dispatchers.Main] with a supervisor job and automatic
     * cancellation on [stop] being called.
     */
    val coreScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main.immediate + viewModelJob) }

    /**
     * A coroutine scope configured on the [Dispatchers.Default] with a supervisor job and automatic
     * cancellation on [stop] being called.
     *
     * This scope should be used for all long running work that needs to be launched off the main
     * thread.
     */
    val backgroundScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Default + viewModelJob) }

    /**
     * WARNING: this is for use with a [CoreInteractor], not a native [ViewModel]
     * Ensures the values inside this flow are published in a lifecycle conscious manner such that
     * they are collected once the interactor is started and dispatched on the main thread.
     *
     * This extension creates a new [CorePublisher] wrapper object around the flow and will use that
     * whenever the property is touched. This allows the flow to be declared normally like:
     *
     * ```
     * private val someInformation = metadataRepository.information.flowWhenStarted(initial = "")
     * ```
     */
    fun <T : Any> Flow<T>.flowWhenStarted(initial: T): CorePublisher<T> {
        val newFlow = sharedFlow<T>(1)
        // Upstream collection waits until start has moved the lifecycle to START.
        coreViewModelScope.launchWhenStarted {
            this@flowWhenStarted.collect { newFlow.tryEmit(it) }
        }
        // Subscribers read initial until the upstream emits. Each call adds another publisher to
        // the list.
        return newFlow.toCorePublisher(CoroutineScope(Dispatchers.Main), initial)
            .also { corePublisher.add(it) }
    }

    /**
     * WARNING: this is for use with a [CoreInteractor], not a native [ViewModel]
     * Marks the lifecycle as started so that work registered through `launchWhenStarted` can run.
     */
    open fun start() {
        lifecycle.updateState(CoreViewModelLifecycleState.START)
    }

    /**
     * WARNING: this is for use with a [CoreInteractor], not a native [ViewModel]
     * Cleans up internal resources and cancels coroutines if necessary.
     */
    open fun stop() {
        // The lifecycle goes to STOP before the scopes are cancelled.
        lifecycle.updateState(CoreViewModelLifecycleState.STOP)

        // coreScope and backgroundScope share viewModelJob, so these three calls cancel one job.
        // The scopes are lazy, so calling stop creates them if they were never used. A later start
        // does not revive them.
        coreScope.cancel()
        backgroundScope.cancel()
        viewModelJob.cancel()
    }

    /**
     * Resolves dependencies from the global context, which throws if Koin has not been started.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
