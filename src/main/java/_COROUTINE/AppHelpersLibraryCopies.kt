/*
 * Standalone helpers gathered in one object: two volatile Lottie network slots, a provider lookup
 * that returns an ExecutorFactory, a bit-length count with an overflow check, and setup of a
 * default and a priority notification channel. It also holds a pass-through that builds log
 * attributes, four lazily created shared executors, font resource accessors and a recursive
 * Markdown renderer. Each executor getter guards its own static slot with double-checked locking,
 * so the first caller creates the instance and later callers receive it. The Markdown functions
 * call one another: a node dispatches on its type, and container types render their children by
 * calling back into the same dispatcher.
 */
package _COROUTINE

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.os.LocaleListCompat
import androidx.navigation.NavHostController
import apptentive.com.android.core.ExecutorFactory
import com.welbezo.domain.betslipv2.repo.SwipeToRemoveItem
import com.welbezo.shared.blitz.WagerSuccessViewData
import com.welbezo.shared.cards.creator.ObserveState
import com.welbezo.shared.cards.creator.createStateCollector
import com.welbezo.shared.cards.creator.createStateObserver
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.graphics.CoreOffset
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticPropertyType
import com.welbezo.shared.fancashconvertv2.RootNavigation
import com.welbezo.shared.myreferrals.MyReferralsHistoryInteractor
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData
import com.welbezo.shared.myreferrals.model.PastReferralsCardViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenData
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.analytics.AnalyticsTracker
import com.welbezo.sportsbook.android.analytics.DeepLinkAnalytics
import com.welbezo.sportsbook.android.auth.screens.MyReferralsHistoryTopBar
import com.welbezo.sportsbook.android.bottomnav.DepositMethodSelectionBody
import com.welbezo.sportsbook.android.bottomnav.screens.account.MyReferralsHistoryStateContent
import com.welbezo.sportsbook.android.deeplinks.DeepLinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.deeplinks.collectDeepLinkNavigation
import com.welbezo.sportsbook.android.deeplinks.handleAnalyticsDeepLink
import com.welbezo.sportsbook.android.deeplinks.handleAppsFlyerDeepLink
import com.welbezo.sportsbook.android.deeplinks.handleIncomingUri
import com.welbezo.sportsbook.android.kyc.ui.legacy.FanCashConvertErrorContent
import com.welbezo.sportsbook.android.promotions.components.PromotionIconMode
import com.welbezo.sportsbook.android.promotions.referafriend.MyReferralsHistoryBody
import com.welbezo.sportsbook.android.responsiblegaming.components.DepositMethodItem
import com.welbezo.sportsbook.android.responsiblegaming.components.DepositMethodSelectionTopBar
import com.welbezo.sportsbook.android.selfexclusion.confirmSheetValueChange
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.dividerColor
import com.welbezo.sportsbook.android.utils.PaymentMethodType
import com.welbezo.sportsbook.android.utils.isPaymentMethodAvailable
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.wallet.ui.DepositMethodSelectionLayout
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.ui_core_components.generated.resources.CoreComponentResources
import com.halilibo.richtext.markdown.node.AstNode
import com.halilibo.richtext.ui.BlockQuote
import com.halilibo.richtext.ui.CodeBlock
import com.halilibo.richtext.ui.FormattedList
import com.halilibo.richtext.ui.Heading
import com.halilibo.richtext.ui.ListType
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.Text
import com.halilibo.richtext.ui.string.InlineContent
import com.halilibo.richtext.ui.string.RichTextString
import io.ktor.util.reflect.TypeInfo
import java.util.Locale
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.h
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import unnamed.PinnedSheetContent
import unnamed.SheetActions
import unnamed.calculateSheetMaxHeight
import unnamed.createSheetState
import unnamed.observeSheetActions
import unnamed.onSheetValueChanged

/**
 * Merged copies of library internals (Lottie's network fetcher/cache fields, Apptentive's provider
 * lookup, Nimbus JOSE's bit length, Xtremepush's notification channels, Datadog's log attributes,
 * CameraX's executors, Compose resources' font accessors, the RichText Markdown renderer) that
 * the original build folded into AppHelpers' companion. No app code calls them; the libraries
 * hold their own versions. Kept here, out of the build list.
 */
object AppHelpersLibraryCopies {
        @Volatile
        @JvmField
        var networkFetcher: com.airbnb.lottie.network.d? = null

