/*
 * Serializable checkbox state whose text and checked flag must be supplied.
 */
package com.welbezo.shared.core.commonui

import kotlinx.serialization.Serializable

@Serializable
data class CheckboxViewData(
    val id: String = "",
    val text: String,
    val checked: Boolean,
)
