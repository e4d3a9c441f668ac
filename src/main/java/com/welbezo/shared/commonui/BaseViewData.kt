/*
 * Shared view-data contract: an optional weight, equality through StringifiedEquality, and a debug
 * label from the class name.
 */
package com.welbezo.shared.commonui

import com.welbezo.shared.core.StringifiedEquality

interface BaseViewData : StringifiedEquality {
    // TODO make this non-nullable?
    val weight: Float?
    fun debugText(): String {
        return this::class.simpleName ?: "Unknown"
    }
}
