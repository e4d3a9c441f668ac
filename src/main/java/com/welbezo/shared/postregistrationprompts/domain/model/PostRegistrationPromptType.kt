/*
 * Defines a closed set of post-registration prompt variants that a `when` expression can match
 * exhaustively; every variant but None carries a singlePrompt flag.
 */
package com.welbezo.shared.postregistrationprompts.domain.model

sealed class PostRegistrationPromptType {
    /**
     * A singleton with no payload, so it carries no singlePrompt flag.
     */
    data object None : PostRegistrationPromptType()
    /**
     * As a data class, two values are equal only when both singlePrompt and offer are equal.
     */
    data class AcquisitionOffer(
        val singlePrompt: Boolean,
        val offer: AcquisitionOfferModel
    ): PostRegistrationPromptType()
    data class KYCVerifiedPrompt(val singlePrompt: Boolean): PostRegistrationPromptType()
    data class MFA(val singlePrompt: Boolean): PostRegistrationPromptType()
    data class TimeoutAcknowledgement(val singlePrompt: Boolean): PostRegistrationPromptType()
    data class WelcomeScreen(val singlePrompt: Boolean): PostRegistrationPromptType()
    data class DepositThreshold(val singlePrompt: Boolean): PostRegistrationPromptType()
    data class LimitsPrompt(val singlePrompt: Boolean): PostRegistrationPromptType()
    data class PurchaseMatch(val singlePrompt: Boolean): PostRegistrationPromptType()
    data class SyncLock(val singlePrompt: Boolean): PostRegistrationPromptType()
    data class Terms(val singlePrompt: Boolean): PostRegistrationPromptType()
    data class PointsBetMigration(val singlePrompt: Boolean): PostRegistrationPromptType()
    /**
     * Finished also keeps singlePrompt, like each variant except None.
     */
    data class Finished(val singlePrompt: Boolean): PostRegistrationPromptType()
}
