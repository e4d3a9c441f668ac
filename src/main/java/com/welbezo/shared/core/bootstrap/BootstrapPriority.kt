package com.welbezo.shared.core.bootstrap

/**
 * Delegates use DEFAULT, with order 1, unless they override it; FIRST carries order 0.
 */
enum class BootstrapPriority(val order: Int) {
    FIRST(0),
    DEFAULT(1),
}
