/*
 * Concrete ButtonScope holding a text colour, unspecified by default, and a font weight.
 */
package com.welbezo.shared.ui.components.buttons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal class ProtectedButtonScope(
    override val textColor: Color = Color.Unspecified,
    override val fontWeight: FontWeight
) : ButtonScope
