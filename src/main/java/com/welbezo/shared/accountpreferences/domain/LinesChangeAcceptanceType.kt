package com.welbezo.shared.accountpreferences.domain

/**
 * Represents the criteria used to automatically accept line changes.
 *
 * @property ALL Represents the option to accept all line changes.
 * @property IN_FAVOR Represents the option to accept only line changes in favor of the bettor.
 * @property NONE Represents the option to reject all line changes.
 */
enum class LinesChangeAcceptanceType {
    /**
     * IN_FAVOR accepts a subset of what ALL accepts; NONE accepts none.
     */
    ALL,
    IN_FAVOR,
    NONE,
}
