/*
 * Sends the rewards section's trackExpanded input whenever the caller's expanded flag becomes
 * true. Keying LaunchedEffect on the flag restarts it on every change, so collapsing sends
 * nothing, every re-expansion sends again, and a flag already true on first composition sends
 * once.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem

@Composable
fun RewardsExpandTracker(
    onInput: (AccountDetailsV2ClientInput) -> Unit,
    viewData: AccountDetailsV2SectionItem.AccountRewards,
    isExpanded: MutableState<Boolean>
) {
    LaunchedEffect(isExpanded.value) {
        if (isExpanded.value) {
            onInput(viewData.trackExpanded)
        }
    }
}
