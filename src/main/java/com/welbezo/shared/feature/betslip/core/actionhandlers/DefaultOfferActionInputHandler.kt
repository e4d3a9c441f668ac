/*
 * Routes offer input from the betslip UI to operators. Metadata and offers-list toggles go to the
 * metadata operator, and toggling an offer becomes a ToggleOfferUpdate on the betslip operator.
 * When the offer needs an opt-in, the handler first sends a Loading result and launches the
 * promotion opt-in in the given coroutine scope. On success it sends Success and then applies the
 * toggle with the returned offer data; on failure it sends Failure and does not toggle. Showing
 * the offers list and toggling an offer both hide the keyboard first.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

import com.welbezo.shared.betslip.core.domain.helpers.BetslipPromotionsActions
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.operator.BetslipOperator
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.feature.betslip.core.operators.KeyboardVisibilityOperator
import com.welbezo.shared.feature.betslip.core.operators.OfferMetadataToggleOperator
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultOfferActionInputHandler(
    private val offerMetadataToggleOperator: OfferMetadataToggleOperator,
    private val betslipOperator: BetslipOperator,
    private val betslipPromotionsActions: BetslipPromotionsActions,
    private val coroutineScope: CoroutineScope,
    private val keyboardVisibilityOperator: KeyboardVisibilityOperator,
) : OfferActionInputHandler {


    /**
     * The input must be a ToggleOffer, because it is cast to read the betslip offer and bet ids
     * even when inputOfferData is given; any other kind would throw a ClassCastException. A
     * non-null inputOfferData supplies the offer id in place of the input's own data.
     */
    private fun toggleOffer(input: OfferActionInput, inputOfferData: OfferDomainData? = null) {
        val offerDomainData =
            inputOfferData ?: (input as OfferActionInput.ToggleOffer).offerDomainData
        betslipOperator.sendUpdate(
            BetslipUpdate.OfferApplicationUpdate.ToggleOfferUpdate(
                offerId = offerDomainData.offerId,
                (input as OfferActionInput.ToggleOffer).betslipOfferId,
                input.betId
            )
        )
    }

    override fun handleOfferActionInput(input: OfferActionInput) {
        when (input) {
            is OfferActionInput.ShowOfferMetadata -> {
                // Logs both ids, then flips metadata visibility for that offer within its betslip
                // offer.
                betslipTimedLog("Betslip.Offers ShowOfferMetadata offerId: ${input.offerId} betslipOfferId: ${input.betslipOfferId}")
                offerMetadataToggleOperator.toggleOfferMetadata(
                    input.betslipOfferId,
                    input.offerId
                )
            }

            is OfferActionInput.ShowAllOffers -> {
                keyboardVisibilityOperator.hideKeyboard()
                offerMetadataToggleOperator.toggleOffersList(input.betslipOfferId)
            }

            is OfferActionInput.ToggleOffer -> {
                keyboardVisibilityOperator.hideKeyboard()
                // A non-null optInInfo takes the asynchronous opt-in path; a null one toggles at
                // once through the run branch.
                input.optInInfo?.let { optInInfo ->
                    betslipOperator.sendUpdate(
                        BetslipUpdate.OfferOptInResult.Loading(
                            offerId = input.offerDomainData.offerId,
                            betslipOfferId = input.betslipOfferId
                        )
                    )
                    // The opt-in runs in the injected scope, so its result arrives after
                    // handleOfferActionInput has returned; until then the UI sees the Loading
                    // update sent just before.
                    coroutineScope.launch {
                        betslipPromotionsActions.optIntoPromo(
                            promotionId = optInInfo.promotionId,
                            promotionTitle = optInInfo.title,
                            bonusCode = optInInfo.bonusCode
                        ).onSuccess {
                            betslipOperator.sendUpdate(
                                BetslipUpdate.OfferOptInResult.Success(
                                    offerId = input.offerDomainData.offerId,
                                    betslipOfferId = input.betslipOfferId,
                                    newDomainData = it
                                )
                            )
                            // The toggle happens only after Success is sent, and it uses the
                            // opt-in's returned data, so the offer id comes from the refreshed
                            // offer.
                            toggleOffer(input, it)

                        }.onFailure {
                            // On failure the offer stays untoggled; a null failure value falls
                            // back to a fixed retry message.
                            betslipOperator.sendUpdate(
                                BetslipUpdate.OfferOptInResult.Failure(
                                    offerId = input.offerDomainData.offerId,
                                    betslipOfferId = input.betslipOfferId,
                                    message = it ?: "Opt in failure. Please try again."
                                )
                            )
                        }
                    }
                } ?: run { toggleOffer(input) }
            }
        }
    }
}
