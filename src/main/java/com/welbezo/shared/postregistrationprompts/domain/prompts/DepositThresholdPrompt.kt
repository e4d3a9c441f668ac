/*
 * Decides whether the deposit threshold post-registration prompt is needed, and supplies a flow of
 * retry triggers for it. checkPostRegAction runs the check. It returns nothing when KYC was
 * verified this session outside single-prompt mode, or when the feature is disabled. It also
 * returns nothing, and records a failure in initialCheckFailed, when no location packet has
 * succeeded yet. retryFlow is active only while the prompt flow is finished, and turns several
 * trigger sources into items for this prompt. The shared flag links the two: the check sets it,
 * and the location branch of retryFlow clears it.
 */
package com.welbezo.shared.postregistrationprompts.domain.prompts

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.PostRegistrationPrompt
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPriority
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import com.welbezo.shared.postregistrationprompts.domain.repository.PostRegistrationState
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptInterface
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptItem
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import com.welbezo.shared.wager.domain.actions.WagerDomainActions
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

internal class DepositThresholdPrompt(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val state: PostRegistrationState,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val streamingSocket: SportsbookStreamingSocketsDomainActions,
    private val walletDomainActions: WalletDomainActions,
    private val wagerDomainActions: WagerDomainActions,
    private val geoStateLocationRepository: GeoStateLocationRepository,
) : PostRegistrationPromptInterface {

    /**
     * Set only by checkPostRegAction when no successful location packet exists; the location
     * branch of retryFlow reads it and resets it, so a recovered location re-triggers the prompt
     * once per failure.
     */
    private var initialCheckFailed = false

    override val priority: PostRegistrationPriority = PostRegistrationPriority.DEPOSIT_THRESHOLD
    override val kycCompleteRequired = true

    /**
     * flatMapLatest cancels the merged sources whenever the finished flag changes, so no retry
     * triggers are collected while a prompt flow is running.
     */
    override val retryFlow: Flow<PostRegistrationPromptItem> =
        state.listenForFlowFinished.flatMapLatest { isFlowFinished ->
            // only listen for retries while no prompt flow is running
            if(isFlowFinished) {
                // Emits from whichever source fires; the location branch passes packets only while
                // initialCheckFailed is true and clears it as it passes one, so later packets are
                // filtered out until another check fails.
                merge(
                    // deposit threshold triggers from the streaming socket
                    streamingSocket.socketUpdates
                        .filterIsInstance<StreamingSocketUpdate.DepositThresholdTrigger>(),
                    // bet placement errors caused by a reached deposit limit
                    wagerDomainActions.placementError
                        .filter { data -> data.any { it is BetPlacementErrorData.DepositLimitReached } },
                    walletDomainActions.getDepositThresholdRetryFlow(),
                    // listen for when we recover locaton after previously failing, to retry the deposit threshold prompt
                    geoStateLocationRepository.listenForSuccessfulPackets
                        .filterNotNull()
                        .filter { initialCheckFailed }
                        .onEach { initialCheckFailed = false }
                ).map {
                    // Each trigger's payload is dropped and replaced by the same item keyed by
                    // this prompt's priority id, with an empty second field and false.
                    PostRegistrationPromptItem(
                        PostRegistrationPrompt(
                            priority.id,
                            ""
                        ), false
                    )
                }
            }
            else emptyFlow()

        }

    override suspend fun checkPostRegAction(singlePrompt: Boolean): PostRegistrationPromptType? {
        // Example: KYC verified in session with singlePrompt false returns null at once; with
        // singlePrompt true only the disabled config can stop it here.
        if((authenticationDomainActions.kycVerifiedInSession() && !singlePrompt) ||
            !featureConfigDomainActions.configurations.depositThresholdConfig.enabled
        ) return null

        // without a successful location packet the check is marked as failed, so the retry flow
        // runs it again once location recovers
        if(geoStateLocationRepository.lastSuccessfulPacket == null) {
            initialCheckFailed = true
            return null
        }

        // Any non-Success result gives null, and a Success with null data or null promptNeeded
        // also gives null; only promptNeeded true yields DepositThreshold carrying singlePrompt.
        return when (val result = walletDomainActions.isDepositThresholdPromptRequired()) {
            is DataResult.Success -> {
                result.data?.promptNeeded?.let { promptNeeded ->
                        if (promptNeeded) PostRegistrationPromptType.DepositThreshold(singlePrompt)
                        else null
                    }
            }
            else -> {
                null
            }
        }
    }
}
