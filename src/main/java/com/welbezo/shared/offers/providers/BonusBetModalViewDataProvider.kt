/*
 * Contract that decides whether the bonus bet info modal shows; a null result means no modal.
 */
package com.welbezo.shared.offers.providers

import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.model.AccountOfferType

interface BonusBetModalViewDataProvider {
    operator fun invoke(
        offerType: AccountOfferType?,
        neverShowModal: Boolean? = null,
        modalDismissed: Boolean = false
    ): ModalViewData?
}
