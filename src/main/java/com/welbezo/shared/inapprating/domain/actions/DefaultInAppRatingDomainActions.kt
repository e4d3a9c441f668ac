/*
 * Implements the in-app rating domain actions by handing each call to a collaborator: button taps
 * go to the button action repository, the prompt flow comes from the use case, the enabled flag is
 * read from feature configuration, and errors become analytics events. The class keeps no state of
 * its own, so its methods can be called in any order.
 */
package com.welbezo.shared.inapprating.domain.actions

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.inapprating.domain.data.InAppRatingButtonAction
import com.welbezo.shared.inapprating.domain.data.InAppRatingPrompts
import com.welbezo.shared.inapprating.domain.repository.InAppRatingButtonActionRepository
import com.welbezo.shared.inapprating.domain.usecase.InAppRatingUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultInAppRatingDomainActions(
    private val inAppRatingButtonActionRepository: InAppRatingButtonActionRepository,
    private val inAppRatingUseCase: InAppRatingUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val analyticsActions: AnalyticsActions,
) : InAppRatingDomainActions {
    /**
     * Each tap maps to one InAppRatingButtonAction value passed to the repository.
     */
    override fun contactSupportTapped() {
        inAppRatingButtonActionRepository.actionTaken(InAppRatingButtonAction.CONTACT_SUPPORT)
    }

    /**
     * A withdraw tap follows the same path with the WITHDRAW value.
     */
    override fun withdrawTapped() {
        inAppRatingButtonActionRepository.actionTaken(InAppRatingButtonAction.WITHDRAW)
    }

    /**
     * Passes the use case's flow through unchanged.
     */
    override suspend fun getInAppRatingFlow(): Flow<InAppRatingPrompts> =
        inAppRatingUseCase.invoke()

    override fun logError(engagementResult: String, errorMessage: String) {
        // Builds an in_app_rating_error event whose two string properties carry the arguments,
        // routed only to the Datadog destination.
        val analyticEvent = AnalyticEvent(
            "in_app_rating_error",
            mapOf(
                "engagement_result" to CoreAnalyticProperty.createString(engagementResult),
                "error_message" to CoreAnalyticProperty.createString(errorMessage)
            ),
            listOf(CoreAnalyticsDestination.DATADOG)
        )
        // Delivery is left to the analytics actions, and nothing is returned or awaited here.
        analyticsActions.track(analyticEvent)
    }

    override suspend fun listenForInAppRatingsEnabled(): Flow<Boolean> {
        // Emits once per configuration emission, with no distinct filter, so repeated equal values
        // reach collectors.
        return featureConfigDomainActions.availableConfigurations().map { it.inAppRatingConfig.enabled }
    }
}
