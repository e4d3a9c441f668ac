/*
 * Lets an implementer supply a SerializersModule for kotlinx.serialization.
 */
package com.welbezo.shared.core

import kotlinx.serialization.modules.SerializersModule

public interface SerializerModuleProvider {
    public fun provideSerializers(): SerializersModule
}
