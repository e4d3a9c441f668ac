/*
 * Static helpers on an abstract class, grouped in its companion so Java code can call them without
 * an instance. They cover locale wrapping, colour-to-rgba text, notification channel lookup,
 * cursor column lookup, recursive conversion of analytic properties to org.json values, a Compose
 * modal bottom sheet wrapper, unwrapping a Ktor TypeInfo to its first type argument, and throw
 * helpers. The companion also holds two mutable fields, cachedIcon and refCount, shared by every
 * caller in the process. The methods are independent except getColumnIndexOrThrow, which builds on
 * getColumnIndex, and toJsonValue, which calls itself for nested values.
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
import com.welbezo.shared.blitz.WagerSuccessViewData
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.graphics.CoreOffset
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticPropertyType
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
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.dividerColor
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.halilibo.richtext.markdown.node.AstNode
import com.halilibo.richtext.ui.BlockQuote
import com.halilibo.richtext.ui.CodeBlock
import com.halilibo.richtext.ui.FormattedList
import com.halilibo.richtext.ui.Heading
import com.halilibo.richtext.ui.ListType
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.string.InlineContent
import com.halilibo.richtext.ui.string.RichTextString
import io.ktor.util.reflect.TypeInfo
import java.util.Locale
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import unnamed.SheetActions
import unnamed.createSheetState
import unnamed.observeSheetActions
import unnamed.onSheetValueChanged

abstract class AppHelpers {

    abstract fun getDisplayName(): String

    companion object {

        @JvmField
        var cachedIcon: ImageVector? = null

        /**
         * Shared counter. decrementRefCount keeps it from dropping below zero, but direct writes
         * to the field are not checked.
         */
        @JvmField
        var refCount: Int = 0

        /**
         * Configuration.getLocales exists from API 24. The platform LocaleList it returns is
         * wrapped, so the result follows the configuration's locale order.
         */
        @JvmStatic
        fun toAppLocales(configuration: Configuration): LocaleListCompat {
            val locales = configuration.getLocales()
            return LocaleListCompat.wrap(locales)
        }


        /**
         * With Locale.US the decimal separator is always a dot, whatever the device locale.
         * Example: 0x80FF0000 gives red 255, green 0, blue 0 and alpha 128/255, so the result is
         * "rgba(255,0,0,0.502)".
         */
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
         * A null context gives false without reaching the system service. Otherwise the result is
         * true only when NotificationManager.getNotificationChannel, from API 26, returns a
         * channel for the id.
         */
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

        /**
         * Tries the bare name first, then the name wrapped in backticks, so "order" and then
         * "`order`" are looked up. It returns -1 when neither is found, the same value
         * Cursor.getColumnIndex gives for a missing column.
         */
        @JvmStatic
        fun getColumnIndex(cursor: Cursor, name: String): Int {
            val columnIndex: Int = cursor.getColumnIndex(name)
            if (columnIndex >= 0) {
                return columnIndex
            }
            val escaped: Int = cursor.getColumnIndex("`" + name + "`")
            if (escaped >= 0) {
                return escaped
            }
            return -1
        }


        /**
         * Never returns a negative index; a miss always ends in IllegalArgumentException.
         */
        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            val index = getColumnIndex(cursor, name)
            if (index >= 0) {
                return index
            }
            var availableColumns = "unknown"
            // Column names are collected only for the error message. If that fails, the failure is
            // logged and the message says "unknown", so the IllegalArgumentException below is
            // still the one thrown.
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


        @JvmStatic
        fun intsEqual(x: Int, y: Int): Boolean = x == y


        /**
         * Must run inside composition because it reads LocalDensity. Example: at density 2.0, 100
         * px becomes 50.dp.
         */
        @Composable
        @JvmStatic
        fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }


        /**
         * Density 1 and font scale 1 make dp, sp and px convert one-to-one, so 16.dp is 16 px.
         */
        @JvmStatic
        fun createDefaultDensity(): Density = Density(1.0f, 1.0f)


        /**
         * Maps each property to a JSON-compatible value by its type, and a null value gives null.
         * Parsing uses the OrNull variants, so INT "42" gives 42 while "4x" gives null. For
         * BOOLEAN, String.toBoolean gives true only for "true" in any letter case and false for
         * any other text.
         */
        @JvmStatic
        fun toJsonValue(property: CoreAnalyticProperty): Any? = when (property.type) {
            CoreAnalyticPropertyType.BOOLEAN -> property.value?.toBoolean()
            // Blank text gives null, the same as a missing value.
            CoreAnalyticPropertyType.STRING -> property.value?.takeIf { it.isNotBlank() }
            CoreAnalyticPropertyType.INT -> property.value?.toIntOrNull()
            CoreAnalyticPropertyType.DECIMAL -> property.value?.toBigDecimalOrNull()
            CoreAnalyticPropertyType.ENUM -> property.value
            // Each element is converted recursively. A null arrayValue gives an empty JSONArray,
            // not null.
            CoreAnalyticPropertyType.ARRAY_LIST -> JSONArray().also { array ->
                property.arrayValue?.forEach { array.put(toJsonValue(it)) }
            }
            CoreAnalyticPropertyType.OBJECT_LIST -> JSONArray().also { array ->
                property.listValue?.forEach { obj ->
                    val objJson = JSONObject()
                    // org.json's JSONObject.put with a null value removes the key, so entries that
                    // convert to null are left out of the object.
                    obj.forEach { (k, v) -> objJson.put(k, toJsonValue(v)) }
                    array.put(objJson)
                }
            }
            // Like STRING, blank or null text gives null. Only non-blank text is passed to
            // sha256Hex.
            CoreAnalyticPropertyType.STRING_HASHED -> property.value?.takeIf { it.isNotBlank() }
                ?.let { androidx.camera.core.impl.utils.executor.h.sha256Hex(it) }
        }


        /**
         * Wraps content in a Material modal bottom sheet that starts hidden. With skipHalfExpanded
         * it is only ever hidden or fully expanded. content receives closeSheet so it can dismiss
         * the sheet in code.
         */
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun showWalletModalSheet(
            sheetContent: (@Composable ColumnScope.() -> Unit)?,
            onDismiss: () -> Unit = {},
            content: @Composable (closeSheet: suspend () -> Unit) -> Unit
        ) {
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true
            )
            val focusManager = LocalFocusManager.current
            // Keyed on currentValue, so it runs again on every settled state change. Because the
            // sheet starts Hidden, it also runs once on first composition and calls onDismiss
            // then.
            LaunchedEffect(sheetState.currentValue) {
                if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                    focusManager.clearFocus()
                    onDismiss()
                }
            }
            // Focus is cleared before hide so an open keyboard goes away. hide suspends until the
            // sheet is hidden, and only then is onDismiss called.
            val closeSheet: suspend () -> Unit = {
                focusManager.clearFocus()
                sheetState.hide()
                onDismiss()
            }
            val scope = rememberCoroutineScope()
            // Back presses are taken only while the sheet is visible; otherwise they pass on.
            // closeSheet suspends, so it is launched in the remembered scope.
            BackHandler(enabled = sheetState.isVisible) {
                scope.launch { closeSheet() }
            }
            // A null sheetContent leaves the sheet empty. The sheet has a transparent background
            // and no elevation, and the scrim is the theme background at 75% alpha.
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


        /**
         * Turns the TypeInfo of a generic type such as List<Foo> into a TypeInfo for its first
         * type argument, Foo. It throws if kotlinType is null, if there are no arguments, if the
         * argument is a star projection, or if the classifier is not a KClass.
         */
        @JvmStatic fun toTypeInfoClass(kclass: TypeInfo): TypeInfo {
            val newArguments = kclass.kotlinType!!.arguments
            val newParam = newArguments[0]
            val newKType = newParam.type!!
            val newKClass = newKType.classifier as KClass<*>
            return TypeInfo(newKClass, newKType)
        }


        /**
         * At zero the call does nothing, so the counter never goes negative through this method.
         */
        @JvmStatic fun decrementRefCount() { if (refCount > 0) refCount -= 1 }


        /**
         * An IntArray is widened element by element, so intArrayOf(1, 2) gives longArrayOf(1L,
         * 2L). A LongArray is returned as the same instance, and anything else, null included,
         * gives null.
         */
        @JvmStatic fun toLongArray(array: java.io.Serializable?): LongArray? = when (array) {
            is IntArray -> LongArray(array.size) { array[it].toLong() }
            is LongArray -> array
            else -> null
        }


        /**
         * These throw helpers are declared to return Unit, not Nothing, so Kotlin callers do not
         * learn that code after the call is unreachable.
         */
        @JvmStatic fun throwArgumentError(s: String) { throw IllegalArgumentException(s) }


        @JvmStatic fun throwStateError(message: String) { throw IllegalStateException(message) }


        @JvmStatic fun throwIllegalState(message: String) { throw IllegalStateException(message) }


        /**
         * condition is checked on each recomposition. When it is false, the modifier is returned
         * unchanged and the FocusRequester is not attached to this element.
         */
        @Composable
        @JvmStatic
        fun Modifier.requestFocusIf(focusRequester: FocusRequester, condition: () -> Boolean): Modifier =
            if (condition()) focusRequester(focusRequester) else this


    }
}
