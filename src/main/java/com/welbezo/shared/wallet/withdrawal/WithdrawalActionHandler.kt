/*
 * Withdrawal input handler that also takes MFA outcomes: success carries the input action, while
 * cancel carries nothing.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.core.InteractorActionHandler

interface WithdrawalActionHandler: InteractorActionHandler<WithdrawalScreenActions, WithdrawalScreenInputActions> {

    fun onMFASuccess(action: WithdrawalScreenInputActions)

    fun onMFACancel()

}
