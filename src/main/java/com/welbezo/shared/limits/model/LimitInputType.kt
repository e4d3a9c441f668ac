package com.welbezo.shared.limits.model

/**
 * Enum to represents the types of inputs used for setting limits.
 *
 * Types:
 * - [TIME]: Represents time-based inputs.
 * - [DOLLARS]: Represents monetary inputs.
 */
enum class LimitInputType {
    /**
     * A when over these two kinds needs no else branch.
     */
    TIME,
    DOLLARS
}
