/*
 * Reacts to a prompts update by sending the withdrawal cancellation limits notification once the
 * update reports that prompts have finished.
 */
package com.welbezo.shared.withdrawalCancellationLimits

import com.welbezo.shared.core.prompts.PromptsUpdate
import com.welbezo.shared.core.prompts.PromptsUpdateDelegate
import kotlinx.datetime.Instant

class WithdrawalCancellationLimitsPromptsUpdateDelegate(
    private val sendWithdrawalCancellationLimitsNotification: SendWithdrawalCancellationLimitsNotificationProvider,
) : PromptsUpdateDelegate {
    override suspend fun invoke(update: PromptsUpdate, now: Instant) {
        when (update) {
            // Finished is the only branch, so each Finished update given to this delegate triggers
            // one send.
            PromptsUpdate.Finished -> sendWithdrawalCancellationLimitsNotification()
        }
    }
}
