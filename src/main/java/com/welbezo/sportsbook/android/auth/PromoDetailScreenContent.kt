package com.welbezo.sportsbook.android.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.welbezo.shared.promodetail.PromoDetailActions
import com.welbezo.shared.promodetail.PromoDetailInteractor
import com.welbezo.sportsbook.android.promoDetailsPage.ui.PromoDetailsScreens

/**
 * Collects the interactor's screen view data and action events and renders
 * [PromoDetailsScreens.PromoDetailScreen] with them.
 */
class PromoDetailScreenContent(
    private val onPromoSelected: (PromoDetailInteractor) -> Unit,
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(interactor: PromoDetailInteractor) {
        // collectAsState without an initial value needs a StateFlow; actionEvents needs
        // PromoDetailActions.None until its first emission.
        val screenViewData = interactor.screenViewData.collectAsState()
        val actions = interactor.actionEvents.collectAsState(
            initial = PromoDetailActions.None
        )
        // Keyed on the interactor, so a new interactor gets a new forwarder and the same one keeps
        // its instance.
        val onPromoSelectedAction = remember(interactor) {
            PromoSelectionAction(interactor)
        }
        val onBackClicked = remember(navController) {
            PopBackStackCallback(navController)
        }
        // Wallet bonus credits clicks only pop the back stack, the same as back.
        val onWalletBonusCreditsClicked: () -> Unit = { navController.popBackStack() }
        PromoDetailsScreens.PromoDetailScreen(
            paddingValues = null,
            screenViewData = screenViewData,
            actions = actions,
            onPromoSelected = onPromoSelectedAction,
            onPromoSelectedNav = onPromoSelected,
            onBackClicked = onBackClicked,
            onWalletBonusCreditsClicked = onWalletBonusCreditsClicked,
        )
    }
}
