/*
 * Declares the callable contract that DefaultPopularDepositMethodsProvider implements to build the
 * popular deposit methods section.
 */
package com.welbezo.shared.wallet.deposit.provider

import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.deposit.methodselction.PopularDepositMethodListViewData
import com.welbezo.shared.wallet.domain.model.AvailablePaymentMethod

interface PopularDepositMethodsProvider {
    /**
     * In the implementation shown, a null result means the section is switched off. Both callbacks
     * receive the method plus a per-method flag: Venmo unavailability for isMethodClickable and
     * the Trustly wall for getInputAction.
     */
    operator fun invoke(
        savedTrustlyCounter: Int,
        showDebitCardSupportingText: Boolean,
        isMethodClickable: (AvailablePaymentMethod.AvailableDepositMethod, Boolean) -> Boolean,
        getInputAction: (AvailablePaymentMethod.AvailableDepositMethod, Boolean) -> DepositMethodSelectionInputAction,
    ): PopularDepositMethodListViewData?
}
