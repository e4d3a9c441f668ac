package _COROUTINE

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteConstraintException
import android.media.Image
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.room.RoomDatabase
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import com.airbnb.lottie.model.animatable.AnimatableColorValue
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue
import com.airbnb.lottie.model.animatable.AnimatablePointValue
import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.StakeInputState
import com.welbezo.shared.commonui.components.StakeInputViewData
import com.welbezo.shared.commonui.graphics.orDefault
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticPropertyType
import com.welbezo.shared.deeplink.usecases.BetslipDeepLinkDataContainer
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.utils.betutils.validatedNumber
import com.welbezo.shared.utils.stringutils.removeDollar
import com.welbezo.shared.xsellpromotion.XSellPromotionInteractor
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.betslip.ui.DrawerState
import com.welbezo.sportsbook.android.betslip.ui.WagerType
import com.welbezo.sportsbook.android.deeplinks.Deeplink
import com.welbezo.sportsbook.android.kyc.ui.legacy.KycVerificationState
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.wallet.ui.BrowserSwitcherActivity
import com.welbezo.sportsbook.android.wallet.ui.PaymentViewType
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.string.RichTextString
import com.halilibo.richtext.ui.string.Text
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.camera.core.ImageProxy
import androidx.media3.common.text.Cue
import kotlin.math.min
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import unnamed.LeagueIconResponseFormat

abstract class AppUtils {

    companion object {

        /**
         * Shared cache for getEncryptedPreferences. It stays null until a creation attempt
         * succeeds, so each call after a failure tries again, and once it is set every caller,
         * including saveCarrierName, gets the same instance.
         */
        @JvmField
        var encryptedPreferences: EncryptedSharedPreferences? = null

        @JvmField
        var iconVector: ImageVector? = null

        /**
         * Delegates straight to the SLF4J LoggerFactory, so the logger class returned depends on
         * whichever SLF4J binding is present at runtime.
         */
        @JvmStatic
        fun getNamedLogger(name: String): Logger {
            return LoggerFactory.getLogger(name)
        }

        @JvmStatic
        fun intsEqual(int1: Int, int2: Int): Boolean {
            return int1 == int2
        }

        /**
         * Registers an activity-result launcher and, when browser is non-null, opens
         * BrowserSwitcherActivity with that value as its target URL in custom-tab mode. Only a
         * RESULT_OK result reaches onCompleted; every other result code, including the user
         * backing out, goes to onCanceled.
         */
        @Composable
        @JvmStatic
        fun BrowserLauncher(
            browser: String?,
            onCompleted: (ActivityResult) -> Unit,
            onCanceled: () -> Unit
        ) {
            // Registered unconditionally on each composition, so the same launcher and callback
            // exist before the effect below launches anything.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    onCompleted(result)
                } else {
                    onCanceled()
                }
            }

