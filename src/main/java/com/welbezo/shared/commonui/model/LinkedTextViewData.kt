/*
 * Serializable text that holds HTML and Markdown forms, plus an optional typography and action.
 */
package com.welbezo.shared.commonui.model

import com.welbezo.shared.commonui.components.Typography
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
class LinkedTextViewData(
    val htmlText: String,
    val mdText: String,
    val typography: Typography = Typography.NONE,
    @Polymorphic
    val action: Any? = null,
)
