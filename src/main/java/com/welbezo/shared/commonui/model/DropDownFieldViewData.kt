/*
 * Drop-down field state: title, choices, current value and nullable error text; enabled defaults
 * to true.
 */
package com.welbezo.shared.commonui.model

data class DropDownFieldViewData(
    val id: String,
    val title: String,
    val currentValue: String,
    val values: List<String>,
    val errorInfo: String?,
    val enabled: Boolean = true
)
