/*
 * Looks up an instance by runtime class in the global Koin context and casts it to T.
 */
package com.welbezo.shared.core.di

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

internal open class ExternalKoinProvider<T>(private val clazz: KClass<*>) : KoinComponent {
    @Suppress("UNCHECKED_CAST")
    fun getInstance(): T {
        // The cast is unchecked, so a wrong T fails where the result is used.
        return getKoin().get<Any>(clazz) as T
    }

    override fun getKoin(): Koin = GlobalContext.get()
}
