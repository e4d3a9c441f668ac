/*
 * Lists the kinds of selection, and each constant carries one or more tag strings passed as
 * varargs.
 */
package com.welbezo.shared.models.domain.markets

enum class SelectionTypeName(
    vararg val typeNames: String
) {
    OVER("over"),
    UNDER("under"),
    /**
     * UNDERDOG and FAVORITE carry the same two tags, so a tag alone cannot tell them apart.
     */
    UNDERDOG("bh", "ah"),
    FAVORITE("bh", "ah"),
    YES("yes"),
    NO("no"),
    HTFT("a/a", "a/b", "a/x", "b/a", "x/a", "b/b", "x/b", "b/x", "x/x"),
    ODD("odd"),
    EVEN("even"),
    OUTRIGHT(""),
    UNKNOWN(""),
    HEAD_TO_HEAD(""),
    EXACT("exact"),
    DRAW_TIE("both", "x"),
    A("a"),
    B("b"),
    SPACER("spacer"),
    DEFAULT("");
}
