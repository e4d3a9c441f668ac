package com.welbezo.shared.cards.models

import com.welbezo.shared.core.SerializerModuleProvider
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * Implementation of the SerializerModuleProvider interface that registers
 * [CardScreenDisplayContent] as a polymorphic subclass of [Any].
 */
public class CardScreenViewDataSerializerModule : SerializerModuleProvider {
    /**
     * Values declared as Any serialize polymorphically only when their concrete class, here
     * CardScreenDisplayContent, is registered under Any.
     */
    override fun provideSerializers(): SerializersModule {
        return SerializersModule {
            polymorphic(Any::class) {
                subclass(CardScreenDisplayContent::class)
            }
        }
    }
}
