/*
 * Declares a suspending action with no inputs or result, called like a function.
 */
package com.welbezo.shared.wallet.domain.usecase

interface SendRestrictedMethodsNotificationUseCase {
    suspend operator fun invoke()
}
