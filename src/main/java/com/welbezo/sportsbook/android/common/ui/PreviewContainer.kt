package com.welbezo.sportsbook.android.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.sportsbook.android.theme.AppTheme

/**
 * Frame for the @Preview functions of the wallet sheets: the app's theme and its background
 * behind the previewed content.
 */
@Composable
fun PreviewContainer(content: @Composable () -> Unit) {
    AppTheme {
        Box(modifier = Modifier.background(MaterialTheme.colors.background)) {
            content()
        }
    }
}
