/*
 * Identifies which part of a notification box a click came from.
 */
package com.welbezo.shared.ui.components.notifications

enum class NotificationElements {
  CONTENT,
  CLOSE_ICON
}
