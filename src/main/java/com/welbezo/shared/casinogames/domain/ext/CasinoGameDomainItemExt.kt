/*
 * Flags a possibly null game item as F2P only when its aggregator parses to the native FBG value
 * and its provider name matches F2P.
 */
package com.welbezo.shared.casinogames.domain.ext

import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

val CasinoContainerItem.CasinoGameDomainItem?.isF2p: Boolean get() {
    if (this == null) return false
    if (CasinoGameAggregator.valueOfOrNull(this.aggregator) != CasinoGameAggregator.Native.FBG) return false
    // An unknown provider name finds nothing, so the result is false.
    return CasinoGameAggregator.Native.FBG.Provider.values().find { it.name == this.provider } == CasinoGameAggregator.Native.FBG.Provider.F2P
}
