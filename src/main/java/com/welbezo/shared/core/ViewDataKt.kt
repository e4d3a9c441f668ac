package com.welbezo.shared.core

import kotlin.reflect.d

/**
 * Yields an empty string when s() returns null, never null.
 */
public fun buildType(type: d): String {
    return type.s() ?: ""
}
