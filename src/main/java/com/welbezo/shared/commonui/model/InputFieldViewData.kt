/*
 * Serializable view state for one input field, where optional display settings have defaults.
 */
package com.welbezo.shared.commonui.model

import kotlinx.serialization.Serializable

@Serializable
data class InputFieldViewData(
    val id: String,
    val title: String,
    val type: InputFieldType,
    val value: String,

    val errorInfo: String?,

    val enabled : Boolean = true,
    val icon: InputAlertIcon = InputAlertIcon.NONE,
    val maxLength: Int = Int.MAX_VALUE,
    val placeholder : String? = null,
    val allowShowError : Boolean = false,
){
    /**
     * True only when allowShowError is true and errorInfo is non-null, and it is computed once at
     * construction.
     */
    val shouldShowError = if(allowShowError) errorInfo != null else false
}
