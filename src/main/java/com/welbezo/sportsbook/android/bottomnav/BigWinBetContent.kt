package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.w9collection.BigWinBetInteractor
import com.welbezo.sportsbook.android.auth.AuthContent
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreenLambda
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * The big-win bet screen of the big_win_bet_Screen/{betid} route (ComposableRouteContent case 1).
 * No body of it survives in the tree: it is the bet's BigWinBetInteractor (its Koin view model,
 * built with the bet id) drawn by LimitsScreenLambda's big-win branch, whose action handler pairs
 * close, contact support, the settlement screen and the W9 form with these callbacks; navigation
 * paths go to [handleNavigationPath] and the card's links to [onLinkClick]. An extension of
 * AuthContent, so that the built auth content does not wait on the limits screens.
 */
@Composable
fun AuthContent.showContent(
    onClose: () -> Unit,
    onContactSupport: () -> Unit,
    onW9: () -> Unit,
    onSettlement: () -> Unit,
    betId: String,
    handleNavigationPath: (Any?) -> Unit,
    onLinkClick: (LinkClick) -> Any?,
) {
    val parameters = remember(betId) { { parametersOf(betId) } }
    val viewModel = koinViewModel<SingleViewModel<BigWinBetInteractor>>(
        qualifier = TypeQualifier(BigWinBetInteractor::class),
        parameters = parameters,
    )
    LimitsScreenLambda(onClose, onContactSupport, onSettlement, onW9, handleNavigationPath, onLinkClick)(viewModel.target)
}
