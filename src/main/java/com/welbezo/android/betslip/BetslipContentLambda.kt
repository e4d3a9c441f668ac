package com.welbezo.android.betslip

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.appcompat.app.P
import androidx.compose.animation.R0
import androidx.compose.animation.T
import androidx.compose.foundation.layout.Z0
import androidx.compose.foundation.layout.k1
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.lazy.N
import androidx.compose.material.B8
import androidx.compose.material.L8
import androidx.compose.material.N8
import androidx.compose.material.X2
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.material.t7
import androidx.compose.runtime.D
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.q0
import androidx.compose.ui.graphics.K
import androidx.compose.ui.graphics.z
import androidx.compose.ui.text.P0
import androidx.navigation.L
import androidx.navigation.v0
import androidx.work.impl.v
import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel
import com.welbezo.shared.betslip.BetslipTabViewData
import com.welbezo.shared.betslip.BetslipViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData
import com.welbezo.shared.kyc.model.KYCReviewPageViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateWidgetViewData
import com.welbezo.shared.transactions.model.fancash.TabViewData
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.topbar.CollapsableState
import com.welbezo.shared.ui.components.topbar.CommonTopBarKt
import com.welbezo.shared.ui.components.topbar.TopBarDefaults
import com.welbezo.shared.ui.extensions.ColorExtKt
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionOffersLambda
import com.welbezo.sportsbook.android.analytics.AnalyticsTracker
import com.welbezo.sportsbook.android.auth.AuthClickLambda
import com.welbezo.sportsbook.android.betslip.ui.BetslipTopBarContent
import com.welbezo.sportsbook.android.betslip.ui.BetslipUiAction
import com.welbezo.sportsbook.android.bottomnav.BottomNavActionBlock
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinClickLambda
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinValueLambda
import com.welbezo.sportsbook.android.casino.ui.CasinoComponents
import com.welbezo.sportsbook.android.composeable.DialogButtonLabels
import com.welbezo.sportsbook.android.composeable.DialogData
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashProgramDetailsLambda
import com.welbezo.sportsbook.android.kyc.ui.review.KycKmLambda
import com.welbezo.sportsbook.android.kyc.ui.legacy.LegacyKycLambda
import com.welbezo.sportsbook.android.promotions.components.PromotionsLambda
import com.welbezo.sportsbook.android.responsiblegaming.launch.ResponsibleGamingGateWidgets
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionTitleContent
import com.welbezo.sportsbook.android.viewmodels.BonusLoadedState
import com.welbezo.sportsbook.android.viewmodels.BottomNavState
import com.welbezo.sportsbook.android.viewmodels.BottomNavViewModel
import com.welbezo.sportsbook.core.ui.toaster.Toaster
import com.welbezo.sportsbook.shared.response.BonusStake
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.G
import unnamed.ComposeOutlines

