package com.welbezo.shared.core

/**
 * The entries whose value is not null.
 */
fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> =
    mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
