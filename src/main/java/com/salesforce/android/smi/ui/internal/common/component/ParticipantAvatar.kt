package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * The round avatar beside a participant's entries: the bot's for a chatbot, else the user's, named [displayName] for
 * accessibility. Only the last entry of a group shows it; the others keep its room empty, so the bubbles line up.
 */
@Composable
internal fun ParticipantAvatar(
    displayName: String,
    participantRoleType: ParticipantRoleType,
    isLastInGroup: Boolean = true,
    size: Dp = SMIDimens.Icon.dp32,
) {
    if (!isLastInGroup) {
        Spacer(modifier = Modifier.size(size))
        return
    }
    val painter = when (participantRoleType) {
        ParticipantRoleType.Chatbot -> MaterialTheme.icons.botAvatar
        else -> MaterialTheme.icons.userAvatar
    }
    Icon(
        painter = painter,
        contentDescription = displayName,
        tint = MaterialTheme.branding.common.iconForeground.tintable(painter),
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(MaterialTheme.branding.common.iconBackground)
            .padding(SMIDimens.Padding.dp4),
    )
}
