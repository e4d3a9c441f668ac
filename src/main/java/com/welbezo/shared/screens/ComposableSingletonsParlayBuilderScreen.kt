package com.welbezo.shared.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.welbezo.shared.ui.components.topbar.Auth
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope

/**
 * A collection of wrapped `Composable Lambdas` for the parlay builder screen, each held as a
 * single shared instance.
 */
internal object ComposableSingletonsParlayBuilderScreenKt {
  internal val `lambda-1`: @Composable TopBarEndContentScope.() -> Unit =
      composableLambdaInstance(-1663840260, false, @Composable fun TopBarEndContentScope.() {
    // No arguments, so every Auth default applies, unlike the league and player page screens,
    // which turn off the contest selector.
    Auth()
  }
  ) as @Composable TopBarEndContentScope.() -> Unit
}
