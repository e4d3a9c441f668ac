package com.welbezo.shared.components

/**
 * Private, so only code in this file can refer to it.
 */
private enum class DotSize {
    SMALL,
    MEDIUM,
    LARGE,
    NONE
}
