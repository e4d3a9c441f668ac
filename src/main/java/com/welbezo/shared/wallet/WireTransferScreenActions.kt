package com.welbezo.shared.wallet

/**
 * Screen events: None is the default, and CopyString carries the text to copy.
 */
public sealed class WireTransferScreenActions {
    public object None : WireTransferScreenActions()

    public data class CopyString(
        val value: String,
    ) : WireTransferScreenActions()
}
