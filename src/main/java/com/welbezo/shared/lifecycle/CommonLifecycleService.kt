/*
 * Lets the client push lifecycle transitions into the shared LifecycleRepository, with each method
 * writing one LifecycleState. A static get() fetches the service from the global Koin context.
 */
package com.welbezo.shared.lifecycle

import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.lifecycle.domain.repository.LifecycleRepository
import com.welbezo.lifecycle.domain.repository.LifecycleRepositoryImpl
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class CommonLifecycleService(private val lifecycleRepository: LifecycleRepository) : KoinComponent {

    /**
     * Each transition casts the repository to LifecycleRepositoryImpl, so any other
     * LifecycleRepository implementation throws ClassCastException here.
     */
    fun start() {
        (lifecycleRepository as LifecycleRepositoryImpl).setState(LifecycleState.STARTED)
    }

    fun resume() {
        (lifecycleRepository as LifecycleRepositoryImpl).setState(LifecycleState.RESUMED)
    }

    fun pause() {
        (lifecycleRepository as LifecycleRepositoryImpl).setState(LifecycleState.PAUSED)
    }

    fun destroy() {
        (lifecycleRepository as LifecycleRepositoryImpl).setState(LifecycleState.DESTROYED)
    }

    companion object {
        /**
         * Resolves the service from the global Koin context. It throws IllegalStateException if
         * Koin has not been started.
         */
        fun get() = GlobalContext.getOrNull()?.get<CommonLifecycleService>()
            ?: error("KoinApplication has not been started")
    }
}
