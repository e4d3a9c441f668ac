/*
 * Keeps two composable lambdas for the league screen as single shared instances. One fills the top
 * bar's end content with Auth for league deposits, and the other is a 1000.dp spacer.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.topbar.Auth
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.wallet.DefaultWalletClientFlagService
import com.welbezo.shared.wallet.model.DepositInitiation

/**
 * A collection of wrapped `Composable Lambdas` for the league screen, each held as a single
 * shared instance.
 */
internal object ComposableSingletonsLeagueScreenKt {
  internal val `lambda-1`: @Composable TopBarEndContentScope.() -> Unit =
      composableLambdaInstance(-1456286244, false, @Composable fun TopBarEndContentScope.() {
    // The quick-deposits flag is fetched from the flag service each time this block composes,
    // rather than captured once when the singleton is created.
    Auth(
      initiation = DepositInitiation.LEAGUE,
      quickDepositsEnabled = DefaultWalletClientFlagService
          .Companion.get().getQuickDepositsConfig().enabled
    )
  }
  ) as @Composable TopBarEndContentScope.() -> Unit
  internal val `lambda-2`: @Composable () -> Unit =
      composableLambdaInstance(-2064593756, false,
    @Composable fun () {
      // Modifier.size with a single value sets both the width and the height to 1000.dp.
      Spacer(Modifier.size(1000.dp))
    }
  ) as @Composable () -> Unit
}
