package com.welbezo.sportsbook.android.wallet.ui

import androidx.camera.core.impl.utils.r
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import androidx.versionedparcelable.a
import com.welbezo.sportsbook.android.promoDetailsPage.ui.PromoDetailScreen
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.promodetail.PromoDetailActions
import com.welbezo.shared.promodetail.PromoDetailInteractor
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
    private val onAction: (QuickDepositScreenInputActions) -> Unit,
    private val actionsPublisher: ActionsCorePublisher,
    private val onContactSupport: (shouldExitWallet: Boolean) -> Unit,
) {

    /**
     * Draws the content for the given screen type. The screen data is safe-cast to the matching
     * subtype, so if the type and data disagree nothing is drawn, but the padding is still
     * updated.
     */
    @Composable
    operator fun invoke(screenType: QuickDepositScreenType) {
        when (screenType) {
            QuickDepositScreenType.QUICK_DEPOSIT -> {
                // Writes the shared padding state each time this branch composes: 16dp at the
                // sides and bottom, no top inset.
                contentPadding.value = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                (screenData as? QuickDepositScreenData.QuickDepositScreen)?.let {
                    // The publisher is passed only to the quick deposit content; the selection
                    // screen gets just onAction.
                    QuickDepositContent(it, onAction, actionsPublisher)
                }
            }

            QuickDepositScreenType.SELECTION_SCREEN -> {
                contentPadding.value = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                (screenData as? QuickDepositScreenData.QuickDepositSelectionScreen)?.let {
                    QuickDepositSelectionContent(it, onAction)
                }
            }

            QuickDepositScreenType.PROMO_DETAILS -> {
                // Promo details has no padding at all, so it fills the container edge to edge.
                contentPadding.value = PaddingValues(0.dp)
                (screenData as? QuickDepositScreenData.QuickDepositPromoDetailsScreen)?.let { localScreenData ->
                    val interactor = PromoDetailInteractor.get(localScreenData.promoId, localScreenData.promoIDType, localScreenData.hideOptInButton)
                    a.b { interactor.itemSelected(CommonPromoDetailInputActions.OnCloseScreen) }
                    // Closing is sent back through the interactor as an input action, and only
                    // navigateTo reports to the wallet through onAction.
                    PromoDetailScreen(
                        null,
                        screenViewData = r.z(interactor.screenViewData),
                        actionEvent = interactor.actionEvents.collectAsState(initial = PromoDetailActions.None),
                        itemSelected = interactor::itemSelected,
                        contactCustomerSupport = onContactSupport,
                        onCloseScreen = { interactor.itemSelected(CommonPromoDetailInputActions.OnCloseScreen) },
                        navigateTo = { onAction(NavigateToPromoDetail) }
                    )
                }
            }
        }
    }
}
