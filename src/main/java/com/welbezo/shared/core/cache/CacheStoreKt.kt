/*
 * Adds read-through loading for loaders that return DataResult, plus reified shortcuts that pass
 * the class of T. JvmName keeps the Java facade class named CacheStoreKt.
 */
@file:JvmName("CacheStoreKt")

package com.welbezo.shared.core.cache

import com.welbezo.shared.core.DataResult
import kotlin.reflect.KClass
import kotlin.time.Duration

suspend fun <T : Any> CacheStore.getCacheOrInsertDataResult(
    classType: KClass<*>,
    cacheId: String,
    insert: () -> Pair<DataResult<T, Unit>, Duration>
): DataResult<T, Unit> {
    val cache = getCacheOrNull<T>(classType, cacheId)
    if (cache != null) {
        return DataResult.Success(cache)
    }

    val (response, cacheLength) = insert()
    // Only Success data is cached, for the returned duration; any other result passes through
    // uncached, so the next call runs insert again.
    return when (response) {
        is DataResult.Success -> {
            putItem(response.data, cacheId, cacheLength.inWholeMilliseconds)
            DataResult.Success(response.data)
        }
        else -> response
    }
}

/**
 * [CacheStore.getItemOrNull] for the class that the call site names.
 */
inline fun <reified T : Any> CacheStore.getItemOrNull(cacheId: String): T? = getItemOrNull(T::class, cacheId)

/**
 * [CacheStore.getCacheOrNull] for the class that the call site names.
 */
inline fun <reified T : Any> CacheStore.getCacheOrNull(cacheId: String): T? = getCacheOrNull(T::class, cacheId)
