/*
 * Callable wrapper that reads the mock-data flag from F2pCache on every call.
 */
package com.welbezo.shared.casino.data.cache

internal class UseMockF2pData(
    private val f2pCache: F2pCache
) {
    operator fun invoke(): Boolean {
        return f2pCache.useF2pMockData
    }
}
