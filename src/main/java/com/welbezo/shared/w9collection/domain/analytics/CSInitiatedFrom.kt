/*
 * Origins of a contact-support tap, sent lowercased as initiated_from.
 */
package com.welbezo.shared.w9collection.domain.analytics

enum class CSInitiatedFrom {
    W9_FORM,
    SPORTSBOOK_BIG_WIN_DETAIL,
    SPORTSBOOK_SETTLEMENT,
    CASINO_DRAWER,
}
