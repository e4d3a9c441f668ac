/*
 * Lists the kinds of post-registration prompt, each paired with a string id taken from the
 * top-level constants.
 */
package com.welbezo.shared.postregistrationprompts.domain.model

enum class PostRegistrationPriority(
    val id: String,
) {
    /**
     * Ordinals follow declaration order, from TERMS at 0 to ACQUISITION_OFFER at 9.
     */
    TERMS(TERMS_ID),
    MFA(MFA_ID),
    LIMITS(LIMITS_ID),
    PURCHASE_MATCH(PURCHASE_MATCH_ID),
    DEPOSIT_THRESHOLD(DEPOSIT_THRESHOLD_ID),
    POINTS_BET_MIGRATION_PROMPT(PB_MIGRATION_ID),
    TIMEOUT_ACK_PROMPT(TIMEOUT_ACK_ID),
    SYNC_LOCK_PROMPT(SYNC_LOCK_ID),
    WELCOME_PROMPT(WELCOME_PROMPT_ID),
    ACQUISITION_OFFER(ACQUISITION_PROMPT_ID),
}
