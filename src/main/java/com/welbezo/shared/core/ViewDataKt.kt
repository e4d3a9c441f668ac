package com.welbezo.shared.core

import kotlin.reflect.KClass

/**
 * Yields an empty string when s() returns null, never null.
 */
public fun buildType(type: KClass<*>): String {
    return type.simpleName ?: ""
}

/**
 * The same name as [buildType], read off the class itself.
 */
@JvmName("buildTypeOf")
public fun KClass<*>.buildType(): String = buildType(this)
