package com.welbezo.sportsbook.android.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.welbezo.shared.promodetail.PromoDetailActions
import com.welbezo.shared.promodetail.PromoDetailInteractor
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.sportsbook.android.navigation.PromoDetailsScreen
import com.welbezo.sportsbook.android.promoDetailsPage.ui.PromoDetailScreen
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Collects the interactor's screen view data and action events and renders
 * [PromoDetailScreen] with them.
 */
internal class PromoDetailScreenContent(
    private val onPromoSelected: (NavigationPath) -> Unit,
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
        // Details that fail to load only pop the back stack, the same as back.
        val onDetailsError: () -> Unit = { navController.popBackStack() }
        PromoDetailScreen(
            // The details screen reads the promo's view data out of the loaded screen data.
            screenViewData = remember(screenViewData) { derivedStateOf { screenViewData.value.let { if (it is ViewState.Loaded) ViewState.Loaded(it.viewData.viewData) else it } as ViewState<PromoDetailViewData<*>, *> } },
            promoActions = actions,
            itemSelected = { onPromoSelectedAction(it as PromosClientInput) },
            onNavigate = onPromoSelected,
            onNavigateUp = onBackClicked,
            onPromoDetailError = onDetailsError,
            promoIdDisplay = (screenViewData.value as? ViewState.Loaded)?.viewData?.promoIdDisplay.orEmpty(),
        )
    }
}

/**
 * The promo details route (PromoDetailsScreen) as ScreenContentHost's promo details branch draws it: the destination's
 * interactor, from its view model, on the details screen; an interactor that observes the lifecycle follows the screen's.
 */
@Composable
internal fun PromoDetailsRoute(destination: PromoDetailsScreen, onAction: (Any?) -> Unit, navController: NavController) {
    val parameters = arrayOf<Any?>(destination.bonusCode, destination.promoIdType, destination.hideButton)
    val parametersDefinition = remember(parameters) { { parametersOf(*parameters) } }
    val interactor = koinViewModel<SingleViewModel<PromoDetailInteractor>>(qualifier = TypeQualifier(PromoDetailInteractor::class), parameters = parametersDefinition).target
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        val observer = interactor as? LifecycleObserver
        observer?.let(lifecycle::addObserver)
        onDispose { observer?.let(lifecycle::removeObserver) }
    }
    PromoDetailScreenContent(onAction, navController)(interactor)
}
