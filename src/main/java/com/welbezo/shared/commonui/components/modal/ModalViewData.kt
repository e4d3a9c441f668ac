/*
 * Holds the serializable content of a modal: title and description text, a required primary
 * button, and optional extras such as a second button, a background image, HTML text, a checkbox
 * and the description's alignment.
 */
package com.welbezo.shared.commonui.components.modal

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextHorizontalAlignment
import com.welbezo.shared.core.commonui.CheckboxViewData
import kotlinx.serialization.Serializable

/**
 * Only button has no default, so every instance and every decoded payload must supply it; topText
 * defaults to whatever title holds, and is null only when passed explicitly.
 */
@Serializable
data class ModalViewData(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val button: ButtonViewData,
    val secondaryButton: ButtonViewData? = null,
    val topText: String? = title,
    val styleText: TextGroupRowViewData? = null,
    val backgroundImage: String? = null,
    val htmlDescription: String? = null,
    val checkboxViewData: CheckboxViewData? = null,
    val descriptionHorizontalAlignment: TextHorizontalAlignment? = null
)
