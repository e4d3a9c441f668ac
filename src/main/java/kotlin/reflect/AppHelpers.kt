/*
 * Most of these top-level helpers stand alone. The shared in-memory state is cachedImageVector and
 * the static b.h, where resolveMinLinesConstrainer keeps the last instance it built. convert,
 * tryToGetJavaClass and createParameterizedType turn Kotlin types into Java types and call each
 * other recursively for type arguments and owner types. parseTransition resets a ConstraintLayout
 * transition, fills it from JSON and always ends with parseKeyFrames; both map names to indexes
 * through indexOfOrZero. packFloats stores two floats in one Long, and lerpPacked and the packed
 * checks read that layout; the rest are span, Compose, WebView, display and navigation helpers.
 */
package kotlin.reflect

import android.content.Context
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Display
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welbezo.android.betslip.components.PeekSizeCoordinator
import com.welbezo.domain.betslipv2.repo.MathUtils
import com.welbezo.domain.videostreaming.repo.DataCorruptionHandler
import com.welbezo.lifecycle.domain.usecase.DefaultCorruptionHandler
import com.welbezo.shared.accountdetails.model.LifetimeWinAmountViewData
import com.welbezo.shared.cards.creator.LifecycleBindings
import com.welbezo.shared.depositlimits.model.DepositMethodIcon
import com.welbezo.shared.feature.betslip.core.models.BetslipNavigationViewData
import com.welbezo.shared.pbmigration.PointsBetMigrationInteractor
import com.welbezo.shared.pbmigration.model.AppSettingsCard
import com.welbezo.shared.pbmigration.model.CashBalanceCardViewData
import com.welbezo.shared.pbmigration.model.OpenBetsCard
import com.welbezo.shared.pbmigration.model.PointsBetMigrationScreenData
import com.welbezo.shared.pbmigration.model.RewardsCardViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.ui.layouts.RowComponentWithAction
import com.welbezo.shared.w9collection.model.bigwindetailscreen.TimelineEventStatus
import com.welbezo.shared.wallet.deposit.model.DepositSelectionIcon
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemIcon
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.NavControllerLookup
import com.welbezo.sportsbook.android.autocomplete.AutoCompleteEntity
import com.welbezo.sportsbook.android.common.ui.BottomShadow
import com.welbezo.sportsbook.android.pointsbet.AppSettingsCardContent
import com.welbezo.sportsbook.android.pointsbet.CashBalanceCardContent
import com.welbezo.sportsbook.android.pointsbet.OpenBetsCardContent
import com.welbezo.sportsbook.android.pointsbet.PointsBetMigrationContent
import com.welbezo.sportsbook.android.pointsbet.RewardsCardContent
import com.welbezo.sportsbook.android.settings.ui.SettingsContent
import com.welbezo.sportsbook.android.settings.viewmodel.SettingsViewModel
import com.welbezo.sportsbook.android.theme.AmountTextStyle
import com.welbezo.sportsbook.android.theme.BodyTextStyle
import com.welbezo.sportsbook.android.theme.CashBalanceBorderColor
import com.welbezo.sportsbook.android.theme.HighlightColor
import com.welbezo.sportsbook.android.theme.TitleTextStyle
import com.welbezo.sportsbook.android.theme.cardBackgroundColor
import com.welbezo.sportsbook.android.theme.primaryTextColor
import com.welbezo.sportsbook.android.theme.secondaryTextColor
import com.welbezo.sportsbook.android.theme.tertiaryTextColor
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import java.io.BufferedReader
import java.io.File
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.concurrent.ThreadLocalRandom
import kotlin.jvm.internal.KTypeBase
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlinx.coroutines.CoroutineScope
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

@JvmField
var cachedImageVector: ImageVector? = null

/**
 * Tries sources in a fixed order and returns the first hit. It first walks from this fragment up
 * through its parents; at each level it checks whether the fragment is a NavHostFragment and
 * whether its parent manager's primary navigation fragment is one. Then it tries this fragment's
 * view, then a DialogFragment's window decor view. A nearer NavHostFragment therefore shadows
 * outer ones. Reading parentFragmentManager on a fragment not attached to a manager throws, so
 * call this only while attached.
 */
fun Fragment.findNavController2(): NavController {
    var frag: Fragment? = this
    while (frag != null) {
        if (frag is NavHostFragment) return frag.navController
        val primaryNavFragment = frag.parentFragmentManager.primaryNavigationFragment
        if (primaryNavFragment is NavHostFragment) return primaryNavFragment.navController
        frag = frag.parentFragment
    }

    // Reached only when no NavHostFragment exists anywhere in the parent chain; this lookup needs
    // the fragment's view to exist.
    val view = view
    if (view != null) {
        return NavControllerLookup.findNavController(view)
    }

    // A DialogFragment's view can be null while its dialog already has a window, so the decor view
    // is the last place searched.
    val dialog = (this as? DialogFragment)?.dialog
    val viewFromDialog = dialog?.window?.decorView
    if (viewFromDialog != null) {
        return NavControllerLookup.findNavController(viewFromDialog)
    }
    // Thrown only when every source failed, for example a fragment with no view that is not a
    // dialog.
    throw IllegalStateException("Fragment $this does not have a NavController set")
}

/**
 * Streams lines lazily, and use closes the reader when iteration ends or action throws, so the
 * reader can't be reused after this call.
 */
fun BufferedReader.forEachLine(action: (String) -> Unit) {
    use { reader -> reader.lineSequence().forEach(action) }
}

/** Reuses the given or the last created constrainer while its inputs are unchanged. */
fun resolveMinLinesConstrainer(
    previous: androidx.compose.foundation.text.modifiers.b?,
    layoutDirection: LayoutDirection,
    paramStyle: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver
): androidx.compose.foundation.text.modifiers.b {
    // First reuse path: the caller's previous instance, kept when direction and style are equal,
    // the density value matches and the font-family resolver is the very same object (identity,
    // not equality). Only density.density is compared, so a change in fontScale alone does not
    // force a new instance.
    if (previous != null &&
        layoutDirection == previous.a_3 &&
        paramStyle == previous.b &&
        density.density == previous.c_2.a &&
        fontFamilyResolver === previous.d
    ) {
        return previous
    }
    // Second reuse path: the static b.h holds the last instance this function built, so separate
    // callers with the same inputs share one.
    val last = androidx.compose.foundation.text.modifiers.b.h
    if (last != null &&
        layoutDirection == last.a_3 &&
        paramStyle == last.b &&
        density.density == last.c_2.a &&
        fontFamilyResolver === last.d
    ) {
        return last
    }
    // Only on a double miss is the style resolved against the layout direction and a new density
    // pair made from density and fontScale.
    val resolvedStyle = resolveDefaults(paramStyle, layoutDirection)
    val densityValues = androidx.compose.ui.unit.c(density.density, density.fontScale)
    val created = androidx.compose.foundation.text.modifiers.b(layoutDirection, resolvedStyle, densityValues, fontFamilyResolver)
    // The static keeps one instance, so callers with alternating inputs keep replacing each
    // other's entry.
    androidx.compose.foundation.text.modifiers.b.h = created
    return created
}

