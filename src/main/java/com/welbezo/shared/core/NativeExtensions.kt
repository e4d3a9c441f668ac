package com.welbezo.shared.core

import kotlin.reflect.KClass
import kotlinx.serialization.modules.SerializersModule
import org.koin.mp.KoinPlatformTools

expect fun <T> fromJsObject(jsObject: Any, kClass: KClass<*>): T

expect fun getTimezoneDisplayName(timeZoneString: String? = null): String

// Merges the serializers of every registered SerializerModuleProvider into one module.
fun getSerializersModule(): SerializersModule {
    // Reads the global Koin context, so Koin must already be started. With no providers
    // registered, the module is empty.
    val modules = KoinPlatformTools.defaultContext().get().getAll<SerializerModuleProvider>()
        .map { it.provideSerializers() }
    return SerializersModule {
        modules.forEach { include(it) }
    }
}
