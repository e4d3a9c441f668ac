/*
 * Fixed English texts for the reality-check screen, shared as compile-time constants.
 */
package com.welbezo.shared.realitycheck

object RealityCheckStringConstants {
    const val title = "Reality Check"
    const val description =
        "Time flies when you\u2019re having fun." +
            " For more transparency while gambling," +
            " choose how often you\u2019d like an alert to track your time spent in the app"

    const val notificationOccurrence = "Notification Occurrence"
    /**
     * APPLY labels the Standard template's Apply button, and SEE_ALL_ACTIVITY labels its text-only
     * history link.
     */
    const val APPLY = "Apply"
    const val SEE_ALL_ACTIVITY = "See all activity"
    const val REALITY_CHECK_UPDATED = "Reality Check Updated"
    const val ERROR_UPDATING = "Error Updating Reality Check"
    const val CURRENTLY_SET = "Currently Set"
}
