/*
 * Two-value choice of checkbox size, either large or small.
 */
package com.welbezo.shared.ui.components.miscellaneous

enum class CheckBoxSize {
    LARGE,
    SMALL
}
