/*
 * Acts as a facade over the post-registration prompt feature, handing calls to its collaborators.
 * Container and KYC-sheet state go to PostRegistrationState, the enabled switch to
 * DebugPromptHandler, and analytics to PostRegPromptsAnalytics. The deposit RG gate goes to the
 * responsible gaming actions, and the prompt stream comes from ListenForPromptsUseCase. Its own
 * logic is small: it skips Finished display events, finds the deposit threshold handler by id, and
 * keeps several flags in CacheStore under fixed keys with fixed expiry arguments.
 */
package com.welbezo.shared.postregistrationprompts.domain.actions

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.postregistrationprompts.domain.PostRegPromptsAnalytics
import com.welbezo.shared.postregistrationprompts.domain.config.DebugPromptHandler
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import com.welbezo.shared.postregistrationprompts.domain.repository.PostRegistrationState
import com.welbezo.shared.postregistrationprompts.domain.usecase.ListenForPromptsUseCase
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptInterface
import com.welbezo.shared.postregistrationprompts.domain.usecase.PromptFinishedUseCase
import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.StateFlow

internal class DefaultPostRegistrationPromptsDomainActions(
    private val listenForPromptsUseCase: ListenForPromptsUseCase,
    private val promptFinishedUseCase: PromptFinishedUseCase,
    private val state: PostRegistrationState,
    private val debugPromptHandler: DebugPromptHandler,
    private val rgDomainActions: ResponsibleGamingDomainActions,
    private val analyticsActions: PostRegPromptsAnalytics,
    private val postRegActions: List<PostRegistrationPromptInterface>,
    private val kycDomainActions: KycDomainActions,
    private val cache: CacheStore
) : PostRegistrationPromptsDomainActions {

    /**
     * Read straight from state, so values written through setContainerActive appear on this flow.
     */
    override val listenForContainerActive: StateFlow<Boolean> = state.listenForContainerActive
    override val listenForPrompts = listenForPromptsUseCase.postRegFlow


    override fun arePromptsEnabled(): Boolean {
        return debugPromptHandler.arePromptsEnabled()
    }

    override fun setContainerActive(value: Boolean) {
        state.containerActive = value
    }

    override fun setPromptsEnabled(enabled: Boolean) {
        debugPromptHandler.setPromptsEnabled(enabled)
    }

    override fun trackPromptContainerAction(isStart: Boolean) {
        analyticsActions.trackPromptContainerAction(isStart)
    }

    override fun trackPromptDisplayed(prompt: PostRegistrationPromptType) {
        // Finished is never forwarded as a display event from here.
        if(prompt is PostRegistrationPromptType.Finished) return
        analyticsActions.trackPromptDisplayed(prompt)
    }

    override fun trackPromptState(isActive: Boolean) {
        analyticsActions.trackPromptState(isActive)
    }

    override fun trackSyncEvent(durationSeconds: Int, isEntering: Boolean) {
        analyticsActions.trackSyncEvent(durationSeconds, isEntering)
    }

    override fun isRGGateRequiredForDeposit(): Boolean {
        return rgDomainActions.shouldShowRgGate(RGGatePlacement.BEFORE_DEPOSIT)
    }

    override suspend fun checkDepositThresholdRequired(): Boolean {
        // Picks the registered handler whose priority id is "deposit_threshold". If no handler has
        // that id, the threshold is reported as not required.
        val thresholdAction = postRegActions.find { it.priority.id == "deposit_threshold" } ?: return false
        // Reports the threshold as required when the handler returns any non-null result.
        return thresholdAction.checkPostRegAction(true) != null
    }

    override val accountViewedKYC: Boolean
        get() = kycDomainActions.accountViewedKYC

    override fun promptFinished() {
        // Completes the whole flow through the use case, while singlePromptFinished only notifies
        // state for one prompt.
        promptFinishedUseCase()
    }

    override fun singlePromptFinished() {
        state.singlePromptFinished()
    }

    /**
     * Reads false when the cache holds no value under this key.
     */
    override var hasShownLoyaltyIntroBottomSheet: Boolean
        get() = cache.getItemOrNull<Boolean>("loyalty_tier_intro") ?: false
        set(value) {
            // Passes Long.MAX_VALUE as the expiry argument. The promo flag below passes
            // 1.days.inWholeMilliseconds, which is 86,400,000.
            cache.putItem(value, "loyalty_tier_intro", Long.MAX_VALUE)
        }

    override var hasShownLoyaltyPromoBottomSheet: Boolean
        get() = cache.getItemOrNull<Boolean>("loyalty_tier_promo") ?: false
        set(value) {
            cache.putItem(value, "loyalty_tier_promo", 1.days.inWholeMilliseconds)
        }

    override var showKycBottomSheet: Boolean
        get() = state.showKycBottomSheet
        set(value) {
            state.showKycBottomSheet = value
        }

    /**
     * Defaults to false when absent, and is written with Long.MAX_VALUE like the intro flag.
     */
    override var syncOverride: Boolean
        get() = cache.getItemOrNull<Boolean>("syncOverride") ?: false
        set(value) {
            cache.putItem(value, "syncOverride", Long.MAX_VALUE)
        }
}
