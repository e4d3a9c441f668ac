/*
 * Helpers for combining two CacheData results and wrapping a plain value as Loaded.
 */
@file:JvmName("CacheDataKt")

package com.welbezo.shared.core.data

fun <T, W, R> combineSuccessful(data1: CacheData<T>, data2: CacheData<W>, successfulCombine: (T, W) -> R): CacheData<R> = when {
    data1 is CacheData.Loaded && data2 is CacheData.Loaded -> CacheData.Loaded(successfulCombine(data1.data, data2.data))
    // Loading outranks Error, so one loading and one failed input give Loading.
    data1 is CacheData.Loading || data2 is CacheData.Loading -> CacheData.Loading()
    else -> CacheData.Error()
}

fun <T> T.toDomainData() = CacheData.Loaded(this)
