/*
 * Lays out a wallet card as a full-width column. The card data is passed to w along with an action
 * callback, and the lifetime win amount, when present, follows through g.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.market.updates.gateway.GatewayAction
import com.welbezo.shared.accountdetails.model.WalletCardViewData
import com.welbezo.sportsbook.android.wallet.ui.handleWalletCardAction
import kotlin.reflect.g
import okhttp3.internal.platform.w

@Composable
private fun WalletCardContent(
    data: WalletCardViewData,
    onCardAction: (String?) -> Unit,
    onDetailsClick: (WalletCardViewData) -> Unit,
    gateway: GatewayAction
) {
    Column(modifier = Modifier.fillMaxWidth(1f)) {
        // Each action reported to the callback is forwarded, together with the card callbacks and
        // gateway, to handleWalletCardAction.
        w(data, { action -> handleWalletCardAction(action, onCardAction, onDetailsClick, gateway) })

        // When lifetimeWinAmount is null, nothing is added below.
        data.lifetimeWinAmount?.let { lifetimeWinAmount ->
            g(lifetimeWinAmount)
        }
    }
}
