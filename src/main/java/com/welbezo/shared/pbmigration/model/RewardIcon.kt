/*
 * Enumerates the icon choices for a reward row, including NONE.
 */
package com.welbezo.shared.pbmigration.model

enum class RewardIcon {
    NONE,
    FAN_CASH,
    CHECKMARK;
}
