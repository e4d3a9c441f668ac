/*
 * Lists the three horizontal text alignments: centered, leading and trailing.
 */
package com.welbezo.shared.commonui.components

enum class TextHorizontalAlignment{
    CENTER,
    LEADING,
    TRAILING;
}
