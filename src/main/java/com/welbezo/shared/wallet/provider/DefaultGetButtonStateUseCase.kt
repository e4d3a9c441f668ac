/*
 * Decides whether the action button is active for a payment method id. It turns the button off for
 * the Apple Pay and debit available methods and for saved debit cards.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethod

internal class DefaultGetButtonStateUseCase(private val actions: WalletDomainActions) :
    GetButtonStateUseCase {
    override fun invoke(id: String?): ButtonState {
        // A null or unknown id matches no available method, leaving method null and skipping the
        // first check.
        val method = actions.getAvailableDepositMethods()
            .firstOrNull { it.type.id == id }?.type

        if (method == PaymentMethodType.APPLE_PAY || method == PaymentMethodType.DEBIT) {
            return ButtonState.INACTIVE
        }

        // The same id is checked against saved methods; only a saved DebitCard makes the button
        // inactive.
        return if (actions.getSavedDepositMethods()
                .firstOrNull { it.id == id } is WalletMethod.DebitCard
        ) {
            ButtonState.INACTIVE
        } else {
            ButtonState.ACTIVE
        }
    }
}
