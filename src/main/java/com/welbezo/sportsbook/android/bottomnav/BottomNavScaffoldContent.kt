package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.sportsbook.android.casino.ui.InstantBlackjackScreen

/**
 * The content of the V1 bottom-nav scaffold (BottomSheetScaffold in BottomNavComposables). No
 * body of it survives in the tree; it is written as the V1 betslip sheet's body draws it
 * (BetslipContentLambda case 2): the screen content in the scaffold's padding, with the instant
 * blackjack component for the current destination at the bottom end, whose action events go to
 * [onActionEventNavigate]. The sheet states, [navigateTo], [handleNotificationClick] and
 * [isNavigationVisible] belong to the scaffold around it and are not read here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomNavContent(
    paddingValues: PaddingValues,
    navController: NavController,
    navigateTo: (NavigationPath) -> Unit,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    handleNotificationClick: (NotificationBoxAction) -> Any?,
    onActionEventNavigate: (NavigationPath) -> Unit,
    isNavigationVisible: Boolean,
    sheetState: ModalBottomSheetState,
    sortOptionsBottomSheetState: ModalBottomSheetState,
    content: @Composable (PaddingValues) -> Unit,
) {
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        content(paddingValues)
        InstantBlackjackScreen(
            currentBackStackEntry?.destination,
            { path: Any? -> onActionEventNavigate(path as NavigationPath) },
            Modifier.padding(paddingValues).padding(8.dp, 24.dp).align(Alignment.BottomEnd),
        )
    }
}
