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

abstract class AppHelpers {

    abstract fun getDisplayName(): String

    companion object {

        @JvmField
        var cachedIcon: ImageVector? = null

        @JvmField
        var refCount: Int = 0

        @Volatile
        @JvmField
        var networkFetcher: com.airbnb.lottie.network.d? = null

        @Volatile
        @JvmField
        var networkCache: com.airbnb.lottie.network.c? = null

        @JvmStatic
        fun toAppLocales(configuration: Configuration): LocaleListCompat {
            val locales = configuration.getLocales()
            return LocaleListCompat.wrap(locales)
        }


        @JvmStatic
        fun getExecutorFactory(): ExecutorFactory {
            // The provider is looked up by class. If none is registered, this throws
            // IllegalArgumentException naming ExecutorFactory.
            val provider = apptentive.com.android.core.k.a[ExecutorFactory::class.java] as apptentive.com.android.core.q?
                ?: throw IllegalArgumentException("Provider is not registered: " + ExecutorFactory::class.java)
            return provider.get() as ExecutorFactory
        }


        /**
         * Returns the size of bs in bits, or 0 when bs is null. The product is taken as a Long so
         * it cannot wrap: 32 bytes give 256, but 268,435,456 bytes give 2,147,483,648, one more
         * than Int.MAX_VALUE, and the declared exception is thrown instead.
         */
        @JvmStatic
        @Throws(com.nimbusds.jose.util.c::class)
        fun getBitLength(bs: ByteArray?): Int {
            if (bs == null) return 0

            val bitLength = bs.size.toLong() * 8

            val intValue = bitLength.toInt()
            // A narrowed value that differs from the Long means the bit count does not fit in an
            // Int.
            if (intValue.toLong() != bitLength) throw com.nimbusds.jose.util.c()

            return intValue
        }

        // A factor of 1 on an axis maps to an unbounded (infinite) coordinate.
        @JvmStatic
        fun toAndroidOffset(offset: CoreOffset, size: Size): Offset {
            // The factor is compared exactly with 1f. Any other factor scales the size, so offset
            // (0.5, 0.25) on a 200×100 size gives (100, 25).
            val x = if (offset.x == 1f) Float.POSITIVE_INFINITY
            else size.width * offset.x
            val y = if (offset.y == 1f) Float.POSITIVE_INFINITY
            else size.height * offset.y
            return Offset(x, y)
        }

        @JvmStatic
        fun colorToRgbaString(color: Int): String {
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            val alpha = Color.alpha(color) / 255.0

            return String.Companion.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)", red, green, blue, alpha
            )
        }


        /**
         * Builds two channels: a default one and a high-importance priority one. A null activity
         * does nothing.
         */
        @JvmStatic
        fun createNotificationChannels(activity: Activity?) {
            if (activity == null) return

            val notificationManager =
                activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val defaultChannelId: String
            val priorityChannelId: String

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
            if (androidx.camera.core.d.o(activity)) {
                val prefs = androidx.camera.core.d.Z(activity) as androidx.security.crypto.f
                storedName = prefs.getString("SHARED_NOTIFICATION_CHANNEL_NAME", "")
            }
            // Otherwise the app label is used.
            val publisherName: String
            // Both null and an empty stored name fall back to the app label.
            if (storedName == null || storedName == "") {
                // Kept if reading the label throws, because the catch below swallows the failure.
                var label = "default_channel"
                try {
                    val applicationInfo = activity.applicationInfo
                    val stringId = applicationInfo.labelRes
                    // A labelRes of 0 means there is no string resource, so the non-localized
                    // label is used.
                    label =
                        if (stringId == 0) applicationInfo.nonLocalizedLabel.toString()
                        else activity.getString(stringId)
                } catch (e: Exception) {
                }
                publisherName = label
            } else {
                publisherName = storedName
            }

            var defaultChannelName = publisherName

            // With publisher "App", the other branch gives "App_nd" and "priority_App_nd".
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

            defaultChannel.enableLights(true)
            priorityChannel.enableLights(true)

            defaultChannel.setLightColor(Color.RED)
            priorityChannel.setLightColor(Color.RED)
            defaultChannel.enableVibration(true)
            priorityChannel.enableVibration(true)

            // The pattern waits 0 ms, vibrates 250 ms, pauses 250 ms, then vibrates 250 ms.
            defaultChannel.vibrationPattern =
                longArrayOf(0, 250, 250, 250)
            priorityChannel.vibrationPattern =
                longArrayOf(0, 250, 250, 250)
            // Badges are turned off only in the branch that uses the "_nd" ids.
            if (!androidx.camera.core.d.R(activity)) {
                defaultChannel.setShowBadge(false)
                priorityChannel.setShowBadge(false)
            }

            // Creating a channel again with the same id keeps the settings the user has changed.
            // Only the name and description take the new values.
            notificationManager.createNotificationChannel(defaultChannel)
            notificationManager.createNotificationChannel(priorityChannel)
        }

        @JvmStatic
        fun hasNotificationChannel(context: Context?, channelId: String?): Boolean {
            if (context == null) {
                return false
            }

            val mgr =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channel = mgr.getNotificationChannel(channelId)

            return channel != null
        }

        @JvmStatic
        fun logEventWithDefaults(
            constraints: com.datadog.android.core.constraints.a,
            attributes: Map<String, Any?>,
            serviceName: String? = null,
            type: String? = null,
            tags: Set<String> = emptySet()
        ): java.util.LinkedHashMap<String, Any?> {
            // constraints must be the concrete type named in the cast, or this throws
            // ClassCastException. By default serviceName and type are null and tags is empty.
            return (constraints as com.datadog.android.core.constraints.p).a(
                attributes,
                serviceName,
                type,
                tags
            )
        }

        @JvmStatic
        fun getColumnIndex(cursor: Cursor, name: String): Int {
            val columnIndex: Int = cursor.getColumnIndex(name)
            if (columnIndex >= 0) {
                return columnIndex
            }
            // Falls back to the backtick-quoted name, because a cursor may report a column as
            // "`order`" instead of "order".
            val escaped: Int = cursor.getColumnIndex("`" + name + "`")
            if (escaped >= 0) {
                return escaped
            }
            // -1 means neither the plain nor the quoted name exists.
            return -1
        }


        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            val index = getColumnIndex(cursor, name)
            if (index >= 0) {
                return index
            }
            // The column list only enriches the error message. If it cannot be read, the message
            // says "unknown" and the same IllegalArgumentException is still thrown.
            var availableColumns = "unknown"
            try {
                val cols = cursor.getColumnNames()
                if (cols != null) {
                    availableColumns = cols.joinToString(", ")
                }
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
            }
            throw IllegalArgumentException(
                "column '" + name + "' does not exist. " + "Available columns: " + availableColumns
            )
        }


        /**
         * Double-checked creation: the first check skips the lock once an instance exists. The
         * second check, made under the class lock, makes sure racing threads build only one
         * instance.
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
         * Same double-checked creation as getBackgroundExecutor, locked on this executor's class.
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
         * The lock is the class that holds the field, not the executor's class. The executor wraps
         * a Handler on the main looper, so its tasks run on the main thread.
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
         * Same double-checked creation as getBackgroundExecutor.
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


        @JvmStatic
        fun intsEqual(x: Int, y: Int): Boolean = x == y


        /**
         * Uses the density of the current composition, so at density 2.0, 100 px gives 50 dp.
         */
        @Composable
        @JvmStatic
        fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }


        /**
         * Density and font scale of 1 make 1 dp equal 1 px and 1 sp equal 1 dp.
         */
        @JvmStatic
        fun createDefaultDensity(): Density = Density(1.0f, 1.0f)


        /**
         * Converts an analytics property into a value for org.json. The when covers every type, so
         * a new property type must be added here. Bad input becomes null, not an error.
         */
        @JvmStatic
        fun toJsonValue(property: CoreAnalyticProperty): Any? = when (property.type) {
            // toBoolean is true only for "true" in any letter case. Any other text gives false,
            // and a null value stays null.
            CoreAnalyticPropertyType.BOOLEAN -> property.value?.toBoolean()
            // A blank string is sent as null, not as an empty value.
            CoreAnalyticPropertyType.STRING -> property.value?.takeIf { it.isNotBlank() }
            // Text that is not a whole number, such as "12.5", becomes null.
            CoreAnalyticPropertyType.INT -> property.value?.toIntOrNull()
            // "12.5" becomes BigDecimal 12.5, and text that does not parse becomes null.
            CoreAnalyticPropertyType.DECIMAL -> property.value?.toBigDecimalOrNull()
            CoreAnalyticPropertyType.ENUM -> property.value
            // Always returns a JSONArray, empty when arrayValue is null. Elements are converted
            // recursively with the same rules.
            CoreAnalyticPropertyType.ARRAY_LIST -> JSONArray().also { array ->
                property.arrayValue?.forEach { array.put(toJsonValue(it)) }
            }
            CoreAnalyticPropertyType.OBJECT_LIST -> JSONArray().also { array ->
                property.listValue?.forEach { obj ->
                    val objJson = JSONObject()
                    // JSONObject.put with a null value removes the key, so entries that convert to
                    // null are left out of the object.
                    obj.forEach { (k, v) -> objJson.put(k, toJsonValue(v)) }
                    array.put(objJson)
                }
            }
            // Blank text is sent as null. Only non-blank text is passed on.
            CoreAnalyticPropertyType.STRING_HASHED -> property.value?.takeIf { it.isNotBlank() }
                ?.let { androidx.camera.core.impl.utils.executor.h.N(it) }
        }


        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun showWalletModalSheet(
            sheetContent: (@Composable ColumnScope.() -> Unit)?,
            onDismiss: () -> Unit = {},
            content: @Composable (closeSheet: suspend () -> Unit) -> Unit
        ) {
            // skipHalfExpanded keeps the sheet either hidden or fully expanded, never half open.
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true
            )
            val focusManager = LocalFocusManager.current
            // Keyed on currentValue, so this runs each time the sheet settles. The state starts
            // Hidden, so onDismiss also fires once on first composition, before any sheet is
            // shown.
            LaunchedEffect(sheetState.currentValue) {
                if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                    focusManager.clearFocus()
                    onDismiss()
                }
            }
            // onDismiss runs here and again from the effect above once the state settles Hidden,
            // so one close can call it twice and it must tolerate repeat calls.
            val closeSheet: suspend () -> Unit = {
                focusManager.clearFocus()
                sheetState.hide()
                onDismiss()
            }
            val scope = rememberCoroutineScope()
            // Enabled only while the sheet is visible, so back closes the sheet first and reaches
            // the host only when the sheet is hidden.
            BackHandler(enabled = sheetState.isVisible) {
                scope.launch { closeSheet() }
            }
            ModalBottomSheetLayout(
                sheetContent = { sheetContent?.invoke(this) },
                modifier = Modifier.fillMaxSize(),
                sheetState = sheetState,
                sheetElevation = 0.dp,
                sheetBackgroundColor = androidx.compose.ui.graphics.Color.Transparent,
                scrimColor = MaterialTheme.colors.background.copy(alpha = 0.75f),
                content = { content(closeSheet) }
            )
        }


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


        @Composable
        @JvmStatic
        fun renderMarkdownNodeWrapper(scope: RichTextScope, astNode: AstNode) {
            renderMarkdownNode(scope, astNode)
        }


        /**
         * Unwraps the first type argument, so List<String> gives TypeInfo for String. It throws if
         * kotlinType is null, if there are no arguments, if the argument is a star projection, or
         * if the argument is a type parameter and not a class.
         */
        @JvmStatic fun toTypeInfoClass(kclass: TypeInfo): TypeInfo {
            val newArguments = kclass.kotlinType!!.arguments
            val newParam = newArguments[0]
            val newKType = newParam.type!!
            val newKClass = newKType.classifier as KClass<*>
            return TypeInfo(newKClass, newKType)
        }


        /**
         * Clamped so refCount never goes below zero.
         */
        @JvmStatic fun decrementRefCount() { if (refCount > 0) refCount -= 1 }


        /**
         * An IntArray is widened element by element. A LongArray is returned as the same instance.
         * Anything else, including null, gives null.
         */
        @JvmStatic fun toLongArray(array: java.io.Serializable?): LongArray? = when (array) {
            is IntArray -> LongArray(array.size) { array[it].toLong() }
            is LongArray -> array
            else -> null
        }


        @Composable
        @JvmStatic
        fun renderMarkdownChildren(scope: RichTextScope, node: AstNode?) {
            val children = if (node != null) androidx.camera.core.impl.utils.executor.h.t(node, false) else null
            children?.forEach { child ->
                renderMarkdownNode(scope, child as AstNode)
            }
        }


        @Composable
        @JvmStatic
        fun showContactSupportBox(navigateToRoot: RootNavigation, onContactSupport: () -> Unit) {
            val analytics: AnalyticsTracker = koinInject()
            BackHandler { navigateToRoot.navigate() }
            CommonBackgroundBoxComponent(
                content = { FanCashConvertErrorContent(navigateToRoot, analytics, onContactSupport) }
            )
        }


        @Composable
        @JvmStatic
        fun renderMarkdownNode(scope: RichTextScope, node: AstNode?) {
            // A null node renders nothing.
            if (node == null) return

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
                    val formatObjects = LinkedHashMap<String, Any>()
                    val inlineContent = InlineContent(initialSize = null) {
                        BasicText(type.a)
                    }
                    // The random id pairs the annotation with its formatObjects entry and keeps
                    // placeholders in the same text distinct. The "inline:" key and the annotation
                    // id must stay in step.
                    val id = UUID.randomUUID().toString()
                    formatObjects["inline:$id"] = inlineContent
                    builder.pushStringAnnotation("androidx.compose.foundation.text.inlineContent", id)
                    // A single replacement character marks the spot that the inline content takes
                    // over.
                    builder.append("\ufffd")
                    builder.pop()
                    scope.Text(RichTextString(builder.toAnnotatedString(), formatObjects.toMap()))
                }

                is com.halilibo.richtext.markdown.node.o -> Unit
                is com.halilibo.richtext.markdown.node.u ->
                    androidx.camera.core.d.f(scope, node, null, currentComposer, 0, 2)
                is com.halilibo.richtext.markdown.node.C ->
                    androidx.camera.core.impl.utils.r.i(scope, node, currentComposer, 0)

                is com.halilibo.richtext.markdown.node.E -> {
                    // Raw text is still shown as plain text after the message is printed.
                    println("Unexpected raw text while traversing the Abstract Syntax Tree.")
                    val builder = AnnotatedString.Builder(16)
                    val formatObjects = LinkedHashMap<String, Any>()
                    builder.append(type.a_3)
                    scope.Text(RichTextString(builder.toAnnotatedString(), formatObjects.toMap()))
                }

                is com.halilibo.richtext.markdown.node.p -> {
                    // This branch and the following unexpected-node branches only print a message
                    // and render nothing.
                    println("MarkdownRichText: Unexpected AstListItem while traversing the Abstract Syntax Tree.")
                }

                is com.halilibo.richtext.markdown.node.m -> {
                    println("MarkdownRichText: Unexpected AstInlineNodeType $type while traversing the Abstract Syntax Tree.")
                }

                com.halilibo.richtext.markdown.node.y.a,
                com.halilibo.richtext.markdown.node.B.a,
                com.halilibo.richtext.markdown.node.D.a,
                is com.halilibo.richtext.markdown.node.z ->
                    println("MarkdownRichText: Unexpected Table node while traversing the Abstract Syntax Tree.")
            }
        }


        @JvmStatic fun throwArgumentError(s: String) { throw IllegalArgumentException(s) }


        @JvmStatic fun throwStateError(message: String) { throw IllegalStateException(message) }


        @JvmStatic fun throwIllegalState(message: String) { throw IllegalStateException(message) }


        @Composable
        @JvmStatic
        fun observeDeepLinks(navHostController: NavHostController, uri: Uri?, bannerHostState: BannerHostState) {
            val deepLinkManager: DeepLinkManager = koinInject()
            val appsFlyerDeepLinkManager: AppsFlyerDeepLinkManager = koinInject()
            val deepLinkAnalytics: DeepLinkAnalytics = koinInject()
            // Strings are resolved here because the effects below are not composable and cannot
            // call stringResource.
            val errorTitle = stringResource(R.string.deep_link_error_banner_title)
            val errorSubtitle = stringResource(R.string.deep_link_error_banner_subtitle)
            // The pending-link holders are captured once. The effects below are keyed on their
            // current values, so each new pending link restarts its handler.
            val appsFlyerLink = remember { appsFlyerDeepLinkManager.pendingDeepLink }
            val analyticsLink = remember { deepLinkAnalytics.pendingDeepLink }
            // Keyed on Unit, so navigation collection runs once for as long as this composition
            // stays alive.
            LaunchedEffect(Unit) {
                collectDeepLinkNavigation(deepLinkManager, navHostController, bannerHostState, errorTitle, errorSubtitle)
            }
            // Restarts for each new uri, including a change to null.
            LaunchedEffect(uri) {
                handleIncomingUri(uri, deepLinkManager)
            }
            LaunchedEffect(analyticsLink.value) {
                handleAnalyticsDeepLink(analyticsLink, deepLinkManager)
            }
            LaunchedEffect(appsFlyerLink.value) {
                handleAppsFlyerDeepLink(
                    appsFlyerDeepLinkManager, appsFlyerLink, deepLinkManager, bannerHostState, errorTitle, errorSubtitle
                )
            }
        }


        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun showBottomSheetWithPinnedContent(
            modifier: Modifier = Modifier,
            sheetActions: SheetActions,
            sheetHeader: (@Composable ColumnScope.() -> Unit)?,
            pinnedContent: @Composable () -> Unit,
            sheetContent: @Composable () -> Unit,
            content: @Composable (PaddingValues) -> Unit,
            sheetPeekHeight: Dp,
            isSwipeDisabled: Boolean,
            onSheetValueChange: (SheetValue) -> Unit
        ) {
            val density = LocalDensity.current
            val configuration = LocalConfiguration.current
            // Becomes true only after the first composition has been applied, because
            // LaunchedEffect runs after that. Reading the offset before the sheet is measured
            // would throw.
            val isLaidOut = remember { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                isLaidOut.value = true
            }
            // Held in a mutable state so observeSheetActions can swap in a new scaffold state.
            // Starting Hidden with partial expansion allowed means the sheet is not shown until an
            // action opens it.
            val scaffoldState = remember { mutableStateOf(createSheetState(density, false, false)) }
            // Back is intercepted only while the sheet is showing and swiping is allowed. With
            // swiping disabled, back goes to the host even when the sheet is open.
            if (scaffoldState.value.bottomSheetState.currentValue != SheetValue.Hidden && !isSwipeDisabled) {
                BackHandler { sheetActions.dismiss() }
            }
            val showPinnedContent = remember { mutableStateOf(true) }
            val isSheetMoving = remember { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                observeSheetActions(sheetActions, showPinnedContent, scaffoldState, isSheetMoving, density)
            }
            // The sheet offset is only read once the sheet has been laid out.
            var sheetOffset = 0f
            if (isLaidOut.value) {
                // requireOffset throws while no offset is known, so a failure falls back to 0f.
                // The sheet height is then computed as if the offset were zero.
                sheetOffset = runCatching { scaffoldState.value.bottomSheetState.requireOffset() }.getOrNull() ?: 0f
            }
            val sheetOffsetDp = with(density) { sheetOffset.toDp() }
            val topInset = with(density) { WindowInsets.systemBars.getTop(density).toDp() }
            val bottomInset = with(density) { WindowInsets.systemBars.getBottom(density).toDp() }
            val sheetMaxHeight = derivedStateOf {
                calculateSheetMaxHeight(configuration, sheetPeekHeight, sheetOffsetDp, topInset, bottomInset, scaffoldState)
            }
            val pinnedContentHeight = remember { mutableStateOf(0) }
            val lastSheetValue = remember { mutableStateOf<SheetValue?>(null) }
            // Restarts on every settled sheet value. lastSheetValue lets the handler compare
            // against the value it saw before.
            LaunchedEffect(scaffoldState.value.bottomSheetState.currentValue) {
                onSheetValueChanged(onSheetValueChange, lastSheetValue, scaffoldState, showPinnedContent, isSheetMoving, density)
            }
            BottomSheetScaffold(
                sheetContent = {
                    PinnedSheetContent(
                        modifier, configuration, sheetMaxHeight, sheetContent, sheetHeader, pinnedContentHeight, pinnedContent
                    )
                },
                scaffoldState = scaffoldState.value,
                sheetPeekHeight = sheetPeekHeight,
                sheetContainerColor = androidx.compose.ui.graphics.Color.Transparent,
                sheetShadowElevation = if (showPinnedContent.value) BottomSheetDefaults.Elevation else 0.dp,
                sheetDragHandle = null,
                sheetSwipeEnabled = !isSwipeDisabled,
                content = { content(it) }
            )
        }


        @Composable
        @JvmStatic
        fun showDepositMethodSheet(
            viewData: DepositMethodSelectionScreenData,
            onAction: (DepositMethodSelectionInputAction) -> Unit,
            notification: ColoredNotificationBoxViewData?,
            handleNotification: (Any?) -> Unit,
            onDismissNotification: () -> Unit
        ) {
            Scaffold(
                topBar = { DepositMethodSelectionTopBar(onAction, viewData) },
                backgroundColor = MaterialTheme.colors.background,
                content = { padding ->
                    DepositMethodSelectionBody(
                        padding, notification, viewData, onAction, onDismissNotification, handleNotification
                    )
                }
            )
        }


        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun showDepositMethodSelectionScreen(
            depositSource: DepositInitiation,
            onNavigate: (Any?) -> Unit,
            onContactSupport: (Any?) -> Unit,
            onNavigateToKYC: () -> Unit,
            handleNotification: (Any?) -> Unit,
            onHandleNavigationPath: (Any?) -> Unit
        ) {
            val venmoAvailable = isPaymentMethodAvailable(PaymentMethodType.Venmo)
            val selectedMethod = remember { mutableStateOf<Any?>(null) }
            val pendingNotification = remember { mutableStateOf<Any?>(null) }
            val scope = rememberCoroutineScope()
            val sheetContent = remember { mutableStateOf<Any?>(null) }
            // Every sheet state change is first passed to confirmSheetValueChange together with
            // the current sheet content, which can veto it.
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmValueChange = { confirmSheetValueChange(sheetContent, it) },
                skipHalfExpanded = true
            )
            // Koin applies depositSource only when the view model is first created for this owner.
            // A later depositSource does not reach an existing view model.
            val viewModel: SingleViewModel<DepositMethodSelectionInteractor> = koinViewModel(
                qualifier = TypeQualifier(DepositMethodSelectionInteractor::class),
                parameters = { parametersOf(depositSource) }
            )
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            val state = viewModel.state
            // Rebuilt only when state or lifecycle changes, so recompositions reuse the same
            // observer.
            val stateObserver = remember(state, lifecycle, false) { createStateObserver(lifecycle, state, false) }
            ObserveState(lifecycle, stateObserver, false)
            DepositMethodSelectionLayout(
                state,
                venmoAvailable,
                onNavigate,
                sheetState,
                sheetContent,
                scope,
                handleNotification,
                pendingNotification,
                selectedMethod,
                onContactSupport,
                onNavigateToKYC,
                onHandleNavigationPath
            )
        }



        @Composable
        @JvmStatic
        fun showReferralsHistoryContent(
            data: MyReferralsHistoryScreenViewData,
            onNavigateUp: () -> Unit,
            onReferralSelected: (Any?) -> Unit
        ) {
            // Starts false on each new composition of this screen.
            val isRefreshing = remember { mutableStateOf(false) }
            BackHandler { onNavigateUp() }
            Box(modifier = androidx.compose.foundation.layout.b.o(Modifier.fillMaxSize())) {
                Scaffold(
                    modifier = androidx.compose.foundation.layout.b.o(Modifier.fillMaxSize()),
                    topBar = { MyReferralsHistoryTopBar(onNavigateUp) },
                    content = { padding -> MyReferralsHistoryBody(padding, data, onReferralSelected, isRefreshing) }
                )
            }
        }


        @Composable
        @JvmStatic
        fun showReferralsHistoryScreen(onNavigateUp: () -> Unit, navigateTo: (Any?) -> Unit) {
            val viewModel: SingleViewModel<MyReferralsHistoryInteractor> = koinViewModel(
                qualifier = TypeQualifier(MyReferralsHistoryInteractor::class)
            )
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            val state = viewModel.state
            // Rebuilt only when state or lifecycle changes, so recompositions reuse the same
            // collector.
            val stateCollector = remember(state, lifecycle, false) { createStateCollector(lifecycle, state, false) }
            ObserveState(lifecycle, stateCollector, false)
            MyReferralsHistoryStateContent(state, onNavigateUp, navigateTo)
        }


        /**
         * The condition is checked once, when the modifier chain is built. If it is false, the
         * requester is not attached and requestFocus on it must not be called.
         */
        @JvmStatic
        fun Modifier.requestFocusIf(focusRequester: FocusRequester, condition: () -> Boolean): Modifier =
            if (condition()) focusRequester(focusRequester) else this


        @Composable
        @JvmStatic
        fun showWagerSuccessContent(
            viewData: WagerSuccessViewData,
            itemSelected: (Any?) -> Unit
        ) {
            // A clickable with no indication and an empty onClick takes taps that would otherwise
            // reach content underneath.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = {}
                    )
                    .padding(horizontal = 8.dp)
            ) {
                // Summary content is pinned to the top and the receipt and finish button to the
                // bottom of the same box. The 48 dp spacer keeps a gap above the bottom block.
                Column(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                ) {
                    CommonTextItemComponent(viewData.title, Modifier.align(Alignment.CenterHorizontally))
                    Spacer(Modifier.height(8.dp))
                    val subtitle = viewData.subtitle
                    if (subtitle != null) {
                        CommonTextItemComponent(subtitle, textAlign = TextAlign.Center)
                    }
                    Spacer(Modifier.height(8.dp))
                    val wagerPlacedData = viewData.wagerPlacedData
                    if (wagerPlacedData != null) {
                        okhttp3.internal.platform.l.j(wagerPlacedData.metadata, null, currentComposer, 0, 2)
                        Spacer(Modifier.height(24.dp))
                        CommonTextGroupRowComponent(wagerPlacedData.stake)
                        Spacer(Modifier.height(4.dp))
                        CommonTextGroupRowComponent(wagerPlacedData.payout)
                        Spacer(Modifier.height(48.dp))
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Receipt rows appear only when wager data exists. The finish button is always
                    // shown.
                    val wagerPlacedData = viewData.wagerPlacedData
                    if (wagerPlacedData != null) {
                        CommonTextGroupRowComponent(wagerPlacedData.betPlacementId)
                        CommonTextGroupRowComponent(wagerPlacedData.placedTime)
                    }
                    CommonButtonViewDataComponent(
                        viewData.finishButton.button,
                        Modifier.fillMaxWidth(),
                        onClick = { itemSelected(viewData.finishButton) }
                    )
                }
            }
        }


        @Composable
        @JvmStatic
        fun showPastReferralCard(
            viewData: PastReferralsCardViewData,
            modifier: Modifier,
        ) {
            Column(modifier) {
                okhttp3.internal.platform.d.m(16, currentComposer, 6)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    CommonTextItemComponent(viewData.name)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CommonTextItemComponent(viewData.rewardStatus)
                        val rewardStatusIcon = viewData.rewardStatusIcon
                        // The status icon is drawn only when one is provided.
                        if (rewardStatusIcon != null) {
                            okhttp3.internal.platform.d.i(
                                PromotionIconMode.SINGLE, rewardStatusIcon, AppColors.statusIconTint, false,
                                currentComposer, 6, 8
                            )
                        }
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    CommonTextItemComponent(viewData.promotionExpirationDate)
                    CommonTextItemComponent(viewData.requirementStage)
                }
                okhttp3.internal.platform.d.m(24, currentComposer, 6)
                Divider(Modifier.fillMaxWidth())
            }
        }


        @Composable
        @JvmStatic
        fun showStoredPaymentsList(
            data: DepositMethodSelectionScreenData,
            onAction: (DepositMethodSelectionInputAction) -> Unit
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .testTag("saved deposit methods")
            ) {
                // A null storedPayments gives an empty column, and animateContentSize animates
                // height changes as items are removed.
                val items = data.storedPayments?.items
                items?.forEachIndexed { index, item ->
                    key(item) {
                        val itemContent: @Composable () -> Unit = { DepositMethodItem(item, onAction) }
                        val removeInput = item.removeInput
                        // Removable items can be swiped away.
                        if (removeInput != null) {
                            SwipeToRemoveItem(
                                { onAction(removeInput) },
                                { itemContent() },
                                androidx.compose.ui.graphics.Color.Transparent
                            )
                        } else {
                            itemContent()
                        }
                        val currentItems = data.storedPayments?.items
                        // Draws a divider between items and none after the last one.
                        if (currentItems == null || index != currentItems.lastIndex) {
                            Divider(color = MaterialTheme.colors.dividerColor())
                        }
                    }
                }
            }
        }
    }
}
