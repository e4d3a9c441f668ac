package com.welbezo.shared.core

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Describe the base class for the bridged data classes.
 */
public interface ViewData<T> {

    // T is erased here, so no serializer can be resolved for it and the call fails at runtime
    @Suppress("TYPE_PARAMETER_AS_REIFIED", "UNCHECKED_CAST")
    public fun toJson(): String = Json.encodeToString(this as T)
}
