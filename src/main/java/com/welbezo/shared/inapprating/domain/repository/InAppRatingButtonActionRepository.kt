package com.welbezo.shared.inapprating.domain.repository

import com.welbezo.shared.inapprating.domain.data.InAppRatingButtonAction
import com.welbezo.shared.inapprating.domain.data.PromptRequirements
import kotlinx.coroutines.flow.Flow

/**
 * Defines our button action repo.
 */
interface InAppRatingButtonActionRepository {

    /**
     * Called when the user takes an action on the in app prompt.
     *
     * @param taken The action the user took.
     */
    fun actionTaken(taken: InAppRatingButtonAction)

    /**
     * Provides a flow for listening for button requirements.
     */
    fun listenForMetadataMapForActions(): Flow<PromptRequirements.ButtonActionsRequirement>
}
