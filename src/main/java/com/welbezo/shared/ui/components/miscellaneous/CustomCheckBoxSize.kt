/*
 * Lists two checkbox size options, Default and Small.
 */
package com.welbezo.shared.ui.components.miscellaneous

public enum class CustomCheckBoxSize {
  Default,
  Small
}
