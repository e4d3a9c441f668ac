package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavHostController
import com.welbezo.shared.betslip.interactor.DefaultBetslipInteractor
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.sportsbook.android.bootstrap.SupportModalHandler
import com.welbezo.sportsbook.android.bootstrap.WindowEffectHandler
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.sportsbook.core.ui.components.modal.ModalController
import timber.log.Timber

/**
 * Runs the action of a notification banner the user clicked: a Navigate goes to its path, a max
 * wager update goes to the betslip interactor, Dismissable and None close the banner.
 */
@Suppress("UNCHECKED_CAST")
internal fun handleBannerAction(
    action: NotificationBoxAction,
    navController: NavHostController,
    deeplinkManager: DeeplinkManager,
    authSheetHandler: CoroutineLaunchAction,
    quickAuthSheetHandler: CoroutineLaunchAction,
    bannerHostState: BannerHostState,
    context: Context,
    modalController: ModalController,
) {
    // Only Navigate reads the nav controller, deeplink manager and sheet handlers.
    if (action is NotificationBoxAction.Navigate) {
        val onShowDialog = SupportModalHandler(context, navController, modalController, 1)
        val onBackToHome = WindowEffectHandler(context, 1)
        navController.navigateToPath(
            action.path,
            deeplinkManager,
            authSheetHandler,
            quickAuthSheetHandler,
            onShowDialog as (String) -> Unit,
            null,
            onBackToHome as (String) -> Unit,
        )
    } else if (action is NotificationBoxAction.MaxWagerUpdateAction) {
        // Max wager updates go to the betslip interactor and leave the banner as it is.
        DefaultBetslipInteractor.get().notificationClicked(action)
    } else if (action is NotificationBoxAction.Dismissable || action is NotificationBoxAction.None) {
        // Dismissable and None both close the current banner and do nothing else.
        bannerHostState.dismissBanner()
    } else {
        // Any other action type shows a short toast and is logged, so new action types still
        // produce visible feedback.
        Toast.makeText(context, "Notification not managed: $action.", Toast.LENGTH_SHORT).show()
        Timber.e("Else case in notification box action: $action")
    }
}
