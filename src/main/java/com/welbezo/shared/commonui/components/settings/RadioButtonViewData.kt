/*
 * One radio option, identified by a key of type T, with an optional title and description.
 */
package com.welbezo.shared.commonui.components.settings

data class RadioButtonViewData<T>(
    val key: T,
    val title: String? = null,
    val description: String? = null,
)
