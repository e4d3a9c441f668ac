/*
 * The icons that can accompany an additional My Bets action's display text.
 */
package com.welbezo.shared.mybets

enum class MyBetsAdditionalActionDisplayTextIcon {
    AMBER_EXCLAMATION,
    RED_EXCLAMATION,
    FLAG,
    CHECKMARK
}
