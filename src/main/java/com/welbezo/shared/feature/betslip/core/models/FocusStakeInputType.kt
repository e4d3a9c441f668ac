/*
 * Names which stake input has focus: the to-win amount or the wager.
 */
package com.welbezo.shared.feature.betslip.core.models

enum class FocusStakeInputType { TO_WIN, WAGER }
