package com.salesforce.android.smi.ui

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.InternalMessagingInAppUI

/**
 * The messaging UI of [uiClient]'s conversation, themed by the SDK itself; [onExit] runs when the user leaves it.
 */
@Composable
public fun MessagingInAppUI(uiClient: UIClient, onExit: () -> Unit) {
    InternalMessagingInAppUI(uiClient = uiClient, onExit = onExit)
}
