/*
 * Turns the domain's ratings-enabled flag stream into publishers for the UI, and passes UI taps
 * and errors back to the domain actions. userCustomData switches on each flag value: while it is
 * true it collects the provider's prompt stream, and while it is false it emits one empty prompt
 * list. isInAppRatingEnabled republishes the same flag. Both publishers run in coreViewModelScope.
 */
package com.welbezo.shared.inapprating

import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toActionPublisher
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.inapprating.domain.actions.InAppRatingDomainActions
import com.welbezo.shared.inapprating.model.InAppRatingEngagementResult
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

@Suppress("unused")
public class InAppRatingService internal constructor(
    provider: InAppRatingServiceProvider,
    private val actions: InAppRatingDomainActions
) : CoreInteractor() {
    /**
     * flatMapLatest cancels the provider stream whenever the flag emits again, so prompts stop as
     * soon as ratings turn off; Lazily starts collecting on the first subscriber.
     */
    public val userCustomData: ActionsCorePublisher<InAppRatingScreenData> =
        flow { emitAll(actions.listenForInAppRatingsEnabled()) }
            .flatMapLatest { isInAppRatingsEnabled ->
                if (isInAppRatingsEnabled) {
                    // The provider's invoke is a suspend function, which the suspending
                    // flatMapLatest transform allows.
                    provider()
                } else {
                    // Ratings disabled: publish an empty prompt list
                    flowOf(InAppRatingScreenData(emptyList()))
                }
            }
            .toActionPublisher(coreViewModelScope, SharingStarted.Lazily)

    /**
     * Reads false until the flag stream first emits.
     */
    public val isInAppRatingEnabled: CorePublisher<Boolean> =
        flow { emitAll(actions.listenForInAppRatingsEnabled()) }.toCorePublisher(
            coreViewModelScope,
            false
        )

    public fun customerSupportClicked() {
        actions.contactSupportTapped()
    }

    public fun withdrawClicked() {
        actions.withdrawTapped()
    }

    /**
     * Only the result's key is forwarded, together with the message.
     */
    public fun logError(engagementErrorResult: InAppRatingEngagementResult, errorMessage: String) {
        actions.logError(engagementErrorResult.key, errorMessage)
    }

    public companion object : CoreInteractorProvider<InAppRatingService>(
        InAppRatingService::class
    )
}
