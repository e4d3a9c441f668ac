/*
 * Resolves an instance of a given class from a fixed-id Koin scope, then closes that scope.
 */
package com.welbezo.shared.di

import kotlin.reflect.KClass
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

open class MFAScreenInteractorScopedProvider<T>(private val clazz: KClass<*>) {
    fun get(args: Any? = null): T {
        val koin = GlobalContext.get()

        val scope = koin.getOrCreateScope("MFAScreenInteractor", named("MFAScreenInteractor"))
        val result: T = scope.get(clazz, null) { parametersOf(args) }
        // Each call therefore starts with a fresh scope, and scoped instances do not carry over
        // between get() calls.
        scope.close()
        return result
    }
}
