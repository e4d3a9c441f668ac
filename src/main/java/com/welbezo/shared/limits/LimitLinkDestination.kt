/*
 * Names where a limit deeplink leads: setting a new limit or editing one.
 */
package com.welbezo.shared.limits

enum class LimitLinkDestination {
    SET_LIMIT,
    EDIT_LIMIT
}
