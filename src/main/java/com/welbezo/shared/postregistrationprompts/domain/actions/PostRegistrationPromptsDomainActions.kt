/*
 * Defines the contract for the post-registration prompt flow. Two flows emit the prompt types to
 * show and whether the prompt container is active. The other members report finished prompts,
 * switch prompts on or off, send tracking events, check the deposit gates, and read or set
 * per-user flags for KYC and the loyalty bottom sheets. The companion object holds shared string
 * keys.
 */
package com.welbezo.shared.postregistrationprompts.domain.actions

import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import kotlinx.coroutines.flow.Flow

interface PostRegistrationPromptsDomainActions {

    val listenForPrompts: Flow<PostRegistrationPromptType>

    val listenForContainerActive: Flow<Boolean>

    fun setContainerActive(value: Boolean) {
        TODO()
    }

    fun promptFinished() {
        TODO()
    }

    fun singlePromptFinished() {
        TODO()
    }

    fun arePromptsEnabled(): Boolean = TODO()

    fun setPromptsEnabled(enabled: Boolean) {
        TODO()
    }

    fun trackPromptDisplayed(prompt: PostRegistrationPromptType) {
        TODO()
    }

    fun trackPromptContainerAction(isStart: Boolean) {
        TODO()
    }

    fun trackPromptState(isActive: Boolean) {
        TODO()
    }

    fun trackSyncEvent(durationSeconds: Int, isEntering: Boolean) {
        TODO()
    }

    /**
     * This property and the two flows have no default body, so every implementation must supply
     * them.
     */
    var syncOverride: Boolean

    val accountViewedKYC: Boolean
        get() = TODO()
    var showKycBottomSheet: Boolean
        get() = TODO()
        set(value) {
            TODO()
        }

    fun isRGGateRequiredForDeposit(): Boolean = TODO()
    /**
     * This is the only suspend member, so callers must invoke it from a coroutine.
     */
    suspend fun checkDepositThresholdRequired(): Boolean = TODO()

    var hasShownLoyaltyIntroBottomSheet: Boolean
        get() = TODO()
        set(value) {
            TODO()
        }
    var hasShownLoyaltyPromoBottomSheet: Boolean
        get() = TODO()
        set(value) {
            TODO()
        }

    companion object {
        const val SYNC_OVERRIDE = "syncOverride"
        const val CACHE_ID = "postRegCache"
        const val END_PROMPT_ID = "end_prompt"
        const val LOYALTY_TIER_INTRO = "loyalty_tier_intro"
        const val LOYALTY_TIER_PROMO = "loyalty_tier_promo"
    }
}
