/*
 * Names the two presentation modes of the betslip sheet: half sheet and full screen.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

enum class BetslipSheetState { HALF_SHEET, FULL_SCREEN }
