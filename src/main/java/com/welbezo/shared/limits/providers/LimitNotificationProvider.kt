package com.welbezo.shared.limits.providers

import kotlinx.coroutines.flow.Flow

/**
 * Exposes a flow of untyped notification values. A lambda can implement it.
 */
fun interface LimitNotificationProvider {
    operator fun invoke(): Flow<Any?>
}