/**
 * Builds a store on imps_log.txt in the app's files directory with the given capacity, then picks
 * a wrapper by mode. INSTANT and every other mode wrap the store with sender m(holder, 1) and
 * false, differing only in their last argument (0 versus 1). MANUAL ignores the sender and wraps
 * just the store with the constant 8.
 */
fun createImpressionLogSender(
    holder: androidx.media3.common.util.k,
    mode: ie.imobile.extremepush.network.k,
    capacity: Int
): ie.imobile.extremepush.network.l {
    // holder.g_2 must be a Context; any other value fails this cast with ClassCastException before
    // anything is created.
    val store = ie.imobile.extremepush.network.a(File((holder.g_2 as Context).filesDir, "imps_log.txt"), capacity)
    val sender = ie.imobile.extremepush.network.m(holder, 1)
    return when (mode) {
        ie.imobile.extremepush.network.k.INSTANT -> ie.imobile.extremepush.network.o(store, sender, false, 0)
        ie.imobile.extremepush.network.k.MANUAL -> com.datadog.android.trace.a(store, 8)
        else -> ie.imobile.extremepush.network.o(store, sender, false, 1)
    }
}

/**
 * Prefers the Java type already held by a KTypeBase. When the type is not a KTypeBase, or its
 * javaType is null, the type is built from the classifier with forceWrapper false, so a top-level
 * Int becomes the primitive int class.
 */
fun convert(type: KType): Type {
    if (type is KTypeBase) {
        val jType = type.javaType
        if (jType != null) return jType
    }
    return tryToGetJavaClass(type, false)
}

/**
 * Maps one type argument. A null variance means a star projection and gives the shared STAR
 * wildcard; otherwise type must be non-null, as the !! enforces. Arguments always use wrapper
 * classes (forceWrapper true), so List<Int> yields Integer, not int.
 */
fun convert(projection: KTypeProjection): Type {
    val variance: KVariance = projection.variance ?: return WildcardTypeImpl.STAR
    val type: KType = projection.type!!

    return when (variance) {
        // IN puts the type in the second constructor slot and OUT in the first, the Java forms ?
        // super T and ? extends T; INVARIANT returns the bare type.
        KVariance.IN -> {
            WildcardTypeImpl(null, tryToGetJavaClass(type, true))
        }
        KVariance.INVARIANT -> {
            tryToGetJavaClass(type, true)
        }
        KVariance.OUT -> {
            WildcardTypeImpl(tryToGetJavaClass(type, true), null)
        }
    }
}

/**
 * Built the same way as createImpressionLogSender, but with tags_log.txt, sender m(holder, 0) and
 * true for the INSTANT and default branches; the MANUAL branch is identical in both.
 */
fun createTagLogSender(
    holder: androidx.media3.common.util.k,
    mode: ie.imobile.extremepush.network.k,
    capacity: Int
): ie.imobile.extremepush.network.l {
    val store = ie.imobile.extremepush.network.a(File((holder.g_2 as Context).filesDir, "tags_log.txt"), capacity)
    val sender = ie.imobile.extremepush.network.m(holder, 0)
    return when (mode) {
        ie.imobile.extremepush.network.k.INSTANT -> ie.imobile.extremepush.network.o(store, sender, true, 0)
        ie.imobile.extremepush.network.k.MANUAL -> com.datadog.android.trace.a(store, 8)
        else -> ie.imobile.extremepush.network.o(store, sender, true, 1)
    }
}

/**
 * Reports only presence: true exactly when the lookup by fully qualified name returns a
 * descriptor, which is then discarded.
 */
fun hasAnnotation(annotations: Annotations, fqName: FqName): Boolean =
    annotations.findAnnotation(fqName) != null

/** True when neither of the two packed floats has an all-ones exponent (infinite or NaN). */
fun arePackedFloatsFinite(packed: Long): Boolean {
    // The mask keeps each half's exponent bits, and the xor turns an all-ones exponent into zero,
    // so the test becomes whether either 32-bit half is zero. Subtracting 1 per half and keeping
    // bits that were 0 sets a half's top bit when that half was zero. Example, 1f high and
    // infinity low: the halves become 0x40000000 and 0; the low half minus 1 is 0xffffffff, its
    // top bit passes the mask, and the result is false.
    val exponents = (packed and 0x7f8000007f800000L) xor 0x7f8000007f800000L
    return (exponents.inv() and (exponents - 0x100000001L) and (Long.MIN_VALUE or 0x80000000L)) == 0L
}

/**
 * Clears both sign bits and compares against Float.NaN's raw bits, 0x7fc00000, in both halves. So
 * packFloats(Float.NaN, Float.NaN), or the same with negated halves, is unspecified. A pair with
 * only one NaN half, or with another NaN payload, counts as specified.
 */
fun isSpecifiedPacked(packed: Long): Boolean =
    (packed and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L

/**
 * Exact negation of isSpecifiedPacked; the mask and the pattern must stay the same in both.
 */
fun isUnspecifiedPacked(packed: Long): Boolean =
    (packed and 0x7fffffff7fffffffL) == 0x7fc000007fc00000L

/**
 * Splits both values into their high and low floats and interpolates each pair separately with
 * MathUtils.lerp. It then repacks the results in the packFloats layout, first half high.
 */
fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
    val first = MathUtils.lerp(
        Float.fromBits((start shr 32).toInt()),
        Float.fromBits((stop shr 32).toInt()),
        fraction
    )
    val second = MathUtils.lerp(
        Float.fromBits((start and 0xffffffffL).toInt()),
        Float.fromBits((stop and 0xffffffffL).toInt()),
        fraction
    )
    // The low half is masked after widening because toLong sign-extends. For -1f the raw bits are
    // 0xbf800000, which widen to 0xffffffffbf800000 and would otherwise overwrite the high half.
    return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}

/** Index of [value] among [options], or 0 when it is not one of them. */
fun indexOfOrZero(value: String?, vararg options: String): Int {
    for (i in options.indices) {
        if (options[i] == value) {
            return i
        }
    }
    return 0
}

/**
 * Passes the four arguments to g's constructor in the same order, with no checks of its own.
 */
fun newRumEventWriteOperation(
    featureScope: com.datadog.android.api.feature.c,
    rumDataWriter: com.datadog.android.api.storage.a,
    eventType: com.datadog.android.api.storage.c,
    eventSource: Function1<*, *>
): com.datadog.android.rum.internal.utils.g =
    com.datadog.android.rum.internal.utils.g(featureScope, rumDataWriter, eventType, eventSource)

/**
 * Reads one transition object in a fixed order. First the motion settings pathMotionArc,
 * interpolator and staggered go into a temporary bundle, which is copied into transition.c only if
 * at least one was present. Then an optional onSwipe object is read, and finally the key frames.
 * Strings come from v and are null when absent. Numbers come from o, and a NaN result is treated
 * as absent.
 */
