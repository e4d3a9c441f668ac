package com.welbezo.shared.ui.marquee

/**
 * Private, so only code in this file can refer to it.
 */
private enum class Participant {
    LEFT,
    RIGHT,
}
