/*
 * Lists two deposit tile widths, converted by DepositTileLayoutSerializer rather than default enum
 * naming.
 */
package com.welbezo.shared.wallet.domain.config

import com.welbezo.shared.wallet.domain.serializer.DepositTileLayoutSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DepositTileLayoutSerializer::class)
enum class DepositTileLayout {
    FULL_WIDTH,
    HALF_WIDTH
}