fun parseTransition(
    json: androidx.constraintlayout.core.parser.g,
    transition: androidx.constraintlayout.core.state.p
) {
    var onSwipe: androidx.constraintlayout.core.parser.b? = null
    // Drops any swipe handler left from an earlier parse; one is attached again below only when an
    // onSwipe object exists.
    transition.g = null
    val bundle = transition.c
    // Zeroes l, i, f and c on transition.c, the same fields used as entry counts on parsed below,
    // so entries from an earlier parse do not survive.
    bundle.l = 0
    bundle.i = 0
    bundle.f = 0
    bundle.c = 0
    val pathMotionArc = json.v("pathMotionArc")
    val parsed = androidx.constraintlayout.core.motion.utils.u()
    var hasParameters = false
    if (pathMotionArc != null) {
        // Maps the arc name to an index under key 509, in the same order as the arcs array in
        // parseKeyFrames (none 0 through above 5). An unknown name writes nothing but still sets
        // hasParameters.
        when (pathMotionArc) {
            "startVertical" -> parsed.b(509, 1)
            "startHorizontal" -> parsed.b(509, 2)
            "flip" -> parsed.b(509, 3)
            "none" -> parsed.b(509, 0)
            "above" -> parsed.b(509, 5)
            "below" -> parsed.b(509, 4)
        }
        hasParameters = true
    }
    val interpolator = json.v("interpolator")
    if (interpolator != null) {
        parsed.c(705, interpolator)
        hasParameters = true
    }
    val staggered = json.o("staggered")
    if (!staggered.isNaN()) {
        parsed.a(staggered, 706)
        hasParameters = true
    }
    // Copies the four kinds of entries from parsed into transition.c, each loop bounded by
    // parsed's own count, and then calls parsed.d with the transition.
    if (hasParameters) {
        for (i in 0 until parsed.c) {
            bundle.b(parsed.a_3[i], parsed.b[i])
        }
        for (i in 0 until parsed.f) {
            val type = parsed.d[i]
            bundle.a(parsed.e[i], type)
        }
        for (i in 0 until parsed.i) {
            bundle.c(parsed.g[i], parsed.h[i])
        }
        // This kind is appended inline. bundle.l is the next free slot of the parallel arrays j
        // and k, and when it reaches their length both are doubled together so they stay the same
        // size. Example: with length 4 and full, both become 8 and the fifth entry lands at index
        // 4.
        for (i in 0 until parsed.l) {
            val type = parsed.j[i]
            val value = parsed.k[i]
            if (bundle.l >= bundle.j.size) {
                bundle.j = bundle.j.copyOf(bundle.j.size * 2)
                bundle.k = bundle.k.copyOf(bundle.k.size * 2)
            }
            val index = bundle.l
            bundle.j[index] = type
            bundle.l = index + 1
            bundle.k[index] = value
        }
        parsed.d(transition)
    }
    val onSwipeElement = json.s("onSwipe")
    // Only an object value counts; an onSwipe of any other JSON kind is ignored and transition.g
    // stays null.
    if (onSwipeElement is androidx.constraintlayout.core.parser.g) {
        onSwipe = onSwipeElement
    }
    if (onSwipe != null) {
        val anchor = onSwipe.v("anchor")
        // Names become indexes into the string lists on n, so a missing or misspelled name selects
        // index 0.
        val side = indexOfOrZero(onSwipe.v("side"), *androidx.constraintlayout.core.state.n.r)
        val direction = indexOfOrZero(onSwipe.v("direction"), *androidx.constraintlayout.core.state.n.t)
        val scale = onSwipe.o("scale")
        val threshold = onSwipe.o("threshold")
        val maxVelocity = onSwipe.o("maxVelocity")
        val maxAccel = onSwipe.o("maxAccel")
        val limitBounds = onSwipe.v("limitBounds")
        val mode = indexOfOrZero(onSwipe.v("mode"), *androidx.constraintlayout.core.state.n.u)
        val touchUp = indexOfOrZero(onSwipe.v("touchUp"), *androidx.constraintlayout.core.state.n.v)
        val springMass = onSwipe.o("springMass")
        val springStiffness = onSwipe.o("springStiffness")
        val springDamping = onSwipe.o("springDamping")
        val stopThreshold = onSwipe.o("stopThreshold")
        val springBoundary = indexOfOrZero(onSwipe.v("springBoundary"), *androidx.constraintlayout.core.state.n.w)
        onSwipe.v("around")
        val swipe = androidx.constraintlayout.core.state.n()
        // Defaults are written first, and each number replaces its default only when it is
        // present, that is, not NaN. The index fields always come from the parse, since
        // indexOfOrZero cannot fail.
        swipe.f = 1.0f
        swipe.g = 0
        swipe.h = 4.0f
        swipe.i = 1.2f
        swipe.j = 0
        swipe.k = 1.0f
        swipe.l = 400.0f
        swipe.m = 10.0f
        swipe.n = 0.01f
        swipe.o = 0.0f
        swipe.p = 0
        // The handler is attached before its fields are filled; the later writes go to this same
        // object, so transition.g sees them.
        transition.g = swipe
        swipe.a = anchor
        swipe.b = side
        swipe.e = direction
        if (!scale.isNaN()) {
            swipe.f = scale
        }
        threshold.isNaN()
        if (!maxVelocity.isNaN()) {
            swipe.h = maxVelocity
        }
        if (!maxAccel.isNaN()) {
            swipe.i = maxAccel
        }
        // Like anchor above, limitBounds is stored as read and is null when absent.
        swipe.d = limitBounds
        swipe.g = mode
        swipe.j = touchUp
        if (!springMass.isNaN()) {
            swipe.k = springMass
        }
        if (!springStiffness.isNaN()) {
            swipe.l = springStiffness
        }
        if (!springDamping.isNaN()) {
            swipe.m = springDamping
        }
        if (!stopThreshold.isNaN()) {
            swipe.n = stopThreshold
        }
        swipe.p = springBoundary
    }
    // Runs even when no onSwipe was present, so every parsed transition also gets its key frames.
    parseKeyFrames(json, transition)
}

/**
 * Turns the KeyFrames object into key objects appended to transition.a(0, target).d_2.t.
 * KeyPositions, KeyAttributes and KeyCycles are handled in that order, so for one target the list
 * holds positions, then attributes, then cycles. Each section is optional, and a non-object
 * KeyFrames returns at once. Values are written into u bundles under numeric keys and applied to
 * each new key object with bundle.d.
 */
