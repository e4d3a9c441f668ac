package com.welbezo.shared.wallet.quickdeposit.provider

import com.welbezo.shared.wallet.model.DepositCallbackError
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData

/**
 * Builds the quick deposit sheet, showing the error of a failed deposit callback when one is given.
 */
interface QuickDepositViewDataProvider {
    operator fun invoke(depositCallbackError: DepositCallbackError? = null): QuickDepositScreenData
}
