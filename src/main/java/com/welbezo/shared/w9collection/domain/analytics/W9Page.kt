/*
 * Pages sent lowercased as the page property of w9_form_link_tapped.
 */
package com.welbezo.shared.w9collection.domain.analytics

enum class W9Page {
    BIG_WIN_DETAILS,

    SPORTSBOOK_SETTLEMENT,

    CASINO_DRAWER,
}
