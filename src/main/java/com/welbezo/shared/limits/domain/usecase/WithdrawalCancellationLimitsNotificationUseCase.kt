package com.welbezo.shared.limits.domain.usecase

/**
 *  Use case deciding whether to show the withdrawal cancellation limits notification
 */
fun interface WithdrawalCancellationLimitsNotificationUseCase {
    /**
     * As a fun interface, a lambda can supply this decision.
     */
    operator fun invoke(): Boolean
}
