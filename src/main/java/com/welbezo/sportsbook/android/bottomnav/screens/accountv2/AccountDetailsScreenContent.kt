/*
 * Builds the account details screen as a composable lambda that takes an interactor, draws its
 * view state, and turns its client actions into the caller's navigation callbacks or bottom sheet
 * changes. The handler writes bottomSheetData and each recomposition reads it into
 * CommonBottomSheet, so that mutable state is the link between the action handling and the
 * rendered sheet. AccountScreenSection is drawn inside the sheet host with the caller's items,
 * content state and click handler passed through unchanged.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import androidx.compose.material.m4
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.welbezo.shared.accountdetails.AccountDetailsScreenType
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientAction
import com.welbezo.shared.accountdetails.AccountDetailsV2Interactor
import com.welbezo.shared.cards.creator.CreatorComposeHelpers
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.auth.screens.DispatchingThunk
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler

/**
 * Returns a lambda, not UI: nothing is drawn until the caller invokes it with an interactor. Both
 * remember blocks are keyed on the interactor, so a new interactor gets a new DispatchingThunk and
 * a fresh read of screenViewData.
 */
@Composable
fun AccountDetailsScreenContent(
    onNavigateUp: () -> Unit,
    onContactSupport: () -> Unit,
    onNavigateToAccountDetails: (screen: AccountDetailsScreenType) -> Unit,
    onHandleNavigationPath: (navigationPath: NavigationPath) -> Unit,
    onLogout: () -> Unit,
    bottomSheetState: m4,
    bottomSheetData: MutableState<BottomSheetViewData?>,
    modifier: androidx.compose.ui.s,
    items: List<*>,
    onItemClick: (action: AccountDetailsV2ClientAction) -> Unit,
    betSlipState: BetslipActionHandler?,
    contentState: MutableState<*>,
): (@Composable (interactor: AccountDetailsV2Interactor) -> Unit) = { interactor ->
    val interactorCallback = remember(interactor) { DispatchingThunk(interactor, 5) }
    androidx.versionedparcelable.a.b { interactorCallback() }

    // The publisher is fetched once per interactor and kept across recompositions
    val screenViewData = remember(interactor) { interactor.screenViewData }
    val state = CreatorComposeHelpers.collectViewState(screenViewData)

    CommonViewStateScreen(
        screenViewData = state,
    ) { data ->
        val sheetData = bottomSheetData.value
        // Success and dismissal both call interactor.itemSelected, so the interactor hears back
        // the same way whichever way the sheet closes.
        CommonBottomSheet(
            data = sheetData,
            sheetState = bottomSheetState,
            onSuccess = interactor::itemSelected,
            onDismiss = interactor::itemSelected
        ) {
            AccountScreenSection(
                modifier = modifier,
                data = data,
                items = items,
                interactor = interactor,
                contentState = contentState,
                onItemClicked = onItemClick,
                betSlipState = betSlipState
            )
        }
    }

    androidx.work.impl.u.N(interactor) { action ->
        when (action) {
            // Close and ContactSupport are matched by equality, without is, because they are
            // compared as single objects.
            AccountDetailsV2ClientAction.Close -> onNavigateUp()
            AccountDetailsV2ClientAction.ContactSupport -> onContactSupport()
            is AccountDetailsV2ClientAction.GoToDetails -> onNavigateToAccountDetails(action.screenType)
            is AccountDetailsV2ClientAction.Navigate -> onHandleNavigationPath(action.path)
            is AccountDetailsV2ClientAction.Logout -> onLogout()
            is AccountDetailsV2ClientAction.ShowOperatorLimitInfoBottomSheet -> {
                // The sheet data is stored before the sheet state call, so the next recomposition
                // of CommonBottomSheet already reads the new content.
                bottomSheetData.value = action.bottomSheetViewData
                bottomSheetState.e()
            }

            is AccountDetailsV2ClientAction.CloseBottomSheet -> {
                // This runs in the opposite order from the show branches: the sheet state call
                // comes first, and only then is the data set to null.
                bottomSheetState.c()
                bottomSheetData.value = null
            }

            // NoAction leaves navigation and both pieces of sheet state as they are.
            AccountDetailsV2ClientAction.NoAction -> {
            }

            is AccountDetailsV2ClientAction.ShowQFCInfoBottomSheet -> {
                // Same steps as the operator limit branch, only with the QFC sheet content.
                bottomSheetData.value = action.bottomSheetViewData
                bottomSheetState.e()
            }
        }
    }
}
