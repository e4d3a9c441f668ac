/*
 * Two icon choices for the cancel status screen: a checkmark or a failure icon.
 */
package com.welbezo.shared.transactions.model

enum class CancelStatusIcon {
  CHECKMARK,
  FAILED
}
