/*
 * Enumerates icon kinds, with INFO as its only constant.
 */
package com.welbezo.shared.location.error

enum class GeoLocationErrorV2Icon {
    INFO,
}
