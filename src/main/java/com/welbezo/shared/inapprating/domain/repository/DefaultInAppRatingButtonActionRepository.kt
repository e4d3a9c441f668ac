package com.welbezo.shared.inapprating.domain.repository

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.inapprating.domain.data.ButtonActionsRequirements
import com.welbezo.shared.inapprating.domain.data.InAppRatingButtonAction
import com.welbezo.shared.inapprating.domain.data.PromptRequirements
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Default implementation for the button action repository.
 */
internal class DefaultInAppRatingButtonActionRepository(private val cacheStore: CacheStore) : InAppRatingButtonActionRepository {

    /**
     * The current button actions taken by the user.
     */
    private val takenFlow: MutableStateFlow<List<InAppRatingButtonAction>>

    /**
     * Seeding from the cache lets collectors see actions stored in earlier sessions before any new
     * action is taken.
     */
    init {
        // Initial state made by pulling our cached item.
        val unvotedList = getCachedItem().actionsTaken

        // Set the start flow value
        takenFlow = MutableStateFlow(unvotedList)
    }

    /**
     * A missing cache item counts as no actions taken.
     */
    private fun getCachedItem(): ButtonActionsRequirements =
        cacheStore.getItemOrNull(
            ButtonActionsRequirements::class,
            CACHE_ID_REQUIREMENTS_LIST
        ) ?: ButtonActionsRequirements(emptyList())

    /**
     * This builds on the cached list, not the flow value. A repeated action is appended again, so
     * duplicates can build up.
     */
    override fun actionTaken(taken: InAppRatingButtonAction) {
        // Get our current cache item, append the current action taken, and then set the item.
        val updatedList = (getCachedItem().actionsTaken + taken).toList()
        cacheStore.putItem(ButtonActionsRequirements(updatedList), CACHE_ID_REQUIREMENTS_LIST, Long.MAX_VALUE)

        // Update the flow value.
        takenFlow.value = updatedList
    }

    /**
     * Every action gets an entry, true if it was taken at least once. With one action taken, the
     * map holds that action as true and all others as false.
     */
    override fun listenForMetadataMapForActions(): Flow<PromptRequirements.ButtonActionsRequirement> =
        takenFlow.map { current ->
            // Check each option for the list above.
            InAppRatingButtonAction.values().associate { actionToCheck -> Pair(actionToCheck.key, current.contains(actionToCheck)) }
        }.map { associatedMap -> PromptRequirements.ButtonActionsRequirement(associatedMap) }

    companion object {
        /**
         * Cache item identifier.
         */
        private const val CACHE_ID_REQUIREMENTS_LIST = "button_requirements"
    }
}
