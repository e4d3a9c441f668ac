/*
 * Turns a bet's betslip messages into checkmark-icon additional actions that carry no action. It
 * does this only when the betslip-messages feature flag is on and the bet has at least one
 * message; otherwise it returns null rather than an empty list.
 */
package com.welbezo.shared.mybets.model

import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetslipMessageType
import com.welbezo.shared.mybets.MyBetsAdditionalAction
import com.welbezo.shared.mybets.MyBetsAdditionalActionDisplayTextIcon
import com.welbezo.shared.mybets.MyBetsAdditionalBetAction

internal class DefaultPromosAppliedDisplayCreator(
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
) : PromosAppliedDisplayCreator {
    override fun invoke(betData: BetData): List<MyBetsAdditionalAction>? =
        if (featureFlagsDomainActions.featureFlags.betslipMessagesEnabled && betData.betSlipMessages.isNotEmpty()) {
            // FAN_CASH messages are dropped after the check, so a bet with only FAN_CASH messages
            // gives an empty list, not null.
            betData.betSlipMessages
                .filter { it.type != BetslipMessageType.FAN_CASH }
                .map { betslipMessage ->
                    MyBetsAdditionalAction(
                        displayText = betslipMessage.message,
                        actionType = MyBetsAdditionalBetAction.None(),
                        icon = MyBetsAdditionalActionDisplayTextIcon.CHECKMARK,
                    )
                }
        } else {
            null
        }
}
