package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.core.prompts.PromptsUpdate
import com.welbezo.shared.core.prompts.PromptsUpdateDelegate
import kotlinx.datetime.Instant

/**
 * Wallet Prompts Update Delegate.
 */
class WalletPromptsUpdateDelegate(
    private val sendRestrictedMethodsNotificationUseCase: SendRestrictedMethodsNotificationUseCase,
) : PromptsUpdateDelegate {
    /**
     * The now argument is unused, and nothing here stops a repeat, so each Finished update sends
     * the notification again.
     */
    override suspend fun invoke(update: PromptsUpdate, now: Instant) {
        when (update) {
            PromptsUpdate.Finished -> {
                // Send the restricted methods notification once prompts are finished
                sendRestrictedMethodsNotificationUseCase.invoke()
            }
        }
    }
}
