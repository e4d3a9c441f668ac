package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.material.m4
import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenAction
import com.welbezo.sportsbook.android.wallet.navigation.CashAtRetailSportsbookDestination
import com.welbezo.sportsbook.android.wallet.navigation.GoToDepositAmountDestination
import com.welbezo.sportsbook.android.wallet.navigation.WalletNavigationEntry
import com.welbezo.sportsbook.android.wallet.navigation.WalletNavigationTarget
import com.welbezo.sportsbook.android.wallet.navigation.WireTransferDestination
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
  notificationBanner: MutableState<Any?>,
  bottomSheetState: m4,
  bottomSheetData: MutableState<Any?>
) {
  // An action type with no branch here throws NoWhenBranchMatchedException, so each new action
  // needs its own case.
  when {
    action == DepositMethodSelectionScreenAction.CloseDepositFlow -> {
      onNavigate(WalletNavigationTarget)
    }

    action == DepositMethodSelectionScreenAction.None -> Unit

    action is DepositMethodSelectionScreenAction.ShowModal ->
      modalData.value = action.modalViewData

    action is DepositMethodSelectionScreenAction.ShowNotificationBanner -> {
      // The previous banner job is cancelled first, so only the latest banner effect keeps
      // running.
      notificationJob.element?.cancel()
      notificationJob.element =
        scope.launch { NotificationBannerEffect(action, notificationBanner) }
    }

    action == DepositMethodSelectionScreenAction.GoToCashAtRetailSportsbookScreen ->
      onNavigate(CashAtRetailSportsbookDestination)

    action == DepositMethodSelectionScreenAction.GoToWireTransferScreen ->
      onNavigate(WireTransferDestination)

    action is DepositMethodSelectionScreenAction.GoToDepositAmountScreen ->
      onNavigate(GoToDepositAmountDestination(action.id))

    action == DepositMethodSelectionScreenAction.HideBottomSheet -> {
      // The hide is launched and not awaited, so the sheet data is cleared before the hide effect
      // completes.
      scope.launch { HideBottomSheetEffect(bottomSheetState) }
      bottomSheetData.value = null
    }

    action is DepositMethodSelectionScreenAction.ShowBottomSheet -> {
      // The data is set before the show is launched, so the content is already in place when the
      // sheet starts showing.
      bottomSheetData.value = action.bottomSheetViewData
      scope.launch { showBottomSheet(bottomSheetState) }
    }

    action == DepositMethodSelectionScreenAction.GoToFinishKYCFlow ->
      onNavigateToKYC()

    // The support callback is always given true from this screen.
    action == DepositMethodSelectionScreenAction.ContactCustomerSupport ->
      onContactSupport(true)

    action is DepositMethodSelectionScreenAction.Navigate ->
      onHandleNavigationPath(action.path)

    else -> throw NoWhenBranchMatchedException()
  }
}
