/*
 * Declares builders that turn permission-prompt inputs into analytics events for primer views,
 * button taps, system results and the iOS ad-tracking answer.
 */
package com.welbezo.shared.permissions

import com.welbezo.shared.analytics.domain.models.AnalyticEvent

interface CreatePermissionsAnalyticEvents {
    fun primerViewed(input: PermissionPromptClientInput.RequestPermissionClicked): AnalyticEvent
    fun primerButtonTapped(input: PermissionPromptClientInput.DismissClicked): AnalyticEvent
    /**
     * Overloads the dismiss variant above; the argument's input type picks which tap is built.
     */
    fun primerButtonTapped(input: PermissionPromptClientInput.RequestPermissionClicked): AnalyticEvent
    fun primerSystemResult(input: PermissionPromptClientInput.PermissionPromptResult): AnalyticEvent
    fun iOSAdTracking(allowed: Boolean): AnalyticEvent
}
