/*
 * Collects independent top-level helpers: Compose UI pieces (a lazy list layout, a My Bets header
 * row, a parlay toggle button and a row-height layout), input-method surrounding-text support,
 * HTTP Content-Type header accessors, navigation argument type parsing, JSON parsing into credit
 * financing data, and small numeric, saver and id utilities. Two call paths link them.
 * setInitialSurroundingText works out a trimmed text window and selection, then hands them to
 * putSurroundingTextExtras. parseNavType falls back to navTypeForClass for any type name that is
 * not one of its fixed names. No function keeps state between calls, except getOrCreateSupportDb,
 * which caches its result in the holder it receives.
 */
package com.welbezo.domain.betslipv2.repo

import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.segment.analytics.kotlin.core.platform.plugins.logger.segmentLog
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.welbezo.shared.limitshistory.LimitHistoryInteractor
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData
import com.welbezo.shared.mybets.model.MyBetsItemHeader
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.biometrics.BiometricPromptData
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.sportsbook.android.auth.components.SecureStorageMode
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashContent
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.fancash.convertfancash.data.models.ConvertFanCashScreen
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.theme.AppTextStyles
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.viewmodels.WhatIsFanCashViewModel
import com.braintreepayments.api.paypal.PayPalCreditFinancing
import com.braintreepayments.api.paypal.PayPalCreditFinancingAmount
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessage
import io.ktor.http.HttpMessageBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier
import java.io.Serializable
import java.util.UUID
import kotlin.math.min

/**
 * Top-level nullable slot that starts as null, so any code reading it must treat null as nothing
 * cached yet.
 */
var cachedVectorImage: ImageVector? = null

/**
 * Declared on the analytics companion so it can be called without an instance; every kind other
 * than DEBUG is passed to segmentLog together with its unchanged message.
 */
fun com.segment.analytics.kotlin.core.Analytics.Companion.logAnalyticsMessage(
    message: String,
    kind: com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind
) {
    when (kind) {
        // Debug messages are not forwarded to the logger.
        com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind.DEBUG -> Unit
        else -> segmentLog(message, kind)
    }
}

/**
 * Gives an input method the text around the editor's initial selection. From API 30 the platform
 * method handles it. Older versions write the same data into extras through
 * putSurroundingTextExtras: nothing for out-of-range selections or password inputs, and a window
 * of at most 2048 chars for long texts. initialSelStart, initialSelEnd and inputType must already
 * be set on editorInfo.
 */
