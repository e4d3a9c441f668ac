/*
 * Picks which F2pApi to hand out, reading the mock flag on each provide call.
 */
package com.welbezo.shared.casino.data.di

import com.welbezo.shared.casino.data.DefaultF2pApi
import com.welbezo.shared.casino.data.F2pApi
import com.welbezo.shared.casino.data.cache.UseMockF2pData
import com.welbezo.shared.casino.data.mock.MockF2PApi
import com.welbezo.shared.core.api.ApiClient

internal class F2pRepositoryProvider(
    private val useMockF2pData: UseMockF2pData,
    private val apiClient: ApiClient,
) {
    /**
     * Each call returns a new instance, so mock cooldown state is not shared between callers.
     */
    fun provide(): F2pApi =
        if (useMockF2pData()) {
            MockF2PApi()
        } else {
            DefaultF2pApi(apiClient)
        }
}
