/*
 * Opt-in states for a promotion item; OPTED_IN and OPTED_IN_INTERMEDIATE share one raw label, so
 * raw alone cannot tell them apart.
 */
package com.welbezo.shared.models.domain.promotions

enum class PromotionItemOptInStatus(
    val raw: String,
) {
    UNAVAILABLE("Unavailable"),
    NOT_OPTED_IN("Opt In"),
    OPTED_IN("Opted In"),
    LOADING("Loading"),
    OPTED_IN_INTERMEDIATE("Opted In"),
    STATUS_UNAVAILABLE("Status Unavailable"),
}
