/*
 * Three checkbox states; NONE is the default status in BetLegCheckboxActionInfo.
 */
package com.welbezo.shared.commonmarketui.model.betleg

enum class BetLegCheckboxStatus {
    NONE, ACTIVE, INACTIVE
}
