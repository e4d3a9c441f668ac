/*
 * Turns marketplace input events into actions. Offer card and details button clicks look up the
 * offer by id in the provider's data and navigate to that button's path. If the offer, card,
 * button or path is missing, they emit NoOp instead. Terms of service navigates to an external
 * path taken from feature configuration.
 */
package com.welbezo.shared.fancashmarketplace

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.CoroutineScope

class DefaultFanCashMarketplaceActionHandler(
    private val scope: CoroutineScope,
    private val provider: FanCashMarketplaceDataProvider,
    override val consumer: (FanCashMarketplaceActions) -> Unit,
    private val featureActions: FeatureConfigDomainActions,
) : FanCashMarketplaceActionHandler {
    override fun handleAction(input: FanCashMarketplaceInput) {
        // Looked up once for every input kind, including TermsOfService, which never uses it.
        val offer = provider.data.data[input.offerId]

        when (input) {
            is FanCashMarketplaceInput.OfferCardClick -> {
                val navigationPath = offer?.card?.ctaButton?.navigationPath

                // Each branch emits exactly one action, so a click with no resolvable path still
                // produces NoOp rather than nothing.
                if (navigationPath != null) {
                    emitAction(FanCashMarketplaceActions.Navigate(navigationPath))
                } else {
                    emitAction(FanCashMarketplaceActions.NoOp)
                }
            }
            is FanCashMarketplaceInput.OfferDetailsButtonClick -> {
                val navigationPath = offer?.card?.detailsButton?.navigationPath

                if (navigationPath != null) {
                    emitAction(FanCashMarketplaceActions.Navigate(navigationPath))
                } else {
                    emitAction(FanCashMarketplaceActions.NoOp)
                }
            }
            is FanCashMarketplaceInput.TermsOfService -> {
                // Read from the feature configuration on each click, so a changed terms path is
                // picked up without rebuilding the handler.
                emitAction(
                    FanCashMarketplaceActions.Navigate(
                        NavigationPath.ExternalPath(
                            featureActions.configurations.fanCashProgramTermsPath.programTermsPath
                        )
                    )
                )
            }
        }
    }
}
