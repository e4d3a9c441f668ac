/*
 * Declares a callable, taking no arguments, that builds the complete data for the deposit method
 * selection screen.
 */
package com.welbezo.shared.wallet.deposit.provider

import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenData

interface DepositMethodSelectionViewDataProvider {
    operator fun invoke(): DepositMethodSelectionScreenData
}
