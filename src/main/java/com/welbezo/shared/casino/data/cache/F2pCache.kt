/*
 * Contract for the two readable and writable free-to-play debug settings.
 */
package com.welbezo.shared.casino.data.cache

interface F2pCache {
    var useF2pMockData: Boolean
    var overrideF2pTheme: String
}
