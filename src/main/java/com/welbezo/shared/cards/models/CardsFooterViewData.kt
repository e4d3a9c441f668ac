/*
 * Models the footer a cards screen shows: one button, two buttons, or none, where each button
 * triggers a ScreenInputAction and text can optionally be centered.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed and serializable, the encoded form records which footer subclass it
 * is alongside its fields.
 */
@Serializable
sealed class CardsFooterViewData {

    @Serializable
    data class OneButtonFooterViewData(
        val button: ButtonWithAction<ScreenInputAction>,
        val centeredText: TextGroupRowViewData? = null
    ) : CardsFooterViewData()

    /**
     * Left and right buttons are named fields rather than a list, so their placement is fixed.
     */
    @Serializable
    data class TwoButtonsFooterViewData(
        val leftButton: ButtonWithAction<ScreenInputAction>,
        val rightButton: ButtonWithAction<ScreenInputAction>,
        val centeredText: TextGroupRowViewData? = null
    ) : CardsFooterViewData()

    // Not serializable; the sealed serializer covers only the button footers.
    data object None : CardsFooterViewData()
}
