package com.welbezo.shared.core.extensions

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Kotlin extension which wraps the elements in a singleton map.
 */
fun <K, V> Pair<K, V>.asMap() = mapOf(this)

/**
 * Kotlin extension which wraps the elements in a singleton set.
 */
fun <T> T.asSet() = setOf(this)

fun <T> createRepeated(size: Int, delegate: (i: Int) -> T): List<T> = (0 until size).map(delegate)


suspend fun <T, R> List<T>.mapParallel(transform: suspend (T) -> R) = coroutineScope {
    // Results keep the input order; if any transform throws, coroutineScope cancels the other
    // running transforms and rethrows.
    this@mapParallel.map { async { transform(it) } }.awaitAll()
}

fun <T> List<T>.safeSubList(startIndex: Int, endIndex: Int): List<T> {
    if (startIndex < 0 && endIndex < 0) {
        return emptyList()
    }
    // Out-of-range bounds fall back to the list's end and start respectively
    val toIndexSubsequent = if (endIndex in 0..this.size) endIndex else this.size
    // A start past the clamped end falls back to 0, so on five elements (4, 2) gives the first two
    // and (-1, 3) the first three.
    val fromIndexSubsequent = if (startIndex in 0..toIndexSubsequent) startIndex else 0
    return this.subList(fromIndexSubsequent, toIndexSubsequent)
}

fun <T> List<T>.takeIfNotEmpty(): List<T>? {
    return if (this.isEmpty()) null else this
}
