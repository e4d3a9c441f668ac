/*
 * Holds one mutable key string, empty until set, behind the key property.
 */
package com.welbezo.shared.core.cache

class UniqueCacheKeyPrefix {
    private var _key: String = ""

    var key: String
        get() = _key
        set(key) {
            _key = key
        }
}
