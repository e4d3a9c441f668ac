/*
 * Builds the view data for the What is Bonus Bets screen from the offers domain result and one
 * feature flag. invoke reads the flag, asks OffersDomainActions for the screen content, and maps
 * the success value into styled text items, bullet rows and one call-to-action button. The
 * button's label and action depend on both hasFanCash and the flag, while its style depends on
 * hasFanCash alone. The result is returned as a Flow of DataResult built by emitOnFlow.
 */
package com.welbezo.shared.offers.providers

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.flow.emitOnFlow
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.model.BonusBetDetailsViewData
import com.welbezo.shared.offers.model.WhatIsBonusBetsClientInput
import com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData
import kotlinx.coroutines.flow.Flow

class DefaultWhatIsBonusBetsViewDataProvider(
    private val offerDomain: OffersDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : WhatIsBonusBetsViewDataProvider {
    /**
     * BUTTON_ID is passed to both button templates, so the button keeps the same id whichever
     * style is chosen.
     */
    companion object {
        const val BUTTON_ID = "ctaButton"
        const val CONVERT_FAN_CASH_TO_BONUS_BETS = "Convert FanCash to Bonus Bets"
        const val VIEW_ALL_BONUS_BETS = "View all Bonus Bets"
    }

    override fun invoke(): Flow<DataResult<WhatIsBonusBetsScreenViewData, Unit>> {
        // The flag is read here, outside the emitOnFlow block, so its value is fixed when invoke
        // is called rather than when the flow is collected; picking up a later flag change needs a
        // fresh invoke.
        val convertFanCashToBonusBetEnabled = featureConfigDomainActions.configurations.convertFanCashToBonusBetEnabled
        return emitOnFlow {
            // The lambda maps only the successful whatIsBonusBets value; every field below comes
            // from that domain result.
            offerDomain.whatIsBonusBets().mapSuccess {
                val title = it.title
                val description = it.subTitle
                val buttonTitle =
                    if (it.hasFanCash && convertFanCashToBonusBetEnabled) CONVERT_FAN_CASH_TO_BONUS_BETS else VIEW_ALL_BONUS_BETS
                // The action follows the same condition as the label, so they always agree.
                val buttonAction =
                    if (it.hasFanCash && convertFanCashToBonusBetEnabled) WhatIsBonusBetsClientInput.ConvertFanCashClicked else WhatIsBonusBetsClientInput.BrowseOffersClicked
                // The style follows hasFanCash alone: active with FanCash, activeInverse
                // without.
                val featureData =
                    if (it.hasFanCash) {
                        // Example: hasFanCash true with the flag off gives the active style but
                        // the View all Bonus Bets label and the BrowseOffersClicked action.
                        ButtonTemplates(BUTTON_ID).active(
                            text = buttonTitle,
                        )
                    } else {
                        ButtonTemplates(BUTTON_ID).activeInverse(
                            text = buttonTitle,
                        )
                    }

                // Inside with(it), bullets resolves to the domain result's list, while title and
                // description resolve to the locals above, which hold the same title and subTitle
                // values.
                with(it) {
                    // Each domain bullet becomes one BonusBetDetailsViewData in the same order,
                    // keeping its iconURL; an empty bullets list gives no rows.
                    WhatIsBonusBetsScreenViewData(
                        title =
                            TextItemViewData(
                                text = title,
                                typography = Typography.H1,
                            ),
                        subtitle =
                            TextItemViewData(
                                text = description,
                                typography = Typography.H5,
                            ),
                        bullets =
                            bullets.map { offer ->
                                BonusBetDetailsViewData(
                                    title =
                                        TextItemViewData(
                                            text = offer.title,
                                            typography = Typography.P2_SemiBold,
                                        ),
                                    subtitle =
                                        TextItemViewData(
                                            text = offer.description,
                                            typography = Typography.P2,
                                        ),
                                    iconURL = offer.iconURL,
                                )
                            },
                        ctaButton =
                            ButtonWithAction<WhatIsBonusBetsClientInput>(
                                button = featureData,
                                action = buttonAction,
                            ),
                    )
                }
            }
        }
    }
}
