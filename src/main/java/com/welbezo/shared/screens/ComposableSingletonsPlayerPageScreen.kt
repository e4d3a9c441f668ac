/*
 * Keeps one composable lambda for the player page screen as a single shared instance. It fills the
 * top bar's end content with Auth, set up for league deposits.
 */
package com.welbezo.shared.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.welbezo.shared.black55
import com.welbezo.shared.ui.components.topbar.Auth
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.wallet.DefaultWalletClientFlagService
import com.welbezo.shared.wallet.model.DepositInitiation

/**
 * A collection of wrapped `Composable Lambdas` for the player page screen, each held as a
 * single shared instance.
 */
internal object ComposableSingletonsPlayerPageScreenKt {
  internal val `lambda-1`: @Composable TopBarEndContentScope.() -> Unit =
      composableLambdaInstance(-775135360, false, @Composable fun TopBarEndContentScope.() {
    // Uses the same league initiation and per-composition quick-deposits lookup as the league
    // screen's top bar, but passes black55 for both the neutral and button colors.
    Auth(
      initiation = DepositInitiation.LEAGUE,
      quickDepositsEnabled = DefaultWalletClientFlagService
          .Companion.get().getQuickDepositsConfig().enabled,
      neutral = black55, buttonColor =
          black55
    )
  }
  ) as @Composable TopBarEndContentScope.() -> Unit
}
