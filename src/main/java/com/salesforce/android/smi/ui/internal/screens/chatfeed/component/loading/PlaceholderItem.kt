package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * A shimmering bar, coloured as text, that stands in for a line of text while the feed loads; [modifier] sizes it.
 */
@Composable
internal fun PlaceholderItem(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.shimmerBackground(color = MaterialTheme.branding.loading.textPlaceholder))
}
