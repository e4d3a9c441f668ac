/*
 * Lists the three states a button can be in.
 */
package com.welbezo.shared.commonui.components

enum class ButtonState {
  LOADING,
  ACTIVE,
  INACTIVE,
}
