package com.welbezo.shared.kyc.domain.repository

import com.welbezo.shared.kyc.domain.data.source.PendingTermsData
import kotlinx.coroutines.flow.Flow

/**
 * KycRepository is an interface that defines methods and properties for managing Know Your Customer (KYC) data.
 * It provides a mechanism for caching, retrieving, and modifying KYC-related information.
 */
interface KycRepository {

    /**
     * Read-only here; activeTermsPrompt is how this interface changes it.
     */
    val termsPromptActivated: Flow<Boolean>

    val termsCheckRetry: Flow<Unit>

    val listenForSuccessfulTermsAcceptance: Flow<Unit>

    val queuedPendingTerms: PendingTermsData?

    fun activeTermsPrompt(activated: Boolean)

    fun attemptTermsCheck()

    /**
     * Returns true for a userId after setUserPromptedForLimits was called with it.
     */
    fun hasUserBeenPromptedAboutLimits(userId: String): Boolean

    fun queuePendingTerms(terms: PendingTermsData)

    fun setUserPromptedForLimits(userId: String)

    fun termsAccepted()
}
