/*
 * Shared shape for flag enums, giving each one a string key.
 */
package com.welbezo.shared.darkly

interface DarkConfiguration {
    val key: String
}
