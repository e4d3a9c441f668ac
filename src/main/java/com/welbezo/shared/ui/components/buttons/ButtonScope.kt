package com.welbezo.shared.ui.components.buttons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Receiver for button content, carrying the text styling chosen by each button variant.
 */
public interface ButtonScope {

    /**
     * Font weight to apply to the button's text
     */
    public val fontWeight: FontWeight

    /**
     * Color to apply to the button's text
     */
    public val textColor: Color
}
