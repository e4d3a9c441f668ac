/*
 * Two-value side choice, RIGHT or LEFT, for placing a bet leg icon.
 */
package com.welbezo.shared.commonmarketui.model.betleg

enum class BetLegIconPosition {
    RIGHT, LEFT
}
