package com.welbezo.shared.wallet

/**
 * What the wire transfer screen's controls ask for: the back arrow, the done button, and the copy
 * icon of an information row, which carries the row's content text.
 */
sealed class WireTransferActions {
    data object Back : WireTransferActions()

    data object Done : WireTransferActions()

    data class Copy(val value: String) : WireTransferActions()
}
