package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welbezo.sportsbook.android.R

/**
 * The retry row of the wallet's lists (a failed page, a failed screen): a full-width button with the
 * retry label, as the withdrawal list's retry button content draws it; a tap calls [onRetry].
 */
@Composable
fun RetryButton(onRetry: () -> Unit) {
    Button(onClick = onRetry, modifier = Modifier.fillMaxWidth()) {
        Text(text = stringResource(id = R.string.retry))
    }
}
