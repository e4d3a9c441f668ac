package unnamed

/**
 * What the betslip sheet is asked to do; sent with a flag telling whether the user's input asked
 * for it.
 */
enum class BetslipSheetExpansion {
    ExpandFull,
    ExpandPeek,
    Collapse,
}
