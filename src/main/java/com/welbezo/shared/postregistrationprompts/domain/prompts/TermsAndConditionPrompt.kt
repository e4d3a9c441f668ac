/*
 * Decides whether the user must accept pending terms after registration, and supplies a stream
 * that asks for this check to run again. checkPostRegAction reads the pending terms from the KYC
 * data source. When they have a version, it queues them on the KYC repository and returns a Terms
 * prompt; otherwise it returns null. retryFlow only relays signals while the post-registration
 * state reports the flow as finished. It turns each signal into an item that carries this prompt's
 * priority id. Completed KYC is required.
 */
package com.welbezo.shared.postregistrationprompts.domain.prompts

import com.welbezo.shared.core.flow.dropFirst
import com.welbezo.shared.featureconfig.domain.model.PostRegistrationPrompt
import com.welbezo.shared.kyc.domain.data.source.KycDataSource
import com.welbezo.shared.kyc.domain.data.source.TermsAcceptedDomainData
import com.welbezo.shared.kyc.domain.repository.KycRepository
import com.welbezo.shared.location.domain.repository.GeoTermsRepository
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPriority
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import com.welbezo.shared.postregistrationprompts.domain.repository.PostRegistrationState
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptInterface
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class TermsAndConditionPrompt(
    private val dataSource: KycDataSource,
    val kycRepository: KycRepository,
    val geoTermsRepository: GeoTermsRepository,
    state: PostRegistrationState,
) : PostRegistrationPromptInterface {
    override val priority: PostRegistrationPriority
        get() = PostRegistrationPriority.TERMS
    override val kycCompleteRequired: Boolean = true
    override val retryFlow: Flow<PostRegistrationPromptItem> =
        state.listenForFlowFinished.flatMapLatest { finished ->
            if (finished) {
                // Geo terms values left after dropFirst pass only when true, while every KYC retry
                // event passes unfiltered. Each result is mapped to an item with an empty second
                // argument and false.
                merge(
                    geoTermsRepository.listenForTermsPrompt.dropFirst().filter { it },
                    kycRepository.termsCheckRetry,
                ).map { PostRegistrationPromptItem(PostRegistrationPrompt(priority.id, ""), false) }
            } else {
                emptyFlow()
            }
        }

    override suspend fun checkPostRegAction(singlePrompt: Boolean): PostRegistrationPromptType? =
        when (val data = dataSource.getPendingTerms()) {
            is TermsAcceptedDomainData.NeedsAcceptance -> {
                // A NeedsAcceptance result with no terms data or no version produces no prompt and
                // queues nothing.
                if (data.pendingTerms.termsData?.version != null) {
                    // Queuing happens inside the check itself, so every call that finds versioned
                    // pending terms calls queuePendingTerms again.
                    kycRepository.queuePendingTerms(data.pendingTerms)
                    PostRegistrationPromptType.Terms(singlePrompt)
                } else {
                    null
                }
            }
            TermsAcceptedDomainData.NoAction -> {
                null
            }
        }
}
