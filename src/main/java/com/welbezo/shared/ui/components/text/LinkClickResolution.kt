/*
 * Two outcomes for a link click: Default or Consumed.
 */
package com.welbezo.shared.ui.components.text

enum class LinkClickResolution {
    Default,

    Consumed
}
