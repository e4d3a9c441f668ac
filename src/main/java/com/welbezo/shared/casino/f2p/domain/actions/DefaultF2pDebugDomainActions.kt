/*
 * Keeps no state of its own: every setting lives in F2pCacheDataSource. The theme override reads
 * and writes straight through. The mock-data flag is read as a property but written only through
 * setUseMockData.
 */
package com.welbezo.shared.casino.f2p.domain.actions

import com.welbezo.shared.casino.f2p.data.source.F2pCacheDataSource

class DefaultF2pDebugDomainActions(private val dataSource: F2pCacheDataSource): F2pDebugDomainActions {
    override var overrideF2pTheme: String
        get() = dataSource.overrideF2pTheme
        set(value) { dataSource.overrideF2pTheme = value }

    override val useF2pMockData: Boolean
        get() = dataSource.useF2pMockData

    override fun setUseMockData(value: Boolean) {
        dataSource.useF2pMockData = value
    }
}
