/*
 * Enumerates offer template kinds, with UNKNOWN as an explicit catch-all entry.
 */
package com.welbezo.shared.api.fanx.model

enum class OfferTemplate {
    PICK_ONE, PICK_ANOTHER_OFFER, DOUBLE_DIPPING, UNKNOWN
}
