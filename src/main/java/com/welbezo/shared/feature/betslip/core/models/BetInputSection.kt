/*
 * Models the betslip's stake-entry area as one of two variants, each holding a wager and
 * implementing BaseViewData so that it can supply string equality checks.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.BaseViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

sealed class BetInputSection {
    abstract val wager: StakeViewData

    data class IncrementInputsSection(
        val increments: List<ButtonWithAction<BetslipActionInput>>,
        override val wager: StakeViewData,
        override val weight: Float? = null
    ) : BetInputSection(), BaseViewData {
        /**
         * Yields one string per increment button, each joining that button's stringify with the
         * wager's, so an empty increments list yields an empty list.
         */
        override fun provideEqualityChecks(): List<String> {
            return increments.map {
                it.button.stringify() + wager.stringify()
            }
        }
    }

    data class WagerAndToWinInputs(
        override val wager: StakeViewData,
        val toWin: StakeViewData,
        override val weight: Float? = null
    ) : BetInputSection(), BaseViewData {
        override fun provideEqualityChecks(): List<String> {
            return listOf(wager.stringify() + toWin.stringify())
        }
    }
}
