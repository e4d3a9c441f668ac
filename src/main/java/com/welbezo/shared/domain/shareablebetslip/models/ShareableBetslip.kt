/*
 * Holds a serializable summary of a betslip for sharing and turns it into a share payload. The
 * payload keeps only the leg identifiers and where the share came from.
 */
package com.welbezo.shared.domain.shareablebetslip.models

import com.welbezo.shared.cards.domain.data.source.MyBetsBadgeSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import kotlinx.serialization.Serializable

@Serializable
data class ShareableBetslip(
    val status: MyBetsDomainStatus,
    val badge: MyBetsBadgeSourceData? = null,
    val fairPlayBadge: MyBetsBadgeSourceData.FairPlay? = null,
    val title: String,
    val wager: String,
    val payout: String,
    val cashedOut: String,
    val returned: String,
    val odds: String,
    val placed: Long,
    val fancashAmount: MyBetsBadgeSourceData.Fancash? = null,
    val bets: List<ShareableLegs>,
    val ids: List<ShareableLegIds>,
    val betPage: String,
    val league: String? = null
) {
    companion object {
        /**
         * This is an extension declared inside the companion, so callers need the companion member
         * in scope to use it.
         */
        fun ShareableBetslip.toShareData(sharedFrom: String?): ShareableBetslipData {
            // Each entry in ids becomes one leg, in the same order. The bets list is not used, and
            // empty ids give an empty payload.
            val bets = ids.map { legIds ->
                ShareableBetLegData(
                    eventId = legIds.eventId,
                    marketId = legIds.marketId,
                    selectionId = legIds.selectionId,
                )
            }
            // sharedFrom is passed through unchanged, including null.
            return ShareableBetslipData(
                legs = bets,
                sharedFrom = sharedFrom,
            )
        }
    }
}
