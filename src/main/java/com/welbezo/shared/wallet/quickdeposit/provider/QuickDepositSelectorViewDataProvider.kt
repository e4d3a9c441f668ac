/*
 * Contract for producing the quick-deposit selection screen, called like a function through
 * invoke.
 */
package com.welbezo.shared.wallet.quickdeposit.provider

import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData.QuickDepositSelectionScreen

interface QuickDepositSelectorViewDataProvider {
    operator fun invoke(): QuickDepositSelectionScreen
}
