/*
 * Contract for building the refunds screen model; callers invoke it like a function, with no error
 * and no loading by default.
 */
package com.welbezo.shared.wallet.refunds.provider

import com.welbezo.shared.wallet.refunds.RefundsScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalRefundItemViewData

interface RefundsScreenDataProvider {

    operator fun invoke(
        refundItemViewData: WithdrawalRefundItemViewData,
        showError: Boolean = false,
        loading: Boolean = false
    ): RefundsScreenData

}
