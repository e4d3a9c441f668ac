/*
 * Provides a set of unrelated top-level helpers: Compose screens and rows for bet legs, betslip
 * offers, reality-check editing and withdrawal status, plus small utilities for content-type
 * charsets, navigation type checks, press tracking, view-tree saved-state owners, bit packing,
 * loosely typed map reads, array slot insertion and removal, and paging bundle comparison. The
 * screen entry points h and t follow one path. Each gets its interactor from a Koin-provided
 * SingleViewModel and registers it as a lifecycle observer when it implements one. It then
 * collects screenViewData, renders through CommonViewStateScreen, and passes only actions of the
 * expected input type back to interactor.itemSelected. The only shared mutable state is
 * filledCancelIconCache, which filledCancelIcon fills on first use.
 */
@file:JvmName("u")

package androidx.work.impl

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalFullyDrawnReporterOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.Role
import com.welbezo.sportsbook.android.kyc.ui.legacy.KycActionDispatcher
import com.welbezo.sportsbook.android.launchgate.LaunchGateContent2
import com.welbezo.sportsbook.android.onboarding.screens.ScreenContentLambda
import com.welbezo.sportsbook.android.responsiblegaming.components.Description
import com.welbezo.sportsbook.android.responsiblegaming.components.NotificationTimeAction
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.List
import androidx.compose.material.rememberDismissState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavType
import androidx.savedstate.SavedStateRegistryOwner
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonReader
import com.welbezo.shared.commonmarketui.model.betleg.BetLegExpansionDetails
import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegViewContainerData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.offers.betslipoffers.DefaultBetslipOffersInteractor
import com.welbezo.shared.offers.model.BetOfferClientAction
import com.welbezo.shared.offers.model.BetOfferViewData
import com.welbezo.shared.offers.model.BetslipOffersScreenViewData
import com.welbezo.shared.realitycheck.EditRealityCheckConfigInteractor
import com.welbezo.shared.realitycheck.EditRealityCheckScreenData
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.utils.resize
import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusIcon
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusInteractor
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusScreenData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.markets.components.BetLegExpansion
import com.welbezo.sportsbook.android.markets.components.BetLegItem
import com.welbezo.sportsbook.android.theme.BetLegLineColor
import com.welbezo.sportsbook.android.theme.BottomSheetBackgroundColor
import com.welbezo.sportsbook.android.theme.CaptionStyle
import com.welbezo.sportsbook.android.theme.LoadingCardBackgroundColor
import com.welbezo.sportsbook.android.theme.SmallBodyStyle
import com.welbezo.sportsbook.android.theme.TitleStyle
import com.welbezo.sportsbook.android.theme.disabledControlColor
import com.welbezo.sportsbook.android.theme.primaryTextColor
import com.welbezo.sportsbook.android.theme.scaledTextStyle
import com.welbezo.sportsbook.android.theme.secondaryTextColor
import com.welbezo.sportsbook.android.theme.textStyleFor
import com.welbezo.sportsbook.android.theme.unselectedControlColor
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.currentRichTextStyle
import com.halilibo.richtext.ui.resolveDefaults
import com.segment.analytics.kotlin.core.Settings
import io.ktor.http.ContentType
import io.ktor.http.withCharset
import java.nio.charset.Charset
import java.util.UUID
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.xmlpull.v1.XmlPullParserException

/**
 * Null until filledCancelIcon first runs; that call stores its vector here. Setting it back to
 * null makes the next call build the vector again.
 */
@JvmField
var filledCancelIconCache: ImageVector? = null

/**
 * Returns null when the content type has no charset parameter, and also when Charset.forName
 * throws an IllegalArgumentException. Both illegal-name and unsupported-charset errors are
 * subclasses of that exception. Example: "text/plain; charset=utf-8" yields UTF-8, while an
 * unknown charset name yields null rather than throwing.
 */
fun ContentType.A(): Charset? {
    val charsetName = this.parameter("charset") ?: return null

    return try {
        Charset.forName(charsetName)
    } catch (_: IllegalArgumentException) {
        null
    }
}

/**
 * Merges the navigation type found so far with the type implied by the attribute being parsed.
 * With no previous type, the expected one is returned. If a previous type exists, it must be the
 * very same instance, or parsing fails.
 */
