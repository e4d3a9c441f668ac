/*
 * Builds the FanCash row shown on the betslip, whose action type is always NoAction. When the
 * ineligible flag is set, the title is an "ineligible" label and the earn rate is ignored.
 * Otherwise the rate becomes a percentage label, with a caret icon comparing it to the previous
 * rate.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.FancashEarnRate
import com.welbezo.shared.commonui.components.asTextGroupViewDataForFanCash
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.removeDecimalValuesIfZero
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.models.BetslipActionViewData
import com.welbezo.shared.feature.betslip.core.models.BetslipActionViewData.Companion.toTextGroupViewDataForFanCash

class DefaultFancashActionProvider : FancashActionProvider {
    /**
     * showIneligibleBadge takes precedence, so showFancashText and every field of fancashEarnRate
     * matter only when it is false.
     */
    override fun invoke(
        fancashEarnRate: FancashEarnRate,
        showIneligibleBadge: Boolean,
        showFancashText: Boolean
    ): BetslipActionViewData {
        return BetslipActionViewData(
            title =
                if (showIneligibleBadge) {
                    "ineligible".asTextGroupViewDataForFanCash(true)
                } else {
                    // A zero rate yields no FanCash badge at all
                    with(fancashEarnRate.rate) {
                        // The rate is treated as a fraction and scaled by 100 before formatting;
                        // for example, 0.05 becomes 5.0, then is formatted and has any zero
                        // decimals dropped, and "%" is appended.
                        if (this == 0.0) "" else "${(this * 100).toCurrencyString().removeDecimalValuesIfZero()}%"
                    }.takeIf { it.isNotEmpty() }?.let {
                        it.toTextGroupViewDataForFanCash(
                            showFancashText = showFancashText,
                            animationVisible = fancashEarnRate.showRateChange,
                            trailingIcon =
                                when {
                                    // The caret needs a previous rate to compare against: no
                                    // previous rate or an unchanged rate gives no icon, a higher
                                    // rate gives the green up caret, and a lower rate gives the
                                    // red down caret.
                                    fancashEarnRate.previousRate == null -> null
                                    fancashEarnRate.rate == fancashEarnRate.previousRate -> null
                                    fancashEarnRate.rate > fancashEarnRate.previousRate ?: 0.0 -> CommonIcon.GREEN_UP_CARET
                                    else -> CommonIcon.RED_DOWN_CARET
                                },
                            iconTextPadding = 2.0,
                        )
                    }
                },
            actionType = BetslipAction.NoAction,
        )
    }
}
