/*
 * Defines the closed set of messages a streaming socket can deliver, each variant carrying only
 * the fields its message needs. Variants without a payload are singleton data objects. Because the
 * hierarchy is sealed, a when over it can be exhaustive without an else branch.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskRejectionReason
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskStatus

/**
 * Every subtype is nested here, so adding a variant makes existing exhaustive when expressions
 * fail to compile until they handle it.
 */
sealed class StreamingSocketUpdate {
    data class AccountRegistrationStatusUpdate(
        val accountId: Long,
        val accountUpdateReason: String
    ): StreamingSocketUpdate()

    data class BalanceUpdate(
        val playableBalance: Float,
        val cashBalance: Float,
        val bonusBalance: Float,
    ): StreamingSocketUpdate()

    /**
     * Timestamp and response code may be null, but each bonus list is non-null, so an empty
     * category needs an empty list.
     */
    data class BetslipBonusUpdate(
        val timestamp: Long?,
        val responseCode: Int?,
        val straightBonuses: List<BetslipBonusAssociation>,
        val standardParlayBonuses: List<BetslipBonusAssociation>,
        val sgpBonuses: List<BetslipBonusAssociation>,
        val sgpStackBonuses: List<BetslipBonusAssociation>,
        val teaserBonuses: List<BetslipBonusAssociation>
    ): StreamingSocketUpdate()

    data class BetslipDataUpdate(
        val straightUpdates: List<StraightUpdate>,
        val parlays: List<AvailableParlay>,
        val teasers: List<TeaserTableUpdate>,
    ): StreamingSocketUpdate()

    data class DepositCompletionUpdate(
        val status: DepositCompletionSocketStatus,
        val errorCode: String,
    ): StreamingSocketUpdate()

    data object DepositThresholdTrigger: StreamingSocketUpdate()

    data object KeepAliveUpdate: StreamingSocketUpdate()

    data object LogoffEvent: StreamingSocketUpdate()

    data object UnknownUpdate: StreamingSocketUpdate()

    data class W2GEvent(
        val accountId: Long,
        val gameType: String,
        val transactionId: String,
        val payout: Int?,
        val w9Required: Boolean,
        val transactionSource: String,
    ): StreamingSocketUpdate()

    /**
     * Calling OveraskUpdate() with no arguments gives an empty betId and NONE for both status and
     * reason.
     */
    data class OveraskUpdate(
        val betId: String = "",
        val status: OveraskStatus = OveraskStatus.NONE,
        val rejectionReason: OveraskRejectionReason = OveraskRejectionReason.NONE,
    ): StreamingSocketUpdate()

    /**
     * An omitted map defaults to empty, but an explicit null stays null, so readers must handle
     * both cases.
     */
    data class BetslipFancashEarnRateUpdate(
        val timestamp: Long?,
        val responseCode: Int?,
        val betslipOfferIdToEarnRate: Map<String, Double>? = emptyMap()
    ): StreamingSocketUpdate()
}
