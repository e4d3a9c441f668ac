package com.welbezo.shared.core

import org.koin.core.context.GlobalContext
import kotlin.reflect.KClass

/**
 * This class is a CoreInteractor [Provider] for dependency injection.
 * It resolves an instance of [clazz] from the global Koin context.
 */
open class CoreInteractorProvider<T : Any>(private val clazz: KClass<T>) {

    fun get(): T {
        // The elvis covers only a missing global context. A missing definition fails inside get.
        return GlobalContext.getOrNull()?.get(clazz) ?: throw IllegalStateException("KoinApplication has not been started")
    }

}
