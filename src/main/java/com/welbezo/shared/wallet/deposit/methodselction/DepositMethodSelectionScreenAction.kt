/*
 * Lists the one-off actions the deposit method selection screen can be told to perform: moving to
 * another screen or flow, showing or hiding a bottom sheet, modal or banner, contacting customer
 * support, closing the flow, or doing nothing. The class is sealed, so a `when` over it can cover
 * every case without an else branch.
 */
package com.welbezo.shared.wallet.deposit.methodselction

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class DepositMethodSelectionScreenAction {
    data class GoToDepositAmountScreen(val id: String) : DepositMethodSelectionScreenAction()
    data object GoToWireTransferScreen: DepositMethodSelectionScreenAction()
    data object GoToFinishKYCFlow: DepositMethodSelectionScreenAction()
    data object GoToCashAtRetailSportsbookScreen: DepositMethodSelectionScreenAction()
    /**
     * Both type parameters of the sheet data are DepositMethodSelectionInputAction.
     */
    data class ShowBottomSheet(val bottomSheetViewData: BottomSheetViewData<DepositMethodSelectionInputAction, DepositMethodSelectionInputAction>): DepositMethodSelectionScreenAction()
    data class ShowModal(val modalViewData: ModalViewData) : DepositMethodSelectionScreenAction()
    /**
     * The banner length defaults to 5 seconds unless the caller passes another value.
     */
    data class ShowNotificationBanner(val notificationData: ColoredNotificationBoxViewData, val notificationLengthInSeconds: Int = 5) :DepositMethodSelectionScreenAction()
    data object HideBottomSheet: DepositMethodSelectionScreenAction()
    data object ContactCustomerSupport: DepositMethodSelectionScreenAction()
    /**
     * None stands for the case where no action is needed.
     */
    data object None : DepositMethodSelectionScreenAction()
    data object CloseDepositFlow: DepositMethodSelectionScreenAction()
    data class Navigate(val path: NavigationPath): DepositMethodSelectionScreenAction()
}
