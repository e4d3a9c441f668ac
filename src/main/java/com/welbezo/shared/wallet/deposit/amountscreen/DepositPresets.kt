/*
 * Wraps the list of preset amount items offered as choices.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

data class DepositPresets(val presets: List<DepositPresetItemViewData>)
