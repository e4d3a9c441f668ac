/*
 * Holds a checkbox state together with an account offer type, visible only within this file.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.commonui.model.AccountOfferType

private data class OfferModalData(
    val checkBoxOn: Boolean,
    val accountOfferType: AccountOfferType,
)
