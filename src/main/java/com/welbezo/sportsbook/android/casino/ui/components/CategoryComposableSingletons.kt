package com.welbezo.sportsbook.android.casino.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object CategoryComposableSingletons {

    /**
     * A single composable lambda wrapping DepositButtonLabel, created once when the class
     * loads.
     */
    @JvmField
    val composableLambda: @Composable RowScope.() -> Unit =
        composableLambdaInstance(-306572516, false, @Composable fun RowScope.() {
            DepositButtonLabel()
        }) as @Composable RowScope.() -> Unit
}
