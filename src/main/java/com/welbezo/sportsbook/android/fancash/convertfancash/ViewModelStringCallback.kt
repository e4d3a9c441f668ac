/*
 * Adapts FanCashDetailsViewModel to a (String) -> Unit. Both branches pass the string to
 * trackFanCashBalance, so index does not change what happens.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel

class ViewModelStringCallback(
    val viewModel: FanCashDetailsViewModel,
    val index: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (index) {
            0 -> viewModel.trackFanCashBalance(value)
            else -> viewModel.trackFanCashBalance(value)
        }
    }
}
