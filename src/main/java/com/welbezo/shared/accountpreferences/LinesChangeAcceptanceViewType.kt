/*
 * Lists the view-layer choices for which line changes are accepted.
 */
package com.welbezo.shared.accountpreferences

enum class LinesChangeAcceptanceViewType {
    ALL, IN_FAVOR, NONE
}
