/*
 * Serializable exclusion holding a DepositOptionRestrictionState, handled by its own serializer;
 * state is required, while coolDownTime defaults to null when absent.
 */
package com.welbezo.shared.api.ats.model.wallet

import com.welbezo.shared.api.ats.model.serializer.DepositOptionRestrictionStateSerializer
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodExclusion(
    @Serializable(with = DepositOptionRestrictionStateSerializer::class) val state: DepositOptionRestrictionState,
    val coolDownTime: Long? = null,
)
