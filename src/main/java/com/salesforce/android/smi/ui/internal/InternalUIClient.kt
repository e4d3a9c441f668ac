/*
 * Builds a UIClient that holds one UIConfiguration and derives the rest from it: core and
 * conversation clients for a given Context, and the Intent that opens the in-app messaging screen.
 * Instances come only from the companion create, which logs the configuration and then calls the
 * private constructor. openConversationActivity builds its Intent through
 * createOpenConversationIntent, starts it, and sets entry animations when the context is an
 * Activity.
 */
package com.salesforce.android.smi.ui.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.theme.SMIIcons
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes
import com.salesforce.android.smi.ui.internal.theme.defaultIcons
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The constructor is private, so the companion create is the only way to build an instance.
 */
internal class InternalUIClient private constructor(
    override val configuration: UIConfiguration,
) : UIClient {

    /**
     * Color schemes overriding the default SMI color schemes, if any.
     */
    var colorsOverride: SMIColorSchemes? = null
        private set

    /**
     * Optional hook typed to map a list of pre-chat fields to a new list; it stays null until a
     * caller assigns one.
     */
    override var preChatFieldValueProvider: ((List<PreChatField>) -> List<PreChatField>)? = null

    override var viewComponents: ViewComponents = ViewComponents.default

    /**
     * The [SMIIcons] used by the UI, the default SMI icons.
     */
    val iconsOverride: SMIIcons = defaultIcons

    /**
     * Calls CoreClient.factory.create with this client's configuration on every call; whether the
     * same CoreClient comes back depends on that factory.
     */
    override fun coreClient(context: Context): CoreClient {
        return CoreClient.factory.create(
            context = context,
            configuration = configuration,
        )
    }

    /**
     * Goes through coreClient, so the conversation is bound to configuration.conversationId from
     * the same configuration.
     */
    override fun conversationClient(context: Context): ConversationClient {
        return coreClient(context).conversationClient(conversationId = configuration.conversationId)
    }

    /**
     * Create the required [Intent] that will be used to present the MessagingInAppUI
     *
     * @return: the [Intent] used to launch the MessagingInAppUI
     */
    override fun createOpenConversationIntent(context: Context): Intent {
        return Intent(context, MessagingInappActivity::class.java).apply {
            // The configuration travels under the "configuration" key, so the receiving activity
            // must read that exact key.
            putExtra("configuration", configuration)
        }
    }

    /**
     * Starts the MessagingInAppUI using the [MessagingInappActivity].
     */
    override fun openConversationActivity(context: Context) {
        context.startActivity(createOpenConversationIntent(context))
        // Transitions can only be overridden on an Activity; for any other Context the activity
        // starts with no override applied.
        if (context is Activity) {
            // On API 34 and later the per-activity overrideActivityTransition is used, and open
            // and close both get the same pair of animations.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                context.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.smi_enter_anim,
                    R.anim.smi_exit_static_fade,
                )
                context.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.smi_enter_anim,
                    R.anim.smi_exit_static_fade,
                )
            } else {
                // overridePendingTransition affects the transition just requested, so it must run
                // after startActivity above.
                @Suppress("DEPRECATION")
                context.overridePendingTransition(
                    R.anim.smi_enter_anim,
                    R.anim.smi_exit_static_fade,
                )
            }
        }
    }

    companion object {
        private val TAG = InternalUIClient::class.java.name

        private val logger: Logger = Logger.getLogger(TAG)

        /**
         * Logs the whole configuration at INFO level, then returns a fresh instance on every call.
         */
        fun create(configuration: UIConfiguration): UIClient {
            logger.log(Level.INFO, "Creating new UIClient instance\n$configuration")
            return InternalUIClient(configuration = configuration)
        }
    }
}
