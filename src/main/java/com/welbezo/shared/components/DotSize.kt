package com.welbezo.shared.components

/**
 * Internal, so the pagination dots of this module can size their dots with it.
 */
internal enum class DotSize {
    SMALL,
    MEDIUM,
    LARGE,
    NONE
}
