/*
 * Builds the stake container for one bet: a to-win input and a wager input, both taken from the
 * BetStake. Each input carries its raw float value and a currency-formatted string. Both start
 * EMPTY and unfocused, and both are disabled for any status other than ACTIVE. Ids prefix the bet
 * id with "toWin:" or "wager:", so the two inputs of a bet stay distinct, as do inputs of
 * different bets. Only the wager input has a message, built by getStakeMessage with the label
 * "Wager".
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.betslip.core.domain.models.BetStake
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.commonui.components.StakeContainer
import com.welbezo.shared.commonui.components.StakeInputState
import com.welbezo.shared.commonui.components.StakeInputViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.toCoreFloat
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.feature.betslip.core.generators.BetInputHelper
import com.welbezo.shared.feature.betslip.core.generators.DefaultBetInputHelper

/**
 * getStakeMessage comes from the BetInputHelper interface, which is delegated to a
 * DefaultBetInputHelper that each provider instance creates for itself.
 */
class DefaultStakeContainerProvider : StakeContainerProvider, BetInputHelper by DefaultBetInputHelper() {
    override fun invoke(
        betStake: BetStake,
        betId: String,
        betStatus: BetStatus,
        appliedOffer: BetOfferData?
    ): StakeContainer = StakeContainer(
        winInputViewData = StakeInputViewData(
            id = "toWin:$betId",
            floatAmount = betStake.toWin.toCoreFloat(),
            amount = betStake.toWin.formatToCurrency(true).toString(),
            message = null,
            state = StakeInputState.EMPTY,
            infoModal = null,
            disabled = betStatus != BetStatus.ACTIVE,
            focused = false
        ),
        wagerInputViewData = StakeInputViewData(
            id = "wager:$betId",
            floatAmount = betStake.wager.toCoreFloat(),
            amount = betStake.wager.formatToCurrency(true),
            message = TextGroupRowViewData(getStakeMessage(betStake, "Wager").asTextGroupViewData().asList()),
            state = StakeInputState.EMPTY,
            infoModal = null,
            disabled = betStatus != BetStatus.ACTIVE,
            focused = false
        )
    )
}
