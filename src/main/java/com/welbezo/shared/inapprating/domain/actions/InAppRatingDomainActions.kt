package com.welbezo.shared.inapprating.domain.actions

import com.welbezo.shared.inapprating.domain.data.InAppRatingPrompts
import kotlinx.coroutines.flow.Flow

/**
 * DefaultInAppRatingDomainActions overrides every member. An implementation that skips one gets
 * the default body, which throws NotImplementedError when called.
 */
interface InAppRatingDomainActions {
    /**
     * Called when the "Contact Support" button is tapped.
     */
    fun contactSupportTapped() {
        TODO()
    }

    /**
     * Called when the "Withdraw" button is tapped.
     */
    fun withdrawTapped() {
        TODO()
    }

    /**
     * Provides the in app rating flow.
     */
    suspend fun getInAppRatingFlow(): Flow<InAppRatingPrompts> {
        TODO()
    }

    /**
     * Logs an in app rating error.
     */
    fun logError(engagementResult: String, errorMessage: String) {
        TODO()
    }

    /**
     * Listen for in app rating enable/disable config changes
     */
    suspend fun listenForInAppRatingsEnabled(): Flow<Boolean> {
        TODO()
    }
}
