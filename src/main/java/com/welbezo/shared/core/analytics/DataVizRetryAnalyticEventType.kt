/*
 * Distinguishes a retry option being shown from it being tapped.
 */
package com.welbezo.shared.core.analytics

enum class DataVizRetryAnalyticEventType {
    RETRY_SHOWN,
    RETRY_TAPPED
}
