/*
 * Kinds of user taps on content, each carrying a lowercase snake_case string in type.
 */
package com.welbezo.shared.core.cards

enum class ContentInteractionType(val type: String) {
    CARD_TAP("card_tap"),
    BET_BOX_TAP("bet_box_tap"),
    OPT_IN_TAP("opt_in_tap"),
    BUTTON_TAP("button_tap"),
    MARKET_ACCORDION_TAP("market_accordion_tap"),
    CAPTION_TAP("caption_tap"),
}