@Throws(XmlPullParserException::class)
fun B(value: TypedValue, prev: NavType<*>?, expectedNavType: NavType<*>, attrValueType: String?, foundType: String): NavType<*> {
    // The check uses identity, so two distinct instances that compare equal still throw. The
    // message carries both type labels and the raw TypedValue data.
    if (prev != null && prev !== expectedNavType) {
        throw XmlPullParserException(
            "Type is $attrValueType but found $foundType: ${value.data}"
        )
    }
    return prev ?: expectedNavType
}

/**
 * Returns a State that stays true while at least one press on the source has neither been released
 * nor cancelled. Outstanding presses are tracked in a list rather than a flag, so overlapping
 * presses work. Example: press A, press B, release A leaves B in the list, so the value is still
 * true.
 */
@Composable
fun C(interactionSource: InteractionSource): State<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    LaunchedEffect(interactionSource) {
        // The list is created inside the effect, so a new interaction source restarts collection
        // with no outstanding presses.
        val pressInteractions = mutableListOf<PressInteraction.Press>()
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> pressInteractions.add(interaction)
                is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
            }
            // This is recomputed after every interaction, including kinds not matched above such
            // as hover or focus; those leave the list and the value unchanged.
            isPressed.value = pressInteractions.isNotEmpty()
        }
    }
    return isPressed
}

/**
 * Walks from this view up through parents that are Views and returns the first owner stored under
 * the view-tree saved-state tag. It returns null when the walk reaches a parent that is not a View
 * without finding one. T writes the same tag.
 */
fun View.F(): SavedStateRegistryOwner? =
    generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
        .firstOrNull()

/**
 * Draws a 24 by 24 dp icon on a 24-unit viewport. The first subpath is a circle of radius 10
 * centred at (12, 12). The second is a twelve-point cross whose arms reach from 7 to 17 on each
 * axis. Both are filled black with no stroke.
 */
fun filledCancelIcon(): ImageVector {
    // The vector is built once and cached in filledCancelIconCache; later calls return that same
    // instance.
    val cached = filledCancelIconCache
    if (cached != null) {
        return cached
    }
    val builder = ImageVector.Builder(
        name = "Filled.Cancel",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false,
    )
    val pathBuilder = PathBuilder()
    // The circle starts at the top point and is traced in four quarter arcs: left, bottom, right,
    // then back to the top. Each reflective curve mirrors the previous control point.
    pathBuilder.moveTo(12f, 2f)
    pathBuilder.curveTo(6.47f, 2f, 2f, 6.47f, 2f, 12f)
    pathBuilder.reflectiveCurveToRelative(4.47f, 10f, 10f, 10f)
    pathBuilder.reflectiveCurveToRelative(10f, -4.47f, 10f, -10f)
    pathBuilder.reflectiveCurveTo(17.53f, 2f, 12f, 2f)
    pathBuilder.close()
    // The cross outline starts at the right end of the lower-right arm and goes round all four
    // arms. It closes back where it began.
    pathBuilder.moveTo(17f, 15.59f)
    pathBuilder.lineTo(15.59f, 17f)
    pathBuilder.lineTo(12f, 13.41f)
    pathBuilder.lineTo(8.41f, 17f)
    pathBuilder.lineTo(7f, 15.59f)
    pathBuilder.lineTo(10.59f, 12f)
    pathBuilder.lineTo(7f, 8.41f)
    pathBuilder.lineTo(8.41f, 7f)
    pathBuilder.lineTo(12f, 10.59f)
    pathBuilder.lineTo(15.59f, 7f)
    pathBuilder.lineTo(17f, 8.41f)
    pathBuilder.lineTo(13.41f, 12f)
    pathBuilder.lineTo(17f, 15.59f)
    pathBuilder.close()
    // Because stroke is null, the stroke width, join and miter values have no visible effect; only
    // the fill is drawn.
    builder.addPath(
        pathData = pathBuilder.nodes,
        fill = SolidColor(Color.Black),
        stroke = null,
        strokeLineWidth = 1f,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1f,
    )
    val result = builder.build()
    // The cache is written only after a full build, so a partly built vector is never returned.
    filledCancelIconCache = result
    return result
}

// Maps a single-bit type flag (1, 2, 4, ... 256) to its bit index.
fun K(type: Int): Int =
    when (type) {
        // Example: 16 is 1 shl 4, so it gives 4. Zero, values with more than one bit set such as
        // 3, and anything above 256 fall to the throwing branch.
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }

