/*
 * Turns betslip offer client inputs into domain updates, selection changes and client actions.
 * Apply records the offer type and marks the offer applied in the domain. The modal checkbox and
 * dismissal inputs then reuse that type and the toggle state. Every modal request goes through
 * emitShowModalAction.
 */
package com.welbezo.shared.offers.handler

import com.welbezo.shared.commonui.model.AccountOfferType
import com.welbezo.shared.models.domain.offers.OfferStatus
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.model.BetOfferClientAction
import com.welbezo.shared.offers.model.BetOfferClientInput
import com.welbezo.shared.offers.providers.BonusBetModalViewDataProvider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DefaultBetslipOffersActionHandler(
    private val offersDomainActions: OffersDomainActions,
    private val selectedOfferFlow: MutableStateFlow<String?>,
    override val consumer: (BetOfferClientAction) -> Unit,
    private val bonusBetModalViewDataProvider: BonusBetModalViewDataProvider,
) : BetslipOffersActionHandler {
    /**
     * Set by each Apply so later modal inputs can rebuild modal data; it stays null until an offer
     * is applied.
     */
    private var offerType: AccountOfferType? = null
    /**
     * Starts false and is only flipped by the checkbox input, so Apply never resets it.
     */
    private var neverShowBonusBetModalChecked: Boolean = false

    override fun handleAction(input: BetOfferClientInput) {
        when (input) {
            is BetOfferClientInput.Apply -> {
                this.offerType = input.offerType
                this.offersDomainActions.addOrUpdateBetOffer(
                    offerId = input.offerId,
                    betslipId = input.betslipId,
                    status = OfferStatus.APPLIED,
                )
                // Runs after the domain update, with showBonusBetModal null and modalDismissed
                // false.
                emitShowModalAction(offerType = input.offerType)
            }
            is BetOfferClientInput.Selected -> {
                // "no-offer" clears the current selection
                this.selectedOfferFlow.update {
                    // Any other id replaces the value, and a StateFlow skips emitting a value
                    // equal to its current one.
                    if (input.offerId == "no-offer") null else input.offerId
                }
            }
            BetOfferClientInput.BonusBetModalCheckToggled -> {
                // The flipped value is sent straight away: the first toggle sends true, the second
                // sends false.
                neverShowBonusBetModalChecked = !neverShowBonusBetModalChecked
                emitShowModalAction(
                    offerType = this.offerType,
                    showBonusBetModal = neverShowBonusBetModalChecked,
                )
            }
            // Sends the current checkbox state with modalDismissed true, so the provider decides
            // between data and null.
            BetOfferClientInput.BonusBetModalDismissed -> {
                emitShowModalAction(
                    offerType = this.offerType,
                    showBonusBetModal = neverShowBonusBetModalChecked,
                    modalDismissed = true,
                )
            }
            BetOfferClientInput.Close -> emitAction(BetOfferClientAction.Close)
            // Ignored, with no domain change and no action emitted.
            BetOfferClientInput.None -> Unit
        }
    }

    private fun emitShowModalAction(
        offerType: AccountOfferType?,
        showBonusBetModal: Boolean? = null,
        modalDismissed: Boolean = false,
    ) {
        // A null result from the provider emits Close instead of a modal.
        emitAction(
            when (val data = bonusBetModalViewDataProvider(offerType, showBonusBetModal, modalDismissed)) {
                null -> BetOfferClientAction.Close
                else -> BetOfferClientAction.ShowModal(data)
            }
        )
    }
}
