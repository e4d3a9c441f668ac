/*
 * Base for a platform flag client: subclasses supply the client and context types, setup and
 * identification, while shared helpers build user context keys and extras.
 */
package com.welbezo.shared.darkly

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.device.getDeviceId
import com.welbezo.shared.featureconfig.domain.ConfigurationProvider
import kotlinx.coroutines.CoroutineDispatcher

abstract class LaunchDarklyPlatformClient<DarklyClient, DarklyContext>(cacheStore: CacheStore) {
    val deviceId = getDeviceId(cacheStore)

    abstract suspend fun getProvider(client: DarklyClient): ConfigurationProvider
    abstract suspend fun initialize(context: DarklyContext): DataResult<DarklyClient, Unit>
    abstract suspend fun identify(client: DarklyClient, context: DarklyContext)
    abstract fun dispatcher(): CoroutineDispatcher
    abstract fun createContext(userContextKey: String, context: Map<String, String>): DarklyContext

    fun createUserContextKey(map: Map<String, String>): String =
        buildString {
            // userId "42" with region-code "NJ" gives "42_NJ"; a map with neither gives "anon".
            append(map["userId"] ?: "anon")
            map["region-code"]?.let { regionCode -> append("_$regionCode") }
        }

    /**
     * Returns a copy and leaves the input map untouched: a non-null userId is set, and null
     * removes any existing userId.
     */
    fun updateContextExtrasWithUserId(map: Map<String, String>, userId: String?): Map<String, String> =
        map.toMutableMap()
            .also { extras -> userId?.let { extras["userId"] = it } ?: extras.remove("userId") }

    companion object {
        const val DEVICE_CONTEXT_KEY = "device"
    }
}
