package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AnimatedEllipsis
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * The received-message bubble with the animated ellipsis that shows someone is typing; [animationKey] tags it.
 */
@Composable
internal fun Composing(modifier: Modifier = Modifier, animationKey: String) {
    Surface(
        modifier = modifier.testTag(animationKey),
        shape = RoundedCornerShape(SMIDimens.Radius.dp16),
        color = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
        border = BorderStroke(SMIDimens.Stroke.dp1, MaterialTheme.branding.chatFeed.receivedBubbleBorder),
    ) {
        Box(modifier = Modifier.padding(SMIDimens.Padding.dp12)) {
            AnimatedEllipsis()
        }
    }
}
