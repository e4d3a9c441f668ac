/*
 * Returns true when any current limit from the domain actions is a withdrawal-cancellation limit
 * for which isReadyToConfirm holds. With no current limits it returns false.
 */
package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.model.isReadyToConfirm

class DefaultWithdrawalCancellationLimitsNotificationUseCase(private val action: LimitsDomainActions) :
    WithdrawalCancellationLimitsNotificationUseCase {
    override operator fun invoke(): Boolean {
        return action.currentLimits.any {
            it.type == LimitType.WITHDRAWAL_CANCELLATION && it.isReadyToConfirm()
        }
    }
}
