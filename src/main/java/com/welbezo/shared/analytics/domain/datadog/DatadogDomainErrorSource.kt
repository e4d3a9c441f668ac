/*
 * Origin categories attached to reported errors; DefaultNetworkErrorActions always uses NETWORK.
 */
package com.welbezo.shared.analytics.domain.datadog

enum class DatadogDomainErrorSource {
    NETWORK,
    SOURCE,
    CONSOLE,
    LOGGER,
    AGENT,
    WEBVIEW,
}
