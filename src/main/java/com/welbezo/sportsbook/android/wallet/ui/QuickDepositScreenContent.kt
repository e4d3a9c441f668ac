/*
 * Draws the body of the quick deposit flow for one of three screen types. It picks the content
 * from the screen data given at construction and sets the shared content padding for each type.
 * The deposit and selection screens hand drawing to their own composables along with the action
 * callback, and the deposit screen also gets the actions publisher. The promo details screen
 * builds a promo detail interactor, maps its loaded screen data down to the promo's own view data
 * and drives the promo detail screen from it. There, back presses and up navigation each run a
 * stop action built with the interactor and the action callback, and load failures send
 * OnPromoDetailsLoadingFailed.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.activity.compose.BackHandler
import androidx.camera.core.impl.utils.r
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.sportsbook.android.promoDetailsPage.ui.PromoDetailScreen
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.promodetail.PromoDetailActions
import com.welbezo.shared.promodetail.PromoDetailInteractor
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenActions
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenType

/**
 * Composable that displays the main content for the quick deposit screen.
 *
 */
class QuickDepositScreenContent(
    private val screenData: QuickDepositScreenData,
    private val contentPadding: MutableState<PaddingValues>,
    private val onAction: (Any) -> Unit,
    private val actionsPublisher: ActionsCorePublisher<QuickDepositScreenActions>,
    private val onHandleNavigationPath: (Any) -> Unit,
) {

    @Composable
    operator fun invoke(screenType: QuickDepositScreenType) {
        // The screen data is fixed at construction while the type comes in per call, so the two
        // can disagree; in that case the matching branch draws nothing.
        when (screenType) {
            QuickDepositScreenType.DEPOSIT_SCREEN -> {
                // Writes the shared padding state: 16dp at the start, end and bottom, and none at
                // the top. The selection screen uses the same values.
                contentPadding.value = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                (screenData as? QuickDepositScreenData.QuickDepositScreen)?.let {
                    // The as? cast gives null for any other variant of the screen data, so a
                    // mismatched type draws nothing here.
                    QuickDepositContent(it, onAction, actionsPublisher)
                }
            }

            QuickDepositScreenType.SELECTION_SCREEN -> {
                contentPadding.value = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                (screenData as? QuickDepositScreenData.QuickDepositSelectionScreen)?.let {
                    QuickDepositSelectionContent(it, onAction)
                }
            }

            QuickDepositScreenType.PROMO_DETAILS_SCREEN -> {
                // The promo details screen clears all padding, unlike the other two screens.
                contentPadding.value = PaddingValues(0.dp)
                (screenData as? QuickDepositScreenData.QuickDepositPromoDetailsScreen)?.let { localScreenData ->
                    // Remembered per screen data: the interactor is a Koin factory, a new one each call.
                    val interactor = remember(localScreenData) { PromoDetailInteractor.get(localScreenData.promoId, localScreenData.promoIDType, localScreenData.hideOptInButton) }
                    // A system back press and the up navigation below each build a stop action
                    // from the same interactor and callback. They differ only in the last
                    // argument: 0 here and 1 for up.
                    BackHandler { PromoDetailStopAction(interactor, onAction, 0).invoke() }
                    // The result is read through value in the derived state below and also keys
                    // its remember, so a new result rebuilds the derived state.
                    val promoScreenData = r.z(interactor.screenViewData)
                    // The details screen reads the promo's view data out of the loaded screen data.
                    @Suppress("UNCHECKED_CAST")
                    val promoViewData = remember(promoScreenData) { derivedStateOf { promoScreenData.value.let { if (it is ViewState.Loaded) ViewState.Loaded(it.viewData.viewData) else it } as ViewState<PromoDetailViewData<*>, *> } }
                    // Closing stops the interactor and goes back to the quick deposit; the promo's
                    // navigation paths go to the wallet's handler.
                    PromoDetailScreen(
                        Modifier,
                        screenViewData = promoViewData,
                        promoActions = interactor.actionEvents.collectAsState(initial = PromoDetailActions.None),
                        itemSelected = { interactor.itemSelected(it as PromosClientInput) },
                        onNavigate = onHandleNavigationPath,
                        onNavigateUp = { PromoDetailStopAction(interactor, onAction, 1).invoke() },
                        onPromoDetailError = { onAction(QuickDepositScreenInputActions.OnPromoDetailsLoadingFailed) }
                    )
                }
            }
        }
    }
}
