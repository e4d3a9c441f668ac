/*
 * Supplies a SerializersModule that registers SearchResultClicked as a polymorphic subclass of
 * Any. This lets values declared as Any be encoded and decoded by their serial name.
 */
package com.welbezo.feature.weather.models

import com.welbezo.shared.core.SerializerModuleProvider
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

class WeatherSerializersModuleProvider : SerializerModuleProvider {
    override fun provideSerializers(): SerializersModule {
        return SerializersModule {
            polymorphic(Any::class) {
                subclass(SearchResultClicked::class, SearchResultClicked.serializer())
            }
        }
    }
}
