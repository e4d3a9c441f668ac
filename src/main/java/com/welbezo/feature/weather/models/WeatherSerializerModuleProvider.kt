/*
 * Supplies the feature's serializers module, which registers ToggleTemperature as a polymorphic
 * subclass of Any.
 */
package com.welbezo.feature.weather.models

import com.welbezo.shared.core.SerializerModuleProvider
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

class WeatherSerializerModuleProvider : SerializerModuleProvider {
    override fun provideSerializers(): SerializersModule {
        return actionInputModule()
    }

    private fun actionInputModule() = SerializersModule {
        // A value typed as Any is written with its serial name and read back as ToggleTemperature.
        polymorphic(Any::class) {
            subclass(ToggleTemperature::class, ToggleTemperature.serializer())
        }
    }
}
