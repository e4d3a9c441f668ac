package com.welbezo.shared.ui.marquee

/**
 * Internal, so the marquee components of this module can refer to it.
 */
internal enum class Participant {
    LEFT,
    RIGHT,
}
