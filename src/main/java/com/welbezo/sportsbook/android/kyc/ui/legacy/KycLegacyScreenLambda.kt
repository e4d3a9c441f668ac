/*
 * Acts as a three-argument composable body whose variant field picks one of three render paths;
 * invoke takes a scope or data object, the Composer and an Int of changed flags, and returns Unit.
 * The stored values have no fixed type: each branch casts primary, secondary, callback and extra
 * to what it needs, so constructor arguments must match the variant or invoke throws
 * ClassCastException. Variant 0 caches constraint helpers in composer slots for
 * KycLegacyConstraintContentLambda, variant 1 wires promo data into AcquisitionOffersLambda and
 * PromoDetailsContent, and other variants build a column with a top bar, sign-up bonus content and
 * a bottom element.
 */
package com.welbezo.sportsbook.android.kyc.ui.legacy

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.G
import androidx.compose.foundation.layout.k1
import androidx.compose.foundation.q1
import androidx.compose.material.D0
import androidx.compose.material.E0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.h0
import androidx.compose.runtime.q0
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.V
import androidx.compose.ui.layout.x
import androidx.compose.ui.node.q
import androidx.compose.ui.platform.I1
import androidx.constraintlayout.compose.B
import androidx.navigation.L
import com.welbezo.shared.promodetail.PromoDetailScreenData
import com.welbezo.shared.ui.components.topbar.CommonTopBarKt
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionOffersLambda
import com.welbezo.sportsbook.android.auth.screens.AuthScreenLambda
import com.welbezo.sportsbook.android.bottomnav.NavigationActions2
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinLayoutMeasurePolicy
import com.welbezo.sportsbook.android.promoDetailsPage.ui.PromoDetailsContent
import com.welbezo.sportsbook.android.signUpBonus.ui.SignUpBonusComponents
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import unnamed.ComposeNodeHelpers

/**
 * The casts in invoke to generic function types such as Function1<Any?, Unit> are unchecked; the
 * suppression only silences those warnings and does not make a mismatched cast succeed.
 */
@Suppress("UNCHECKED_CAST")
class KycLegacyScreenLambda : Function3<Any?, Any?, Any?, Any?> {

    // Selects which of the merged composable bodies invoke() renders.
    val variant: Int
    /**
     * Used as contentPadding in variant 0, as sheetPadding for AcquisitionOffersLambda in variant
     * 1, and as horizontalPadding for both the content and bottom modifiers in the other variants.
     */
    val padding: Float
    /**
     * Holds onClick from the first constructor or scaffoldState from the second; variant 0 reads
     * it as NavigationActions2, variant 1 as E0, and the other variants as the Function0<Unit>
     * given to the bottom element.
     */
    val primary: Any?
    val secondary: Any?
    val callback: Function<*>
    /**
     * Variant 0 reads it as L; variant 1 passes it to PromoDetailsContent as onBack, and the other
     * variants pass it to AuthScreenLambda(onBack, 25) for the top bar.
     */
    val extra: Any?

    constructor(
        padding: Float,
        onClick: Function0<*>,
        secondary: Any?,
        callback: Function<*>,
        extra: Any?,
        variant: Int,
    ) {
        // Any Int is accepted here: 0 and 1 select their own branches and every other value, such
        // as 2 or -1, falls through to the else branch.
        this.variant = variant
        this.padding = padding
        this.primary = onClick
        this.secondary = secondary
        this.callback = callback
        this.extra = extra
    }

    /**
     * Fixes variant to 1, so these values are always read by the branch that casts primary to E0,
     * secondary to q1, callback to Function1 and extra to Function0.
     */
    constructor(
        scaffoldState: E0,
        viewModel: q1,
        padding: Float,
        onNavigate: Function1<*, *>,
        onBack: Function0<*>,
    ) {
        this.variant = 1
        this.primary = scaffoldState
        this.secondary = viewModel
        this.padding = padding
        this.callback = onNavigate
        this.extra = onBack
    }

