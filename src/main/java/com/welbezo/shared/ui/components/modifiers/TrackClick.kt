/*
 * Wraps a click callback with the Datadog trackClick helper, so the click is reported under
 * targetName with the given attributes; the caller uses the returned lambda.
 */
package com.welbezo.shared.ui.components.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.datadog.android.compose.trackClick

@Composable
public fun TrackClick(
    targetName: String,
    innerAttributes: Map<String, Any?> = remember { emptyMap() },
    onClick: () -> Unit,
): () -> Unit {
    return trackClick(
        targetName = targetName,
        attributes = innerAttributes,
        onClick = onClick,
    )
}
