/*
 * Groups several buttons that all carry actions of the same type T.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
data class MultipleButtonsWithActions<T>(
    val buttons: List<ButtonWithAction<T>>
)
