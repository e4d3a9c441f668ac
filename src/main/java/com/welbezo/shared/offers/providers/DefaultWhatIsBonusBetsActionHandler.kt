/*
 * Maps client inputs from the bonus bets explainer to actions. Converting fan cash navigates into
 * the fan cash flow at its bonus bets destination, browsing offers navigates to BrowseOffers with
 * "BONUS_BET", Done dismisses and None does nothing.
 */
package com.welbezo.shared.offers.providers

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.offers.model.WhatIsBonusBetsAction
import com.welbezo.shared.offers.model.WhatIsBonusBetsClientInput

import kotlin.Unit

class DefaultWhatIsBonusBetsActionHandler(
    override val consumer: (WhatIsBonusBetsAction) -> Unit
) : WhatIsBonusBetsActionHandler {

    override fun handleAction(input: WhatIsBonusBetsClientInput) {
        when (input) {
            // This branch calls consumer directly, while Done and BrowseOffersClicked go through
            // emitAction.
            WhatIsBonusBetsClientInput.ConvertFanCashClicked -> {
                consumer(
                    WhatIsBonusBetsAction.Navigate(
                        path = NavigationPath.FanCashFlow(
                            initialDestination = NavigationPath.FanCashFlow.Destination.BONUS_BETS
                        )
                    )
                )
            }
            WhatIsBonusBetsClientInput.Done -> {
                emitAction(WhatIsBonusBetsAction.Dismiss)
            }
            WhatIsBonusBetsClientInput.BrowseOffersClicked -> {
                emitAction(
                    WhatIsBonusBetsAction.Navigate(
                        path = NavigationPath.BrowseOffers("BONUS_BET")
                    )
                )
            }

            WhatIsBonusBetsClientInput.None -> {}
        }
    }
}
