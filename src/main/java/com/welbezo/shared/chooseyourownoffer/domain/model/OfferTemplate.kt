/*
 * Template kinds for the offer screen, each with a lowercase key.
 */
package com.welbezo.shared.chooseyourownoffer.domain.model

enum class OfferTemplate(val key: String) {
    PICK_ONE("pick_one"),
    PICK_ANOTHER("pick_another"),
    DOUBLE_DIP("double_dip"),
    UNKNOWN("unknown")
}
