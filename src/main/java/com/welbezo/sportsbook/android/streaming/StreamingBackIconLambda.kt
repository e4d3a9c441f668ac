package com.welbezo.sportsbook.android.streaming

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The close button's content on the streaming player: the filled back arrow, 24dp, described as
 * "Back" (StreamingBackIconLambda.java written back).
 */
val backIconLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowBack, "Back", Modifier.size(24.dp), tint = MaterialTheme.colors.onSurface)
}
