/*
 * Converts a load outcome into the matching CacheData state, leaving refreshFailed at its default.
 */
@file:JvmName("DataCacheLoadResultKt")

package com.welbezo.shared.core.data

fun <T> DataCacheLoadResult<T>.toCacheData(): CacheData<T> = when (this) {
    is DataCacheLoadResult.Loaded -> CacheData.Loaded(data)
    is DataCacheLoadResult.Error -> CacheData.Error()
}
