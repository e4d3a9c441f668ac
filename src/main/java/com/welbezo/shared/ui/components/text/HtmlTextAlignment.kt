package com.welbezo.shared.ui.components.text

/**
 * Start and End follow the language's direction, Center ignores it; Undetermined names no
 * alignment.
 */
enum class HtmlTextAlignment {
    Undetermined,
    /**
     * text should be aligned in the direction correct for its language, either LTR or RTL.
     * i.e. left for English, right for Arabic.
     */
    Start,
    /**
     * text should be centered.
     */
    Center,
    /**
     * text should be aligned in the direction opposite to its normal alignment.
     * i.e. right for English, left for Arabic.
     */
    End
}
