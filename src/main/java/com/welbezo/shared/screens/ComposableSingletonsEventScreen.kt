package com.welbezo.shared.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A collection of wrapped `Composable Lambdas` for the event screen, each held as a single
 * shared instance.
 */
internal object ComposableSingletonsEventScreenKt {
  /**
   * Modifier.size sets width and height alike, so this spacer reserves a 1000.dp square in its
   * parent.
   */
  internal val `lambda-1`: @Composable () -> Unit =
      composableLambdaInstance(-705829343, false,
    @Composable fun () {
      Spacer(Modifier.size(1000.dp))
    }
  ) as @Composable () -> Unit
}
