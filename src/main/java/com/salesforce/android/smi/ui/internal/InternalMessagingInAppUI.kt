package com.salesforce.android.smi.ui.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.ui.MessagingInAppUI
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.NavigationHost
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.util.UUID

/**
 * This function provides the compose UI for the consumer client to render the MessagingInAppUI
 * All MessagingInAppUI required resources are included in the SDK and no theme overlay is required from the
 * consumer.
 */
@Composable
internal fun InternalMessagingInAppUI(
    uiClient: UIClient,
    onExit: () -> Unit,
    globalState: SMIGlobalState = SMIGlobalState.rememberGlobalState(
        context = LocalContext.current,
        uiClient = uiClient,
        onExit = onExit,
    ),
) {
    // The color and icon overrides come from the global state, so the whole navigation tree below
    // is themed by what the UIClient supplied rather than by the host app's theme.
    SMITheme(
        colorsOverride = globalState.colorsOverride,
        iconsOverride = globalState.iconsOverride,
    ) {
        NavigationHost(globalState)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun MessagingInAppUIPreview() {
    val context = LocalContext.current
    val configuration = CoreConfiguration.fromFile(context = context)
    // Each preview render uses a new random conversation id, so it never reuses an existing
    // conversation.
    val conversationId = UUID.randomUUID()

    // The preview goes through the public entry point with a no-op exit callback, so it renders
    // what consumers get.
    MessagingInAppUI(
        UIClient.factory.create(
            UIConfiguration(
                configuration = configuration,
                conversationId = conversationId,
            ),
        ),
        {},
    )
}