@Suppress("CyclomaticComplexMethod")
fun setInitialSurroundingText(editorInfo: EditorInfo, sourceText: CharSequence) {
    val sdkInt = Build.VERSION.SDK_INT
    // EditorInfo.setInitialSurroundingText exists only from API 30, so older devices take the
    // extras path below.
    if (sdkInt >= 30) {
        editorInfo.setInitialSurroundingText(sourceText)
        return
    }
    if (sdkInt >= 30) {
        editorInfo.setInitialSurroundingText(sourceText)
        return
    }
    // Character budget; texts up to this length are sent whole, and longer ones are cut to a
    // window no larger than it.
    val unTrimmedLength = 2048
    var selStart = editorInfo.initialSelStart
    var selEnd = editorInfo.initialSelEnd
    // The selection may be given in reverse order; normalize it.
    if (selStart > selEnd) {
        val temp = selStart
        selStart = selEnd
        selEnd = temp
    }
    val sourceTextLength = sourceText.length
    // A negative start, as with the unset value -1, or an end past the text, results in null text
    // with selection 0..0.
    if (selStart < 0 || selEnd > sourceTextLength) {
        // Selection lies outside of the text.
        putSurroundingTextExtras(editorInfo, null, 0, 0)
        return
    }
    // Masking keeps only the class and variation bits, so flag bits such as multi-line do not stop
    // the password match.
    val variation = editorInfo.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
    if (variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
        variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
        variation == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
    ) {
        // No surrounding text for password fields.
        putSurroundingTextExtras(editorInfo, null, 0, 0)
        return
    }
    // Short texts are sent as they are, with the original selection offsets.
    if (sourceTextLength <= unTrimmedLength) {
        putSurroundingTextExtras(editorInfo, sourceText, selStart, selEnd)
        return
    }
    // The text is too long: keep the selection (if short enough) and trim the text around it.
    val selLength = selEnd - selStart
    // A selection longer than half the budget (over 1024 chars) is left out of the window so
    // context on both sides still fits; a shorter one is kept whole.
    val keptSelLength = if (selLength > unTrimmedLength / 2) 0 else selLength
    val remainingLength = unTrimmedLength - keptSelLength
    // Text before the selection may take up to 80% of the remaining budget; the part after it gets
    // the rest, capped by how much text follows the selection.
    var afterSelLen = min(
        sourceText.length - selEnd,
        remainingLength - min(selStart, (remainingLength * 0.8).toInt())
    )
    // The part before then takes whatever budget is left. Example: length 10000 and selection
    // 5000..5010 give remaining 2038, after = min(4990, 2038 - 1630) = 408, before = min(5000,
    // 1630) = 1630, and trimStartIdx 3370.
    var beforeSelLen = min(selStart, remainingLength - afterSelLen)
    var trimStartIdx = selStart - beforeSelLen
    // Do not cut surrogate pairs in half.
    if (Character.isLowSurrogate(sourceText[trimStartIdx])) {
        ++trimStartIdx
        --beforeSelLen
    }
    // Looks at the last char kept after the selection; a high surrogate there would lose its
    // partner, so the tail shrinks by one.
    if (Character.isHighSurrogate(sourceText[selEnd + afterSelLen - 1])) {
        --afterSelLen
    }
    // Selection end inside the trimmed text. When the selection was dropped, this equals
    // beforeSelLen and leaves a caret at the join.
    val trimmedSelEnd = beforeSelLen + keptSelLength
    // A dropped selection is cut out by joining the text before it to the text after it; a kept
    // selection is taken as one continuous slice starting at trimStartIdx.
    val trimmedSourceText: CharSequence = if (keptSelLength != selLength) {
        TextUtils.concat(
            sourceText.subSequence(trimStartIdx, trimStartIdx + beforeSelLen),
            sourceText.subSequence(selEnd, selEnd + afterSelLen)
        )
    } else {
        sourceText.subSequence(trimStartIdx, trimStartIdx + trimmedSelEnd + afterSelLen)
    }
    // Offsets count from trimStartIdx; in the example above they are 1630 and 1640, and the slice
    // covers 3370..5418.
    putSurroundingTextExtras(editorInfo, trimmedSourceText, beforeSelLen, trimmedSelEnd)
}

/**
 * Writes the text and selection offsets under the EditorInfoCompat extras keys, so an input method
 * reading them through androidx sees the same data the platform API would give. Null text is
 * stored as null together with the given offsets.
 */
fun putSurroundingTextExtras(
    editorInfo: EditorInfo,
    trimmedSourceText: CharSequence?,
    retSelStart: Int,
    retSelEnd: Int
) {
    // extras can be null on a fresh EditorInfo, so a bundle is created before anything is put into
    // it.
    if (editorInfo.extras == null) {
        editorInfo.extras = Bundle()
    }
    // Copying into a SpannableStringBuilder keeps the text's spans and separates the stored value
    // from the caller's sequence.
    editorInfo.extras.putCharSequence(
        "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
        trimmedSourceText?.let { SpannableStringBuilder(it) }
    )
    editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", retSelStart)
    editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", retSelEnd)
}

/**
 * Returns the Datadog trace id of this span context as hex, or an empty string.
 */
fun io.opentracing.SpanContext.getTraceIdHex(): String = (this as? com.datadog.opentracing.DDSpanContext)
    ?.traceId
    ?.toString(16)
    ?.padStart(32, '0')
    ?: ""

/**
 * Replaces each char in the set below with % followed by its code in upper-case hex. All other
 * chars, including spaces, % and non-ASCII letters, are left unchanged. Example: "a/b?c" becomes
 * "a%2Fb%3Fc".
 */
