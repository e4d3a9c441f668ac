/*
 * Lifecycle states a limits history entry can report, covering application, increases, decreases,
 * deletion, submission, start and end.
 */
package com.welbezo.shared.limitshistory.provider

enum class ActionState {
    APPLIED,
    INCREASE_SET,
    INCREASE_APPLIED,
    INCREASE_CANCELLED,
    DECREASED,
    DELETION_INITIATED,
    DELETED,
    DELETION_CANCELLED,
    SUBMITTED,
    STARTED,
    ENDED
}
