/*
 * Routes each input from the offer-selection screen to analytics, client actions, the delegated
 * promo handlers or the offer-toggling logic. A toggle reads the cached offers and selections from
 * domainActions and changes the selection through selectOffer and unselectOffer. It then enforces
 * the per-bundle and overall maxOffers limits by unselecting offers, and publishes fresh view data
 * from the provider into viewStateFlow. The domain cache is the shared state, so selections are
 * re-read after each mutation step to check the limits against the changed list.
 */
package com.welbezo.shared.chooseyourownoffer

import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.chooseyourownoffer.domain.analytics.ChooseYourOwnOfferAnalytics
import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferDomainWelcomeOffers
import com.welbezo.shared.chooseyourownoffer.model.ChooseYourOwnOfferViewData
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandler
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class DefaultChooseYourOwnOfferScreenActionHandler(
    override val consumer: (ChooseYourOwnOfferClientActions) -> Unit,
    private val viewStateFlow: MutableStateFlow<ViewState<ChooseYourOwnOfferViewData, Unit>>,
    private val acquisitionPromoActionHandler: AcquisitionPromoActionHandler,
    private val domainActions: ChooseYourOwnOfferDomainActions,
    private val analyticActions: ChooseYourOwnOfferAnalytics,
    private val provider: ChooseYourOwnOfferViewDataProvider,
    private val promoCodeEntryActionHandler: PromoCodeEntryActionHandler
) : ChooseYourOwnOfferScreenActionHandler {
    override fun handleAction(input: ChooseYourOwnOfferClientInputs) {
        when (input) {
            is ChooseYourOwnOfferClientInputs.CloseClicked -> {
                // The third argument tells a hardware back press apart from an on-screen tap.
                analyticActions.trackNavigateButtonTappedEvent("cyoo", "close", if(input.isHardwareBack) "hardware_tap" else "tap")
                emitAction(ChooseYourOwnOfferClientActions.Close)
            }

            ChooseYourOwnOfferClientInputs.ConfirmButtonClicked -> {
                analyticActions.trackOfferSubmittedEvent("cyoo")
                // Only whether an account exists decides between login and registration; the
                // current offer selection is not checked here.
                emitAction(
                    if (domainActions.accountExists) ChooseYourOwnOfferClientActions.NavigateToLogin
                    else ChooseYourOwnOfferClientActions.NavigateToRegistration
                )
            }

            is ChooseYourOwnOfferClientInputs.OfferToggled -> toggleOffer(input.id, viewStateFlow)
            is ChooseYourOwnOfferClientInputs.PromoClicked -> {
                analyticActions.trackOfferDetailsTappedEvent("cyoo", input.id)
                acquisitionPromoActionHandler.handleAction(input.action)
            }

            is ChooseYourOwnOfferClientInputs.PromoCodeEntryAction -> promoCodeEntryActionHandler.handleAction(input.action)
            ChooseYourOwnOfferClientInputs.None -> Unit
        }
    }

    private fun toggleOffer(offerId: String, viewStateFlow: MutableStateFlow<ViewState<ChooseYourOwnOfferViewData, Unit>>) {
        // With no cached offers there is nothing to validate against, so the toggle is silently
        // ignored.
        val cachedWelcomeOffers = domainActions.cachedWelcomeOffers ?: return
        //save the state prior to toggling
        val cachedSelectedOffers = domainActions.cachedSelectedOffers.map { it.offerId }

        // An unselected offer is always selected. A selected one is only removed when its offer
        // has canUnselect true, and an id missing from the offers counts as locked.
        if (!cachedSelectedOffers.contains(offerId)) {
            domainActions.selectOffer(offerId)
        } else if (cachedWelcomeOffers.getOffer(offerId)?.canUnselect == true) {
            domainActions.unselectOffer(offerId)
        } else {
            return  //bail, no further state change happened
        }

        //now see if there is a new envelope overfunded out of this selection
        val revisitedCachedSelections = domainActions.cachedSelectedOffers.map { it.offerId }

        //see which bundle was overfunded (if any)
        val bundlesReachingCapacity: List<String> = revisitedCachedSelections.mapNotNull { _ ->
            val toggledBundle: ChooseYourOwnOfferDomainWelcomeOffers.Bundle? = cachedWelcomeOffers.bundles.find {
                // The outer lambda ignores its element, so every selected id yields the same
                // result. That result is the id of the bundle holding the toggled offer if it is
                // overfull, else null. With three selections and an overfull bundle, the list
                // holds that bundle id three times.
                it.offers.any {
                    it.offerId == offerId
                }
            }
            toggledBundle?.let {
                // A bundle is overfunded when more of its offers are selected than its maxOffers.
                // For example, maxOffers 2 with three of its offers selected returns the bundle
                // id.
                if (it.offers.count {
                        revisitedCachedSelections.contains(it.offerId)
                    } > it.maxOffers) {
                    //the bundle holding the toggled offer is over its limit
                    it.id
                } else {
                    null
                }
            }
        }.toList()

        //if a bundle was overfunded, unselect its first selected offer that can be unselected
        if (bundlesReachingCapacity.isNotEmpty()) {
            // For each bundle id, the earliest offer of that bundle in the selection list with
            // canUnselect is unselected. This can be the offer just toggled on. The list used here
            // is the one read before this loop.
            bundlesReachingCapacity.forEach { bundleId ->
                cachedWelcomeOffers.bundles.find { bundleId == it.id }?.let { overfundedBundle ->
                    revisitedCachedSelections
                        .mapNotNull { selectedId ->
                            overfundedBundle.offers.find { it.offerId == selectedId }
                        }.find {
                            it.canUnselect
                        }?.let {
                            domainActions.unselectOffer(it.offerId)
                        }
                }
            }
        } else {
            //if the selection exceeds the overall limit, unselect the first selected offer that can be unselected
            if (revisitedCachedSelections.size > cachedWelcomeOffers.maxOffers) {
                // The overall limit is checked here only when no bundle overflowed. It drops the
                // first selected id, in list order, whose offer allows unselecting.
                revisitedCachedSelections.find {
                    val offer = cachedWelcomeOffers.getOffer(it)
                    offer?.canUnselect ?: false
                }?.let {
                    domainActions.unselectOffer(it)
                }
            }
        }

        // finally, if the selection still exceeds the overall limit, unselect the toggled offer
        val currentSelectedOffers = domainActions.cachedSelectedOffers.map { it.offerId }
        // Selections are re-read after the corrections. If they still exceed maxOffers, for
        // example because every other selection is locked, the toggled offer is removed whatever
        // its canUnselect says.
        if (currentSelectedOffers.size > cachedWelcomeOffers.maxOffers) {
            domainActions.unselectOffer(offerId)
        }

        // The tap event fires only when the toggled offer ended up selected. An empty selection
        // skips tracking.
        domainActions.cachedSelectedOffers.map { it.offerId }.takeIf {
            it.isNotEmpty()
        }?.contains(offerId)?.let { isChecked ->
            if (isChecked) {
                analyticActions.trackOfferTappedEvent("cyoo", offerId)
            }
        }

        // The provider builds view data from the updated domain state. A null result leaves the
        // previous view state in place.
        val viewData: ChooseYourOwnOfferViewData? = provider.invoke()
        if (viewData != null) {
            // The whole state is replaced with a loaded state, not merged with the old one.
            viewStateFlow.update { viewData.toLoadedViewState() }
        }
    }
}
