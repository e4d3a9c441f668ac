/*
 * Carries the keep-alive interval length in milliseconds.
 */
package com.welbezo.shared.keepalive.domain.data.data

data class KeepAliveConfigSourceData(
    val intervalMs: Long
)
