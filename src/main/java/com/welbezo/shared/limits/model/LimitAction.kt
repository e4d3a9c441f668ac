/*
 * Names the two limit actions: deleting a limit or cancelling an update.
 */
package com.welbezo.shared.limits.model

enum class LimitAction {
    DELETE, CANCEL_UPDATE
}
