package com.welbezo.shared.commonpromotionui.actionhandler

import kotlinx.serialization.Serializable

/**
 * Sealed, so a when over these actions is exhaustive without an else branch.
 */
@Serializable
public sealed class PromoCodeEntryScreenAction {

    /**
     * Requests a refresh of the Promo Code Entry Screen
     */
    public data object RefreshScreen : PromoCodeEntryScreenAction()
}