        /**
         * Same arrangement as networkFetcher: a volatile static slot, exposed directly, that
         * starts out null.
         */
        @Volatile
        @JvmField
        var networkCache: com.airbnb.lottie.network.c? = null

        /**
         * Looks up an entry in a map keyed by the ExecutorFactory class object, then calls get on
         * that entry and casts the result to ExecutorFactory.
         */
        @JvmStatic
        fun getExecutorFactory(): ExecutorFactory {
            // A missing entry yields null and raises IllegalArgumentException naming the class; an
            // entry of another type fails the cast with ClassCastException instead.
            val provider = apptentive.com.android.core.k.a[ExecutorFactory::class.java] as apptentive.com.android.core.q?
                ?: throw IllegalArgumentException("Provider is not registered: " + ExecutorFactory::class.java)
            return provider.get() as ExecutorFactory
        }


        @JvmStatic
        @Throws(com.nimbusds.jose.util.c::class)
        fun getBitLength(bs: ByteArray?): Int {
            // A null array counts as zero bits rather than as an error.
            if (bs == null) return 0

            // The multiplication is done in Long so that it cannot overflow; for example, a
            // 32-byte array gives 256 bits.
            val bitLength = bs.size.toLong() * 8

            val intValue = bitLength.toInt()
            // Narrowing back to Int drops the high bits once the count passes Int.MAX_VALUE, which
            // happens for arrays of 268,435,456 bytes or more. The round trip then differs and the
            // declared exception is thrown.
            if (intValue.toLong() != bitLength) throw com.nimbusds.jose.util.c()

            return intValue
        }

        /**
         * Builds and registers two notification channels: a default one at default importance and
         * a priority one at high importance. Their ids, names, descriptions and badge setting all
         * follow one boolean check on the activity.
         */
        @JvmStatic
        fun createNotificationChannels(activity: Activity?) {
            // Without an activity there is no context for reaching the notification service, so
            // nothing is registered.
            if (activity == null) return

            val notificationManager =
                activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val defaultChannelId: String
            val priorityChannelId: String

            // The same check is made again below for names, descriptions and badges, so it must
            // give the same answer each time for the ids and settings to match.
            if (androidx.camera.core.d.R(activity)) {
                defaultChannelId = "xp_default_channel"
                priorityChannelId = "xp_priority_channel"
            } else {
                // Separate channels for the "nd" variant.
                defaultChannelId = "xp_nd_channel"
                priorityChannelId = "xp_nd_priority_channel"
            }

            // A channel name stored in the shared preferences takes precedence.
            var storedName: String? = null
            // The stored name is read only when this second check passes; otherwise storedName
            // stays null and the app label path is taken.
            if (androidx.camera.core.d.o(activity)) {
                val prefs = androidx.camera.core.d.Z(activity) as androidx.security.crypto.f
                // An absent key returns the empty default, which the test below treats the same as
                // null.
                storedName = prefs.getString("SHARED_NOTIFICATION_CHANNEL_NAME", "")
            }
            // Otherwise the app label is used.
            val publisherName: String
            // Label lookup: a nonzero labelRes is resolved as a string resource, a zero one falls
            // back to the non-localized label, and any exception leaves the literal
            // default_channel.
            if (storedName == null || storedName == "") {
                var label = "default_channel"
                try {
                    val applicationInfo = activity.applicationInfo
                    val stringId = applicationInfo.labelRes
                    label =
                        if (stringId == 0) applicationInfo.nonLocalizedLabel.toString()
                        else activity.getString(stringId)
                } catch (e: Exception) {
                }
                publisherName = label
            } else {
                publisherName = storedName
            }

            // Example: a publisher name of Scores gives channel names Scores and priority_Scores.
            // When the check is false these become Scores_nd and priority_Scores_nd.
            var defaultChannelName = publisherName

            var priorityChannelName = "priority_$publisherName"

            if (!androidx.camera.core.d.R(activity)) {
                defaultChannelName = defaultChannelName + "_nd"
                priorityChannelName = priorityChannelName + "_nd"
            }

            val defaultChannelDescription: String
            val priorityChannelDescription: String
            if (androidx.camera.core.d.R(activity)) {
                defaultChannelDescription = "The default notification channel used by this app"
                priorityChannelDescription = "The priority notification channel used by this app"
            } else {
                defaultChannelDescription = "The default notification channel used by this app, no dots"
                priorityChannelDescription = "The priority notification channel used by this app, no dots"
            }

            // Only the default channel uses IMPORTANCE_DEFAULT; the priority one uses
            // IMPORTANCE_HIGH, which lets its notifications appear as heads-up alerts.
            val defaultChannel = NotificationChannel(
                defaultChannelId, defaultChannelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )

            val priorityChannel = NotificationChannel(
                priorityChannelId, priorityChannelName,
                NotificationManager.IMPORTANCE_HIGH
            )

            defaultChannel.setDescription(defaultChannelDescription)
            priorityChannel.setDescription(priorityChannelDescription)

            // Both channels get the same light and vibration settings. They differ only in id,
            // name, description, importance and, when the check is false, badges.
            defaultChannel.enableLights(true)
            priorityChannel.enableLights(true)

            defaultChannel.setLightColor(Color.RED)
            priorityChannel.setLightColor(Color.RED)
            defaultChannel.enableVibration(true)
            priorityChannel.enableVibration(true)

            // Android reads the pattern as a delay before the first buzz followed by alternating
            // on and off times in milliseconds: start at once, vibrate 250, pause 250, vibrate
            // 250.
            defaultChannel.vibrationPattern =
                longArrayOf(0, 250, 250, 250)
            priorityChannel.vibrationPattern =
                longArrayOf(0, 250, 250, 250)
            // Badges stay at the platform default when the check is true and are switched off for
            // both channels when it is false.
            if (!androidx.camera.core.d.R(activity)) {
                defaultChannel.setShowBadge(false)
                priorityChannel.setShowBadge(false)
            }

            // For a channel id that already exists, Android keeps the user's settings and updates
            // only a few fields such as the name and description. Calling this again therefore
            // changes little after the first registration.
            notificationManager.createNotificationChannel(defaultChannel)
            notificationManager.createNotificationChannel(priorityChannel)
        }

