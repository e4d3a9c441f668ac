/*
 * Enum of refund card types that is serialized through RefundCardTypeSerializer instead of the
 * default enum-name encoding.
 */
package com.welbezo.shared.api.ats.model.wallet

import com.welbezo.shared.api.ats.model.serializer.RefundCardTypeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = RefundCardTypeSerializer::class)
enum class RefundCardType {
    VI,
    MC,
    DI,
    UNKNOWN,
}
