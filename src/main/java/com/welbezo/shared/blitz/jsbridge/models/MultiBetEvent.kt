/*
 * Models the bet slip messages that arrive over the bridge. MultiBetEventSerializer decodes them
 * and picks the subtype from the command field.
 */
package com.welbezo.shared.blitz.jsbridge.models

import kotlinx.serialization.Serializable

@Serializable(with = MultiBetEventSerializer::class)
sealed class MultiBetEvent {

    /**
     * Every field is nullable and defaults to null, so a message that leaves any of them out still
     * decodes.
     */
    @Serializable
    data class AddToBetslip(
        val command: String? = null,
        val marketId: String? = null,
        val sportsbookMarketId: String? = null,
        val sportsbookSelectionId: String? = null,
        val decimalPrice: Double? = null,
    ) : MultiBetEvent()

    @Serializable
    data object OpenBetslip : MultiBetEvent()

    @Serializable
    data object CloseBetslip : MultiBetEvent()

    @Serializable
    data object NoEvent : MultiBetEvent()
}
