/*
 * Converts wire-transfer screen actions into string ids for the UI, and turns handled UI actions
 * back into screen actions for the consumer.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.core.HandledActionData
import com.welbezo.shared.wallet.WireTransferScreenActions

public class DefaultWireTransferActions(
    override val consumer: (WireTransferScreenActions) -> Unit,
) : WireTransferActionHandler {
    override fun createId(type: WireTransferScreenActions): String = when (type) {
        is WireTransferScreenActions.CopyString -> "$COPY_STRING_ID:${type.value}"
        WireTransferScreenActions.None -> ""
    }

    override fun handleAction(action: HandledActionData) {
        // Only an id exactly equal to COPY_STRING_ID is forwarded, and a null value becomes an
        // empty copy string.
        if (action.id == COPY_STRING_ID) {
            consumer(WireTransferScreenActions.CopyString(action.value ?: ""))
        }
    }

    public companion object {
        public const val COPY_STRING_ID: String = "copy_string"
    }
}
