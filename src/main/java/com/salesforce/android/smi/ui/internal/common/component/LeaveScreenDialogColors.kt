package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.internal.theme.colors.branding.ChatFeedBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.CommonBranding

/**
 * The colours of [LeaveScreenDialog]: its background, its text, and each button's fill and text. Each defaults to the
 * default SMI branding's.
 */
data class LeaveScreenDialogColors(
    val background: Color = CommonBranding().cardBackground,
    val content: Color = ChatFeedBranding().receivedBubbleText,
    val leaveButton: Color = CommonBranding().ctaButtons,
    val leaveButtonText: Color = CommonBranding().ctaButtonsText,
    val cancelButton: Color = CommonBranding().buttonBackground,
    val cancelButtonText: Color = CommonBranding().buttonText,
)