fun String.percentEncodeUrlPart(): String {
    val specialChars = "!#\$&'\"()*+,/:;=?@[]{}"

    return buildString {
        this@percentEncodeUrlPart.forEach { letter ->
            if (letter in specialChars) {
                // Every char in the set lies in 0x21..0x7D, so toString(16) always yields two
                // digits; uppercase changes only the hex letters.
                append(("%" + letter.code.toString(16)).uppercase())
            } else {
                append(letter)
            }
        }
    }
}


/**
 * Builds a resource font with the Blocking loading strategy, so text using it waits for the font
 * to load instead of using a fallback. style goes to FontStyle as an int, so 0 is normal and 1
 * italic.
 */
fun resourceFont(
    resId: Int,
    weight: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
    style: Int = 0,
): androidx.compose.ui.text.font.Font =
    androidx.compose.ui.text.font.Font(resId, weight, androidx.compose.ui.text.font.FontStyle(style), androidx.compose.ui.text.font.FontLoadingStrategy.Blocking)

/**
 * Lazy list layout for either orientation, built from a remembered item provider and measure policy.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyListLayout(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    isVertical: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    beyondBoundsItemCount: Int = 0,
    horizontalAlignment: Alignment.Horizontal? = null,
    verticalArrangement: Arrangement.Vertical? = null,
    verticalAlignment: Alignment.Vertical? = null,
    horizontalArrangement: Arrangement.Horizontal? = null,
    content: LazyListScope.() -> Unit,
) {
    // rememberUpdatedState lets the provider remembered below always read the newest content
    // lambda without being rebuilt on every recomposition.
    val latestContent = rememberUpdatedState(content)
    // Keyed only on state, so the item provider is rebuilt only when a different LazyListState is
    // passed in.
    val itemProviderLambda = remember(state) {
        val itemScope = androidx.compose.foundation.lazy.e()
        itemScope.a = mutableIntStateOf(Int.MAX_VALUE)
        itemScope.b = mutableIntStateOf(Int.MAX_VALUE)
        // referentialEqualityPolicy makes readers of the derived state see each newly produced
        // object, even one equal to the previous.
        val intervalContentState = derivedStateOf(
            referentialEqualityPolicy(),
            androidx.compose.foundation.lazy.r(latestContent)
        )
        val itemProviderState = derivedStateOf(
            referentialEqualityPolicy(),
            androidx.compose.foundation.lazy.s(intervalContentState, state, itemScope)
        )
        androidx.compose.foundation.lazy.q(itemProviderState)
    }
    val semanticState = remember(state, isVertical) {
        androidx.compose.foundation.lazy.f(state, isVertical, 0)
    }
    val coroutineScope = rememberCoroutineScope()
    val graphicsContext = LocalGraphicsContext.current
    // Clipping is turned off while a scroll capture is in progress.
    val shouldClip = !LocalScrollCaptureInProgress.current
    // The measure policy is rebuilt whenever any of these keys changes.
    val measurePolicy = remember(
        state,
        contentPadding,
        reverseLayout,
        isVertical,
        horizontalAlignment,
        verticalAlignment,
        horizontalArrangement,
        verticalArrangement,
        graphicsContext,
        shouldClip
    ) {
        androidx.compose.foundation.lazy.w(
            state,
            isVertical,
            contentPadding,
            reverseLayout,
            itemProviderLambda,
            verticalArrangement,
            horizontalArrangement,
            shouldClip,
            beyondBoundsItemCount,
            coroutineScope,
            graphicsContext,
            horizontalAlignment,
            verticalAlignment
        )
    }
    val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
    val semanticsModifier = androidx.compose.foundation.lazy.layout.w.q(
        modifier.then(state.l_2).then(state.m),
        itemProviderLambda,
        semanticState,
        orientation,
        userScrollEnabled,
        reverseLayout
    )
    val beyondBoundsState = remember(state, beyondBoundsItemCount) {
        androidx.compose.foundation.lazy.g(state, beyondBoundsItemCount)
    }
    val layoutDirection = LocalLayoutDirection.current
    // The casts are unchecked, so the remembered provider and policy must have these function
    // types at runtime or the call fails with ClassCastException.
    LazyLayout(
        itemProvider = itemProviderLambda as () -> LazyLayoutItemProvider,
        modifier = androidx.compose.foundation.q.v(
            androidx.compose.foundation.lazy.layout.w.p(
                semanticsModifier,
                beyondBoundsState,
                state.o,
                reverseLayout,
                layoutDirection,
                orientation,
                userScrollEnabled,
                currentComposer,
                0
            ).then(state.n.k),
            state,
            orientation,
            userScrollEnabled,
            reverseLayout,
            flingBehavior,
            state.g_2,
            null,
            currentComposer,
            64
        ),
        prefetchState = state.p,
        measurePolicy = measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult
    )
}

/**
 * Header of a My Bets item: team icons plus an optional bet offer chip, and an optional
 * settled-result pill. The arrangement chosen below uses SpaceBetween when both are present, so
 * the pill sits at the far end. It uses End when only a result exists, and Start otherwise.
 */
