/*
 * Builds wire transfer action handlers, each a new DefaultWireTransferActions bound to the
 * caller's consumer.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.wallet.WireTransferScreenActions

class WireTransferActionHandlerFactory {
    operator fun invoke(consumer: (WireTransferScreenActions) -> Unit): WireTransferActionHandler {
        return DefaultWireTransferActions(consumer)
    }
}
