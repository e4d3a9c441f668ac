/*
 * Outcomes sent out of the refunds handler: close the view, or nothing.
 */
package com.welbezo.shared.wallet.refunds

sealed class RefundsActions {

    data object CloseView : RefundsActions()

    data object NoAction : RefundsActions()
}
