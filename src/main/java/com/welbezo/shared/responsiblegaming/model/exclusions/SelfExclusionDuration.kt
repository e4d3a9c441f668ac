package com.welbezo.shared.responsiblegaming.model.exclusions

/**
 * Declaration order sets ordinal and compareTo, so reordering changes comparisons between entries.
 */
enum class SelfExclusionDuration {
    /* one year */
    ONE_YEAR,
    /* five years */
    FIVE_YEARS,
    /* lifetime */
    LIFETIME
}
