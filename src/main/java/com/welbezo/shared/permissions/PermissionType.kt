/*
 * Enumerates the two permission kinds, location and notification.
 */
package com.welbezo.shared.permissions

enum class PermissionType {
    LOCATION,
    NOTIFICATION
}
