/*
 * Defines the four deposit-option restriction states; JSON conversion uses
 * DepositOptionRestrictionStateSerializer instead of the default enum serializer, so wire values
 * follow that class.
 */
package com.welbezo.shared.api.ats.model.wallet

import com.welbezo.shared.api.ats.model.serializer.DepositOptionRestrictionStateSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DepositOptionRestrictionStateSerializer::class)
enum class DepositOptionRestrictionState {
    NONE,
    RESTRICTED,
    COOLDOWN,
    AWAITING_ACTION
}
