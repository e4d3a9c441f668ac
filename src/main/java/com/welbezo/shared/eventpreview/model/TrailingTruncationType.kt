/*
 * Enumerates three trailing truncation styles: SHADOW, DOTS and NONE.
 */
package com.welbezo.shared.eventpreview.model

enum class TrailingTruncationType {
    SHADOW,
    DOTS,
    NONE
}
