/*
 * Closed set of outcomes the client can act on: do nothing, close, or show a modal.
 */
package com.welbezo.shared.offers.model

import com.welbezo.shared.commonui.components.modal.ModalViewData

sealed class BetOfferClientAction{
    data object None: BetOfferClientAction()
    data object Close: BetOfferClientAction()
    data class ShowModal(val modalData: ModalViewData): BetOfferClientAction()
}
