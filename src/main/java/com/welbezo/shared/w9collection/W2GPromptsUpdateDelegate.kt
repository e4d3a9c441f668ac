/*
 * Reacts to prompt updates. When an update is Finished and the W-9 config has collection enabled,
 * it runs the use case that fetches the latest W2G event.
 */
package com.welbezo.shared.w9collection

import com.welbezo.shared.core.prompts.PromptsUpdate
import com.welbezo.shared.core.prompts.PromptsUpdateDelegate
import com.welbezo.shared.w9collection.domain.ldConfig.DomainW9CollectionConfigAccess
import com.welbezo.shared.w9collection.domain.usecase.GetLatestW2GEventUseCase

import kotlinx.datetime.Instant

internal class W2GPromptsUpdateDelegate(
    private val getLatestW2GEvent: GetLatestW2GEventUseCase,
    private val w9configAccess: DomainW9CollectionConfigAccess,
) : PromptsUpdateDelegate {

    override suspend fun invoke(
        update: PromptsUpdate,
        now: Instant,
    ) {
        // Only Finished is handled. Any other update kind passes through with no effect.
        when (update) {
            PromptsUpdate.Finished -> {
                if (w9configAccess.getW9Config().w9Enabled) {
                    getLatestW2GEvent()
                }
            }
        }
    }
}
