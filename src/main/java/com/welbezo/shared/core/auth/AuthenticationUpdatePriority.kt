/*
 * HIGH sorts before LOW because sorting follows declaration order.
 */
package com.welbezo.shared.core.auth

enum class AuthenticationUpdatePriority {
    HIGH,
    LOW,
}
