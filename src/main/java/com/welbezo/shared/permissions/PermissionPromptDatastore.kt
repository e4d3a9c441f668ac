/*
 * Stores a refusal count per permission type, which callers can read, record and clear.
 */
package com.welbezo.shared.permissions

interface PermissionPromptDatastore {
    fun getLocationRefusalCount(): Int
    fun getNotificationRefusalCount(): Int

    fun trackRefusal(type: PermissionType)
    fun clearRefusals(type: PermissionType)
}
