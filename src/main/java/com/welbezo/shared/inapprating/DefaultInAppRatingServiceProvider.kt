/*
 * Exposes the in-app rating domain flow as screen data. Each emission is converted from domain
 * prompt types into CustomPromptData, keeping each name, value and the list order, and nothing is
 * cached between emissions.
 */
package com.welbezo.shared.inapprating

import com.welbezo.shared.inapprating.domain.actions.InAppRatingDomainActions
import com.welbezo.shared.inapprating.domain.data.InAppRatingPrompts
import com.welbezo.shared.inapprating.domain.data.InAppRatingPromptsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class DefaultInAppRatingServiceProvider(
    private val actions: InAppRatingDomainActions,
) : InAppRatingServiceProvider {

    override suspend fun invoke(): Flow<InAppRatingScreenData> {
        val flow = actions.getInAppRatingFlow()
        // The mapping is lazy and runs once per emission, only while the returned flow is being
        // collected.
        return flow.map { data ->
            val newCustomPrompt = when (data) {
                is InAppRatingPrompts.AvailablePrompts -> data.prompts.map {
                    when (it) {
                        is InAppRatingPromptsData.BoolValPrompt -> CustomPromptData.BoolValPrompt(name = it.name, value = it.value)
                        is InAppRatingPromptsData.IntValPrompt -> CustomPromptData.IntValPrompt(name = it.name, value = it.value)
                        is InAppRatingPromptsData.StringValPrompt -> CustomPromptData.StringValPrompt(name = it.name, value = it.value)
                    }
                }
                // NotAvailable still produces an emission, with an empty prompt list, so
                // collectors receive an update instead of keeping the prompts they had before.
                InAppRatingPrompts.NotAvailable -> emptyList()
            }
            InAppRatingScreenData(
                prompts = newCustomPrompt,
            )
        }
    }
}