fun parseKeyFrames(
    json: androidx.constraintlayout.core.parser.g,
    transition: androidx.constraintlayout.core.state.p
) {
    val keyFramesElement = json.s("KeyFrames")
    val keyFrames: androidx.constraintlayout.core.parser.b? =
        if (keyFramesElement is androidx.constraintlayout.core.parser.g) keyFramesElement else null
    if (keyFrames == null) {
        return
    }
    // Each KeyPositions entry that is an object is used. Its target and frames arrays come from l
    // and are used without null checks, while the percent arrays come from m and may be null.
    val keyPositions = keyFrames.m("KeyPositions")
    if (keyPositions != null) {
        for (i in 0 until keyPositions.e.size) {
            val element = keyPositions.j(i)
            if (element is androidx.constraintlayout.core.parser.g) {
                val bundle = androidx.constraintlayout.core.motion.utils.u()
                val targets = element.l("target")
                val frames = element.l("frames")
                val percentX = element.m("percentX")
                val percentY = element.m("percentY")
                val percentWidth = element.m("percentWidth")
                val percentHeight = element.m("percentHeight")
                val pathMotionArc = element.v("pathMotionArc")
                val easing = element.v("transitionEasing")
                val curveFit = element.v("curveFit")
                // A missing type means parentRelative, which is index 2 below; an unknown type
                // falls back to deltaRelative at index 0.
                var type = element.v("type")
                if (type == null) {
                    type = "parentRelative"
                }
                // When percentX or percentY is given, it must have one value per frame, or the
                // whole entry is skipped silently. percentWidth and percentHeight are not checked
                // and are read by frame index.
                if ((percentX == null || frames.e.size == percentX.e.size) &&
                    (percentY == null || frames.e.size == percentY.e.size)
                ) {
                    for (t in 0 until targets.e.size) {
                        val target = targets.t(t)
                        val positionType = indexOfOrZero(type, "deltaRelative", "pathRelative", "parentRelative")
                        // The bundle is reset once per target. Within a target each frame appends
                        // to it, so the bundle.d call for frame n sees the entries of frames 0
                        // through n.
                        bundle.l = 0
                        bundle.i = 0
                        bundle.f = 0
                        bundle.c = 0
                        bundle.b(510, positionType)
                        // spline gives 0 and linear gives 1 under key 508; any other curveFit text
                        // adds nothing.
                        if (curveFit != null) {
                            val curveFits = arrayOf("spline", "linear")
                            for (k in 0 until 2) {
                                if (curveFits[k] == curveFit) {
                                    bundle.b(508, k)
                                }
                            }
                        }
                        if (easing != null) {
                            bundle.c(501, easing)
                        }
                        if (pathMotionArc != null) {
                            val arcs = arrayOf("none", "startVertical", "startHorizontal", "flip", "below", "above")
                            for (k in 0 until 6) {
                                if (arcs[k] == pathMotionArc) {
                                    bundle.b(509, k)
                                }
                            }
                        }
                        // Each frame makes one new key position. The frame number goes under key
                        // 100, then that frame's percents, and bundle.d fills the object before it
                        // is appended.
                        for (f in 0 until frames.e.size) {
                            bundle.b(100, frames.getInt(f))
                            if (percentX != null) {
                                bundle.a(percentX.getFloat(f), 506)
                            }
                            if (percentY != null) {
                                bundle.a(percentY.getFloat(f), 507)
                            }
                            if (percentWidth != null) {
                                bundle.a(percentWidth.getFloat(f), 503)
                            }
                            if (percentHeight != null) {
                                bundle.a(percentHeight.getFloat(f), 504)
                            }
                            val widgetState = transition.a(0, target)
                            val keyPosition = androidx.constraintlayout.core.motion.key.d()
                            bundle.d(keyPosition)
                            widgetState.d_2.t.add(keyPosition)
                        }
                    }
                }
            }
        }
    }
    // KeyAttributes entries need both target and frames arrays from m; an entry lacking either is
    // skipped. One bundle per frame is built and then shared by every target of the entry.
    val keyAttributes = keyFrames.m("KeyAttributes")
    if (keyAttributes != null) {
        for (i in 0 until keyAttributes.e.size) {
            val element = keyAttributes.j(i)
            if (element is androidx.constraintlayout.core.parser.g) {
                val targets = element.m("target")
                if (targets != null) {
                    val frames = element.m("frames")
                    if (frames != null) {
                        val easing = element.v("transitionEasing")
                        val attrNames = arrayOf(
                            "scaleX", "scaleY", "translationX", "translationY", "translationZ",
                            "rotationX", "rotationY", "rotationZ", "alpha"
                        )
                        val attrIds = intArrayOf(311, 312, 304, 305, 306, 308, 309, 310, 303)
                        // Translations are given in dp and are converted to px
                        val convertToPx = booleanArrayOf(false, false, true, true, true, false, false, false, false)
                        // size is the frame count, and every per-frame attribute array and every
                        // array-valued custom must match it.
                        val size = frames.e.size
                        val bundles = Array(size) { androidx.constraintlayout.core.motion.utils.u() }
                        for (k in 0 until 9) {
                            val attrName = attrNames[k]
                            val attrId = attrIds[k]
                            val toPx = convertToPx[k]
                            val values = element.m(attrName)
                            // A per-frame array of the wrong length stops parsing by throwing h,
                            // while KeyPositions merely skips such an entry.
                            if (values != null && values.e.size != size) {
                                throw androidx.constraintlayout.core.parser.h(
                                    "incorrect size for $attrName array, not matching targets array!",
                                    element
                                )
                            }
                            if (values != null) {
                                for (f in 0 until size) {
                                    var value = values.getFloat(f)
                                    if (toPx) {
                                        // Uses the density held in transition.h.b_2; translationX
                                        // 10 at density 2.5 becomes 25 px.
                                        value = with(transition.h.b_2 as Density) { value.dp.toPx() }
                                    }
                                    bundles[f].a(value, attrId)
                                }
                            } else {
                                // A single number instead of an array applies to every frame; an
                                // absent attribute reads as NaN and writes nothing.
                                var value = element.o(attrName)
                                if (!value.isNaN()) {
                                    if (toPx) {
                                        value = with(transition.h.b_2 as Density) { value.dp.toPx() }
                                    }
                                    for (f in 0 until size) {
                                        bundles[f].a(value, attrId)
                                    }
                                }
                            }
                        }
                        val customElement = element.s("custom")
                        val customVariables: Array<Array<androidx.constraintlayout.core.motion.a?>>?
                        if (customElement != null && customElement is androidx.constraintlayout.core.parser.g) {
                            val customCount = customElement.e.size
                            customVariables = Array(frames.e.size) {
                                arrayOfNulls<androidx.constraintlayout.core.motion.a>(customCount)
                            }
                            for (c in 0 until customCount) {
                                val key = customElement.j(c) as androidx.constraintlayout.core.parser.d
                                val name = key.b()
                                if (key.A() is androidx.constraintlayout.core.parser.a) {
                                    val values = key.A() as androidx.constraintlayout.core.parser.a
                                    val valuesCount = values.e.size
                                    if (valuesCount == size && valuesCount > 0) {
                                        if (values.j(0) is androidx.constraintlayout.core.parser.e) {
                                            for (f in 0 until size) {
                                                customVariables[f][c] =
                                                    androidx.constraintlayout.core.motion.a(name, 901, values.j(f).c())
                                            }
                                        } else {
                                            for (f in 0 until size) {
                                                val color = ie.imobile.extremepush.beacons.f.R(values.j(f).b())
                                                if (color != -1L) {
                                                    customVariables[f][c] =
                                                        androidx.constraintlayout.core.motion.a(name, 902, color.toInt())
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // A single value, not an array, fills the same slot in every
                                    // frame.
                                    val value = key.A()
                                    if (value is androidx.constraintlayout.core.parser.e) {
                                        val number = value.c()
                                        for (f in 0 until size) {
                                            customVariables[f][c] =
                                                androidx.constraintlayout.core.motion.a(name, 901, number)
                                        }
                                    } else {
                                        val color = ie.imobile.extremepush.beacons.f.R(value.b())
                                        if (color != -1L) {
                                            for (f in 0 until size) {
                                                customVariables[f][c] =
                                                    androidx.constraintlayout.core.motion.a(name, 902, color.toInt())
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            customVariables = null
                        }
                        val curveFit = element.v("curveFit")
                        // Targets form the outer loop, so each bundles[f] is reused for every
                        // target. For the second and later targets it already holds the curveFit,
                        // easing and frame entries added for earlier ones when bundle.d runs
                        // again.
                        for (t in 0 until targets.e.size) {
                            for (f in 0 until size) {
                                val target = targets.t(t)
                                val bundle = bundles[f]
                                if (curveFit != null) {
                                    bundle.b(508, indexOfOrZero(curveFit, "spline", "linear"))
                                }
                                if (easing != null) {
                                    bundle.c(501, easing)
                                }
                                bundle.b(100, frames.getInt(f))
                                val frameVariables = customVariables?.get(f)
                                val widgetState = transition.a(0, target)
                                val keyAttribute = androidx.constraintlayout.core.motion.key.b()
                                // A new key attribute starts with -1, NaN fields and an empty map
                                // before bundle.d applies the frame's collected values.
                                keyAttribute.c = -1
                                keyAttribute.d = Float.NaN
                                keyAttribute.e = Float.NaN
                                keyAttribute.f = Float.NaN
                                keyAttribute.g = Float.NaN
                                keyAttribute.h = Float.NaN
                                keyAttribute.i = Float.NaN
                                keyAttribute.j = Float.NaN
                                keyAttribute.k = Float.NaN
                                keyAttribute.l = Float.NaN
                                keyAttribute.m = Float.NaN
                                keyAttribute.n = Float.NaN
                                keyAttribute.o = Float.NaN
                                keyAttribute.p = Float.NaN
                                keyAttribute.q = Float.NaN
                                keyAttribute.b = HashMap()
                                bundle.d(keyAttribute)
                                // Custom variables are keyed by their a_3 value, so two customs
                                // sharing that value keep only the later one.
                                if (frameVariables != null) {
                                    for (variable in frameVariables) {
                                        if (variable != null) keyAttribute.b[variable.a_3] = variable
                                    }
                                }
                                widgetState.d_2.t.add(keyAttribute)
                            }
                        }
                    }
                }
            }
        }
    }
    // KeyCycles uses the same per-frame bundle scheme as KeyAttributes, with target and frames
    // read through l and twelve attributes. Alpha is stored under 403, not the 303 used for
    // KeyAttributes.
    val keyCycles = keyFrames.m("KeyCycles")
    if (keyCycles != null) {
        for (i in 0 until keyCycles.e.size) {
            val element = keyCycles.j(i)
            if (element is androidx.constraintlayout.core.parser.g) {
                val targets = element.l("target")
                val frames = element.l("frames")
                val easing = element.v("transitionEasing")
                val attrNames = arrayOf(
                    "scaleX", "scaleY", "translationX", "translationY", "translationZ", "rotationX",
                    "rotationY", "rotationZ", "alpha", "period", "offset", "phase"
                )
                val attrIds = intArrayOf(311, 312, 304, 305, 306, 308, 309, 310, 403, 423, 424, 425)
                // 1: always converted from dp to px, 2: converted only when a translation is present
                val scaleTypes = intArrayOf(0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 2, 0)
                val size = frames.e.size
                val bundles = Array(size) { androidx.constraintlayout.core.motion.utils.u() }
                // First pass: hasTranslation becomes true when element.w is true for any attribute
                // of scale type 1, the three translations. It then governs how offset is converted
                // in the second pass.
                var hasTranslation = false
                for (k in 0 until 12) {
                    if (element.w(attrNames[k]) && scaleTypes[k] == 1) {
                        hasTranslation = true
                    }
                }
                for (k in 0 until 12) {
                    val attrName = attrNames[k]
                    val attrId = attrIds[k]
                    val scaleType = scaleTypes[k]
                    val values = element.m(attrName)
                    if (values != null && values.e.size != size) {
                        throw androidx.constraintlayout.core.parser.h(
                            "incorrect size for $attrName array, not matching targets array!",
                            element
                        )
                    }
                    if (values != null) {
                        for (f in 0 until size) {
                            var value = values.getFloat(f)
                            // At density 3, translationY 5 becomes 15 px. Offset 5 also becomes 15
                            // px if the element has a translation, and otherwise stays 5.
                            if (scaleType == 1) {
                                value = with(transition.h.b_2 as Density) { value.dp.toPx() }
                            } else if (scaleType == 2 && hasTranslation) {
                                value = with(transition.h.b_2 as Density) { value.dp.toPx() }
                            }
                            bundles[f].a(value, attrId)
                        }
                    } else {
                        var value = element.o(attrName)
                        if (!value.isNaN()) {
                            if (scaleType == 1) {
                                value = with(transition.h.b_2 as Density) { value.dp.toPx() }
                            } else if (scaleType == 2 && hasTranslation) {
                                value = with(transition.h.b_2 as Density) { value.dp.toPx() }
                            }
                            for (f in 0 until size) {
                                bundles[f].a(value, attrId)
                            }
                        }
                    }
                }
                val curveFit = element.v("curveFit")
                val cycleEasing = element.v("easing")
                val waveShape = element.v("waveShape")
                val customWave = element.v("customWave")
                for (t in 0 until targets.e.size) {
                    for (f in 0 until size) {
                        val target = targets.t(t)
                        val bundle = bundles[f]
                        // Cycle curveFit uses key 401, unlike the 508 used elsewhere: linear
                        // writes 1, spline 0, and any other text nothing.
                        if (curveFit != null) {
                            if (curveFit != "linear") {
                                if (curveFit == "spline") {
                                    bundle.b(401, 0)
                                }
                            } else {
                                bundle.b(401, 1)
                            }
                        }
                        if (easing != null) {
                            bundle.c(501, easing)
                        }
                        // The cycle's easing and its transitionEasing are separate settings,
                        // stored under 420 and 501.
                        if (cycleEasing != null) {
                            bundle.c(420, cycleEasing)
                        }
                        if (waveShape != null) {
                            bundle.c(421, waveShape)
                        }
                        if (customWave != null) {
                            bundle.c(422, customWave)
                        }
                        bundle.b(100, frames.getInt(f))
                        val widgetState = transition.a(0, target)
                        val keyCycle = androidx.constraintlayout.core.motion.key.c()
                        // A new key cycle starts with -1, a null d, 0 for f and g, NaN elsewhere
                        // and an empty map, before bundle.d applies the frame's values.
                        keyCycle.c = -1
                        keyCycle.d = null
                        keyCycle.e = Float.NaN
                        keyCycle.f = 0.0f
                        keyCycle.g = 0.0f
                        keyCycle.h = Float.NaN
                        keyCycle.i = Float.NaN
                        keyCycle.j = Float.NaN
                        keyCycle.k = Float.NaN
                        keyCycle.l = Float.NaN
                        keyCycle.m = Float.NaN
                        keyCycle.n = Float.NaN
                        keyCycle.o = Float.NaN
                        keyCycle.p = Float.NaN
                        keyCycle.q = Float.NaN
                        keyCycle.r = Float.NaN
                        keyCycle.s = Float.NaN
                        keyCycle.b = HashMap()
                        bundle.d(keyCycle)
                        widgetState.d_2.t.add(keyCycle)
                    }
                }
            }
        }
    }
}

/**
 * Copies in 8 KiB chunks until read returns -1. A read of 0 chars just loops again, and an empty
 * reader gives an empty string. The reader is left open, so closing it is up to the caller.
 */
fun readText(reader: Reader): String {
    val sb = StringWriter()
    val buf = CharArray(8 * 1024)
    var nRead = reader.read(buf)
    while (nRead >= 0) {
        sb.write(buf, 0, nRead)
        nRead = reader.read(buf)
    }
    return sb.toString()
}

/**
 * Returns pixels for an sp or em line height and NaN for any other unit. An sp height at a font
 * scale up to 1.05 converts directly. Above that scale it becomes a ratio to the context font size
 * in sp, multiplied back, so the line height follows whatever sp-to-px mapping the font size got.
 * Em multiplies the context size: 1.5em with a 20 px font gives 30 px.
 */
fun resolveLineHeightInPx(lineHeight: TextUnit, contextFontSize: Float, density: Density): Float {
    val type = lineHeight.type
    val ratio: Float
    if (type == TextUnitType.Sp) {
        if (!(density.fontScale > 1.05)) {
            return with(density) { lineHeight.toPx() }
        }
        val contextFontSizeSp = with(density) { contextFontSize.toSp() }
        ratio = lineHeight.value / contextFontSizeSp.value
    } else {
        if (type != TextUnitType.Em) {
            return Float.NaN
        }
        ratio = lineHeight.value
    }
    return ratio * contextFontSize
}

/**
 * An unspecified colour adds no span. Spans are exclusive at both ends, so text inserted exactly
 * at start or end is not coloured.
 */
fun Spannable.setColor(color: Color, start: Int, end: Int) {
    if (color != Color.Unspecified) {
        setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * sp becomes an absolute pixel span, rounded, with false meaning the size is in pixels, not dip.
 * For example, 14sp at density 2 and font scale 1 gives 28. Em becomes a relative span of the same
 * factor, and any other unit adds no span.
 */
fun Spannable.setFontSize(fontSize: TextUnit, density: Density, start: Int, end: Int) {
    val type = fontSize.type
    if (type == TextUnitType.Sp) {
        setSpan(
            AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } else if (type == TextUnitType.Em) {
        setSpan(RelativeSizeSpan(fontSize.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** Samples one in [rate] calls; a rate of 1 always samples and 0 never does. */
fun shouldSample(rate: Long): Boolean {
    // Any other rate returns true with probability 1/rate, so rate 4 samples about one call in
    // four. A negative rate reaches nextLong, which throws IllegalArgumentException for a bound
    // that is not positive.
    if (rate == 1L) {
        return true
    }
    if (rate == 0L) {
        return false
    }
    return ThreadLocalRandom.current().nextLong(rate) == 0L
}

// textFieldColors (J.Y) moved to kotlinx/coroutines/test/StartChainComposables.kt.

@Composable
fun AutoCompleteItem(autoCompleteEntity: AutoCompleteEntity, paddingValues: PaddingValues) {
    // One full-width line of the entity's text, with the caller's padding around it.
    Text(
        text = autoCompleteEntity.text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        style = BodyTextStyle
    )
}

/**
 * Lays the tabs out in a row and reports the row's coordinates to peekSizeCoordinator, together
 * with the composition's density. Each tab stores its content width, taken from the callback
 * passed to x.o, in remembered state, and the indicator bar under it is drawn at that width. On
 * the first frame the width is 0; the callback then updates the state, which recomposes and widens
 * the bar.
 */
@Composable
fun BetslipNavigationTabs(
    modifier: Modifier,
    data: BetslipNavigationViewData,
    peekSizeCoordinator: PeekSizeCoordinator,
    onAction: (Any?) -> Unit
) {
    val density = LocalDensity.current
    Row(
        modifier = androidx.compose.ui.layout.x.n(
            androidx.compose.foundation.q.r(modifier, rememberScrollState())
        ) { coordinates -> peekSizeCoordinator.onPositioned(coordinates, density) }
    ) {
        // remember here is keyed by position in the loop, so if tabs are reordered or removed, a
        // tab can briefly show another tab's stored width until its callback fires.
        data.tabs.map { tab ->
            val tabWidth = remember { mutableStateOf(0) }
            // Unselected tabs still draw a transparent bar of the same height, so selecting a tab
            // does not shift the layout.
            val indicatorColor = if (tab.tabSelected) Color.White else Color.Transparent
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                RowComponentWithAction(
                    androidx.compose.ui.layout.x.o(Modifier) { size -> tabWidth.value = size.width },
                    tab.content,
                    onAction
                )
                // tabWidth holds pixels; converting with the current density gives the bar's width
                // in dp.
                val indicatorWidth = with(LocalDensity.current) { tabWidth.value.toDp() }
                Box(
                    modifier = Modifier
                        .width(indicatorWidth)
                        .height(3.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(indicatorColor, RectangleShape)
                )
            }
        }
    }
}

/**
 * Back presses on this screen pop navController's back stack. The content is drawn by
 * SettingsContent inside a full-size surface, with the three option flags passed in order.
 */
@Composable
fun SettingsScreen(
    settingsViewModel: SettingsViewModel,
    firstOptionEnabled: Boolean,
    secondOptionEnabled: Boolean,
    navController: NavController,
    thirdOptionEnabled: Boolean
) {
    BackHandler(onBack = { navController.popBackStack() })
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.b(), RectangleShape)
    ) {
        SettingsContent(navController, settingsViewModel, firstOptionEnabled, secondOptionEnabled, thirdOptionEnabled)
    }
}

/**
 * Passes null as the fifth constructor argument; mimeType and cache are null when omitted.
 */
fun ImageSource(
    source: okio.B,
    fileSystem: okio.o,
    mimeType: String? = null,
    cache: coil3.disk.h? = null
): coil3.decode.o {
    return coil3.decode.o(source, fileSystem, mimeType, cache, null)
}

/**
 * Puts the title on the start edge and the HTML amount on the end edge, pushed apart by
 * SpaceBetween and centred vertically. The gaps above and below default to 32dp and 16dp.
 */
@Composable
fun LifetimeWinAmountRow(
    viewData: LifetimeWinAmountViewData,
    topPadding: androidx.compose.ui.unit.Dp = 32.dp,
    bottomPadding: androidx.compose.ui.unit.Dp = 16.dp
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding, bottom = bottomPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonTextItemComponent(viewData.title, textAlign = TextAlign.Start)
        CommonHtmlTextComponent(
            viewData.lifetimeAmountData.htmlText,
            textAlignment = HtmlTextAlignment.End,
            style = AmountTextStyle
        )
    }
}

/**
 * Forwards to O.f, adding a fixed 0.dp argument between properties and content.
 */
@Composable
fun ContentDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    content: @Composable () -> Unit,
) {
    com.launchdarkly.sdk.android.O.f(onDismissRequest, properties, 0.dp, content)
}

/**
 * Stores first in the high 32 bits and second in the low 32 bits as raw bits, so NaN payloads and
 * signed zeros survive. lerpPacked and the packed checks above read this layout.
 */
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

// PointsBetMigrationScreen and its card components moved to
// com/welbezo/sportsbook/android/pointsbet/PointsBetMigrationComponents.kt.

@Composable
fun PointsBetMigrationRoute(onClose: () -> Unit) {
    // The view model type is generic, and type arguments are erased at runtime, so the
    // TypeQualifier on the interactor class is what tells Koin which SingleViewModel to return.
    val viewModel = koinViewModel<SingleViewModel<PointsBetMigrationInteractor>>(
        qualifier = TypeQualifier(PointsBetMigrationInteractor::class)
    )
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val state = viewModel.state
    // The observer is rebuilt only when state or the lifecycle changes, since the false key never
    // varies. ObserveLifecycle then binds it to the lifecycle, and the content is drawn from the
    // same state.
    val lifecycleObserver = remember(state, lifecycle, false) {
        LifecycleBindings.createObserver(lifecycle, state, false)
    }
    LifecycleBindings.ObserveLifecycle(lifecycle, lifecycleObserver, false)
    PointsBetMigrationContent(state, onClose)
}

@Composable
fun StatusDivider(isActive: Boolean) {
    // Active dividers keep full alpha and inactive ones a quarter of it, over the colour from
    // colors.d().
    val alpha = if (isActive) 1.0f else 0.25f
    Divider(color = MaterialTheme.colors.d().copy(alpha = alpha))
}

/**
 * Draws one row of a vertical timeline: a 16dp gutter with a line above, a status marker and a
 * line below, then body beside it. The row's height is its minimum intrinsic height, so the
 * fillMaxHeight gutter and lower line stretch to the body's height rather than the whole screen.
 */
@Composable
fun TimelineEventRow(
    isFirst: Boolean,
    isLast: Boolean,
    status: TimelineEventStatus?,
    body: @Composable (Modifier) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The first row has no line above, but a spacer of the same height keeps its marker
            // level with the other rows' markers.
            if (isFirst) {
                Spacer(Modifier.height(dimensionResource(R.dimen.parlay_top_bar_high)))
            } else {
                Box(
                    modifier = Modifier
                        .border(1.dp, Color.White.copy(alpha = 0.15f), RectangleShape)
                        .width(dimensionResource(R.dimen.parlay_bar_width))
                        .height(dimensionResource(R.dimen.parlay_top_bar_high))
                )
            }
            // SUCCESS and FAIL get a filled circle with an icon. Every other status, including
            // PENDING and null, gets an empty outlined circle of the smaller size.
            when (status) {
                TimelineEventStatus.SUCCESS, TimelineEventStatus.FAIL -> {
                    val circleColor: Color
                    val painter: androidx.compose.ui.graphics.painter.Painter
                    if (status == TimelineEventStatus.FAIL) {
                        circleColor = colorResource(R.color.bets_status_lost)
                        painter = painterResource(R.drawable.ic_bets_lost)
                    } else {
                        circleColor = colorResource(R.color.bets_status_win)
                        painter = painterResource(R.drawable.ic_bets_win)
                    }
                    Box(
                        modifier = Modifier
                            .background(circleColor, CircleShape)
                            .size(dimensionResource(R.dimen.parlay_circle_size_large))
                    ) {
                        // Only the FAIL icon is tinted white; the win icon keeps its own colours.
                        val colorFilter = when (status) {
                            TimelineEventStatus.FAIL -> ColorFilter.tint(Color.White)
                            else -> null
                        }
                        Image(
                            painter = painter,
                            contentDescription = status.name,
                            modifier = Modifier
                                .size(dimensionResource(R.dimen.margin_small))
                                .align(Alignment.Center),
                            colorFilter = colorFilter
                        )
                    }
                }
                else -> {
                    Box(
                        modifier = Modifier
                            .border(1.dp, Color.White.copy(alpha = 0.25f), CircleShape)
                            .size(dimensionResource(R.dimen.parlay_circle_size))
                    )
                }
            }
            // The last row draws no line below its marker.
            if (!isLast) {
                Box(
                    modifier = Modifier
                        .border(1.dp, Color.White.copy(alpha = 0.15f), RectangleShape)
                        .width(dimensionResource(R.dimen.parlay_bar_width))
                        .fillMaxHeight()
                )
            }
        }
        Spacer(Modifier.width(dimensionResource(R.dimen.margin_small)))
        // Body gets 4dp of top padding for every status except PENDING, and null counts as not
        // PENDING.
        body(
            if (status == TimelineEventStatus.PENDING) {
                Modifier
            } else {
                Modifier.padding(top = 4.dp)
            }
        )
    }
}

/**
 * Array classes are written from their innermost component plus one bracket pair per level. For
 * int[][] the sequence is int[][], int[], int, so the result is int with two pairs of brackets.
 * Other classes use their name, and any other Type uses toString.
 */
fun typeToString(type: Type): String =
    if (type is Class<*>) {
        if (type.isArray) {
            val unwrap = generateSequence<Class<*>>(type) { it.componentType }
            unwrap.last().name + "[]".repeat(unwrap.count() - 1)
        } else {
            type.name
        }
    } else {
        type.toString()
    }

/**
 * Does nothing unless f.O("WEB_MESSAGE_LISTENER") returns true. The single allowed origin is built
 * from the URL's scheme and host only, so a port or path in url does not appear in it. Pages see
 * the listener under the name Android. Only IllegalArgumentException goes to onError; the
 * UnsupportedOperationException below and any other exception reach the caller.
 */
fun WebView.addWebMessageListener(
    url: String,
    listener: apptentive.com.android.feedback.rating.reviewmanager.a,
    onError: () -> Unit
) {
    if (ie.imobile.extremepush.beacons.f.O("WEB_MESSAGE_LISTENER")) {
        try {
            val uri = Uri.parse(url)
            val allowedOrigins = setOf(uri.scheme + "://" + uri.host)
            // A second support check on the WebView side; failing it throws rather than returning
            // quietly.
            if (!androidx.webkit.internal.p.h.b()) {
                throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
            }
            val provider: WebViewProviderBoundaryInterface = androidx.webkit.internal.r.a.createWebView(this)
            val origins = allowedOrigins.toTypedArray()
            val callback = androidx.webkit.internal.k(listener, 1)
            provider.addWebMessageListener("Android", origins, org.chromium.support_lib_boundary.util.a(callback))
        } catch (e: IllegalArgumentException) {
            onError()
        }
    }
}

/** True when the centers of consecutive nodes are spread more horizontally than vertically. */
fun isHorizontallyArranged(nodes: ArrayList<androidx.compose.ui.semantics.u>): Boolean {
    // Zero or one node counts as horizontal. Example: centres (0,0), (100,10) and (200,0) give the
    // delta (100,10) twice, a total of (200,20), so true. Equal totals give false, because the
    // test is strict.
    if (nodes.size < 2) {
        return true
    }
    val deltas = nodes.zipWithNext { previous, next ->
        Offset(
            abs(previous.e().c().x - next.e().c().x),
            abs(previous.e().c().y - next.e().c().y)
        )
    }
    val total = if (deltas.size == 1) {
        deltas.first()
    } else {
        deltas.reduce { sum, delta -> sum + delta }
    }
    return total.y < total.x
}

/**
 * Builds a Java Type from the classifier. A type parameter becomes a type variable, and a class
 * becomes its Java class, boxed when forceWrapper is true, so Int gives Integer instead of int.
 * Any other classifier throws. Generic arguments go to the array handling below or to
 * createParameterizedType, which converts each argument and so recurses back here.
 */
fun tryToGetJavaClass(type: KType, forceWrapper: Boolean): Type {
    val classifier = type.classifier
    if (classifier is KTypeParameter) {
        return TypeVariableImpl(classifier)
    }
    if (classifier !is KClass<*>) {
        throw UnsupportedOperationException("Unsupported type classifier: $type")
    }
    val jClass: Class<*> = if (forceWrapper) classifier.javaObjectType else classifier.java
    val arguments: List<KTypeProjection> = type.arguments
    if (arguments.isEmpty()) {
        return jClass
    }

    // For arrays the class already carries its element type, so the plain class is returned unless
    // the element is generic. Array<String> gives String[], while Array<List<String>> gives a
    // generic array type over List<String>. A star or in-projected element also returns the plain
    // class.
    if (jClass.isArray) {
        if (jClass.componentType.isPrimitive) {
            return jClass
        }

        // An array type with zero arguments or with several is rejected here.
        val kProjection: KTypeProjection = arguments.singleOrNull()
            ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")
        val variance = kProjection.variance ?: return jClass

        return when (variance) {
            KVariance.IN -> jClass
            KVariance.INVARIANT, KVariance.OUT -> {
                val javaType = tryToGetJavaClass(kProjection.type!!, false)
                if (javaType is Class<*>) {
                    jClass
                } else {
                    GenericArrayTypeImpl(javaType)
                }
            }
        }
    }
    return createParameterizedType(arguments, jClass)
}

/**
 * Wraps produceFile in e and uses DefaultCorruptionHandler when corruptionHandler is null. All
 * migrations go into a single init task, with null as its second argument. The store is built on
 * scope and returned wrapped in d.
 */
fun createPreferenceDataStore(
    corruptionHandler: DataCorruptionHandler?,
    migrations: List<*>,
    scope: CoroutineScope,
    produceFile: androidx.datastore.preferences.b
): androidx.datastore.preferences.core.d {
    val fileProducer = androidx.datastore.preferences.core.e(produceFile)
    val handler: androidx.datastore.core.b = corruptionHandler ?: DefaultCorruptionHandler()
    val initTasks = listOf(androidx.datastore.core.e(migrations, null))
    val delegate = androidx.datastore.core.N(fileProducer, initTasks, handler, scope)
    return androidx.datastore.preferences.core.d(delegate)
}

/**
 * Reasons 1 to 5 keep their number, 10001 becomes 6, and every other reason becomes 0. The
 * exception itself is passed along with the code.
 */
fun cameraStateErrorFrom(exception: androidx.camera.camera2.internal.compat.f): androidx.camera.core.s {
    val code = when (exception.reason) {
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        10001 -> 6
        else -> 0
    }
    return androidx.camera.core.s(code, exception)
}

/**
 * Top-level classes get no owner, and static nested classes get the raw declaring class as owner.
 * For an inner class, the list holds the inner class's own arguments first and the outer's after
 * them. It is split at the inner class's parameter count, and the owner is built recursively.
 * Outer<A>.Inner<B> arrives as [B, A]: Inner takes [B], and the owner Outer<A> is built from [A].
 */
fun createParameterizedType(list: List<KTypeProjection>, clazz: Class<*>): ParameterizedTypeImpl {
    val declaringClass = clazz.declaringClass
        ?: return ParameterizedTypeImpl(clazz, null, list.map { projection -> convert(projection) })
    if (java.lang.reflect.Modifier.isStatic(clazz.modifiers)) {
        return ParameterizedTypeImpl(clazz, declaringClass, list.map { projection -> convert(projection) })
    }
    val from = clazz.typeParameters.size
    val ownerType = createParameterizedType(list.subList(from, list.size), declaringClass)
    val typeParams = list.subList(0, from)
    return ParameterizedTypeImpl(
        clazz,
        ownerType,
        typeParams.map { projection -> convert(projection) }
    )
}

/**
 * Copies every parameter into a new builder with names and values decoded. Names are decoded with
 * false as the boolean argument and values with true, and a name with no value list gets an empty
 * one.
 */
fun decodeParameters(parameters: io.ktor.http.D): io.ktor.http.C {
    val builder = com.datadog.android.log.internal.logger.b.i()
    for (name in (parameters.a_3 as Map<String, *>).keys) {
        val values: List<String> = parameters.B0(name) ?: emptyList()
        val decodedName = io.ktor.http.b.d(name, 0, 0, false, 15)
        builder.J(decodedName, values.map { io.ktor.http.b.d(it, 0, 0, true, 11) })
    }
    return builder.S0()
}

/**
 * Looks only at display 0 from the display service. A null service or display, or a display not
 * reporting HDR, gives false; otherwise the result is whether its supported HDR types contain the
 * value 1.
 */
fun isDolbyVisionSupported(context: Context): Boolean {
    val displayManager = context.getSystemService("display") as DisplayManager?
    val display: Display? = displayManager?.getDisplay(0)
    if (display != null && display.isHdr) {
        val supportedHdrTypes = display.hdrCapabilities.supportedHdrTypes
        for (hdrType in supportedHdrTypes) {
            if (hdrType == 1) {
                return true
            }
        }
        return false
    }
    return false
}

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
/**
 * Finds the class loader that WebView's implementation came from. It then calls the static
 * createWebViewProviderFactory on the glue class in that loader and casts the result to
 * InvocationHandler. From API 28 the platform returns this loader directly. Earlier versions reach
 * the private static getFactory by reflection and use the class loader of its result.
 */
fun createWebViewProviderFactory(): InvocationHandler {
    val webViewClassLoader: ClassLoader? = if (Build.VERSION.SDK_INT >= 28) {
        WebView.getWebViewClassLoader()
    } else {
        val factory: Any? = try {
            val declaredMethod: Method = WebView::class.java.getDeclaredMethod("getFactory")
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null)
        } catch (e: NoSuchMethodException) {
            // Reflection failures on the older path are wrapped in RuntimeException, so only the
            // final lookup and call throw the checked types declared above.
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
        factory!!.javaClass.classLoader
    }
    // Passing false loads the glue class without initializing it; the static call that follows
    // does that.
    return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, webViewClassLoader)
        .getDeclaredMethod("createWebViewProviderFactory")
        .invoke(null) as InvocationHandler
}

/**
 * Scans linearly and returns the first annotation whose fully qualified name matches, or null when
 * none does.
 */
fun findAnnotation(annotations: Annotations, fqName: FqName): AnnotationDescriptor? =
    annotations.firstOrNull { it.fqName == fqName }
