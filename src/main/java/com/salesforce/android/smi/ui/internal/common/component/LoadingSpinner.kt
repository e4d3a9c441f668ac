/*
 * Wraps the Material 3 indeterminate CircularProgressIndicator so spinners default to branding
 * colors, with a preview that renders it inside SMITheme.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * CircularProgressIndicator with specific parameters from the design
 */
@Composable
internal fun LoadingSpinner(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.branding.common.iconForeground,
    trackColor: Color = MaterialTheme.branding.common.iconBackground,
) {
    // The default colors read MaterialTheme.branding at composition, so they follow whatever
    // branding the enclosing theme supplies, as SMITheme does in the preview below; colors passed
    // explicitly take precedence.
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        trackColor = trackColor,
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(name = "LoadingSpinnerPreview")
private fun LoadingSpinnerPreview() {
    SMITheme {
        LoadingSpinner()
    }
}
