package com.welbezo.shared.ui.components.buttons

/**
 * Border style of a negative button.
 *
 * @property Default The default negative styling
 * @property NoBorder No border
 */
enum class NegativeButtonBorder { Default, NoBorder }