// Extracts the 5-bit group starting at the given shift.
fun L(value: Int, shift: Int): Int =
    (value shr shift) and 0x1F

/**
 * Collects the interactor's action events and suspends in delegate for each one, so the next event
 * is taken only after delegate returns. The collection restarts only when key changes. An
 * interactor or delegate passed in a later composition with the same key is not picked up, because
 * the running effect keeps the values it captured.
 */
@Composable
fun <A> M(
    interactor: ActionScreenInteractor<*, *, A>,
    key: Any?,
    delegate: suspend (A) -> Unit
) {
    LaunchedEffect(key) {
        interactor.actionEvents.collect { action -> delegate(action) }
    }
}

/**
 * Differs from M only in its key. The interactor and delegate captured at first composition are
 * used for as long as this stays composed. t uses it to dismiss on every action event.
 */
@Composable
fun <A> N(
    interactor: ActionScreenInteractor<*, *, A>,
    delegate: suspend (A) -> Unit
) {
    // Keyed on Unit, the actions are collected once while this stays in composition and the
    // collection is cancelled when it leaves.
    LaunchedEffect(Unit) {
        // Each event waits for delegate to finish before the next one is collected.
        interactor.actionEvents.collect { action -> delegate(action) }
    }
}

/**
 * Only a real Boolean counts. A missing key, a null value, or the string "true" all return
 * default.
 */
fun O(key: String, map: Map<String, *>, default: Boolean): Boolean =
    map[key] as? Boolean ?: default

/**
 * Int values pass through unchanged. Double values are truncated toward zero: 2.9 gives 2 and -2.9
 * gives -2. NaN gives 0, and out-of-range values saturate. Long, Float and String values fall back
 * to default.
 */
fun P(key: String, map: Map<String, *>, default: Int): Int =
    when (val value = map[key]) {
        is Int -> value
        is Double -> value.toInt()
        else -> default
    }

/**
 * Returns the nested map under key, or null when the key is missing or the value is not a Map.
 */
fun Q(key: String, map: Map<String, *>): Map<*, *>? =
    map[key] as? Map<*, *>

/**
 * Any non-null value is stringified, so 3.0 gives "3.0" and a nested map gives its toString form.
 * Only a missing or null value gives null.
 */
fun R(key: String, map: Map<String, *>): String? =
    map[key]?.toString()

/**
 * Writes the tag that F reads. Passing null clears it for this view, so F's lookup continues to
 * the parents.
 */
fun View.T(owner: SavedStateRegistryOwner?) {
    setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, owner)
}

// Intentionally empty.
fun U(settings: Settings, type: com.segment.analytics.kotlin.core.platform.Plugin.UpdateType) {
}

/**
 * Only a top-level type of "text" gets the charset, matched case-insensitively through lowercase.
 * Example: "TEXT/html" gains it, while "application/json" is returned unchanged.
 */
fun ContentType.V(charset: Charset): ContentType =
    if (this.contentType.lowercase() == "text") this.withCharset(charset) else this

/**
 * The title and subtitle are stacked to the right of the back button. Each is omitted when null,
 * and the subtitle is drawn in q's caption style.
 */
@Composable
fun a(
    title: String?,
    subtitle: String?,
    onNavigateUp: () -> Unit
) {
    CommonTopBar(
        startContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onNavigateUp) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
                Column {
                    if (title != null) Text(text = title)
                    if (subtitle != null) q(subtitle)
                }
            }
        }
    )
}

