/*
 * Builds a composable that takes the content padding and renders BetslipContent. It obtains a
 * betslip interactor once and passes it along with every caller-supplied argument. The given
 * content and the padding are wrapped into a remembered composable lambda that BetslipContent
 * receives as its last argument.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.E0
import androidx.compose.material.m4
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.navigation.v0
import com.welbezo.android.betslip.BetslipContentLambda
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.betslip.interactor.DefaultBetslipInteractor
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipContent

/**
 * Nothing here runs until the returned lambda is composed. Because the lookup is inside remember
 * without keys, DefaultBetslipInteractor.get() runs on first composition and the same interactor
 * is reused on recomposition.
 */
fun betslipSheetContent(
  navController: v0,
  onDismiss: (Any?) -> Unit,
  sheetState: E0,
  onRemoveBet: (String) -> Unit,
  onUpdateStake: (Any?) -> Unit,
  isSheetOpen: Boolean,
  colors: m4,
  typography: m4,
  content: ComposableLambda,
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    val interactor = remember { DefaultBetslipInteractor.get() as BetslipInteractor }
    BetslipContent(
        interactor,
        navController,
        onDismiss,
        sheetState,
        onRemoveBet,
        onUpdateStake,
        isSheetOpen,
        colors,
        typography,
        rememberComposableLambda(
            245580012,
            true,
            BetslipContentLambda(contentPadding, content, navController, onUpdateStake, 2),
        ),
    )
}
