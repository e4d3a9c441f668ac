/*
 * Sets whether a wire-transfer detail row shows a copy icon or none.
 */
package com.welbezo.shared.wallet.model

enum class WireTransferIcon {
    COPY,
    NONE
}
