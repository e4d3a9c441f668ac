/*
 * Models promo code entry input events as a closed, serializable set: one case carries the edited
 * text, and the other three are payload-free tap, focus and apply signals.
 */
package com.welbezo.shared.commonpromotionui.actionhandler

import kotlinx.serialization.Serializable

@Serializable
public sealed class PromoCodeEntryInputAction {

    /**
     * Handles action containing modified input value
     */
    public data class PromoCodeInputChanged(
        val input: String,
    ) : PromoCodeEntryInputAction()

    public data object PromoCodeCardTap : PromoCodeEntryInputAction()

    public data object PromoCodeInputFocused : PromoCodeEntryInputAction()

    public data object PromoCodeApplyPressed : PromoCodeEntryInputAction()
}
