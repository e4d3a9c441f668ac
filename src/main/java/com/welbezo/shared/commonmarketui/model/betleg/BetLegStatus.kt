/*
 * Seven bet leg states; NONE, EMPTY and DELETE are separate values from the outcome states.
 */
package com.welbezo.shared.commonmarketui.model.betleg

enum class BetLegStatus {
    WON, LOST, NONE, DELETE, EMPTY, VOID, PUSH
}
