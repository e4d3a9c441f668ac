/*
 * Each invoke wraps the given WhatIsBonusBetsAction consumer in a new
 * DefaultWhatIsBonusBetsActionHandler, returned as the interface type.
 */
package com.welbezo.shared.offers.providers

import com.welbezo.shared.offers.model.WhatIsBonusBetsAction

class WhatIsBonusBetsActionHandlerFactory {
    operator fun invoke(consumer: (WhatIsBonusBetsAction) -> Unit): WhatIsBonusBetsActionHandler =
        DefaultWhatIsBonusBetsActionHandler(consumer)
}
