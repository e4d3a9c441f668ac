/*
 * Destinations returned by LimitItemViewData.navigate: adding a limit or editing one.
 */
package com.welbezo.shared.limits.model

enum class LimitNavigation {
    ADD_LIMIT,
    EDIT_LIMIT,
}
