/*
 * Exposes the F2p theme override and the mock-data flag by reading and writing straight through to
 * an injected F2pCache. It keeps no state of its own.
 */
package com.welbezo.shared.broker.sportsbook.casino.f2p

import com.welbezo.shared.casino.data.cache.F2pCache
import com.welbezo.shared.casino.f2p.data.source.F2pCacheDataSource

class DefaultF2pCacheDataSource(private val f2pCache: F2pCache) : F2pCacheDataSource {
    /**
     * Each get and set goes to the cache, so any change is seen by every other holder of the same
     * F2pCache instance.
     */
    override var overrideF2pTheme: String
        get() = f2pCache.overrideF2pTheme
        set(value) {
            f2pCache.overrideF2pTheme = value
        }

    override var useF2pMockData: Boolean
        get() = f2pCache.useF2pMockData
        set(value) {
            f2pCache.useF2pMockData = value
        }
}