/**
 * The remembered size, visible leg count and expansion state are keyed on item.id. A container
 * with a new id starts fresh, while the same id keeps them across recompositions even if legItems
 * changes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun b(
    item: BetLegViewContainerData,
    spacing: Dp = 0.dp,
    isExpanded: Boolean = false,
    showLine: Boolean = false,
    color: Color = MaterialTheme.colors.background,
    deleteLeg: (BetLegItemViewData) -> Unit,
    onLegClick: ((BetLegItemViewData) -> Unit)? = null,
    onPickClick: ((Any?) -> Unit)? = null,
    onPositioned: (Dp) -> Unit = {},
    betCardExpanded: (BetLegExpansionDetails) -> Unit
) {
    val density = LocalDensity.current
    // The size stays Zero until the first layout pass reports it, so the connector line appears
    // only from the following composition.
    var containerSize by remember(item.id) { mutableStateOf(DpSize.Zero) }
    val expansionDetails = item.expansionDetails
    // Collapsible containers start with initialLegCount legs shown; others show every leg.
    var visibleLegCount by remember(item.id) {
        mutableStateOf(if (expansionDetails != null) expansionDetails.initialLegCount else item.legItems.size)
    }
    // NONE marks a container that cannot expand. COLLAPSED turns into EXPANDED only through the
    // expand row's click below.
    var expansionState by remember(item.id) {
        mutableStateOf(if (expansionDetails != null) BetLegExpansion.COLLAPSED else BetLegExpansion.NONE)
    }
    Box(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            containerSize = with(density) {
                DpSize(coordinates.size.width.toDp(), coordinates.size.height.toDp())
            }
        }
    ) {
        if (item.showLine && containerSize != DpSize.Zero) {
            if (spacing != 0.dp) {
                // Example: a 200 dp container with 16 dp spacing and all 3 legs visible gives 200
                // - 16 - 24 = 160 dp. With only 2 of 3 legs visible it gives 184 dp. The 24 dp is
                // subtracted only once every leg is shown.
                val lineHeight = containerSize.height - spacing -
                    (if (visibleLegCount == item.legItems.size) 24.dp else 0.dp)
                // The line is 1 dp wide, inset 13.75 dp from the start and 12 dp from the top.
                Box(
                    modifier = Modifier
                        .padding(start = 13.75.dp, top = 12.dp)
                        .height(lineHeight)
                        .width(1.dp)
                        .background(BetLegLineColor)
                )
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // min keeps the count within the list. Example: initialLegCount 5 with 3 legs gives 3,
            // so the spacer below lands after the third leg.
            val visibleCount = min(item.legItems.size, visibleLegCount)
            item.legItems.take(visibleCount).forEachIndexed { index, leg ->
                key(leg.id) {
                    var isDeleting by remember { mutableStateOf(false) }
                    // Any swipe that settles away from Default calls deleteLeg, and the change is
                    // always accepted.
                    val dismissState = rememberDismissState(confirmStateChange = { value ->
                        if (value != DismissValue.Default) deleteLeg(leg)
                        true
                    })
                    // In Kotlin && binds tighter than ||. In NONE state every leg reports its
                    // position, and in EXPANDED only the last leg does. In COLLAPSED no leg
                    // reports; the expand row reports instead.
                    val legModifier = if (index == item.legItems.lastIndex &&
                        expansionState == BetLegExpansion.EXPANDED ||
                        expansionState == BetLegExpansion.NONE
                    ) {
                        Modifier.onGloballyPositioned { coordinates ->
                            onPositioned(with(density) { coordinates.boundsInRoot().bottom.toDp() })
                        }
                    } else {
                        Modifier
                    }
                    // The wrapper ignores its argument and passes the leg. It stays null when
                    // onLegClick is null, so BetLegItem gets no click handler.
                    val onClick: ((Any?) -> Unit)? =
                        if (onLegClick == null) null else { _ -> onLegClick(leg) }
                    val scope = rememberCoroutineScope()
                    val onDelete: () -> Unit = {
                        scope.launch {
                            if (isExpanded) {
                                dismissState.dismiss(DismissDirection.EndToStart)
                            }
                            isDeleting = true
                            deleteLeg(leg)
                        }
                    }
                    val onPick: ((Any?) -> Unit)? =
                        if (onPickClick == null) null else { value -> onPickClick(value) }
                    BetLegItem(
                        modifier = legModifier,
                        item = leg,
                        isSwipeToDeleteEnabled = true,
                        isRemoved = isDeleting,
                        dismissState = dismissState,
                        color = color,
                        onClick = onClick,
                        onCheckBoxAction = onPick,
                    )
                    // This adds 6 dp after the last visible leg, on top of the column's 16 dp
                    // spacing.
                    if (index == visibleCount - 1) {
                        Spacer(modifier = Modifier.height(6.dp))
                    }
                }
            }
            if (expansionDetails != null && expansionState == BetLegExpansion.COLLAPSED) {
                Row(
                    modifier = Modifier
                        .clickable {
                            // Expansion shows every leg and removes this row, since it renders
                            // only while COLLAPSED. Only then is the caller told through
                            // betCardExpanded.
                            expansionState = BetLegExpansion.EXPANDED
                            visibleLegCount = item.legItems.size
                            betCardExpanded(expansionDetails)
                        }
                        .onGloballyPositioned { coordinates ->
                            onPositioned(with(density) { coordinates.boundsInRoot().bottom.toDp() })
                        }
                        .padding(bottom = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_lollipop_head),
                        contentDescription = null,
                        modifier = Modifier.width(28.dp),
                        contentScale = ContentScale.Inside
                    )
                    Text(
                        text = expansionDetails.expansionText,
                        color = MaterialTheme.colors.primary,
                        style = SmallBodyStyle
                    )
                    Icon(
                        imageVector = Chevron.down,
                        contentDescription = stringResource(R.string.expand),
                        tint = MaterialTheme.colors.primary
                    )
                }
            }
        }
    }
}

/**
 * The text group sits at the start and the single text item at the end. The item's color comes
 * from its own textColor, falling back to primaryTextColor when toColor gives null.
 */
