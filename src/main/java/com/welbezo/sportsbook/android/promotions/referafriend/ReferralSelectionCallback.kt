/*
 * Builds dropdown selection handlers chosen by kind. Kind 0 sends a referral sort-type label, kind
 * 1 sends a state name, and any other kind sends a location index. Each branch then closes the
 * menu through the shared expanded state.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.runtime.MutableState
import com.welbezo.shared.myreferrals.MyReferralsHistoryClientInput
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookInputAction

class ReferralSelectionCallback(
    private val onSelected: Function1<Any?, Unit>,
    private val kind: Int,
    private val expandedState: MutableState<Boolean>
) : Function2<Int, String, Unit> {
    override fun invoke(p1: Int, p2: String) {
        when (kind) {
            // Kind 0 closes the menu before sending the selection, while the other kinds close it
            // after.
            0 -> {
                expandedState.value = false
                onSelected(MyReferralsHistoryClientInput.SortTypeSelected(p2))
            }
            1 -> {
                onSelected(CashAtRetailSportsbookInputAction.StateSelected(p2))
                expandedState.value = false
            }
            else -> {
                // Only this branch reads the Int argument; the String argument is ignored here.
                onSelected(CashAtRetailSportsbookInputAction.LocationSelected(p1))
                expandedState.value = false
            }
        }
    }
}
