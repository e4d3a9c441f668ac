/*
 * Defines a private ButtonScope extension whose only content is a LoadingIndicator.
 */
package com.welbezo.shared.ui.components.buttons

import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator

@Composable
private fun ButtonScope.SubmitButtonDisabledContent() {
    LoadingIndicator()
}
