/*
 * Turns a click on a notification box element into an action sent to onAction, with kind choosing
 * the action. Kinds 0 to 8 forward the box's own action, while 9, 10 and every other value send a
 * DismissPromo for viewData.id from the matching deposit screen's actions.
 */
package com.welbezo.sportsbook.android.betslip.ui

import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.ui.components.notifications.NotificationElements
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions

class NotificationBoxClickHandler(
    private val onAction: Function1<Any?, Unit>,
    private val viewData: NotificationBoxViewData,
    private val kind: Int,
) : Function1<NotificationElements, Unit> {

    override fun invoke(element: NotificationElements) {
        // Kinds 0-8 forward the box action on content clicks only; the others dismiss a deposit promo.
        val action: Any? = when (kind) {
            // For example, kind 4 with a non-CONTENT element returns here, so onAction is never
            // called.
            0, 1, 2, 3, 4, 5, 6, 7, 8 ->
                if (element != NotificationElements.CONTENT) return
                else viewData.action

            9 -> DepositAmountScreenInputActions.DismissPromo(viewData.id)
            10 -> DepositMethodSelectionInputAction.DismissPromo(viewData.id)
            else -> QuickDepositScreenInputActions.DismissPromo(viewData.id)
        }
        onAction(action)
    }
}