@Composable
fun c(
    data: TextGroupViewData,
    data1: TextItemViewData
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonTextGroupComponent(data)
        val text = data1.text
        val style = textStyleFor(data1.typography)
        val color = data1.textColor.toColor() ?: MaterialTheme.colors.primaryTextColor
        Text(text = text, color = color, style = style)
    }
}

/**
 * Selection state is not kept here; the radio shows isSelected. The row click and the radio click
 * both call onOfferSelected, and both are disabled when the offer is not enabled.
 */
@Composable
fun d(
    betOfferViewData: BetOfferViewData,
    onOfferSelected: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = betOfferViewData.isEnabled,
                onClick = { onOfferSelected() }
            ),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // RadioButtonDefaults.colors takes its positional arguments as selected, unselected and
        // disabled colors, in that order.
        RadioButton(
            selected = betOfferViewData.isSelected,
            onClick = { onOfferSelected() },
            modifier = Modifier.size(20.dp),
            enabled = betOfferViewData.isEnabled,
            colors = RadioButtonDefaults.colors(
                MaterialTheme.colors.primaryTextColor,
                MaterialTheme.colors.unselectedControlColor,
                MaterialTheme.colors.disabledControlColor
            )
        )
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            val betOfferChip = betOfferViewData.betOfferChip
            if (betOfferChip != null) {
                // With a chip and right text, c lays them out side by side. With a chip alone,
                // only the group is drawn. Without a chip, nothing is drawn here.
                betOfferViewData.rightText?.let { c(betOfferChip, it) } ?: CommonTextGroupComponent(betOfferChip)
            }
            CommonTextItemComponent(betOfferViewData.title)
            betOfferViewData.description?.let { CommonTextItemComponent(it) }
            betOfferViewData.expirationString?.let { CommonTextItemComponent(it) }
        }
    }
}

/**
 * Shows a loading indicator until the interactor's view state is loaded, then renders the offers
 * sheet through g. Every action event from the interactor is stored in selectedAction and opens
 * the bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun e(
    state: ModalBottomSheetState,
    betslipOffersInteractor: DefaultBetslipOffersInteractor
) {
    val screenViewData by betslipOffersInteractor.screenViewData.asStateFlow().collectAsState()
    val scope = rememberCoroutineScope()
    val selectedAction = remember { mutableStateOf<Any?>(null) }
    val actionEvents: ActionsCorePublisher<BetOfferClientAction> = betslipOffersInteractor.actionEvents
    // Collection restarts only when the action publisher instance changes.
    LaunchedEffect(actionEvents) {
        actionEvents.collect { action ->
            selectedAction.value = action
            // show() is launched in its own coroutine, so the sheet animation does not hold up
            // collection of the next action event.
            scope.launch { state.show() }
        }
    }
    CommonViewStateScreen(
        viewState = screenViewData,
        loadingContent = { LoadingIndicator() },
        onLoaded = { viewData: BetslipOffersScreenViewData ->
            g(viewData, scope, state) { action -> selectedAction.value = action }
        }
    )
}

/**
 * Draws an 88 by 4 dp bar in white at 15% alpha, centred 8 dp below the sheet's top edge.
 */
@Composable
fun f() {
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        Divider(
            modifier = Modifier.width(88.dp).height(4.dp),
            color = Color.White.copy(alpha = 0.15f)
        )
    }
}