        /**
         * Casts constraints to the concrete type and forwards the attributes, service name, type
         * and tags unchanged to its a method, returning the map it gives back. By default it
         * passes a null service name and type and no tags. A constraints object of another type
         * fails the cast with ClassCastException.
         */
        @JvmStatic
        fun logEventWithDefaults(
            constraints: com.datadog.android.core.constraints.a,
            attributes: Map<String, Any?>,
            serviceName: String? = null,
            type: String? = null,
            tags: Set<String> = emptySet()
        ): java.util.LinkedHashMap<String, Any?> {
            return (constraints as com.datadog.android.core.constraints.p).a(
                attributes,
                serviceName,
                type,
                tags
            )
        }

        /**
         * Double-checked locking: the unlocked read returns an existing instance cheaply. The
         * second test inside the class lock keeps racing first callers from each creating an
         * instance here.
         */
        @JvmStatic fun getBackgroundExecutor(): androidx.camera.core.impl.utils.executor.f {
            if (androidx.camera.core.impl.utils.executor.f.c != null) {
                return androidx.camera.core.impl.utils.executor.f.c
            }
            synchronized(androidx.camera.core.impl.utils.executor.f::class.java) {
                if (androidx.camera.core.impl.utils.executor.f.c == null) {
                    androidx.camera.core.impl.utils.executor.f.c = androidx.camera.core.impl.utils.executor.f()
                }
            }
            return androidx.camera.core.impl.utils.executor.f.c
        }


        /**
         * Same double-checked pattern as getBackgroundExecutor, with its own static slot and its
         * own lock.
         */
        @JvmStatic fun getSerialExecutor(): androidx.camera.core.impl.utils.executor.g {
            if (androidx.camera.core.impl.utils.executor.g.c != null) {
                return androidx.camera.core.impl.utils.executor.g.c
            }
            synchronized(androidx.camera.core.impl.utils.executor.g::class.java) {
                if (androidx.camera.core.impl.utils.executor.g.c == null) {
                    androidx.camera.core.impl.utils.executor.g.c = androidx.camera.core.impl.utils.executor.g()
                }
            }
            return androidx.camera.core.impl.utils.executor.g.c
        }