@Composable
fun MyBetsItemHeaderRow(item: MyBetsItemHeader) {
    val hasIcons = item.icons.isNotEmpty()

    val hasSettledResult = item.result != null

    val arrangement = when {
        hasSettledResult && hasIcons -> Arrangement.SpaceBetween
        hasSettledResult -> Arrangement.End
        else -> Arrangement.Start
    }

    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = arrangement
    ) {
        if (hasIcons) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each icon URL is loaded with an SVG decoder factory and drawn at 16dp.
                item.icons.forEach { teamUrl ->
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(teamUrl)
                            .decoderFactory(coil.decode.SvgDecoder.Factory())
                            .build(),
                        contentDescription = "Team Icon",
                        modifier = Modifier.size(16.dp)
                    )
                }
                // The chip is drawn only inside the icon row, so an item without icons shows no
                // chip even when betOfferChip is set.
                item.betOfferChip?.let { textGroup ->
                    CommonTextGroupComponent(
                        textGroup,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
            }
        }
        item.result?.let {
            // parseColor throws IllegalArgumentException for a string it cannot read, so
            // resultTextColor and resultColor must be valid color strings such as "#RRGGBB".
            Text(
                text = it.resultText,
                color = Color(android.graphics.Color.parseColor(it.resultTextColor)),
                modifier = Modifier
                    .background(
                        Color(android.graphics.Color.parseColor(it.resultColor)),
                        RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                style = AppTextStyles.settledResult
            )
        }
    }
}

/**
 * Outlined toggle button for showing or hiding the parlay detail.
 */
@Composable
fun ParlayDetailToggleButton(
    isShowingParlayDetail: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The same text is used as the button's semantics label and as the icon's description, and it
    // swaps with the arrow direction.
    val contentDescription =
        if (isShowingParlayDetail) {
            stringResource(R.string.hide_parlay_detail)
        } else {
            stringResource(R.string.show_parlay_detail)
        }
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier
            .size(40.dp)
            .semantics { this.contentDescription = contentDescription },
        shape = RoundedCornerShape(dimensionResource(R.dimen.quick_bets_icon_btn)),
        border = BorderStroke(1.dp, Color.Black.copy(alpha = 0.25f)),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = MaterialTheme.colors.primary,
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        Icon(
            imageVector = if (isShowingParlayDetail) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
            contentDescription = contentDescription
        )
    }
}

/**
 * Measures to the full max width and to the summed heights of the first rowCount entries of rows,
 * and places no children. Example: rows [10, 20, 30] with rowCount 2 gives height 30. take stops
 * at the list end, so a larger rowCount sums everything, while a negative one throws.
 */
@Composable
fun DecoratedRowsLayout(
    rowCount: Int,
    rows: List<Int>,
    drawDecorations: DrawScope.() -> Unit,
    dashedLineEndPadding: Float,
    modifier: Modifier
) {
    Layout(
        modifier = modifier,
        measurePolicy = { _, constraints ->
            layout(constraints.maxWidth, rows.take(rowCount).sum()) {}
        }
    )
}


