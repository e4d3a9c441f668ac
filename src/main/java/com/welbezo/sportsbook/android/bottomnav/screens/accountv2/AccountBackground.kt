/*
 * Lays out the account screen as a full-size Scaffold and is used as a composable function over
 * BoxScope. The top bar is a BottomNavTopBar built from the betslip handler, guest flag, account
 * details and context. The body is an AccountContent built from the login state, details, footer
 * and reward types. Every value comes straight from the constructor, and no state is held here.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.core.commonui.FooterViewData
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler
import com.welbezo.sportsbook.android.bottomnav.BottomNavTopBar

/**
 * Scaffold of the account screen placed inside the background box.
 */
class AccountBackground(
    val betslipStore: BetslipActionHandler,
    val isGuest: Boolean,
    val accountDetails: AccountDetailsV2ViewData,
    val onAction: (AccountDetailsV2ClientInput) -> Unit,
    val onFooterClick: (AccountDetailsV2ClientInput) -> Unit,
    val context: Context,
    val isLoggedIn: Boolean,
    val footer: FooterViewData,
    val rewardTypes: List<AccountRewardType>
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        // The receiving BoxScope is not used. isGuest goes only to the top bar and isLoggedIn only
        // to the content, so the two flags are read independently. Both slots share the same
        // accountDetails, onAction and onFooterClick.
        Scaffold(
            modifier = androidx.compose.foundation.layout.b.o(Modifier.fillMaxSize()),
            topBar = BottomNavTopBar(betslipStore, isGuest, accountDetails, onAction, onFooterClick, context, 1),
            content = AccountContent(isLoggedIn, accountDetails, onAction, footer, onFooterClick, rewardTypes)
        )
    }
}
