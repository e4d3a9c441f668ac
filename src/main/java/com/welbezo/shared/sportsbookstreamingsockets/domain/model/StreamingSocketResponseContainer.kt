/*
 * Models one decoded streaming socket message as a set of optional typed payloads, each read from
 * its own top-level JSON key. Whichever keys a message carries fill the matching fields and the
 * rest stay null, so code reading it tells the message kind by which fields are non-null.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName gives the exact JSON key, which can differ from the property name (for example
 * "Response" fills keepAliveResponse). The null defaults let kotlinx.serialization decode a
 * message that lacks any key instead of failing.
 */
@Serializable
data class StreamingSocketResponseContainer(
    @SerialName("BetslipOfferMessage") val betslipData: StreamingSocketBetslipDataResponse? = null,
    @SerialName("Response") val keepAliveResponse: StreamingSocketKeepAliveResponse? = null,
    @SerialName("DepositCompletionUpdate") val depositCompletionUpdate: DepositCompletionUpdate? = null,
    @SerialName("AccountBalanceUpdate") val accountBalanceUpdate: AccountBalanceUpdate? = null,
    @SerialName("LogoffAccountEvent") val logoffAccountEvent: LogoffAccountEvent? = null,
    @SerialName("DepositThresholdTrigger") val depositThresholdTrigger: DepositThresholdTrigger? = null,
    @SerialName("W2GEvent") val w2gEvent: StreamingSocketW2GEvent? = null,
    @SerialName("BetslipOfferBonusEligibilityMessage") val betslipBonusEligibilityMessage: StreamingSocketBetslipBonusEligibilityResponse? = null,
    @SerialName("BetslipOfferFanCashMessage") val betslipFanCashMessage: StreamingSocketBetslipFanCashMessage? = null,
    @SerialName("AccountRetriggerRegistrationEvent") val accountRegistrationStatusUpdateEvent: AccountRegistrationStatusUpdateEvent? = null,
    @SerialName("OveraskBetUpdate") val overaskUpdate: OveraskStatusUpdate? = null
)