/**
 * The sheet has rounded top corners of small_radius and a scrim of the background color at 75%
 * alpha. Back presses are intercepted only while the sheet is visible, and they hide it. A tap on
 * the sheet text passes data itself to onAction.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun g(
    data: BetslipOffersScreenViewData,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    onAction: (Any?) -> Unit
) {
    val sheetBackgroundColor = BottomSheetBackgroundColor
    val scrimColor = MaterialTheme.colors.background.copy(alpha = 0.75f)
    val cornerRadius = dimensionResource(R.dimen.small_radius)
    val sheetShape = RoundedCornerShape(topStart = dimensionResource(R.dimen.small_radius), topEnd = cornerRadius)
    ModalBottomSheetLayout(
        sheetContent = {
            f()
            Text(text = data.toString(), modifier = Modifier.clickable { onAction(data) })
        },
        sheetState = state,
        sheetShape = sheetShape,
        sheetBackgroundColor = sheetBackgroundColor,
        scrimColor = scrimColor,
        content = {
            BackHandler(enabled = state.isVisible) {
                // hide() suspends while the sheet animates, so it is launched on the caller's
                // scope instead of run inside the back callback.
                scope.launch { state.hide() }
            }
        }
    )
}

/**
 * The interactor is attached to the current lifecycle only if it implements LifecycleObserver.
 * Actions from i that are not EditRealityCheckInputAction are dropped.
 */
@Composable
fun h(onNavigateUp: () -> Unit, navigateToLimitsHistory: () -> Unit) {
    val viewModel = koinViewModel<SingleViewModel<EditRealityCheckConfigInteractor>>(
        qualifier = TypeQualifier(EditRealityCheckConfigInteractor::class)
    )
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so a new owner removes the observer from the old lifecycle before
    // adding it to the new one.
    DisposableEffect(lifecycle) {
        val observer = interactor as? LifecycleObserver
        if (observer != null) lifecycle.addObserver(observer)
        onDispose {
            if (observer != null) lifecycle.removeObserver(observer)
        }
    }
    val viewData by interactor.screenViewData.collectAsState()
    CommonViewStateScreen(viewState = viewData) { data ->
        i(data, onNavigateUp, navigateToLimitsHistory) { action ->
            (action as? com.welbezo.shared.realitycheck.EditRealityCheckInputAction)?.let(interactor::itemSelected)
        }
    }
}

@Composable
fun i(
    viewData: EditRealityCheckScreenData,
    onNavigateUp: () -> Unit,
    navigateToLimitsHistory: () -> Unit,
    onAction: (Any?) -> Unit
) {
    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        // The reality check's top bar: back, and the limits history's text button when the data has one.
        topBar = { com.welbezo.android.betslip.components.BetslipComposableLambda(viewData, 20, onNavigateUp, navigateToLimitsHistory).invoke(currentComposer, 0) },
        backgroundColor = MaterialTheme.colors.background,
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // The Scaffold padding is applied outside this column, so the scrolling content starts
            // below the top bar.
            Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
                LaunchGateContent2(viewData, 5).invoke(currentComposer, 0)
                Description(viewData.subtitle)
                Spacer(Modifier.height(24.dp))
                CommonTextItemComponent(viewData.timeOptions.title)
                // Each interval a row: choosing one sends its action (the interval to focus) to the interactor.
                viewData.timeOptions.options.forEach { option ->
                    val onSelect = remember(onAction, option) { NotificationTimeAction(onAction, option, 0) } as () -> Unit
                    Row(Modifier.fillMaxWidth().selectable(option.selected, onClick = onSelect, role = Role.RadioButton).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // With onClick null, the radio is only a visual indicator. Clicks are
                        // handled by the row's selectable modifier, which also gives the row
                        // radio-button semantics.
                        RadioButton(selected = option.selected, onClick = null)
                        CommonTextItemComponent(option.title, Modifier.padding(start = 8.dp))
                    }
                }
                ScreenContentLambda(viewData, 7)(null)
                Spacer(Modifier.height(24.dp))
                // Apply sends the button's action: the focused interval's update, or none while loading or already set.
                val onApply = remember(onAction, viewData) { KycActionDispatcher(20, onAction, viewData) }
                CommonButtonViewDataComponent(viewData.buttonWithAction.button, Modifier.fillMaxWidth(), onClick = onApply)
            }
        }
    }
}

