package com.welbezo.shared.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

/**
 * Returns text such as:
 * "Ineligible for {promoName} if cashed out now.
 * However, it's possible promos may still be applied on other bets."
 * The text can contain any or all of the following [promoName], [potentialFanCash], and [profitBoostApplied].
 *
 * If a property is 'null' (or false) it indicates it is not applicable and should be omitted from
 * the text displayed.
 */
class DefaultGetCashoutWarningUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : GetCashoutWarningUseCase {

    /**
     * The configuration is read on every call, so a change takes effect on the next invocation.
     */
    private fun betslipPromosEnabled(): Boolean = featureConfigDomainActions.configurations.betslipPromosEnabled

    override fun invoke(
        isLive: Boolean,
        potentialFanCash: String?,
        profitBoostApplied: Boolean,
        promoName: String?,
    ): String? {
        // The live branch never reads potentialFanCash, so FanCash is never mentioned.
        if (isLive) {
            /*
                Live case
             */
            if(promoName != null) return "Ineligible for $promoName if cashed out now. $PROMOS_MAY_BE_APPLIED"

            // Empty text becomes null. For example, live with promos enabled and no boost shows no
            // warning.
            return buildString {
                if (betslipPromosEnabled()) {
                    if (profitBoostApplied) {
                        append("Profit boost will not be returned.")
                    }
                } else {
                    append("Ineligible for some promos, if cashed out now.")
                    if (profitBoostApplied) {
                        append(" Profit boost will not be returned.")
                    }
                }
            }.takeIf { it.isNotEmpty() }
        } else {
            /*
                Pregame case
             */
            if(promoName != null) return buildString {
                // A known promoName takes precedence, and profitBoostApplied is then left out of
                // the text.
                append("Ineligible for $promoName")
                if(potentialFanCash != null) {
                    append(" and $potentialFanCash FanCash")
                }
                append(" if cashed out now. $PROMOS_MAY_BE_APPLIED")
            }

            // Pregame, promos enabled, FanCash "5" and a boost gives "Ineligible for 5 FanCash, if
            // cashed out now. Profit boost will not be returned."
            return buildString {
                if (betslipPromosEnabled()) {
                    if (potentialFanCash != null) {
                        append("Ineligible for $potentialFanCash FanCash, if cashed out now.")
                    }
                    if (profitBoostApplied) {
                        // The space is added only when a FanCash sentence comes before it.
                        if (potentialFanCash != null) {
                            append(" ")
                        }
                        append(PROFIT_BOOST_NOT_RETURNED)
                    }
                } else {
                    // With betslip promos disabled, the text is never empty, so a warning is
                    // always returned.
                    append("Ineligible for some promos, ")
                    if (potentialFanCash != null) {
                        append("including $potentialFanCash FanCash, ")
                    }
                    append("if cashed out now.")
                    if (profitBoostApplied) {
                        append(" Profit boost will not be returned.")
                    }
                }
            }.takeIf { it.isNotEmpty() }

        }
    }

    companion object {
        const val PROMOS_MAY_BE_APPLIED = "However, it's possible promos may still be applied on other bets."
        const val DEFAULT_LIVE = "Ineligible for some promos, if cashed out now."
        const val PROFIT_BOOST_NOT_RETURNED = "Profit boost will not be returned."
    }
}
