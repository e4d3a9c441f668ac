/*
 * Resolves an instance of the stored class from Koin. The two get overloads use the global Koin
 * context and pass either one null parameter or an action callback as the only parameter.
 * atrOnlyGet passes the callback in the same way but resolves from the Koin instance it is called
 * on.
 */
package com.welbezo.shared.core

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

open class ActionsCoreInteractorProvider<T, ACTION_CONSUMER>(private val clazz: KClass<*>) {

    /**
     * Gets [clazz] from Koin.
     */
    fun get(): T {
        // Supplies exactly one parameter, null, so definitions that read one parameter still
        // receive a value.
        return GlobalContext.get().get(
            clazz,
            parameters = { parametersOf(null) }
        )
    }

    /**
     * As a member extension, it can be called only where this provider is in scope.
     */
    fun Koin.atrOnlyGet(actions: (ACTION_CONSUMER) -> Unit): T {
        return get(
            clazz,
            parameters = { parametersOf(actions) }
        )
    }

    fun get(actions: (ACTION_CONSUMER) -> Unit): T {
        return GlobalContext.get().get(
            clazz,
            parameters = { parametersOf(actions) }
        )
    }

    companion object {
        /** The Koin parameters of get(actions) and Koin.atrOnlyGet(actions): the action callback alone. */
        @JvmStatic
        fun createGetParameters(actions: Function1<*, Unit>) = parametersOf(actions)

        @JvmStatic
        fun createAtrOnlyParameters(actions: Function1<*, Unit>) = parametersOf(actions)
    }
}