/**
 * Returns null when the Content-Type header is absent; a value that ContentType.parse rejects
 * raises that parse error.
 */
fun HttpMessage.getRequestContentType(): ContentType? = headers[HttpHeaders.ContentType]
    ?.let { ContentType.parse(it) }

fun HttpMessageBuilder.getResponseContentType(): ContentType? = headers[HttpHeaders.ContentType]
    ?.let { ContentType.parse(it) }

/**
 * Replaces any existing Content-Type value with the type's string form, parameters included.
 */
fun HttpMessageBuilder.setContentType(type: ContentType) {
    headers[HttpHeaders.ContentType] = type.toString()
}

/**
 * Fast approximate cube root. A first estimate comes from dividing the float's raw bits by three
 * and adding a fixed offset, and the two steps below refine it.
 */
fun cubeRoot(x: Float): Float {
    var y: Float = java.lang.Float.intBitsToFloat(
        ((java.lang.Float.floatToRawIntBits(x).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
    )
    // Two Newton iterations refine the initial estimate.
    y -= (y - x / (y * y)) * 0.33333334f
    // 0.33333334f is 1/3 as a float; each line is a Newton step y -= (y - x/y²)/3 toward y³ = x.
    y -= (y - x / (y * y)) * 0.33333334f
    return y
}

@Suppress("TooGenericExceptionCaught")
fun parseNavType(type: String?, packageName: String?): NavType<*> {
    return when (type) {
        "integer" -> NavType.IntType
        "integer[]" -> NavType.IntArrayType
        "List<Int>" -> NavType.IntListType
        "long" -> NavType.LongType
        "long[]" -> NavType.LongArrayType
        "List<Long>" -> NavType.LongListType
        "boolean" -> NavType.BoolType
        "boolean[]" -> NavType.BoolArrayType
        "List<Boolean>" -> NavType.BoolListType
        "string" -> NavType.StringType
        "string[]" -> NavType.StringArrayType
        "List<String>" -> NavType.StringListType
        "float" -> NavType.FloatType
        "float[]" -> NavType.FloatArrayType
        "List<Float>" -> NavType.FloatListType
        "reference" -> NavType.ReferenceType
        else -> {
            if (type.isNullOrEmpty()) {
                NavType.StringType
            } else {
                try {
                    // A leading dot is resolved against the given package name.
                    var className =
                        if (type.startsWith(".") && packageName != null) packageName + type else type
                    // The check reads type rather than className; both end the same way, because
                    // the package prefix only adds to the front.
                    val isArray = type.endsWith("[]")
                    if (isArray) {
                        className = className.substring(0, className.length - 2)
                    }
                    val clazz = Class.forName(className)
                    // navTypeForClass returns null for classes that are not Parcelable, Enum or
                    // Serializable; requireNotNull turns that null into IllegalArgumentException
                    // with this message.
                    requireNotNull(navTypeForClass(clazz, isArray)) { "$className is not Serializable or Parcelable." }
                } catch (e: ClassNotFoundException) {
                    // A missing class is rethrown as an unchecked RuntimeException that wraps the
                    // original.
                    throw RuntimeException(e)
                }
            }
        }
    }
}

/**
 * A missing flag defaults to false and a missing term to 0. Note the two null cases: a null
 * receiver gives null amounts, but a non-null object that lacks an amount key still gives an
 * amount with null currency and value.
 */
fun JSONObject?.parseCreditFinancing(): PayPalCreditFinancing = if (this != null) {
    PayPalCreditFinancing(
        cardAmountImmutable = optBoolean("cardAmountImmutable", false),
        monthlyPayment = optJSONObject("monthlyPayment").let { json ->
            PayPalCreditFinancingAmount(
                currencyCode = json?.takeUnless { it.isNull("currency") }?.optString("currency"),
                value = json?.takeUnless { it.isNull("value") }?.optString("value"),
            )
        },
        payerAcceptance = optBoolean("payerAcceptance", false),
        term = optInt("term", 0),
        totalCost = optJSONObject("totalCost").let { json ->
            PayPalCreditFinancingAmount(
                currencyCode = json?.takeUnless { it.isNull("currency") }?.optString("currency"),
                value = json?.takeUnless { it.isNull("value") }?.optString("value"),
            )
        },
        totalInterest = optJSONObject("totalInterest").let { json ->
            PayPalCreditFinancingAmount(
                currencyCode = json?.takeUnless { it.isNull("currency") }?.optString("currency"),
                value = json?.takeUnless { it.isNull("value") }?.optString("value"),
            )
        },
    )
}
else {
    PayPalCreditFinancing(
        cardAmountImmutable = false,
        monthlyPayment = null,
        payerAcceptance = false,
        term = 0,
        totalCost = null,
        totalInterest = null,
    )
}

/**
 * A random version 4 UUID as a 36-char lower-case hyphenated string.
 */
fun randomUuid(): String = UUID.randomUUID().toString()

/**
 * Returns refHolder.a when it is non-null and its a field equals sqLiteDatabase. Otherwise it
 * builds a new instance from sqLiteDatabase, stores it in refHolder.a in place of any earlier one,
 * and returns it. Repeated calls with the same database therefore share one object.
 */
fun getOrCreateSupportDb(
    refHolder: androidx.sqlite.db.framework.d,
    sqLiteDatabase: SQLiteDatabase
): androidx.sqlite.db.framework.c {
    val db = refHolder.a
    if (db != null && db.a == sqLiteDatabase) {
        return db
    }
    return androidx.sqlite.db.framework.c(sqLiteDatabase).also {
        refHolder.a = it
    }
}

fun remeasureNode(node: androidx.compose.ui.node.E) {
    androidx.camera.core.impl.utils.r.R(node).A()
}

fun isBuiltinCollectionClass(classDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.g): Boolean {
    if (kotlin.reflect.jvm.internal.impl.resolve.f.l(classDescriptor)) {
        val classId = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.d.f(classDescriptor)
        if (classId?.f() in kotlin.reflect.jvm.internal.impl.builtins.e.b_2) {
            return true
        }
    }
    return false
}

/**
 * Linear interpolation with progress left unclamped, so values outside 0..1 extrapolate. Example:
 * a=10, b=20, progress 0.25 gives 12.5.
 */
fun lerpFloat(a: Float, b: Float, progress: Float): Float {
    return a * (1.0f - progress) + b * progress
}

/**
 * Math.round rounds halves upward. Example: a=0, b=3, progress 0.5 gives 1.5, which becomes 2.
 */
fun lerpInt(a: Int, b: Int, progress: Float): Int {
    return a + Math.round((b - a).toDouble() * progress).toInt()
}

/**
 * Creates a [Saver] that saves a value as a list with [save] and restores it with [restore].
 */
@Suppress("UNCHECKED_CAST")
fun <Original, Saveable> createListSaver(
    save: SaverScope.(value: Original) -> List<Saveable>,
    restore: (list: List<Saveable>) -> Original?
): Saver<Original, Any> = Saver(
    save = { value -> save(value) },
    restore = restore as (Any) -> Original?
)

/**
 * Checks Parcelable, then Enum, then Serializable, and returns null for any other class. Because
 * enums are Serializable, a single enum class gets EnumType, while an enum array falls through to
 * SerializableArrayType.
 */
@Suppress("UNCHECKED_CAST")
fun navTypeForClass(clazz: Class<*>, isArray: Boolean): NavType<*>? {
    return when {
        Parcelable::class.java.isAssignableFrom(clazz) -> {
            if (isArray) {
                NavType.ParcelableArrayType(clazz as Class<Parcelable>)
            } else {
                NavType.ParcelableType(clazz as Class<Any?>)
            }
        }
        Enum::class.java.isAssignableFrom(clazz) && !isArray -> {
            NavType.EnumType(clazz as Class<Enum<*>>)
        }
        Serializable::class.java.isAssignableFrom(clazz) -> {
            if (isArray) {
                NavType.SerializableArrayType(clazz as Class<Serializable>)
            } else {
                NavType.SerializableType(clazz as Class<Serializable>)
            }
        }
        else -> null
    }
}
