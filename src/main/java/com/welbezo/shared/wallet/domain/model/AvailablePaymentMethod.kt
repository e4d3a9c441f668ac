/*
 * Models a payment method offered to the user as one of two variants, deposit or withdrawal. Both
 * variants share a name, type, gateway, limits, an allowed flag, an optional merchant id and an
 * optional badge. Because the class is sealed, a `when` over it can cover both variants without an
 * else branch.
 */
package com.welbezo.shared.wallet.domain.model

import kotlinx.datetime.Instant

sealed class AvailablePaymentMethod {
    abstract val name: String
    abstract val type: PaymentMethodType
    abstract val gateway: String
    abstract val isAllowed: Boolean
    abstract val maxLimit: Double
    abstract val minLimit: Double
    abstract val merchantId: String?
    abstract val badgeInfo: DomainBadgeInfo?

    data class AvailableDepositMethod(
        val code: String,
        val state: DepositRestrictionState,
        val cooldownExpiration: Instant?,
        override val name: String,
        override val minLimit: Double,
        override val maxLimit: Double,
        override val gateway: String,
        override val type: PaymentMethodType,
        override val merchantId: String?,
        override val isAllowed: Boolean,
        override val badgeInfo: DomainBadgeInfo?,
    ) : AvailablePaymentMethod()

    /**
     * Carries only the shared fields, unlike the deposit variant, which adds a code, a restriction
     * state and a cooldown expiration.
     */
    data class AvailableWithdrawalMethod(
        override val name: String,
        override val minLimit: Double,
        override val maxLimit: Double,
        override val gateway: String,
        override val type: PaymentMethodType,
        override val merchantId: String?,
        override val isAllowed: Boolean,
        override val badgeInfo: DomainBadgeInfo?,
    ) : AvailablePaymentMethod()
}
