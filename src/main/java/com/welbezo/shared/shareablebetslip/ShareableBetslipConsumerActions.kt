/*
 * Serializable actions for the consumer; Share carries a link, an optional message and the share
 * sheet's title.
 */
package com.welbezo.shared.shareablebetslip

import kotlinx.serialization.Serializable

@Serializable
sealed class ShareableBetslipConsumerActions {
    @Serializable
    data class Share(val link: String, val message: String?, val shareSheetTitle: String) :
        ShareableBetslipConsumerActions()
}
