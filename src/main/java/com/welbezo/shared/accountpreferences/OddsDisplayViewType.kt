/*
 * Lists the view-layer odds formats, which map one-to-one to OddsDisplayType.
 */
package com.welbezo.shared.accountpreferences

enum class OddsDisplayViewType {
    DECIMAL, FRACTIONAL, AMERICAN
}