        /**
         * The instance is built around a Handler bound to the main Looper. Both the slot and the
         * lock belong to class h rather than to the type stored in the slot.
         */
        @JvmStatic fun getMainThreadExecutor(): androidx.camera.core.impl.utils.executor.d {
            if (androidx.camera.core.impl.utils.executor.h.a_3 != null) {
                return androidx.camera.core.impl.utils.executor.h.a_3
            }
            synchronized(androidx.camera.core.impl.utils.executor.h::class.java) {
                if (androidx.camera.core.impl.utils.executor.h.a_3 == null) {
                    androidx.camera.core.impl.utils.executor.h.a_3 =
                        androidx.camera.core.impl.utils.executor.d(Handler(Looper.getMainLooper()))
                }
            }
            return androidx.camera.core.impl.utils.executor.h.a_3
        }


        /**
         * Same double-checked pattern again, with a separate slot and lock; the instance is
         * constructed with the argument 0.
         */
        @JvmStatic
        fun getParallelExecutor(): androidx.camera.core.impl.utils.executor.a {
            if (androidx.camera.core.impl.utils.executor.a.b != null) {
                return androidx.camera.core.impl.utils.executor.a.b
            }
            synchronized(androidx.camera.core.impl.utils.executor.a::class.java) {
                if (androidx.camera.core.impl.utils.executor.a.b == null) {
                    androidx.camera.core.impl.utils.executor.a.b = androidx.camera.core.impl.utils.executor.a(0)
                }
            }
            return androidx.camera.core.impl.utils.executor.a.b
        }


        /**
         * Each font getter reads the value of the matching property on CoreComponentResources and
         * returns it unchanged; the getters differ only in which property they read.
         */
        @JvmStatic fun getResourceFontC(): h = CoreComponentResources.fontC.value


        @JvmStatic fun getResourceFontE(): h = CoreComponentResources.fontE.value


        @JvmStatic fun getResourceFontK(): h = CoreComponentResources.fontK.value


        @JvmStatic fun getResourceFontM(): h = CoreComponentResources.fontM.value


        @JvmStatic fun getResourceFontF(): h = CoreComponentResources.fontF.value


        @JvmStatic fun getResourceFontH(): h = CoreComponentResources.fontH.value


        @JvmStatic fun getResourceFontZ(): h = CoreComponentResources.fontZ.value


        @JvmStatic fun getResourceFontX(): h = CoreComponentResources.fontX.value


        @JvmStatic fun getResourceFontY(): h = CoreComponentResources.fontY.value


        @JvmStatic fun getResourceFontG(): h = CoreComponentResources.fontG.value


        @JvmStatic fun getResourceFontJ(): h = CoreComponentResources.fontJ.value


        @JvmStatic fun getResourceFontI(): h = CoreComponentResources.fontI.value


        /**
         * Delegates straight to renderMarkdownNode with the same scope and node.
         */
        @Composable
        @JvmStatic
        fun renderMarkdownNodeWrapper(scope: RichTextScope, astNode: AstNode) {
            renderMarkdownNode(scope, astNode)
        }


        /**
         * A null node renders nothing. Otherwise each element of what h.t returns for the node is
         * cast to AstNode and rendered in order through renderMarkdownNode, which may call back
         * into this function. An element of another type fails the cast.
         */
        @Composable
        @JvmStatic
        fun renderMarkdownChildren(scope: RichTextScope, node: AstNode?) {
            val children = if (node != null) androidx.camera.core.impl.utils.executor.h.t(node, false) else null
            children?.forEach { child ->
                renderMarkdownNode(scope, child as AstNode)
            }
        }


