package com.welbezo.shared.core.device

import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.cache.CacheStore
import kotlin.time.Duration.Companion.milliseconds

/**
 * The device id is stored under LD_DEVICE_ID_KEY, not this key.
 */
const val DEVICE_ID_CACHE_KEY = "launch-darkly"
private const val LD_DEVICE_ID_KEY = "ld_device_key"

fun getDeviceId(cacheStore: CacheStore): String {
    // A new UUID is stored on first use and kept for Int.MAX_VALUE milliseconds
    return cacheStore.getCacheOrInsert(String::class, LD_DEVICE_ID_KEY) {
        // Int.MAX_VALUE milliseconds is about 24.8 days, so the stored id is not permanent.
        Pair(NativeExtensionsAndroid.uuid(), Int.MAX_VALUE.milliseconds)
    }
}