/**
 * Composable content and callbacks for several screens; [caseIndex] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class BetslipContentLambda(
    val primary: Any?, val secondary: Any?, val tertiary: Any?,
    val quaternary: Any?, val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The argument order differs from the primary constructor: the third argument is stored as
     * quaternary and the fourth, a Function1, as tertiary. Callers must pass the callback last
     * before caseIndex, or the casts in invoke fail.
     */
    constructor(primary: Any?, secondary: Any?, quaternary: Any?, tertiary: Function1<*, *>, caseIndex: Int) :
        this(primary, secondary, tertiary, quaternary, caseIndex)

    /**
     * Fixes caseIndex at 5. The arguments match what case 5 casts: a list of TabViewData as
     * primary, the scope as secondary, the tab callback as tertiary and the N value as quaternary.
     */
    constructor(primary: List<*>, tertiary: Function1<*, *>, secondary: kotlinx.coroutines.internal.c, quaternary: N) :
        this(primary, secondary, tertiary, quaternary, 5)

    /**
     * Each case casts primary to quaternary to its own types. A field built for another case
     * raises ClassCastException here, and the result is always Unit.
     */
    override operator fun invoke(composer: Any?, changed: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composerRef = composer as androidx.compose.runtime.o
                // When the low two bits of changed equal 2 and D() returns true, this case emits
                // nothing and calls Q(). Every composable case repeats this check except case 3.
                if (((changed as Number).toInt() and 3) == 2 && (composerRef as androidx.compose.runtime.s).D()) {
                    (composerRef as androidx.compose.runtime.s).Q()
                } else {
                    val screenData = androidx.compose.runtime.d.y(
                        (primary as BetslipCardsViewModel).screenData,
                        composerRef, 0
                    ).value as BetslipCardsScreenData?
                    if (screenData != null) {
                        // Visibility is read from the state held in secondary's b_2.e_2 during
                        // composition, so a change to that state drives T.f to show or hide the
                        // cards.
                        val visible = ((((secondary as P).b_2 as v).e_2) as ParcelableSnapshotMutableState<*>)
                            .value as Boolean
                        val enter = R0.d(null, 0.0f, 3)
                        val exit = R0.e(null, 3)
                        val cardsState = quaternary as q0
                        val onAction = tertiary as Function1<Any?, Any?>
                        T.f(
                            visible, null, enter, exit, null,
                            androidx.compose.runtime.internal.j.d(
                                1266801742,
                                BetslipCardsContent(screenData, onAction, cardsState),
                                composerRef
                            ),
                            composerRef,
                            200064, 18
                        )
                    }
                }
            }
            1 -> {
                val composerRef = composer as androidx.compose.runtime.o
                if (((changed as Number).toInt() and 3) == 2 && (composerRef as androidx.compose.runtime.s).D()) {
                    (composerRef as androidx.compose.runtime.s).Q()
                } else {
                    val composerImpl = composerRef as androidx.compose.runtime.s
                    composerImpl.W(-586540316)
                    // Remembered coroutine scope for the close action.
                    val cachedScope = composerImpl.M()
                    // The scope is built only while the slot read by M() equals n.a. Otherwise the
                    // stored D is reused, so every recomposition sees the same scope.
                    val coroutineScope = ((if (cachedScope == androidx.compose.runtime.n.a)
                        ComposeOutlines.rememberScopeCanceller(
                            androidx.compose.runtime.d.D(EmptyCoroutineContext, composerImpl),
                            composerImpl
                        )
                    else
                        cachedScope) as D).a
                    val onClose = secondary as Function0<Any?>
                    val listState = quaternary as N
                    // Built on every recomposition from the remembered scope, secondary and
                    // quaternary; it is not cached in a slot.
                    val closeAction = BetslipUiAction(coroutineScope, onClose, listState, 0)
                    composerImpl.r(false)
                    val containerColor = (composerImpl.m(h1.a) as f1).b()
                    // The same 0f is passed both as the content padding's second argument and as
                    // the top bar's inset argument, so both stay zero together.
                    val zeroInset = 0f
                    var tabs: List<BetslipTabViewData>? = (primary as BetslipViewData).tabs
                    // An empty tab list is treated like a missing one, so titleContent stays null
                    // and the top bar gets no tab content.
                    if (tabs == null || tabs.isEmpty()) {
                        tabs = null
                    }
                    // Paired with r(false) below; the group wraps only the conditional title
                    // content.
                    composerImpl.W(367421757)
                    // titleContent is null when there are no tabs, so CommonTopBar receives null
                    // for that slot.
                    val titleContent = if (tabs == null)
                        null
                    else
                        androidx.compose.runtime.internal.j.d(
                            -1578682823, AcquisitionOffersLambda(
                                13,
                                tabs, tertiary as Function1<Any?, Any?>
                            ), composerImpl
                        )
                    composerImpl.r(false)
                    val contentPadding = TopBarDefaults.`defaultContentPadding_a9UjIt4$default`(
                        TopBarDefaults.INSTANCE,
                        0.0f,
                        zeroInset,
                        0.0f,
                        0.0f,
                        13,
                        null
                    )
                    CommonTopBarKt.CommonTopBar_Fc49KdA(
                        null, androidx.compose.runtime.internal.j.d(
                            -1572560529,
                            BetslipComposableLambda(closeAction, 14),
                            composerImpl
                        ), BetslipTopBarContent.title, titleContent, containerColor, zeroInset,
                        null, false, false, false, contentPadding, composerImpl, 197040, 0, 961
                    )
                }
            }
            2 -> {
                val composerRef = composer as androidx.compose.runtime.o
                if (((changed as Number).toInt() and 3) == 2 && (composerRef as androidx.compose.runtime.s).D()) {
                    (composerRef as androidx.compose.runtime.s).Q()
                } else {
                    val modifier = androidx.compose.ui.p.a
                    val paddedModifier = androidx.compose.foundation.layout.b.u(modifier, primary as Z0)
                    val measurePolicy = u.e(androidx.compose.ui.b.a, false)
                    val composerImpl = composerRef as androidx.compose.runtime.s
                    val keyHash = composerImpl.P
                    val locals = composerImpl.o()
                    val materialized = androidx.compose.ui.a.d(composerRef, paddedModifier)
                    val nodeConstructor = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composerRef, measurePolicy, androidx.compose.ui.node.q.f)
                    androidx.compose.runtime.d.a0(composerRef, locals, androidx.compose.ui.node.q.e)
                    val setKeyHash = androidx.compose.ui.node.q.g
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composerRef, materialized, androidx.compose.ui.node.q.d)
                    val boxScope = androidx.compose.foundation.layout.A.a
                    (secondary as androidx.compose.runtime.internal.i).invoke(composerRef, 0)
                    // The destination is read from quaternary on every recomposition and passed to
                    // DestinationContent with the tertiary callback.
                    val destination = (quaternary as v0).j()
                    val overlayModifier = with(boxScope) {
                        // Padding of 8f and 24f is applied first, then alignment to b.i within the
                        // parent node.
                        androidx.compose.foundation.layout.b.w(modifier, 8f, 24f).align(androidx.compose.ui.b.i)
                    }
                    CasinoComponents.DestinationContent(
                        destination,
                        tertiary as Function1<Any?, Any?>,
                        overlayModifier,
                        composerRef,
                        0
                    )
                    composerImpl.r(true)
                }
            }
            3 -> {
                // Case 3 has no low-bit check on changed. composer and changed go unchanged into
                // BottomNavActionBlock, so here they need not be a composer or a Number.
                val viewModel = tertiary as BottomNavViewModel
                val toaster = quaternary as Toaster
                val navState = secondary as BottomNavState
                val block = BottomNavActionBlock(composer, changed, null, navState, viewModel, toaster)
                // primary must be the kotlinx.coroutines.internal.c scope. The block receives
                // navState, viewModel and toaster, but nothing is emitted into the composition
                // from this case.
                G.D(primary as kotlinx.coroutines.internal.c, null, null, block, 3)
            }
            4 -> {
                val composerRef = composer as androidx.compose.runtime.o
                if (((changed as Number).toInt() and 3) == 2 && (composerRef as androidx.compose.runtime.s).D()) {
                    (composerRef as androidx.compose.runtime.s).Q()
                } else {
                    val backgroundColor = z.f
                    val shape = K.a_3
                    val background = androidx.compose.foundation.q.f(
                        primary as androidx.compose.ui.s,
                        backgroundColor,
                        shape
                    )
                    val arrangement = androidx.compose.foundation.layout.n.c
                    val alignment = androidx.compose.ui.b.m
                    val columnPolicy = androidx.compose.foundation.layout.G.a(arrangement, alignment, composerRef, 0)
                    val composerImpl = composerRef as androidx.compose.runtime.s
                    val keyHash = composerImpl.P
                    val locals = composerImpl.o()
                    val materialized = androidx.compose.ui.a.d(composerRef, background)
                    val nodeConstructor = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.q.f
                    androidx.compose.runtime.d.a0(composerRef, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.q.e
                    androidx.compose.runtime.d.a0(composerRef, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.q.g
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.q.d
                    androidx.compose.runtime.d.a0(composerRef, materialized, setModifier)
                    val logo = lib.android.paypal.com.magnessdk.filesystem.a.c0(
                        R.drawable.ic_fanatics,
                        composerRef, 6
                    )
                    val contentScale = androidx.compose.ui.layout.k.b
                    val tint = z.e
                    // On SDK 29 and higher the filter comes from p.a_3; older releases build a
                    // PorterDuffColorFilter. Both use the same tint and mode 5, so the logo looks
                    // the same across versions.
                    val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                        androidx.compose.ui.graphics.p.a_3.a(tint, 5)
                    } else {
                        PorterDuffColorFilter(K.N(tint), K.R(5))
                    }
                    val colorFilter = androidx.compose.ui.graphics.o(tint, 5, filter)
                    val modifier = androidx.compose.ui.p.a
                    androidx.compose.foundation.q.c(
                        logo, null,
                        k1.e(k1.g(androidx.compose.foundation.layout.b.z(modifier, 0.0f, 35f, 0.0f, 0.0f, 13), 70f), 1.0f),
                        null, contentScale, 0.0f, colorFilter, composerRef, 1597872, 40
                    )
                    val textColumnModifier = androidx.compose.foundation.layout.b.v(modifier, 16f)
                    val textColumnPolicy = androidx.compose.foundation.layout.G.a(arrangement, alignment, composerRef, 0)
                    val textColumnKeyHash = composerImpl.P
                    val textColumnLocals = composerImpl.o()
                    val textColumnMaterialized = androidx.compose.ui.a.d(composerRef, textColumnModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composerRef, textColumnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d.a0(composerRef, textColumnLocals, setLocals)
                    if (composerImpl.O || composerImpl.M() != textColumnKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composerRef, textColumnMaterialized, setModifier)
                    val dialogState = secondary as ParcelableSnapshotMutableState<*>
                    // Title, message and the dismiss flag are each read from dialogState.value at
                    // the point of use. A change in the state's DialogData shows up in all three
                    // on the next recomposition.
                    val title = (dialogState.value as DialogData).title
                    val textColor = z.b
                    val titleModifier = k1.e(
                        androidx.compose.foundation.layout.b.z(modifier, 0.0f, 5f, 0.0f, 0.0f, 13),
                        1.0f
                    )
                    val typographyLocal = N8.b
                    // The title uses the d entry of the L8 read through N8.b, and the message uses
                    // its j entry.
                    val titleStyle = (composerImpl.m(typographyLocal) as L8).d
                    B8.b(
                        title, titleModifier, textColor, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.i(3), 0L, 2,
                        false, 2, 0, null, titleStyle, composerRef, 432, 3120, 54776
                    )
                    val message = (dialogState.value as DialogData).message
                    val verticalPadding = 10f
                    val horizontalPadding = 25f
                    // The message gets 25f in the first and third padding slots and 10f in the
                    // second and fourth, then fills the full width.
                    val messageModifier = k1.e(
                        androidx.compose.foundation.layout.b.y(
                            modifier, horizontalPadding, verticalPadding,
                            horizontalPadding, verticalPadding
                        ),
                        1.0f
                    )
                    val messageStyle = (composerImpl.m(typographyLocal) as L8).j
                    B8.b(
                        message, messageModifier, textColor, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.i(3), 0L, 0,
                        false, 0, 0, null, messageStyle, composerRef, 384, 0, 65016
                    )
                    // Closes the text column opened by a0() at 281 before the button row starts,
                    // so the row becomes a sibling of the text column and not a child of it.
                    composerImpl.r(true)
                    // The button row fills the full width at a fixed 50f height and uses the same
                    // tint and shape as the logo filter and outer background.
                    val buttonRowModifier = androidx.compose.foundation.q.f(
                        androidx.compose.foundation.layout.b.z(k1.g(k1.e(modifier, 1.0f), 50f), 0.0f, 0.0f, 0.0f, 0f, 7),
                        tint, shape
                    )
                    val rowPolicy = androidx.compose.foundation.layout.f1.b(
                        androidx.compose.foundation.layout.n.h,
                        androidx.compose.ui.b.j, composerRef, 6
                    )
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.o()
                    val rowMaterialized = androidx.compose.ui.a.d(composerRef, buttonRowModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composerRef, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d.a0(composerRef, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composerRef, rowMaterialized, setModifier)
                    composerImpl.W(710810502)
                    // The dismiss button is emitted only when the current DialogData asks for it.
                    // The confirm button below is always emitted.
                    if ((dialogState.value as DialogData).showDismissButton) {
                        val dismissLabel = DialogButtonLabels.dismissLabel
                        androidx.compose.material.l.p(
                            tertiary as Function0<Any?>, null, null, null, dismissLabel, composerRef, 805306368,
                            510
                        )
                    }
                    composerImpl.r(false)
                    composerImpl.W(710822242)
                    // The two checks are joined with a non-short-circuit or, so both run on every
                    // pass. This keeps the order of slot reads the same whatever the first result
                    // is.
                    val stateChanged = composerImpl.h(dialogState)
                    val onConfirm = quaternary as Function0<Any?>
                    val confirmChanged = stateChanged or composerImpl.h(onConfirm)
                    var cachedConfirm = composerImpl.M()
                    // A new WheelSpinClickLambda is built and stored with g0 only when a check on
                    // dialogState or onConfirm returns true, or the slot still holds n.a.
                    // Otherwise the stored instance is reused.
                    if (confirmChanged || cachedConfirm == androidx.compose.runtime.n.a) {
                        cachedConfirm = WheelSpinClickLambda(16, dialogState, onConfirm)
                        composerImpl.g0(cachedConfirm)
                    }
                    val onConfirmClick = cachedConfirm as Function0<Any?>
                    composerImpl.r(false)
                    androidx.compose.material.l.p(
                        onConfirmClick, null, null, null,
                        DialogButtonLabels.confirmLabel, composerRef, 805306368, 510
                    )
                    // Closes the button row opened at 335.
                    composerImpl.r(true)
                    // Closes the outer column opened at 242. Each a0() in this case is matched by
                    // exactly one r(true), in reverse order of opening.
                    composerImpl.r(true)
                }
            }
            5 -> {
                val composerRef = composer as androidx.compose.runtime.o
                if (((changed as Number).toInt() and 3) == 2 && (composerRef as androidx.compose.runtime.s).D()) {
                    (composerRef as androidx.compose.runtime.s).Q()
                } else {
                    // One tab per list entry in order; an empty list emits nothing.
                    for (data in primary as List<TabViewData>) {
                        val modifier = androidx.compose.ui.p.a
                        val tabColor = ColorExtKt.toColor(data.tabColor)
                        // When toColor cannot give a color for tabColor and returns null, the tab
                        // falls back to z.l.
                        val background = if (tabColor != null) tabColor.a else z.l
                        val shape = androidx.compose.foundation.shape.j.a
                        val tabModifier = androidx.compose.ui.draw.j.b(
                            androidx.compose.foundation.q.f(modifier, background, shape),
                            shape
                        )
                        val selected = data.selected
                        val composerImpl = composerRef as androidx.compose.runtime.s
                        // The group opens inside the loop, so each tab has its own cached click
                        // slot. It is closed by r(false) below before the tab is emitted.
                        composerImpl.W(460905053)
                        val onTabSelected = tertiary as Function1<Any?, Any?>
                        // The h and j checks are joined with a non-short-circuit or on every pass,
                        // so each tab makes the same slot reads whether or not an earlier check
                        // returned true.
                        val tabChanged = composerImpl.h(onTabSelected) or composerImpl.j(data)
                        val scope = secondary as kotlinx.coroutines.internal.c
                        val scopeChanged = tabChanged or composerImpl.j(scope)
                        val listState = quaternary as N
                        val clickChanged = scopeChanged or composerImpl.h(listState)
                        var cachedClick = composerImpl.M()
                        // The click lambda captures onTabSelected, data, scope and listState. It
                        // is rebuilt when any of the four checks fires or the slot is n.a.
                        if (clickChanged || cachedClick == androidx.compose.runtime.n.a) {
                            val click = AuthClickLambda(onTabSelected, data, scope, listState, 9)
                            composerImpl.g0(click)
                            cachedClick = click
                        }
                        val onClick = cachedClick as Function0<Any?>
                        composerImpl.r(false)
                        t7.a(
                            selected, onClick, tabModifier, false, null, 0L, 0L,
                            androidx.compose.runtime.internal.j.d(1067952841, BetslipComposableLambda(data, 23), composerImpl),
                            composerImpl,
                            12582912, 120
                        )
                    }
                }
            }
            6 -> {
                val composerRef = composer as androidx.compose.runtime.o
                if (((changed as Number).toInt() and 3) == 2 && (composerRef as androidx.compose.runtime.s).D()) {
                    (composerRef as androidx.compose.runtime.s).Q()
                } else {
                    val reviewPage = primary as KYCReviewPageViewData
                    val title = reviewPage.title
                    val collapsedTitle = reviewPage.collapsedTitle
                    val htmlText = reviewPage.subTitle.htmlText
                    val onBack = quaternary as Function0<Any?>
                    val onLinkClick = tertiary as Function1<Any?, Any?>
                    // The review page's title, collapsedTitle and subTitle HTML are passed through
                    // with the CollapsableState from secondary. Nothing here is cached.
                    okhttp3.internal.platform.l.i(
                        title, collapsedTitle, htmlText, secondary as CollapsableState, onBack,
                        onLinkClick, composerRef, 0
                    )
                }
            }
            7 -> {
                val composerRef = composer as androidx.compose.runtime.o
                if (((changed as Number).toInt() and 3) == 2 && (composerRef as androidx.compose.runtime.s).D()) {
                    (composerRef as androidx.compose.runtime.s).Q()
                } else {
                    val modifier = androidx.compose.ui.p.a
                    val columnPolicy = androidx.compose.foundation.layout.G.a(
                        androidx.compose.foundation.layout.n.c,
                        androidx.compose.ui.b.m, composerRef, 0
                    )
                    val composerImpl = composerRef as androidx.compose.runtime.s
                    val keyHash = composerImpl.P
                    val locals = composerImpl.o()
                    val materialized = androidx.compose.ui.a.d(composerRef, modifier)
                    val nodeConstructor = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composerRef, columnPolicy, androidx.compose.ui.node.q.f)
                    androidx.compose.runtime.d.a0(composerRef, locals, androidx.compose.ui.node.q.e)
                    val setKeyHash = androidx.compose.ui.node.q.g
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composerRef, materialized, androidx.compose.ui.node.q.d)
                    composerImpl.W(-1068404624)
                    (primary as ResponsibleGamingGateScreenViewData).widgets.forEachIndexed { index, widget: ResponsibleGamingGateWidgetViewData ->
                        composerImpl.W(-1068403447)
                        // Divider between consecutive widgets.
                        if (index != 0) {
                            androidx.compose.material.l.d(
                                androidx.compose.foundation.layout.b.x(modifier, 12.5f, 0.0f, 2),
                                0L, 0.0f, 0.0f, composerRef, 6, 14
                            )
                        }
                        composerImpl.r(false)
                        val widgetModifier = androidx.compose.foundation.layout.b.v(k1.e(modifier, 1.0f), 20f)
                        composerImpl.W(-623721475)
                        val onWidgetClick = tertiary as Function2<Any?, Any?, Any?>
                        // The click and value callbacks are cached separately. Each is rebuilt
                        // only when its own callback or this widget changes, or its slot is n.a.
                        val clickChanged = composerImpl.h(onWidgetClick) or composerImpl.j(widget)
                        var cachedClick = composerImpl.M()
                        val empty = androidx.compose.runtime.n.a
                        if (clickChanged || cachedClick == empty) {
                            cachedClick = LegacyKycLambda(26, onWidgetClick, widget)
                            composerImpl.g0(cachedClick)
                        }
                        val onClick = cachedClick as Function0<Any?>
                        composerImpl.r(false)
                        composerImpl.W(-623718275)
                        val onWidgetValue = quaternary as Function2<Any?, Any?, Any?>
                        val valueChanged = composerImpl.h(onWidgetValue) or composerImpl.j(widget)
                        var cachedValue = composerImpl.M()
                        if (valueChanged || cachedValue == empty) {
                            cachedValue = WheelSpinValueLambda(26, onWidgetValue, widget)
                            composerImpl.g0(cachedValue)
                        }
                        val onValueChange = cachedValue as Function1<Any?, Any?>
                        composerImpl.r(false)
                        ResponsibleGamingGateWidgets.GateWidget(
                            widget,
                            secondary as androidx.compose.ui.focus.j, onClick, onValueChange, widgetModifier,
                            composerRef, 24576
                        )
                    }
                    // Closes the group opened by W(-1068404624) before the loop. The per-widget
                    // groups are closed inside the loop.
                    composerImpl.r(false)
                    // Closes the column node opened by a0() above.
                    composerImpl.r(true)
                }
            }
            8 -> {
                val composerRef = composer as androidx.compose.runtime.o
                if (((changed as Number).toInt() and 3) == 2 && (composerRef as androidx.compose.runtime.s).D()) {
                    (composerRef as androidx.compose.runtime.s).Q()
                } else {
                    val onBack = primary as Function0<Any?>
                    val analyticsTracker = secondary as AnalyticsTracker
                    val navigationContent = androidx.compose.runtime.internal.j.d(
                        -1610955386,
                        KycKmLambda(12, onBack, analyticsTracker), composerRef
                    )
                    val viewState = tertiary as ViewState<*>
                    val navController = quaternary as L
                    // The navigation content captures onBack and analyticsTracker. The title
                    // content is built from viewState and navController on every recomposition.
                    CommonTopBarKt.CommonTopBar_Fc49KdA(
                        null, navigationContent,
                        androidx.compose.runtime.internal.j.d(
                            1876106624,
                            SelfExclusionTitleContent(viewState, navController), composerRef
                        ), null, 0L, 0.0f,
                        null, false, false, false, null, composerRef, 432, 0, 2041
                    )
                }
            }
            else -> {
                // Any caseIndex other than 0 to 8, including negative values, runs this case.
                val composerRef = composer as androidx.compose.runtime.o
                if (((changed as Number).toInt() and 3) == 2 && (composerRef as androidx.compose.runtime.s).D()) {
                    (composerRef as androidx.compose.runtime.s).Q()
                } else {
                    val modifier = androidx.compose.ui.p.a
                    val columnPolicy = androidx.compose.foundation.layout.G.a(
                        androidx.compose.foundation.layout.n.c,
                        androidx.compose.ui.b.m, composerRef, 0
                    )
                    val composerImpl = composerRef as androidx.compose.runtime.s
                    val keyHash = composerImpl.P
                    val locals = composerImpl.o()
                    val materialized = androidx.compose.ui.a.d(composerRef, modifier)
                    val nodeConstructor = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.q.f
                    androidx.compose.runtime.d.a0(composerRef, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.q.e
                    androidx.compose.runtime.d.a0(composerRef, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.q.g
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.q.d
                    androidx.compose.runtime.d.a0(composerRef, materialized, setModifier)
                    val logoSize = k1.o(modifier, 53f)
                    // Shared 20f start inset for the logo, headline and terms link, so they line
                    // up on one edge.
                    val startPadding = 20f
                    // Used both for this bottom padding and for the closing spacer height at the
                    // end of the case, so both are 26f.
                    val bottomSpacing = 26f
                    // The 53f-square logo gets 20f and 26f in the first two padding slots; mask 12
                    // leaves the last two at their defaults.
                    val logoModifier = androidx.compose.foundation.layout.b.z(logoSize, startPadding, bottomSpacing, 0.0f, 0.0f, 12)
                    val logo = lib.android.paypal.com.magnessdk.filesystem.a.c0(
                        R.drawable.ic_fanatics,
                        composerRef, 6
                    )
                    val textColor = z.f
                    X2.a(logo, "Acme Logo", logoModifier, textColor, composerRef, 3504, 0)
                    composerImpl.W(-1348662870)
                    // Falls back to the bonus amount text when no headline is given.
                    val headlineText = (primary as String?)?.takeIf { !it.isBlank() }
                        ?: run {
                            val bonusStake = quaternary as BonusStake?
                            val amount = bonusStake?.amount ?: 0
                            val currency = bonusStake?.currency ?: "USD"
                            org.altbeacon.beacon.service.i.H(
                                R.string.bonus_received,
                                arrayOf<Any?>(amount, currency), composerRef
                            )
                        }
                    composerImpl.r(false)
                    // The headline gets 20f, 10f and 60f in the first three padding slots, then
                    // fills the full width (fraction 1.0f).
                    val headlineModifier = k1.e(
                        androidx.compose.foundation.layout.b.z(modifier, startPadding, 10f, 60f, 0.0f, 8),
                        1.0f
                    )
                    val typographyLocal = N8.b
                    val headlineStyle = P0.b(
                        (composerImpl.m(typographyLocal) as L8).c, 0L, 0L, androidx.compose.ui.text.font.K.c, null, null, null, 0L,
                        0L, null, 0, 0L, null, null, 16777211
                    )
                    B8.b(
                        headlineText, headlineModifier, textColor, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.i(1), 0L, 0,
                        false, 0, 0, null, headlineStyle, composerRef, 384, 0, 65016
                    )
                    // Fixed 40f-high gap between the headline and the terms row.
                    androidx.compose.foundation.layout.b.e(composerRef, k1.g(modifier, 40.0f))
                    val termsText = org.altbeacon.beacon.service.i.I(
                        composerRef,
                        R.string.terms_and_conditions_apply
                    )
                    val termsModifier = k1.e(modifier, 1.0f)
                    composerImpl.W(-1348635656)
                    val termsChanged = composerImpl.h(termsText)
                    var cachedSemantics = composerImpl.M()
                    val empty = androidx.compose.runtime.n.a
                    // The semantics block captures termsText and is rebuilt only when termsText
                    // changes or the slot is n.a.
                    if (termsChanged || cachedSemantics == empty) {
                        cachedSemantics = FanCashProgramDetailsLambda(termsText, 3)
                        composerImpl.g0(cachedSemantics)
                    }
                    val semanticsBlock = cachedSemantics as Function1<Any?, Any?>
                    composerImpl.r(false)
                    val semanticsModifier = androidx.compose.ui.semantics.n.b(termsModifier, false, semanticsBlock)
                    // True only when secondary is a BonusLoadedState instance; null or any other
                    // state gives false.
                    val clickEnabled = secondary is BonusLoadedState
                    composerImpl.W(-1348631618)
                    val onTermsClick = tertiary as Function0<Any?>
                    val clickChanged = composerImpl.h(onTermsClick)
                    var cachedClick = composerImpl.M()
                    if (clickChanged || cachedClick == empty) {
                        cachedClick = PromotionsLambda(onTermsClick, 19)
                        composerImpl.g0(cachedClick)
                    }
                    val onClick = cachedClick as Function0<Any?>
                    composerImpl.r(false)
                    // clickEnabled is passed in beside onClick, so the terms row gets its click
                    // modifier whatever the bonus state, and only the flag changes.
                    val clickableModifier = androidx.compose.foundation.q.n(semanticsModifier, null, clickEnabled, onClick, 6)
                    val verticalAlignment = androidx.compose.ui.b.k
                    val rowPolicy = androidx.compose.foundation.layout.f1.b(
                        androidx.compose.foundation.layout.n.a,
                        verticalAlignment, composerRef, 48
                    )
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.o()
                    val rowMaterialized = androidx.compose.ui.a.d(composerRef, clickableModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composerRef, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d.a0(composerRef, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composerRef, rowMaterialized, setModifier)
                    val linkColor = z.d_2
                    val linkModifier = androidx.compose.foundation.layout.b.z(modifier, startPadding, 0.0f, 0.0f, 0.0f, 14)
                    val linkStyle = (composerImpl.m(typographyLocal) as L8).l
                    B8.b(
                        termsText, linkModifier, linkColor, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.i(1), 0L,
                        0, false, 0, 0, null, linkStyle, composerRef, 432, 0, 65016
                    )
                    // Same version split as for the logo: SDK 29 and higher uses p.a_3, older
                    // releases use PorterDuffColorFilter, both with linkColor and mode 5.
                    val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                        androidx.compose.ui.graphics.p.a_3.a(linkColor, 5)
                    } else {
                        PorterDuffColorFilter(K.N(linkColor), K.R(5))
                    }
                    val chevronTint = androidx.compose.ui.graphics.o(linkColor, 5, filter)
                    val chevronModifier = k1.o(modifier, 16f)
                    androidx.compose.foundation.q.d(
                        Chevron.getRight(composerRef, Chevron.`$stable`), null, chevronModifier, 0.0f,
                        chevronTint, composerRef, 1573296, 56
                    )
                    // Closes the terms row opened at 631. The last r(true) below closes the outer
                    // column from 541.
                    composerImpl.r(true)
                    androidx.compose.foundation.layout.b.e(composerRef, k1.g(modifier, bottomSpacing))
                    composerImpl.r(true)
                }
            }
        }
        // The result is always Unit, whichever case ran.
        return Unit
    }
}