    /**
     * The arguments arrive untyped; every branch casts second to Composer and third to Number, so
     * a third argument that is not a Number throws before anything is emitted.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (variant) {
            0 -> {
                first as BoxScope
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // Example: changed = 16 masks to 0x10, equal to 16, so Q() runs instead of the
                // body only if D() also returns true; changed = 17 masks to 0x11 and always
                // renders.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val configuration = androidx.compose.foundation.layout.b.C(k1.c)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.W(-1003410150)
                    composerImpl.W(212064437)
                    composerImpl.r(false)
                    // Density is read on every pass but used only when B is first built; later
                    // passes keep the B already held in the slot even if the density differs.
                    val density = composerImpl.m(I1.f) as androidx.compose.ui.unit.b
                    // Each slot below follows one pattern: the value read is compared by identity
                    // with empty, a new object is built and handed to g0 only in that case, and
                    // otherwise the read value is cast and reused, so B, n, s and both q0 values
                    // keep their instance across passes.
                    var measurerSlot = composerImpl.M()
                    val empty = androidx.compose.runtime.n.a
                    if (measurerSlot === empty) {
                        measurerSlot = B(density)
                        composerImpl.g0(measurerSlot)
                    }
                    val constraints = measurerSlot as B
                    var scopeSlot = composerImpl.M()
                    if (scopeSlot === empty) {
                        scopeSlot = androidx.constraintlayout.compose.n()
                        composerImpl.g0(scopeSlot)
                    }
                    val layoutScope = scopeSlot as androidx.constraintlayout.compose.n
                    var remeasureSlot = composerImpl.M()
                    if (remeasureSlot === empty) {
                        remeasureSlot = androidx.compose.runtime.d.R(false, h0.f)
                        composerImpl.g0(remeasureSlot)
                    }
                    val remeasureRequester = remeasureSlot as q0
                    var portsSlot = composerImpl.M()
                    if (portsSlot === empty) {
                        portsSlot = androidx.constraintlayout.compose.s(layoutScope)
                        composerImpl.g0(portsSlot)
                    }
                    val ports = portsSlot as androidx.constraintlayout.compose.s
                    var contentTrackerSlot = composerImpl.M()
                    if (contentTrackerSlot === empty) {
                        // contentTracker starts from Unit while remeasureRequester starts from
                        // false; both are made through d.R with a different h0 argument.
                        contentTrackerSlot = androidx.compose.runtime.d.R(Unit, h0.c_2)
                        composerImpl.g0(contentTrackerSlot)
                    }
                    val contentTracker = contentTrackerSlot as q0
                    // Kotlin's or does not short-circuit, so both j(constraints) and f(257) are
                    // called on every pass; the policy is rebuilt when either returns true or the
                    // slot is still empty.
                    val layoutInvalid = composerImpl.j(constraints) or composerImpl.f(257)
                    var layoutSlot = composerImpl.M()
                    if (layoutInvalid || layoutSlot === empty) {
                        // The policy takes the same contentTracker, constraints, ports and
                        // remeasureRequester that are later given to
                        // ConstraintLayoutInvalidateLambda and the content lambda, so all of them
                        // share one set of cached objects.
                        val policy = WheelSpinLayoutMeasurePolicy(
                            contentTracker,
                            constraints,
                            ports,
                            remeasureRequester,
                            2,
                        )
                        composerImpl.g0(policy)
                        layoutSlot = policy
                    }
                    val layout = layoutSlot as V
                    var constrainRefSlot = composerImpl.M()
                    if (constrainRefSlot === empty) {
                        // Built once and never replaced by this code, because its only check is
                        // against empty; it captures remeasureRequester and ports.
                        constrainRefSlot = ConstraintLayoutInvalidateLambda(
                            remeasureRequester,
                            ports,
                        )
                        composerImpl.g0(constrainRefSlot)
                    }
                    val constrainRef = constrainRefSlot as Function0<Unit>
                    // Unlike the policy, the semantics lambda is rebuilt on j(constraints) alone,
                    // without the f(257) term.
                    val measurerChanged = composerImpl.j(constraints)
                    var semanticsSlot = composerImpl.M()
                    if (measurerChanged || semanticsSlot === empty) {
                        semanticsSlot = ConstraintLayoutSemanticsLambda(constraints)
                        composerImpl.g0(semanticsSlot)
                    }
                    // Built from configuration, false and the semantics lambda, and passed as the
                    // first argument to x.a.
                    val clearConstraintSets = androidx.compose.ui.semantics.n.b(
                        configuration,
                        false,
                        semanticsSlot as Function1<Any?, Unit>,
                    )
                    // For variant 0 the first constructor must receive a NavigationActions2 as
                    // onClick, a String as secondary, a Function1 as callback and an L as extra,
                    // or these casts throw.
                    val navigationActions = primary as NavigationActions2
                    val label = secondary as String
                    val onEvent = callback as Function1<Any?, Unit>
                    val contentPadding = padding
                    val navController = extra as L
                    // x.a receives the modifier value, the content lambda wrapped by j.d under key
                    // 1200550679, and the layout policy; the content lambda gets the cached
                    // tracker, scope and invalidation callback plus the navigation values, with
                    // null as its last argument.
                    x.a(
                        clearConstraintSets,
                        androidx.compose.runtime.internal.j.d(
                            1200550679,
                            KycLegacyConstraintContentLambda(
                                contentTracker,
                                layoutScope,
                                constrainRef,
                                contentPadding,
                                navigationActions,
                                label,
                                onEvent,
                                navController,
                                null,
                            ),
                            composerImpl,
                        ),
                        layout,
                        composerImpl,
                        48,
                        0,
                    )
                    composerImpl.r(false)
                }
            }
            1 -> {
                // The changed flags in third are converted but never read, so this branch has no
                // skip check and emits its content on every call.
                val data = first as PromoDetailScreenData
                val composer = second as Composer
                (third as Number).toInt()
                val transparent = androidx.compose.ui.graphics.z.k
                // The first two arguments both come from R.dimen.parlay_top_bar_high and the next
                // two are 0.0f; the result reaches D0.a as sheetShape.
                val sheetShape = androidx.compose.foundation.shape.j.e(
                    okhttp3.internal.platform.d.I(composer, R.dimen.parlay_top_bar_high),
                    okhttp3.internal.platform.d.I(composer, R.dimen.parlay_top_bar_high),
                    0.0f,
                    0.0f,
                    12,
                )
                val viewModel = secondary as q1
                val sheetPadding = padding
                val scaffoldState = primary as E0
                val sheetContent = androidx.compose.runtime.internal.j.d(
                    1435597896,
                    AcquisitionOffersLambda(data, viewModel, sheetPadding, scaffoldState, 2),
                    composer,
                )
                val onNavigate = callback as Function1<Any?, Unit>
                val onBack = extra as Function0<Unit>
                // primary is read a second time here, so D0.a and PromoDetailsContent receive the
                // same E0 object that AcquisitionOffersLambda gets as scaffoldState.
                val layoutState = primary as E0
                // D0.a receives sheetContent first and PromoDetailsContent, wrapped under key
                // -1766145487, near the end, with transparent passed just before it.
                D0.a(
                    sheetContent,
                    null,
                    layoutState,
                    null,
                    null,
                    null,
                    0,
                    false,
                    sheetShape,
                    0.0f,
                    0L,
                    0L,
                    0,
                    0L,
                    transparent,
                    androidx.compose.runtime.internal.j.d(
                        -1766145487,
                        PromoDetailsContent(data, onNavigate, onBack, layoutState),
                        composer,
                    ),
                    composer,
                    6,
                    221568,
                    12026,
                )
            }
            else -> {
                val boxScope = first as BoxScope
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // When both bits 2 and 4 of changed are clear, the scope's part is worked out
                // here: h(boxScope) true adds 4, false adds 2. Example: changed = 16 with h false
                // gives dirty = 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).h(boxScope)) 4 else 2)
                } else {
                    changed
                }
                // With dirty = 18 the mask gives 18, so Q() replaces the body when D() is true;
                // dirty = 20 masks to 16, so the column is emitted.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val centerHorizontally = androidx.compose.ui.b.n
                    val modifier = Modifier
                    val columnPolicy = G.a(
                        androidx.compose.foundation.layout.n.c,
                        centerHorizontally,
                        composer,
                        48,
                    )
                    val composerImpl = composer as ComposerImpl
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val materialized = androidx.compose.ui.a.d(composer, modifier)
                    val factory = q.b
                    // Emits the column's layout node and applies its policy, locals and modifier.
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(factory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composer, columnPolicy, q.f)
                    androidx.compose.runtime.d.a0(composer, localMap, q.e)
                    val setCompositeKeyHash = q.g
                    // The hash is passed on when O is true or the slot value differs from
                    // compositeKeyHash, so an unchanged hash is not written again.
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    androidx.compose.runtime.d.a0(composer, materialized, q.d)
                    // The top bar gets a k1.e(modifier, 1.0f) chain and a transparent color, and
                    // its second argument is AuthScreenLambda(onBack, 25) wrapped under key
                    // 122721368.
                    val topBarModifier = k1.e(modifier, 1.0f)
                    val onBack = extra as Function0<Unit>
                    CommonTopBarKt.CommonTopBar_Fc49KdA(
                        topBarModifier,
                        androidx.compose.runtime.internal.j.d(
                            122721368,
                            AuthScreenLambda(onBack, 25),
                            composer,
                        ),
                        null,
                        null,
                        androidx.compose.ui.graphics.z.k,
                        0.0f,
                        null,
                        false,
                        false,
                        false,
                        null,
                        composer,
                        24630,
                        0,
                        2028,
                    )
                    val contentModifier = k1.e(modifier, 1.0f)
                    val horizontalPadding = padding
                    val paddedContent = androidx.compose.foundation.layout.b.x(
                        contentModifier,
                        horizontalPadding,
                        0.0f,
                        2,
                    )
                    // Here callback must be a Function0<Unit>; it goes to signUpBonusContent as
                    // onClaim, along with secondary cast to SignUpBonusViewModel.
                    val onClaim = callback as Function0<Unit>
                    SignUpBonusComponents.signUpBonusContent(
                        paddedContent,
                        secondary as SignUpBonusViewModel,
                        onClaim,
                        composer,
                        0,
                    )
                    // Called after the top bar and bonus content have been emitted and before the
                    // bottom element is built.
                    composerImpl.r(true)
                    // align is declared on BoxScope, so the boxScope received as first is needed
                    // as the receiver for the bottom modifier.
                    val bottomModifier = with(boxScope) {
                        k1.e(modifier, 1.0f).align(androidx.compose.ui.b.h)
                    }
                    // The bottom element gets the same horizontalPadding as the content and
                    // primary, cast to Function0<Unit>, as its action.
                    ie.imobile.extremepush.beacons.f.g(
                        androidx.compose.foundation.layout.b.x(bottomModifier, horizontalPadding, 0.0f, 2),
                        null,
                        null,
                        primary as Function0<Unit>,
                        composer,
                        27648,
                    )
                }
            }
        }
        // Every branch, the skipped paths included, ends here and returns Unit.
        return Unit
    }
}
