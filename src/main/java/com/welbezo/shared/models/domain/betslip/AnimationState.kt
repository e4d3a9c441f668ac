package com.welbezo.shared.models.domain.betslip

/**
 * Sealed, so a `when` over animations must cover every subtype. Each subtype supplies a nullable
 * expirationTimestamp.
 */
sealed class AnimationState {
    /**
     * Fan cash animation info.
     *
     * @param state FanCashState of the animation
     * @param amount Animation amount to show
     * @param expirationTimestamp Time at which the animation expires
     */
    data class FanCash(
        val state: FanCashState,
        val amount: Double,
        override val expirationTimestamp: Long?
    ) : AnimationState()

    /**
     * When this animation expires
     */
    abstract val expirationTimestamp: Long?
}
