package com.welbezo.shared.core

import kotlin.reflect.KClass
import kotlinx.serialization.modules.SerializersModule
import org.koin.mp.KoinPlatformTools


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
