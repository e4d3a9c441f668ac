package com.welbezo.shared.casino.f2p.data.source

/**
 * Data source responsible for providing local configuration and cache flags
 * related to Free-to-Play features, used for debugging, mocking and
 * theme-related overrides.
 */
interface F2pCacheDataSource {

    /**
     * Global flag indicating whether the app should use mock Free-to-Play data.
     */
    var useF2pMockData: Boolean

    /**
     * Override that forces the app to apply a specific
     * Free-to-Play theme variant.
     */
    var overrideF2pTheme: String
}
