/*
 * Flags choosing which permission prompts, location and notifications, a screen offers.
 */
package com.welbezo.shared.permissions

class PermissionPromptArgs(
    val showLocation: Boolean,
    val showNotifications: Boolean
)
