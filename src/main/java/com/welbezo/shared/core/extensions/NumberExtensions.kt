package com.welbezo.shared.core.extensions

/**
 * Returns int if value is greater than or equal to 0, otherwise returns null.
 */
fun Int.atLeastZero(): Int? =
    if (this < 0) null else this
