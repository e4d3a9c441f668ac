/*
 * User inputs a refunds handler accepts: confirm, cancel, picking an item by id, and editing the
 * amount as raw text.
 */
package com.welbezo.shared.wallet.refunds

sealed class RefundsInputActions {

    data object ConfirmPressed : RefundsInputActions()

    data object CancelPressed : RefundsInputActions()

    data class RefundItemSelected(val id: String) : RefundsInputActions()

    data class UpdateRefundAmount(val amount: String) : RefundsInputActions()
}
