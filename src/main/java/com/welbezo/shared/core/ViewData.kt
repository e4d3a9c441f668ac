package com.welbezo.shared.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json

/**
 * Describe the base class for the bridged data classes.
 */
public interface ViewData<T> {

    // T is erased here, so the serializer is resolved from the runtime class instead
    @OptIn(InternalSerializationApi::class)
    @Suppress("TYPE_PARAMETER_AS_REIFIED", "UNCHECKED_CAST")
    public fun toJson(): String =
        Json.encodeToString(this::class.serializer() as KSerializer<ViewData<T>>, this)
}
