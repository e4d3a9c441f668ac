/*
 * Lists the view-layer choices for how changes in odds are accepted.
 */
package com.welbezo.shared.accountpreferences

enum class OddsChangeAcceptanceViewType {
    ALWAYS_ASK,
    ALWAYS_ACCEPT,
    ALWAYS_ACCEPT_HIGHER
}
