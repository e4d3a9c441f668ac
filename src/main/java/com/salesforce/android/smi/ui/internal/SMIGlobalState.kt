/*
 * Holds what the chat screens share: navigation controller, root coroutine scope, exit callback,
 * configuration, core and conversation clients, optional theme overrides, pre-chat field provider
 * and view components. Navigation calls go to a ChatNavigation built from the same controller and
 * scope, so navigation and coroutines use one back stack and one lifecycle. The private
 * constructor means instances come only from the composable factory. The factory reads values from
 * a UIClient and remembers the result, so recompositions reuse one instance until a key input
 * changes.
 */
package com.salesforce.android.smi.ui.internal

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.navigation.ChatNavigation
import com.salesforce.android.smi.ui.internal.navigation.GlobalNavigation
import com.salesforce.android.smi.ui.internal.theme.SMIIcons
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes
import kotlinx.coroutines.CoroutineScope

/**
 * GlobalNavigation is implemented by delegation, with a debounce interval of 200. The factory
 * never passes animationDuration, so it stays at 500 and the other defaulted fields take whatever
 * the factory supplies.
 */
internal class SMIGlobalState private constructor(
    val navController: NavHostController,
    val rootCoroutineScope: CoroutineScope,
    val onExit: () -> Unit,
    val uiConfiguration: UIConfiguration,
    val coreClient: CoreClient,
    val conversationClient: ConversationClient,
    val colorsOverride: SMIColorSchemes? = null,
    val iconsOverride: SMIIcons?,
    val preChatFieldValueProvider: ((List<PreChatField>) -> List<PreChatField>)? = null,
    val viewComponents: ViewComponents,
    val animationDuration: Int = 500,
) : GlobalNavigation by ChatNavigation(
    navController = navController,
    coroutineScope = rootCoroutineScope,
    debounceInterval = 200,
) {
    companion object Factory {
        /**
         * rememberNavController and rememberCoroutineScope tie the controller and scope to this
         * call site's composition. Colour and icon overrides exist only when the UIClient is an
         * InternalUIClient; otherwise both are null.
         */
        @Composable
        fun rememberGlobalState(
            context: Context,
            uiClient: UIClient,
            onExit: () -> Unit,
        ) = rememberGlobalState(
            navController = rememberNavController(),
            rootCoroutineScope = rememberCoroutineScope(),
            onExit = onExit,
            configuration = uiClient.configuration,
            coreClient = uiClient.coreClient(context),
            conversationClient = uiClient.conversationClient(context),
            colorsOverride = uiClient.asInternal?.colorsOverride,
            iconsOverride = uiClient.asInternal?.iconsOverride,
            viewComponents = uiClient.viewComponents,
            preChatFieldValueProvider = uiClient.preChatFieldValueProvider,
        )

        /**
         * A new state is built whenever any listed key changes. onExit is not a key, so a
         * different onExit lambda alone keeps the earlier instance and its earlier callback.
         */
        @Composable
        private fun rememberGlobalState(
            navController: NavHostController,
            rootCoroutineScope: CoroutineScope,
            onExit: () -> Unit,
            configuration: UIConfiguration,
            coreClient: CoreClient,
            conversationClient: ConversationClient,
            colorsOverride: SMIColorSchemes?,
            iconsOverride: SMIIcons?,
            preChatFieldValueProvider: ((List<PreChatField>) -> List<PreChatField>)?,
            viewComponents: ViewComponents,
        ) = remember(
            navController,
            rootCoroutineScope,
            configuration,
            coreClient,
            conversationClient,
            colorsOverride,
            iconsOverride,
            preChatFieldValueProvider,
            viewComponents,
        ) {
            SMIGlobalState(
                navController = navController,
                rootCoroutineScope = rootCoroutineScope,
                onExit = onExit,
                uiConfiguration = configuration,
                coreClient = coreClient,
                conversationClient = conversationClient,
                colorsOverride = colorsOverride,
                iconsOverride = iconsOverride,
                preChatFieldValueProvider = preChatFieldValueProvider,
                viewComponents = viewComponents,
            )
        }

        /**
         * Returns null for any UIClient that is not an InternalUIClient, instead of throwing.
         */
        private val UIClient.asInternal: InternalUIClient?
            get() = this as? InternalUIClient
    }
}
