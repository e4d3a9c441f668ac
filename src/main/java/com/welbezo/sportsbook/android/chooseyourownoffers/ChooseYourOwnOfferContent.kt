/*
 * Shows the choose-your-own-offer screen from an interactor's state and turns the interactor's
 * client actions into the navigation callbacks given at construction. The scaffold sends user
 * input back through itemSelected. The system back button does not navigate by itself: it sends a
 * close input, and navigation happens only when the interactor answers with an action.
 */
package com.welbezo.sportsbook.android.chooseyourownoffers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferClientActions
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferInteractor
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.ChooseYourOwnOfferScreenScaffold
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.shared.ui.components.viewstate.getState
import com.welbezo.shared.utils.BackHandler
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferClientInputs

class ChooseYourOwnOfferContent(
    val modifier: Modifier,
    val onNavigateUp: () -> Unit,
    val onNavigateToLogin: () -> Unit,
    val onNavigateToRegistration: () -> Unit,
    val onHandleNavigationPath: (NavigationPath) -> Unit,
) {
    @Composable
    operator fun invoke(interactor: ChooseYourOwnOfferInteractor) {
        // Keyed on the interactor, so the back lambda is rebuilt only when a different interactor
        // is passed.
        val onBack = remember(interactor) { { interactor.itemSelected(ChooseYourOwnOfferClientInputs.CloseClicked(true)) } }
        BackHandler { onBack() }
        val viewState = interactor.getState()
        ChooseYourOwnOfferScreenScaffold(modifier, viewState, interactor::itemSelected)
        // Each action maps to exactly one callback; Navigate forwards its own path, so the parent
        // decides where it leads.
        interactor.onInteractorEvent {
            when (it) {
                ChooseYourOwnOfferClientActions.Close -> onNavigateUp()
                ChooseYourOwnOfferClientActions.NavigateToLogin -> onNavigateToLogin()
                ChooseYourOwnOfferClientActions.NavigateToRegistration -> onNavigateToRegistration()
                is ChooseYourOwnOfferClientActions.Navigate -> onHandleNavigationPath(it.path)
            }
        }
    }
}
