/*
 * Single-slot store contract: read the value or null, save with an optional expiry, or clear.
 */
package com.welbezo.shared.core.data

interface DataCacheStore<T> {
    fun retrieve(): T?
    fun save(
        data: T,
        expireIn: Long? = null,
    )

    fun clear()
}
