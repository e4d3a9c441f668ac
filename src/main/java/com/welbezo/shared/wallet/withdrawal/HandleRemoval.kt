/*
 * Responds to a request to remove a saved payment method by either refusing it or asking the user
 * to confirm. If the method is a non-expired debit card and the wallet config blocks such
 * removals, it reloads the saved withdrawal methods, shows a refusal modal and puts the selection
 * data back as the loaded view state. Otherwise it shows a bottom sheet whose buttons send a
 * confirm or dismiss action back to the handler.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import kotlinx.coroutines.delay

private suspend fun DefaultWithdrawalActionHandler.handleRemoval(isNonExpiredDebitCard: Boolean, input: WithdrawalScreenInputActions) {
    // Both conditions must hold to refuse, so an expired card, or the config flag being off, goes
    // to the confirmation path.
    if (isNonExpiredDebitCard && domainWalletConfigAccess.blockRemovalOfDebitCards) {
        actions.loadSavedWithdrawalMethods(method = WalletMethodType.WITHDRAWAL)
        delay(250)
        val alertData = ModalViewData(
            title = "Deletion Disabled",
            description = "You are prohibited from removing non-expired debit cards. Please contact customer support if you wish to delete a debit card from your account.",
            button = ButtonTemplates().active("Contact Customer Support")
        )
        emitAction(WithdrawalScreenActions.ShowModal(alertData))
        // Publishes the selection provider's current data as the loaded view state.
        viewStateFlow.value = selectionProvider.invoke().toLoadedViewState()
    } else {
        delay(250)
        val textItemViewData = TextItemViewData(
            text = "If you remove this withdrawal method, you’ll also be removing it as a deposit method",
            typography = Typography.P2
        )

        val textItemViewData2 = TextItemViewData(text = "")
        // On this path the input must be RemovePaymentMethod, or the cast throws; its id is
        // carried by the Remove button's ConfirmMethodRemoval action.
        val payload = input as WithdrawalScreenInputActions.RemovePaymentMethod
        val alertData = BottomSheetViewData<WithdrawalScreenInputActions, WithdrawalScreenInputActions>(
            title = textItemViewData,
            subtitle = textItemViewData2,
            primaryButton = ButtonTemplates().active("Remove").withAction(
                WithdrawalScreenInputActions.ConfirmMethodRemoval(payload.id)
            ),
            secondaryButton = ButtonTemplates().textOnlyActive("Keep").withAction(WithdrawalScreenInputActions.DismissBottomSheet),
        )
        emitAction(WithdrawalScreenActions.ShowBottomSheet(alertData))
    }
}
