// Stand-in for trackClick of Datadog's dd-sdk-android-compose, which no registry serves at the
// version of the rest of Datadog (2.26.2): reports the tap to the RUM monitor, then runs onClick.
package com.datadog.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumActionType

@Composable
fun trackClick(
    targetName: String,
    attributes: Map<String, Any?> = remember { emptyMap() },
    onClick: () -> Unit,
): () -> Unit {
    val currentOnClick by rememberUpdatedState(onClick)
    return remember(targetName, attributes) {
        {
            GlobalRumMonitor.get().addAction(RumActionType.TAP, targetName, attributes)
            currentOnClick()
        }
    }
}
