/*
 * Exposes a single style combining an optional border and background.
 */
package com.welbezo.shared.commonui.style

interface CoreStyleable {
    val style: CoreStyle
}
