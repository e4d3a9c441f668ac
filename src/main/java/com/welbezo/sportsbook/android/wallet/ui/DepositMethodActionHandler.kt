/*
 * Routes each deposit method selection action to a navigation callback, a Compose state holder or
 * a coroutine launched in the given scope. Modal, bottom sheet and banner data go into the
 * MutableState holders passed in, while the sheet animations and the banner effect run as jobs in
 * scope. notificationJob is kept across calls, so a new banner can cancel the one still running.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.material.ModalBottomSheetState
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenAction
import com.welbezo.sportsbook.android.wallet.navigation.GoBackDestination
import com.welbezo.sportsbook.android.wallet.navigation.GoToCashAtRetailDestination
import com.welbezo.sportsbook.android.wallet.navigation.GoToDepositAmountScreen
import com.welbezo.sportsbook.android.wallet.navigation.WalletNavigationEntry
import com.welbezo.sportsbook.android.wallet.navigation.GoToWireTransferDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Handles [DepositMethodSelectionScreenAction] emitted by the deposit method selection screen.
 */
internal suspend fun handleDepositMethodAction(
  action: DepositMethodSelectionScreenAction,
  onNavigate: (WalletNavigationEntry) -> Unit,
  notificationJob: Ref.ObjectRef<Job?>,
  scope: CoroutineScope,
  onNavigateToKYC: () -> Unit,
  onContactSupport: (Boolean) -> Unit,
  onHandleNavigationPath: (NavigationPath) -> Unit,
  modalData: MutableState<Any?>,
  notificationBanner: MutableState<ColoredNotificationBoxViewData?>,
  bottomSheetState: ModalBottomSheetState,
  bottomSheetData: MutableState<Any?>
) {
  // Plain objects are matched with == and actions carrying data with is. An action that matches
  // neither falls to else and throws NoWhenBranchMatchedException. No branch suspends here itself,
  // because the longer work is launched into scope.
  when {
    action == DepositMethodSelectionScreenAction.CloseDepositFlow -> {
      onNavigate(GoBackDestination)
    }

    action == DepositMethodSelectionScreenAction.None -> Unit

    action is DepositMethodSelectionScreenAction.ShowModal ->
      modalData.value = action.modalViewData

    action is DepositMethodSelectionScreenAction.ShowNotificationBanner -> {
      // Cancelling the previous job first means at most one banner effect started by this handler
      // is active. A second banner action replaces the first rather than queueing behind it.
      notificationJob.element?.cancel()
      notificationJob.element =
        scope.launch { NotificationBannerEffect(action, notificationBanner) }
    }

    action == DepositMethodSelectionScreenAction.GoToCashAtRetailSportsbookScreen ->
      onNavigate(GoToCashAtRetailDestination)

    action == DepositMethodSelectionScreenAction.GoToWireTransferScreen ->
      onNavigate(GoToWireTransferDestination)

    action is DepositMethodSelectionScreenAction.GoToDepositAmountScreen ->
      onNavigate(GoToDepositAmountScreen(action.id))

    action == DepositMethodSelectionScreenAction.HideBottomSheet -> {
      // The hide animation runs in its own job while the data is cleared at once, so the sheet
      // content becomes null without waiting for the sheet to finish closing.
      scope.launch { HideBottomSheetEffect(bottomSheetState) }
      bottomSheetData.value = null
    }

    action is DepositMethodSelectionScreenAction.ShowBottomSheet -> {
      // The data is set before show is launched, so the sheet already has its content when it
      // opens.
      bottomSheetData.value = action.bottomSheetViewData
      scope.launch { showBottomSheet(bottomSheetState) }
    }

    action == DepositMethodSelectionScreenAction.GoToFinishKYCFlow ->
      onNavigateToKYC()

    action == DepositMethodSelectionScreenAction.ContactCustomerSupport ->
      onContactSupport(true)

    action is DepositMethodSelectionScreenAction.Navigate ->
      onHandleNavigationPath(action.path)

    else -> throw NoWhenBranchMatchedException()
  }
}
