/*
 * Calls the scope's Auth content in the top bar's end slot, with quick deposits enabled only when
 * the wallet flag service's quick-deposit config says so.
 */
package com.welbezo.sportsbook.android.promotions.ui.feed

import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.components.topbar.Auth
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.wallet.DefaultWalletClientFlagService

internal object CommonTopBarContent {
    @Composable
    operator fun invoke(scope: TopBarEndContentScope) {
        scope.Auth(
            quickDepositsEnabled = DefaultWalletClientFlagService.get().getQuickDepositsConfig().enabled,
        )
    }
}
