/*
 * Tracks terms-acceptance prompting in memory and persists a per-user limits-prompt flag in
 * CacheStore. attemptTermsCheck and termsAccepted push Unit events to collectors of
 * termsCheckRetry and listenForSuccessfulTermsAcceptance, termsPromptActivated holds the current
 * prompt switch, and queued pending terms live only as long as this instance.
 */
package com.welbezo.shared.kyc.domain.repository

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.kyc.domain.data.source.PendingTermsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultKycRepository(private val cacheStore: CacheStore): KycRepository {

    companion object {
        private const val KYC_CACHE_KEY = "KYC_CACHE"

        private const val KYC_LIMITS_PROMPT_KEY = "limit_prompt_shown"
    }

    /**
     * Each queuePendingTerms call overwrites this, so only the latest terms are kept.
     */
    private var queuedTerms: PendingTermsData? = null

    private val retryFlow = sharedFlow<Unit>()

    private val successfulAcceptanceFlow = sharedFlow<Unit>()

    /**
     * Starts true, so the prompt counts as active until activeTermsPrompt(false) is called.
     */
    override val termsPromptActivated: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override val termsCheckRetry: Flow<Unit> = retryFlow

    override val listenForSuccessfulTermsAcceptance: Flow<Unit>
        get() = successfulAcceptanceFlow

    override val queuedPendingTerms: PendingTermsData?
        get() = queuedTerms

    override fun activeTermsPrompt(activated: Boolean) {
        termsPromptActivated.value = activated
    }

    override fun attemptTermsCheck() {
        retryFlow.tryEmit(Unit)
    }

    override fun hasUserBeenPromptedAboutLimits(userId: String): Boolean {
        // The key is the prefix plus the user id, e.g. limit_prompt_shown:42, and a null result
        // counts as not prompted.
        return cacheStore.getItemOrNull<Boolean>(Boolean::class, "$KYC_LIMITS_PROMPT_KEY:$userId") == true
    }

    override fun queuePendingTerms(terms: PendingTermsData) {
        queuedTerms = terms
    }

    override fun setUserPromptedForLimits(userId: String) {
        cacheStore.putItem(true, "$KYC_LIMITS_PROMPT_KEY:$userId", Int.MAX_VALUE.toLong())
    }

    override fun termsAccepted() {
        successfulAcceptanceFlow.tryEmit(Unit)
    }
}