/**
 * Builds a font family from the fonts given, in the order given.
 */
fun j(vararg fonts: Font): FontFamily {
    return FontFamily(*fonts)
}

/**
 * Holds back the activity's fully-drawn report until predicate returns true at effect start.
 * Nothing happens when there is no FullyDrawnReporterOwner. A new predicate instance reruns the
 * effect: the old reporter is removed on dispose if still pending, then a new one is added and
 * checked.
 */
@Composable
fun n(predicate: () -> Boolean) {
    val fullyDrawnReporter = LocalFullyDrawnReporterOwner.current?.fullyDrawnReporter ?: return
    DisposableEffect(fullyDrawnReporter, predicate) {
        // This flag keeps a reporter that was already removed from being removed again on dispose.
        var reported = false
        fullyDrawnReporter.addReporter()
        if (predicate()) {
            fullyDrawnReporter.removeReporter()
            reported = true
        }
        onDispose {
            if (!reported) fullyDrawnReporter.removeReporter()
        }
    }
}

/**
 * Scales the content to the box's maximum constraints, anchored at the top centre. Example: 400 by
 * 800 content in a 200 by 600 box with Fit gives min(0.5, 0.75) = 0.5 on both axes. graphicsLayer
 * changes only drawing, so the content is still measured at its own size.
 */
@Composable
fun o(
    modifier: Modifier = Modifier,
    contentSize: Size,
    contentScale: ContentScale = ContentScale.Fit,
    content: @Composable () -> Unit
) {
    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        val scale = contentScale.computeScaleFactor(
            contentSize,
            Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat())
        )
        Box(
            modifier = Modifier.graphicsLayer {
                scaleX = scale.scaleX
                scaleY = scale.scaleY
                transformOrigin = TransformOrigin(0.5f, 0f)
            }
        ) {
            content()
        }
    }
}

/**
 * Every status draws into the same modifier. NONE draws an empty Spacer, so a layout with no icon
 * still reserves the space.
 */
@Composable
fun p(modifier: Modifier, icon: WithdrawalStatusIcon) {
    when (icon) {
        WithdrawalStatusIcon.PROCESSING -> Image(
            painter = painterResource(R.drawable.ic_payment_processing),
            contentDescription = "Withdrawal processing",
            modifier = modifier,
        )
        WithdrawalStatusIcon.CHECKMARK -> Image(
            painter = painterResource(R.drawable.ic_checkbox_with_white_circle_bg),
            contentDescription = "Withdrawal completed",
            modifier = modifier,
        )
        WithdrawalStatusIcon.NONE -> Spacer(modifier = modifier)
        WithdrawalStatusIcon.FAILED -> Image(
            painter = painterResource(R.drawable.ic_circular_close_btn),
            contentDescription = "Withdrawal failed",
            modifier = modifier,
        )
    }
}

@Composable
fun q(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colors.secondaryTextColor,
        style = CaptionStyle
    )
}

// Packs the raw bits of two floats into one long, first value in the high half.
fun r(val1: Float, val2: Float): Long {
    // toRawBits keeps the exact bit pattern, including any NaN payload.
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // The mask drops the sign extension of a negative Int. Example: r(1f, -0f) uses 0x3F800000 and
    // 0x80000000 and gives 0x3F800000_80000000, with the high half intact.
    return (v1 shl 32) or (v2 and 0xffffffffL)
}

/**
 * The inner column takes all height left over after the button, through its weight, and centres
 * its contents there. This keeps the button at the bottom. Back and the button send the same
 * action.
 */
@Composable
fun s(viewData: WithdrawalStatusScreenData, onAction: (Any?) -> Unit) {
    // Back is consumed here and sends the status button's action, as the button does.
    BackHandler { onAction(viewData.button.action) }
    CommonBackgroundBoxComponent {
        // The status screen's layout, as the cancel status draws it: the icon, title and subtitle centred, the button below.
        Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.Center, Alignment.CenterHorizontally) {
            Column(Modifier.weight(1f).fillMaxWidth(), Arrangement.Center, Alignment.CenterHorizontally) {
                p(Modifier.size(72.dp), viewData.icon)
                Spacer(Modifier.height(24.dp))
                Text(text = viewData.title, textAlign = TextAlign.Center)
                Spacer(Modifier.height(16.dp))
                Text(text = viewData.subtitle, textAlign = TextAlign.Center)
            }
            CommonButtonViewDataComponent(viewData.button.button, Modifier.fillMaxWidth()) { onAction(viewData.button.action) }
        }
    }
}

