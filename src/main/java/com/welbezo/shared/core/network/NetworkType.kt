/*
 * Enumerates the type values a NetworkInformation update can report.
 */
package com.welbezo.shared.core.network

enum class NetworkType {
    WIFI,

    CELLULAR,

    NONE,

    IP_CHANGE,

    UNKNOWN
}