        /**
         * Dispatches on the runtime class of node.type. Container types open a BlockQuote, Heading
         * or FormattedList and render the children inside it, and code types show their text
         * trimmed of surrounding whitespace. Several types are handed to other functions along
         * with the current composer, and unexpected ones are logged with println and draw nothing.
         */
        @Composable
        @JvmStatic
        fun renderMarkdownNode(scope: RichTextScope, node: AstNode?) {
            if (node == null) return

            // Binding the type lets each branch read its fields after the smart cast. Ordered
            // lists start one below the type's a field, so a value of 1 gives startIndex 0. A type
            // that matches no branch draws nothing.
            when (val type = node.type) {
                is com.halilibo.richtext.markdown.node.d -> renderMarkdownChildren(scope, node)
                is com.halilibo.richtext.markdown.node.a -> scope.BlockQuote { renderMarkdownChildren(this, node) }
                is com.halilibo.richtext.markdown.node.G -> scope.FormattedList(
                    listType = ListType.Unordered,
                    items = androidx.camera.core.impl.utils.executor.h.D(
                        node, com.halilibo.richtext.markdown.c.INSTANCE
                    ).toList()
                ) { renderMarkdownChildren(this, it as AstNode) }
                is com.halilibo.richtext.markdown.node.t -> scope.FormattedList(
                    listType = ListType.Ordered,
                    items = androidx.camera.core.impl.utils.executor.h.t(node, false).toList(),
                    startIndex = type.a - 1
                ) { renderMarkdownChildren(this, it as AstNode) }
                is com.halilibo.richtext.markdown.node.F -> androidx.work.impl.u.k(scope, currentComposer, 0)
                is com.halilibo.richtext.markdown.node.h -> scope.Heading(type.a_3) { renderMarkdownChildren(this, node) }
                is com.halilibo.richtext.markdown.node.l -> scope.CodeBlock(type.a_3.trim())
                is com.halilibo.richtext.markdown.node.f -> scope.CodeBlock(type.e_2.trim())
                is com.halilibo.richtext.markdown.node.i -> {
                    // The HTML block is shown as a single inline content placeholder.
                    val builder = AnnotatedString.Builder(16)
                    // Maps each inline placeholder key to its content; RichTextString resolves the
                    // annotation through this map.
                    val formatObjects = LinkedHashMap<String, Any>()
                    // The content composes the HTML block's raw text as plain BasicText, and no
                    // size is given up front.
                    val inlineContent = InlineContent(initialSize = null) {
                        BasicText(type.a)
                    }
                    // A new random id is drawn each time this branch composes. The key therefore
                    // changes from one composition to the next but always matches between the map
                    // and the annotation.
                    val id = UUID.randomUUID().toString()
                    // The map key is the inline: prefix plus the id, while the annotation below
                    // carries the bare id.
                    formatObjects["inline:$id"] = inlineContent
                    // Tagged with Compose's inline content annotation so that text layout swaps
                    // the annotated range for the content.
                    builder.pushStringAnnotation("androidx.compose.foundation.text.inlineContent", id)
                    // U+FFFD is the single placeholder character that the inline content replaces.
                    builder.append("\ufffd")
                    builder.pop()
                    // Wraps the built text and the format map into one RichTextString and renders
                    // it in the given scope.
                    scope.Text(RichTextString(builder.toAnnotatedString(), formatObjects.toMap()))
                }

                is com.halilibo.richtext.markdown.node.o -> Unit
                is com.halilibo.richtext.markdown.node.u ->
                    androidx.camera.core.d.f(scope, node, null, currentComposer, 0, 2)
                is com.halilibo.richtext.markdown.node.C ->
                    androidx.camera.core.impl.utils.r.i(scope, node, currentComposer, 0)

                is com.halilibo.richtext.markdown.node.E -> {
                    // Raw text is not expected at this level, but after the log line it is still
                    // shown as unstyled text so that its content is not lost.
                    println("Unexpected raw text while traversing the Abstract Syntax Tree.")
                    val builder = AnnotatedString.Builder(16)
                    // The map stays empty because plain text needs no format objects.
                    val formatObjects = LinkedHashMap<String, Any>()
                    builder.append(type.a_3)
                    scope.Text(RichTextString(builder.toAnnotatedString(), formatObjects.toMap()))
                }

                is com.halilibo.richtext.markdown.node.p -> {
                    // List items are drawn through their enclosing list's FormattedList, so one
                    // reached directly is only logged and draws nothing.
                    println("MarkdownRichText: Unexpected AstListItem while traversing the Abstract Syntax Tree.")
                }

                is com.halilibo.richtext.markdown.node.m -> {
                    // Inline node types are likewise logged and skipped, and the message includes
                    // the type's string form.
                    println("MarkdownRichText: Unexpected AstInlineNodeType $type while traversing the Abstract Syntax Tree.")
                }

                // Three object cases are matched by equality and one class by type check; all four
                // share one log line and draw nothing.
                com.halilibo.richtext.markdown.node.y.a,
                com.halilibo.richtext.markdown.node.B.a,
                com.halilibo.richtext.markdown.node.D.a,
                is com.halilibo.richtext.markdown.node.z ->
                    println("MarkdownRichText: Unexpected Table node while traversing the Abstract Syntax Tree.")
            }
        }


}
