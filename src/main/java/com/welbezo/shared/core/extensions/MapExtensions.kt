/*
 * Builds a map from pairs, leaving out every pair whose value is null.
 */
package com.welbezo.shared.core.extensions

fun <K, V> mapOfNotNull(vararg pairs: Pair<K, V?>): Map<K, V> = buildMap {
    for ((key, value) in pairs) {
        if (value != null) {
            put(key, value)
        }
    }
}