/**
 * Same wiring as h, except the payload is passed to the interactor through Koin parameters. Every
 * action event also calls dismiss, whatever the action is.
 */
@Composable
fun t(data: WithdrawalStatusScreenPayloadData, dismiss: () -> Unit) {
    val viewModel = koinViewModel<SingleViewModel<WithdrawalStatusInteractor>>(
        qualifier = TypeQualifier(WithdrawalStatusInteractor::class),
        parameters = { parametersOf(data) }
    )
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        val observer = interactor as? LifecycleObserver
        if (observer != null) lifecycle.addObserver(observer)
        onDispose {
            if (observer != null) lifecycle.removeObserver(observer)
        }
    }
    val viewData by interactor.screenViewData.collectAsState()
    CommonViewStateScreen(viewState = viewData) { data ->
        s(data) { action ->
            (action as? com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusActionInput)?.let(interactor::itemSelected)
        }
    }
    // N is keyed on Unit, so dismiss is bound once for as long as this stays composed.
    N(interactor) { dismiss() }
}

// Packs a float's bits in the high half and a boolean flag in the low half.
fun u(val1: Float, val2: Boolean): Long {
    // toBits folds every NaN into one canonical pattern. r, which uses toRawBits, keeps NaN
    // payloads as they are.
    val v1 = val1.toBits().toLong()
    val v2 = if (val2) 1L else 0L
    // Example: u(1f, true) gives 0x3F800000_00000001, and u(1f, false) gives 0x3F800000_00000000.
    return (v1 shl 32) or (v2 and 0xffffffffL)
}

/**
 * Returns a new array two longer, with the pair placed at index and later entries moved right by
 * two. Example: [a, b, c, d] with index 2 gives [a, b, key, value, c, d]. index must lie in
 * 0..size, or copyInto throws.
 */
fun v(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> =
    arrayOfNulls<Any?>(array.size + 2).also {
        array.copyInto(destination = it, endIndex = index)
        array.copyInto(destination = it, destinationOffset = index + 2, startIndex = index)
        it[index] = key
        it[index + 1] = value
    }

/**
 * Returns a new array two shorter, with the two slots at index removed. Example: [a, b, k, v, c,
 * d] with index 2 gives [a, b, c, d]. index + 2 must not exceed size.
 */
fun w(index: Int, array: Array<Any?>): Array<Any?> =
    arrayOfNulls<Any?>(array.size - 2).also {
        array.copyInto(destination = it, endIndex = index)
        array.copyInto(destination = it, destinationOffset = index, startIndex = index + 2)
    }

/**
 * Returns a new array one shorter, without the slot at index. Example: [a, b, c] with index 1
 * gives [a, c].
 */
fun x(index: Int, array: Array<Any?>): Array<Any?> =
    arrayOfNulls<Any?>(array.size - 1).also {
        array.copyInto(destination = it, endIndex = index)
        array.copyInto(destination = it, destinationOffset = index, startIndex = index + 1)
    }

// Keeps the low 24 bits of the first value and stores the second in the high byte.
fun y(rank: Int, type: Int): Int =
    (type shl 24) or (rank and 0xFFFFFF)

// Compares the paging extras of two bundles; a missing bundle counts as having no paging.
fun z(page: Bundle?, other: Bundle?): Boolean {
    // This also returns true when both bundles are null, so the two branches below each see
    // exactly one null bundle.
    if (page === other) {
        return true
    }
    if (page == null) {
        // other cannot be null here, because both-null was handled above. Example: other holding
        // PAGE = 0 gives false, and other with no paging keys gives true.
        return other!!.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
            other.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
    }
    if (other == null) {
        return page.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
            page.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
    }
    // Missing keys read as -1. A bundle that explicitly holds PAGE = -1 therefore matches one with
    // no PAGE key.
    return page.getInt("android.media.browse.extra.PAGE", -1) == other.getInt("android.media.browse.extra.PAGE", -1) &&
        page.getInt("android.media.browse.extra.PAGE_SIZE", -1) == other.getInt("android.media.browse.extra.PAGE_SIZE", -1)
}