            if (browser != null) {
                val context = LocalContext.current
                // Keyed on browser, so the activity starts once per distinct non-null value.
                // Recompositions with the same value do not relaunch it, while a new value
                // launches again.
                LaunchedEffect(browser) {
                    // The context is captured during composition, before the effect, because
                    // LocalContext can only be read from composable code and not inside the
                    // effect's coroutine.
                    val intent = Intent(context, BrowserSwitcherActivity::class.java)
                    intent.putExtra("payment_view_type", PaymentViewType.CHROME_CUSTOM_TABS)
                    intent.putExtra("target_url", browser)
                    launcher.launch(intent)
                }
            }
        }

        /**
         * Formats to exactly three decimals with half-up rounding, so 2.34567 becomes "2.346" and
         * 1.0 becomes "1.000".
         */
        @JvmStatic
        fun formatDouble(value: Double): String {
            return String.format("%.3f", value)
        }

        /**
         * Converts a property into the value type its kind calls for and uses a fallback instead
         * of null. Missing or unparsable DECIMAL values become 0.0 and INT values become 0, so
         * "12" gives 12 and "abc" gives 0. Any type not listed falls back to the raw string or "".
         */
        @JvmStatic
        fun toAnalyticValue(rawProperty: CoreAnalyticProperty): Any = when (rawProperty.type) {
            // A non-null value is passed to h.sha256Hex; a null value yields "" and is not
            // processed.
            CoreAnalyticPropertyType.STRING_HASHED ->
                rawProperty.value?.let { androidx.camera.core.impl.utils.executor.h.sha256Hex(it) } ?: ""
            // The list is sent as its toString form, not as a structured array.
            CoreAnalyticPropertyType.ARRAY_LIST -> rawProperty.arrayValue.toString()
            CoreAnalyticPropertyType.DECIMAL -> rawProperty.value?.toDoubleOrNull() ?: 0.0
            CoreAnalyticPropertyType.INT -> rawProperty.value?.toIntOrNull() ?: 0
            else -> rawProperty.value ?: ""
        }

        @Composable
        @JvmStatic
        fun MarkdownContent(richText: RichTextScope, content: String) {
            // Keyed on content, so the builder runs only when the text changes and recompositions
            // reuse the built RichTextString.
            val richTextString = remember(content) {
                val builder = RichTextString.Builder(16)
                // The builder is filled through a lambda and then frozen with toRichTextString, so
                // the displayed value is built from content alone.
                val block: (RichTextString.Builder) -> Unit = { it.append(content) }
                block.invoke(builder)
                builder.toRichTextString()
            }
            richText.Text(richTextString)
        }

        /**
         * Resets the cue-level text size to unset and removes absolute and relative size spans
         * from the cue text, while other spans such as colour or style stay. Text that is not
         * Spanned only gets the size reset.
         */
        @JvmStatic
        fun removeSizeSpans(cueGroup: Cue.Builder) {
            cueGroup.setTextSize(Cue.DIMEN_UNSET, Cue.TYPE_UNSET)
            val text = cueGroup.text
            if (text is Spanned) {
                // Spans cannot be removed from text that is only Spanned, so such text is first
                // copied into a SpannableString and set back on the builder. The cast below relies
                // on this replacement.
                if (text !is Spannable) {
                    cueGroup.setText(SpannableString.valueOf(text))
                }
                val spannable = cueGroup.text as Spannable
                // All spans are first fetched as Any into an array, so removing spans inside the
                // loop does not disturb the iteration.
                for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        /**
         * Looks up one attribute against the platform Animation.Activity style and returns the
         * resource id it points to, or -1 when the attribute is absent or not a reference.
         */
        @JvmStatic
        fun getStyleResourceId(context: Context, styleId: Int): Int {
            val typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(styleId))
            val resourceId = typedArray.getResourceId(0, -1)
            // The TypedArray must be recycled after use. The id is read first because values
            // cannot be read after recycling.
            typedArray.recycle()
            return resourceId
        }

        /**
         * True only when the entered stake, after dropping the dollar sign and passing through
         * validatedNumber(7), parses to a number other than zero. Text that fails to parse counts
         * as zero and returns false.
         */
        @JvmStatic
        fun isStakeNonZero(stakeInputText: MutableState<String>): Boolean {
            val stakeNoDollars = stakeInputText.value.removeDollar()
            val validStake = stakeNoDollars.validatedNumber(7)
            val total = validStake.toDoubleOrNull() ?: 0.0
            return total != 0.0
        }

        /**
         * Turns a value into an absolute dimension: mode 0 scales it by parentHeight, mode 1 by
         * parentWidth, and mode 2 keeps it as given. For example, value 0.5 in mode 1 with
         * parentWidth 200 yields 100.0.
         */
        @JvmStatic
        fun resolveDimension(
            value: Float,
            mode: Int,
            parentWidth: Int,
            parentHeight: Int
        ): Float {
            // -3.4028235E38f passes through unchanged before any mode check. The same value is
            // returned for any mode other than 0, 1 or 2.
            if (value == -3.4028235E38f) return value
            val parentDimension = when (mode) {
                0 -> parentHeight
                1 -> parentWidth
                2 -> return value
                else -> return -3.4028235E38f
            }
            return value * parentDimension
        }

        /**
         * Tracks whether the soft keyboard is shown for the current view and returns it as Compose
         * state. The state starts as None and becomes Opened or Closed after the first global
         * layout, so None means no layout has been observed yet.
         */
        @Composable
        @JvmStatic
        fun rememberViewState(): MutableState<DrawerState> {
            val keyboardState = remember { mutableStateOf(DrawerState.None) }
            val view = LocalView.current
            DisposableEffect(view) {
                // Global layout fires on every layout pass, including those caused by the keyboard
                // appearing or hiding, and the IME inset check decides the state. Missing root
                // insets count as hidden.
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    val isKeyboardVisible = ViewCompat.getRootWindowInsets(view)
                        ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                    keyboardState.value = if (isKeyboardVisible) DrawerState.Opened else DrawerState.Closed
                }
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                // The listener is removed when the effect leaves composition or the view changes,
                // so a disposed composition stops writing into this state. A new view registers a
                // fresh listener through the DisposableEffect key.
                onDispose {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
            return keyboardState
        }

        @JvmStatic
        fun buildForeignKeyViolationMessage(c: Cursor): String {
            val errorMsg = StringBuilder()
            // The count is read before iterating and is reported as the total number of violating
            // rows.
            val violationCount = c.count
            // LinkedHashMap keeps constraints in first-seen order. Only the parent table from the
            // first row of each constraint id is kept.
            val violationCountsByConstraintId: MutableMap<String?, String?> = LinkedHashMap()
            while (c.moveToNext()) {
                // The table name is written once, from the first row, because all rows from a
                // single-table check share it.
                if (c.isFirst) {
                    errorMsg.append("Foreign key violation(s) detected in '")
                    errorMsg.append(c.getString(0))
                    errorMsg.append("'.\n")
                }
                val constraintId: String = c.getString(3)
                if (!violationCountsByConstraintId.containsKey(constraintId)) {
                    val parentTableName: String = c.getString(2)
                    violationCountsByConstraintId[constraintId] = parentTableName
                }
            }
            errorMsg.append("Number of different violations discovered: ")
                .append(violationCountsByConstraintId.keys.size)
            errorMsg.append("\nNumber of rows in violation: ")
                .append(violationCount)
            errorMsg.append("\nViolation(s) detected in the following constraint(s):\n")
            for ((key, value) in violationCountsByConstraintId) {
                errorMsg.append("\tParent Table = ").append(value)
                errorMsg.append(", Foreign Key Constraint Index = ").append(key)
                errorMsg.append("\n")
            }
            return errorMsg.toString()
        }

        /**
         * Produces a Handler whose messages are asynchronous. API 28 and later use
         * Handler.createAsync; older versions call the hidden three-argument constructor by
         * reflection with async set to true.
         */
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler.createAsync(looper)
            }
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                )
                // Passing null as the Callback and true as the async flag matches what createAsync
                // provides on newer releases.
                return constructor.newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // When the hidden constructor cannot be found or called, the failure is only
                // logged and execution falls through to the ordinary synchronous Handler at the
                // end.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // An exception thrown inside the constructor itself is unwrapped. Runtime
                // exceptions and errors are rethrown as they are, anything else is wrapped in
                // RuntimeException, and these cases never fall back to the plain Handler.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            return Handler(looper)
        }

        @JvmStatic
        fun <T> getSemanticsValueOrDefault(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? {
            // Returns the value stored for key, or null when the configuration has no entry for
            // it, where a plain get on SemanticsConfiguration would throw.
            return config.getOrElseNullable(key) { null }
        }

        /**
         * Removes every trigger whose name starts with the Room FTS content-sync prefix and leaves
         * all other triggers in place.
         */
        @JvmStatic
        fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
            val existingTriggers = mutableListOf<String>()
            // Names are collected into a list, and use closes the cursor before any DROP runs, so
            // the schema is not changed while the sqlite_master query is still open.
            db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                while (cursor.moveToNext()) {
                    existingTriggers.add(cursor.getString(0))
                }
            }
            for (triggerName in existingTriggers) {
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    // IF EXISTS makes a repeated drop of the same name a no-op instead of an
                    // error.
                    db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        @JvmStatic
        fun checkForeignKeys(db: SupportSQLiteDatabase, tableName: String) {
            db.query("PRAGMA foreign_key_check(`$tableName`)").use {
                if (it.count > 0) {
                    val message = buildForeignKeyViolationMessage(it)
                    throw SQLiteConstraintException(message)
                }
            }
        }

        /**
         * Runs the query and returns it unchanged unless useSinglePragmaForTableInfo is true and
         * the result is a windowed cursor whose window holds fewer rows than its count. In that
         * case every row is copied into an in-memory MatrixCursor and the original cursor is
         * closed.
         */
        @JvmStatic
        fun copyCursorIfTruncated(
            db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, useSinglePragmaForTableInfo: Boolean
        ): Cursor {
            val cursor = db.query(sqLiteQuery, null)
            if (!useSinglePragmaForTableInfo || cursor !is AbstractWindowedCursor) {
                return cursor
            }
            val expectedSize = cursor.count
            // Without a window the count itself is used, which makes the comparison below pass and
            // return the original cursor. A count of 5000 with 3000 rows in the window forces the
            // copy, while 5000 of 5000 returns the cursor as it is.
            val availableRows = if (cursor.hasWindow()) cursor.window.numRows else expectedSize
            if (availableRows >= expectedSize) {
                return cursor
            }

            // The window holds fewer rows than the cursor reports, so copy everything and close the source
            val copyWindowed = { sourceCursor: Cursor ->
                val dest = MatrixCursor(sourceCursor.columnNames, sourceCursor.count)
                while (sourceCursor.moveToNext()) {
                    val rowData = arrayOfNulls<Any>(sourceCursor.columnCount)
                    for (columnIndex in 0 until sourceCursor.columnCount) {
                        // Type codes follow the Cursor FIELD_TYPE constants for null, integer,
                        // float, string and blob. Each code picks the matching getter, so every
                        // value keeps its SQLite type in the copy.
                        rowData[columnIndex] = when (sourceCursor.getType(columnIndex)) {
                            0 -> null
                            1 -> sourceCursor.getLong(columnIndex)
                            2 -> sourceCursor.getDouble(columnIndex)
                            3 -> sourceCursor.getString(columnIndex)
                            4 -> sourceCursor.getBlob(columnIndex)
                            else -> throw IllegalStateException()
                        }
                    }
                    dest.addRow(rowData)
                }
                dest
            }
            // use closes the source cursor once copying ends, even if a type check throws, so only
            // the MatrixCursor is returned.
            return cursor.use { copyWindowed.invoke(it) }
        }

        /**
         * Lets the activity draw behind the system bars by turning off decor fitting and making
         * both the status and navigation bars transparent. Content must then handle the insets
         * itself.
         */
        @JvmStatic
        fun applyTransparentStatusBar(activity: ComponentActivity) {
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            val window = activity.window
            window.statusBarColor = Color.Transparent.toArgb()
            window.navigationBarColor = Color.Transparent.toArgb()
        }

        /**
         * Multiplies by 1000 and truncates toward zero, so 1.9999 seconds becomes 1999 ms and
         * -0.0005 becomes 0.
         */
        @JvmStatic
        fun secondsToMillis(seconds: Double): Long = (seconds * 1000).toLong()

        /**
         * Writes the int in big-endian order, most significant byte first: 0x01020304 gives [1, 2,
         * 3, 4] and -1 gives four bytes of -1. The top byte needs no mask because toByte keeps
         * only the low eight bits of the shifted value.
         */
        @JvmStatic
        fun intToBytes(value: Int): ByteArray {
            return byteArrayOf(
                (value ushr 24).toByte(),
                (value ushr 16 and 0xFF).toByte(),
                (value ushr 8 and 0xFF).toByte(),
                (value and 0xFF).toByte()
            )
        }

        /**
         * Packs the raw IEEE bits of first into the high 32 bits of a Long and second into the low
         * 32 bits, which gives the same result as packFloatPair.
         */
        @JvmStatic
        fun packFloatPairCopy(first: Float, second: Float): Long {
            val rawBitsFirst = java.lang.Float.floatToRawIntBits(first).toLong()
            // The mask stops sign extension. -1.0f has bits 0xBF800000, a negative int, and its
            // plain toLong would fill the high half with ones that the or would then merge over
            // the first value.
            val rawBitsSecond = java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFFL
            return rawBitsFirst shl 32 or rawBitsSecond
        }

        @JvmStatic
        fun packFloatPair(v1: Float, v2: Float): Long {
            // For 1.0f and 2.0f the raw bits 0x3F800000 and 0x40000000 give 0x3F80000040000000.
            // Each half can be recovered with a shift and Float.intBitsToFloat, and
            // floatToRawIntBits keeps NaN bit patterns as they are.
            return (java.lang.Float.floatToRawIntBits(v1).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(v2).toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun saveCarrierName(context: Context, carrierName: String) {
            // Every call in the chain is null-safe, so when the encrypted store could not be
            // created the name is silently not saved. apply writes to disk asynchronously.
            getEncryptedPreferences(context)?.edit()?.putString("SHARED_SAVED_CARRIER_NAME", carrierName)?.apply()
        }

        /**
         * Normalises a raw link into a Deeplink. A recognised scheme or host prefix is stripped,
         * and a JSON container's destination is used when the remainder decodes as one. The result
         * is split into path segments and query parameters, and an auth marker found in either is
         * removed from the rebuilt route and reported in hasAuth.
         */
        @JvmStatic
        fun parseDeepLink(input: String): Deeplink {
            val pattern1 = "(?i)exampleapp://(?<path>.*)".toRegex()
            val pattern2 = "(?i)(.*)app.example(?<path>.*)".toRegex()
            var deeplinkData: BetslipDeepLinkDataContainer? = null
            // Both patterns must match the whole input, ignoring case, and the first one that
            // matches supplies its named path group. When neither matches, the input is used
            // unchanged.
            val linkPath = listOf(pattern1, pattern2)
                .firstNotNullOfOrNull { regex -> regex.matchEntire(input)?.groups?.get("path")?.value } ?: input

            // Decoding is only an attempt. A plain path is not JSON and throws, the exception is
            // swallowed, and linkPath is used instead. ignoreUnknownKeys lets JSON with extra
            // fields still decode.
            try {
                deeplinkData = Json { ignoreUnknownKeys = true }
                    .decodeFromString(BetslipDeepLinkDataContainer.serializer(), linkPath)
            } catch (_: Exception) {
            }
            val link = deeplinkData?.destination ?: linkPath

            // Only the text after the first question mark is read as the query, so for a?b?c the
            // query is b and c is dropped.
            val linkSegments = link.split("?")
            val path = linkSegments.getOrNull(0) ?: ""
            val queryString = linkSegments.getOrNull(1) ?: ""
            val segments = splitPathSegments(path)
            val query = HashMap<String, String>()
            // Empty pieces from doubled or trailing ampersands are skipped. A key with no equals
            // sign gets "", a repeated key keeps its last value, and for a=b=c only b is kept.
            for (param in queryString.split("&").filter { it.isNotEmpty() }) {
                val keyValue = param.split("=")
                query[keyValue[0]] = keyValue.getOrElse(1) { "" }
            }

            // For the input auth/sports/nfl?ref=abc&auth, the segments are auth, sports and nfl,
            // and the query holds ref=abc and auth="". hasAuth is then true and the route becomes
            // /sports/nfl?ref=abc.
            val hasAuth = segments.contains("auth") || query.containsKey("auth")
            val routeSegments = segments.filter { it != "auth" }
            val deeplinkReferrals = query.filterKeys { it != "auth" }

            val route = buildString {
                routeSegments.forEach { append("/$it") }
                // The question mark is added only when both parts exist, so with no path segments
                // the route is just the joined parameters without a leading question mark.
                // Parameter order follows the HashMap, not the input.
                if (routeSegments.isNotEmpty() && deeplinkReferrals.isNotEmpty()) append("?")
                if (deeplinkReferrals.isNotEmpty()) {
                    append(deeplinkReferrals.map { "${it.key}=${it.value}" }.joinToString("&"))
                }
            }

            return Deeplink(input, path, segments, queryString, query, hasAuth, route, routeSegments)
        }

        @JvmStatic
        fun splitPathSegments(path: String): ArrayList<String> {
            // Splitting on slashes and dropping empty parts collapses leading, trailing and
            // repeated slashes, so /a//b/ gives a and b.
            return path.split("/").filterTo(ArrayList()) { it.isNotEmpty() }
        }

        /**
         * Returns the shared encrypted preferences and creates them on first use. The master key
         * comes from MasterKeys with the AES256-GCM spec, preference keys use AES256-SIV and
         * values use AES256-GCM. If creation throws, the exception text is passed to g.d and null
         * is returned, so callers must handle null.
         */
        @JvmStatic
        fun getEncryptedPreferences(context: Context): SharedPreferences? {
            if (encryptedPreferences == null) {
                val keyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
                try {
                    encryptedPreferences = EncryptedSharedPreferences.create(
                        "gcmlib_pref_encrypted",
                        MasterKeys.getOrCreate(keyGenParameterSpec),
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    ) as EncryptedSharedPreferences
                    encryptedPreferences!!.edit()
                } catch (e: Exception) {
                    // The field stays null in this branch, so the next call repeats the creation
                    // attempt.
                    ie.imobile.extremepush.util.g.d("b", e.toString())
                }
            }
            return encryptedPreferences
        }

        /**
         * Shows the verified state as a centred column: a check image, a single-line title and,
         * only when showSubtitle is true, a muted subtitle below it. The same verified string
         * serves as both the image's content description and the title.
         */
        @Composable
        @JvmStatic
        fun KycVerifiedContent(
            sharedModifier: Modifier,
            showSubtitle: Boolean
        ) {
            Column(
                modifier = sharedModifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_checkbox_with_white_circle_bg),
                    contentDescription = stringResource(R.string.kyc_account_verified),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )

                val title = stringResource(R.string.kyc_account_verified)
                // maxLines = 1 keeps the 32sp light title on one line, so longer text is cut
                // rather than wrapped.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.large_margin))
                        .padding(top = dimensionResource(R.dimen.mid_large_margin)),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = MaterialTheme.typography.h1.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.W300
                    )
                )

                if (showSubtitle) {
                    val subtitle = stringResource(R.string.purchase_match_kyc_verification_subtitle)
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(R.dimen.large_margin))
                            .padding(top = dimensionResource(R.dimen.large_margin)),
                        color = AppColors.textMuted,
                        textAlign = TextAlign.Center,
                        style = AppTypography.subtitleStyle
                    )
                }
            }
        }

        /**
         * Back presses call onNavigate. The verified content is drawn inside the shared background
         * box, and state.showLimitsScreen decides whether the subtitle appears.
         */
        @Composable
        @JvmStatic
        fun CasinoModal(
            state: KycVerificationState,
            onDismiss: () -> Unit,
            onNavigate: () -> Unit
        ) {
            BackHandler { onNavigate() }
            CommonBackgroundBoxComponent {
                KycVerifiedContent(Modifier.fillMaxWidth(), state.showLimitsScreen)
            }
        }

        /**
         * Resolves the promotion view model by a type qualifier and passes whether the user
         * already claimed the offer into KycVerificationState. Argument order matters:
         * navigateToDeposit is passed as onDismiss and navigateToRoot as onNavigate, so a back
         * press leads to the root.
         */
        @Composable
        @JvmStatic
        fun PromotionRoute(
            navigateToRoot: () -> Unit,
            navigateToDeposit: () -> Unit,
            isSourceKycVerification: Boolean
        ) {
            // Koin resolves the view model with a star-projected type under the qualifier. The
            // cast to the concrete interactor type is therefore unchecked and holds only if the
            // qualifier is bound to that type.
            @Suppress("UNCHECKED_CAST")
            val viewModel = koinViewModel<SingleViewModel<*>>(
                qualifier = TypeQualifier(XSellPromotionInteractor::class)
            ) as SingleViewModel<XSellPromotionInteractor>
            val userClaimedOffer = viewModel.interactor.userClaimedOffer()
            CasinoModal(
                KycVerificationState(isSourceKycVerification, userClaimedOffer),
                navigateToDeposit,
                navigateToRoot
            )
        }

        /**
         * Drops pairs whose value is null and joins the rest with ampersands after a leading
         * question mark, inserting values as given. For example, a=1 and b=null give ?a=1, and
         * all-null input gives "".
         */
        @JvmStatic
        fun buildQueryString(vararg params: Pair<String, String?>): String {
            // Filter out null values and build the query string
            val validParams = params.filter { it.second != null }
            return if (validParams.isEmpty()) "" else validParams.joinToString("&", prefix = "?") { "${it.first}=${it.second}" }
        }

        @JvmStatic
        fun List<LeagueIconResponseFormat>.findPngUrl(): String {
            // Takes the first entry whose format is exactly png, comparing case-sensitively, and
            // returns "" when none matches or the list is empty.
            return firstOrNull { it.format == "png" }?.url ?: ""
        }

        // Converts a YUV_420_888 image into an NV21 byte array (Y plane followed by interleaved V/U)
        @JvmStatic
        fun imageToNv21(image: ImageProxy): ByteArray {
            // The planes are taken in Y, U, V order as YUV_420_888 defines them. Rewinding each
            // buffer restarts reading from its beginning even if it was read before.
            val yPlane = image.planes[0]
            val uPlane = image.planes[1]
            val vPlane = image.planes[2]
            val yBuffer = yPlane.buffer
            val uBuffer = uPlane.buffer
            val vBuffer = vPlane.buffer
            yBuffer.rewind()
            uBuffer.rewind()
            vBuffer.rewind()
            val ySize = yBuffer.remaining()
            val width = image.width
            // The output holds ySize luma bytes plus width*height/2 chroma bytes. For 640x480 with
            // a 640-byte row stride, that is 307200 + 153600 = 460800 bytes.
            val nv21 = ByteArray(image.height * width / 2 + ySize)
            var position = 0
            // Each luma row copies exactly width bytes and then moves to one rowStride past that
            // row's start, which skips any padding. The min clamp keeps the position inside the
            // buffer after the last row, which can be shorter than a full stride.
            for (row in 0 until image.height) {
                yBuffer.get(nv21, position, image.width)
                position += image.width
                val rowStart = yBuffer.position() - image.width
                yBuffer.position(min(ySize, yPlane.rowStride + rowStart))
            }
            val chromaHeight = image.height / 2
            val chromaWidth = image.width / 2
            val vImagePlane = vPlane
            val vRowStride = vImagePlane.rowStride
            val uImagePlane = uPlane
            val uRowStride = uImagePlane.rowStride
            val vPixelStride = vImagePlane.pixelStride
            val uPixelStride = uImagePlane.pixelStride
            // Whole chroma rows are read into line buffers so the per-pixel loop can step by
            // pixelStride. Each read is clamped to what remains, because the last row can be
            // shorter than the stride.
            val vLine = ByteArray(vRowStride)
            val uLine = ByteArray(uRowStride)
            for (row in 0 until chromaHeight) {
                vBuffer.get(vLine, 0, min(vRowStride, vBuffer.remaining()))
                uBuffer.get(uLine, 0, min(uRowStride, uBuffer.remaining()))
                var vIndex = 0
                var uIndex = 0
                // Samples are taken every pixelStride bytes. A stride of 2 skips the neighbouring
                // bytes of the other plane in the source rows, and a stride of 1 reads packed
                // samples.
                for (column in 0 until chromaWidth) {
                    nv21[position] = vLine[vIndex]
                    nv21[position + 1] = uLine[uIndex]
                    position += 2
                    vIndex += vPixelStride
                    uIndex += uPixelStride
                }
            }
            return nv21
        }

        /**
         * Renders one stake text field for a wager or to-win amount. When unfocused it shows the
         * amount from the view data, or $0 when that parses to zero; when focused it shows local
         * editing text, which onFocusChanged fills from the current amount. Editing ends when
         * rememberViewState reports the keyboard closed. Gaining focus reports the apply-to-all
         * flag and scrolls the list to itemIndex.
         */
        @Composable
        @JvmStatic
        fun StakeInputField(
            inputType: WagerType,
            whoIsFocus: WagerType,
            stakeInputViewData: StakeInputViewData,
            lazyListState: LazyListState? = null,
            itemIndex: Int = 0,
            clearFocus: () -> Unit,
            onFocusStateChanged: (Boolean) -> Unit,
            onKeyboardClosed: () -> Unit,
            onValueChanged: (String) -> Unit,
            onDone: () -> Unit = {},
            onApplyToAllVisibilityChanged: (Boolean) -> Unit = {},
            modifier: Modifier = Modifier
        ) {
            val keyboardController = LocalSoftwareKeyboardController.current
            val scope = rememberCoroutineScope()
            val isFocused = remember { mutableStateOf(false) }
            val keyboardState = rememberViewState()
            val amountText = remember(stakeInputViewData.amount) { mutableStateOf(stakeInputViewData.amount) }
            // Keeps the state object from the first composition; amountText is recreated whenever the amount changes
            val editingAmount = remember { amountText }
            // Keyed on the keyboard state, this block runs during composition each time that state
            // changes. Only a change to Closed fires onKeyboardClosed and then clearFocus, and the
            // initial None never does.
            remember(keyboardState.value) {
                if (keyboardState.value == DrawerState.Closed) {
                    onKeyboardClosed()
                    clearFocus()
                }
            }

            val label = when (inputType) {
                WagerType.WAGER -> stringResource(R.string.wager)
                WagerType.TO_WIN -> stringResource(R.string.to_win)
                WagerType.NONE -> ""
            }

            // The text shown depends on whether this field's type is the one in focus. For a field
            // that is not in focus, an amount that parses to zero or not at all is shown as $0.
            val textFieldValue = if (inputType != whoIsFocus) {
                val amount = amountText.value.removeDollar().validatedNumber(7).toDoubleOrNull() ?: 0.0
                // The selection is placed past the end of the text. TextFieldValue clamps it to
                // the text length, so the caret sits at the end.
                TextFieldValue(
                    text = if (amount == 0.0) "\$0" else amountText.value,
                    selection = TextRange(amountText.value.length + 2)
                )
            } else {
                TextFieldValue(
                    text = editingAmount.value,
                    selection = TextRange(editingAmount.value.length + 2)
                )
            }

            // Runs whenever focus flips, but acts only when focus is gained. It reports whether
            // the apply-to-all checkbox should show, with null counting as false, and scrolls the
            // list to this item if a list state was given.
            LaunchedEffect(isFocused.value) {
                if (isFocused.value) {
                    onApplyToAllVisibilityChanged(stakeInputViewData.showApplyToAllCheckbox == true)
                    lazyListState?.let { listState ->
                        scope.launch { listState.animateScrollToItem(itemIndex) }
                    }
                }
            }
            // Re-reports the flag when the view data changes it while the field is already
            // focused, because the focus effect above would not run again in that case.
            LaunchedEffect(stakeInputViewData.showApplyToAllCheckbox) {
                if (isFocused.value) {
                    onApplyToAllVisibilityChanged(stakeInputViewData.showApplyToAllCheckbox == true)
                }
            }

            val showInfoModal = remember { mutableStateOf(false) }
            // The modal is composed only when the view data supplies one and the info icon has set
            // showInfoModal. Both of its close callbacks just reset that flag.
            stakeInputViewData.infoModal?.let { infoModal ->
                if (showInfoModal.value) {
                    CommonModalComponent(
                        infoModal,
                        { showInfoModal.value = false },
                        onDismissed = { showInfoModal.value = false }
                    )
                }
            }

            // The muted colour is used whenever the displayed text is exactly $0, so a zero amount
            // looks like the placeholder.
            val textColor = if (textFieldValue.text == "\$0") {
                AppColors.textSecondary
            } else {
                MaterialTheme.colors.onBackground
            }
            val isEnabled = !stakeInputViewData.disabled
            val isError = stakeInputViewData.state == StakeInputState.ERROR
            val shape = RoundedCornerShape(10)
            // At most one trailing icon is shown, chosen in priority order. A wager field with a
            // modal gets the info button, then a wager field with a non-zero editing amount gets a
            // clear button, then a locked state gets a lock; otherwise there is no icon.
            val trailingIcon: (@Composable () -> Unit)? =
                if (stakeInputViewData.infoModal != null && inputType == WagerType.WAGER) {
                    {
                        IconButton(onClick = { showInfoModal.value = true }) {
                            Icon(Icons.Default.Info, contentDescription = null)
                        }
                    }
                } else if (isStakeNonZero(editingAmount) && inputType == WagerType.WAGER) {
                    {
                        // Clearing resets the local editing text and reports an empty string
                        // through onValueChanged.
                        IconButton(onClick = {
                            editingAmount.value = ""
                            onValueChanged("")
                        }) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
                } else if (stakeInputViewData.state == StakeInputState.LOCKED) {
                    { Icon(Icons.Default.Lock, contentDescription = null) }
                } else {
                    null
                }

            // The caller's modifier is applied after the built-in padding, size and focus
            // handlers.
            val fieldModifier = Modifier
                .padding(top = 0.dp, bottom = 6.dp)
                .height(dimensionResource(R.dimen.betslip_towin_wager_height))
                .fillMaxWidth()
                .background(Color.Transparent, RectangleShape)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // Copying the latest amount into the editing state on focus means editing
                        // starts from the value currently supplied from outside.
                        editingAmount.value = amountText.value
                    }
                    // onFocusChanged passes focus changes to the caller. onFocusEvent below
                    // updates the local isFocused flag that drives the effects above.
                    onFocusStateChanged(focusState.isFocused)
                }
                .onFocusEvent { focusState ->
                    isFocused.value = focusState.isFocused
                }
                .then(modifier)

            // A disabled field in the ERROR state still gets a red border from
            // disabledBorderColor, because the disabled colour takes precedence over
            // errorBorderColor.
            val colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = textColor,
                disabledTextColor = AppColors.textSecondary,
                backgroundColor = Color.Transparent,
                cursorColor = MaterialTheme.colors.onBackground,
                focusedBorderColor = MaterialTheme.colors.onBackground,
                unfocusedBorderColor = AppColors.borderLight,
                disabledBorderColor = if (stakeInputViewData.state == StakeInputState.ERROR) {
                    AppColors.errorRed
                } else {
                    AppColors.borderGray
                },
                errorBorderColor = AppColors.errorRed,
                trailingIconColor = AppColors.textSecondary,
                unfocusedLabelColor = AppColors.textSecondary,
                focusedLabelColor = MaterialTheme.colors.onBackground
            )

            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
            // Done hides the keyboard, clears focus and then calls onDone, in that order.
            val keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                clearFocus()
                onDone()
            })

            // Every edit updates the local text and is passed to onValueChanged unchanged; no
            // filtering happens here.
            OutlinedTextField(
                value = textFieldValue,
                onValueChange = { newValue ->
                    editingAmount.value = newValue.text
                    onValueChanged(newValue.text)
                },
                modifier = fieldModifier,
                enabled = isEnabled,
                readOnly = false,
                textStyle = MaterialTheme.typography.button,
                label = { Text(text = label) },
                placeholder = { Text(text = "\$0") },
                trailingIcon = trailingIcon,
                isError = isError,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                shape = shape,
                colors = colors
            )
        }

    }

    /**
     * Abstract, so each concrete subclass decides the result for a given ModifierLocal key. The
     * companion helpers above are static and need no instance.
     */
    abstract fun matchesNode(key: androidx.compose.ui.modifier.ModifierLocal<*>): Boolean

    /**
     * Subclasses supply the value for key as an untyped Any?, so callers must cast it to the key's
     * type.
     */
    abstract fun getModifierValue(key: androidx.compose.ui.modifier.ModifierLocal<*>): Any?

    abstract fun getRouteName(): String

}
