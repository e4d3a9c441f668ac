package com.welbezo.sportsbook.android.launchgate

import androidx.compose.foundation.layout.I
import androidx.compose.foundation.layout.K
import androidx.compose.foundation.layout.k1
import androidx.compose.material.B8
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.runtime.h0
import androidx.compose.runtime.q0
import androidx.compose.runtime.y0
import androidx.compose.ui.platform.I1
import androidx.compose.ui.platform.K2
import androidx.compose.ui.text.G0
import androidx.compose.ui.text.P0

import com.welbezo.shared.search.SearchLambdas
import com.welbezo.shared.utils.ResizeKt
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.betslip.ui.BetslipUiLambdas
import com.welbezo.sportsbook.android.betslip.ui.betslipinput.BetslipInputLambdas
import com.welbezo.sportsbook.android.casino.ui.routes.RoutesLambdas
import com.welbezo.sportsbook.android.eventdetail.component.EventDetailComponentLambdas
import com.welbezo.sportsbook.android.kyc.ui.components.KycComponentLambdas
import com.welbezo.sportsbook.android.theme.TextStyles
import com.welbezo.sportsbook.android.theme.ThemeColors

import kotlin.coroutines.EmptyCoroutineContext

import unnamed.ComposeOutlines

/**
 * Launch gate screen content as a two-argument function object. invoke takes the composer and the
 * change flags, and reads every constructor value when it runs.
 */
@Suppress("kotlin:S107", "UNCHECKED_CAST")
class LaunchGateContent3(
    @JvmField val focusRequester: androidx.compose.ui.focus.j,
    @JvmField val alwaysShowHeader: Boolean,
    @JvmField val onContinue: () -> Unit,
    @JvmField val codeState: q0<String>,
    @JvmField val onDoNotHaveCode: () -> Unit,
    @JvmField val keyboardVisible: q0<Boolean>,
    @JvmField val onValidate: Function2<*, *, *>,
    @JvmField val onSuccess: () -> Unit,
) : (Any?, Any?) -> Any? {

    /**
     * Builds an outer column around an inner clickable column. The inner column holds the header,
     * the code input and the waitlist row. The privacy link comes after the inner block. The
     * result is always Unit.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.o
        // Skips this group when nothing changed and the composer allows skipping.
        if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
            (composer as androidx.compose.runtime.s).Q()
        } else {
            val modifier = androidx.compose.ui.p.a
            val outerModifier = androidx.compose.foundation.layout.b.x(
                androidx.compose.foundation.layout.b.o(
                    androidx.compose.foundation.layout.b.B(androidx.compose.foundation.layout.b.q(k1.c)),
                ),
                12f,
                0.0f,
                2,
            )
            val verticalArrangement = androidx.compose.foundation.layout.n.c
            val horizontalAlignment = androidx.compose.ui.b.m
            // Both columns use this same arrangement and alignment.
            val outerMeasurePolicy: I =
                androidx.compose.foundation.layout.G.a(verticalArrangement, horizontalAlignment, composer, 0)
            val composerImpl = composer as androidx.compose.runtime.s
            val outerKeyHash = composerImpl.P
            val outerLocalMap: y0 = composerImpl.o()
            val outerMaterialized = androidx.compose.ui.a.d(composer, outerModifier)
            val nodeFactory = androidx.compose.ui.node.q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.q.f
            // Measure policy, local map, key hash and modifier are applied in this order. The
            // inner column repeats the same sequence.
            androidx.compose.runtime.d.a0(composer, outerMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.q.e
            androidx.compose.runtime.d.a0(composer, outerLocalMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.q.g
            // The key hash is written only on first creation or when the stored hash differs, so
            // unchanged nodes skip the update.
            if (composerImpl.O || composerImpl.M() != outerKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.q.d
            androidx.compose.runtime.d.a0(composer, outerMaterialized, setModifier)

            val clickArea = androidx.compose.foundation.q.x(
                K.a.c(modifier, 1.0f, true),
                androidx.compose.foundation.q.u(composer),
                true,
                12,
            )
            composerImpl.W(2119200442)
            val rememberedInteraction = composerImpl.M()
            val empty: h0 = androidx.compose.runtime.n.a
            // Reuses the stored interaction source unless the slot still holds empty, so one
            // instance is kept across calls.
            val interactionSource = (
                if (rememberedInteraction === empty) {
                    androidx.camera.core.impl.e.i(composerImpl)
                } else {
                    rememberedInteraction
                }
                ) as androidx.compose.foundation.interaction.m
            composerImpl.r(false)
            composerImpl.W(2119202596)
            val focus = focusRequester
            val focusChanged = composerImpl.j(focus)
            var rememberedClick = composerImpl.M()
            // Rebuilt when focusRequester changes, so the background click never acts on an older
            // requester.
            if (focusChanged || rememberedClick === empty) {
                rememberedClick = SearchLambdas(focus, 6)
                composerImpl.g0(rememberedClick)
            }
            val onBackgroundClick = rememberedClick as () -> Unit
            composerImpl.r(false)
            // A tap anywhere in the inner column runs onBackgroundClick, which is built from
            // focusRequester.
            val clickableModifier = androidx.compose.foundation.q.m(
                clickArea,
                interactionSource,
                null,
                false,
                null,
                null,
                onBackgroundClick,
                28,
            )

            val innerMeasurePolicy: I =
                androidx.compose.foundation.layout.G.a(verticalArrangement, horizontalAlignment, composer, 0)
            val innerKeyHash = composerImpl.P
            val innerLocalMap: y0 = composerImpl.o()
            val innerMaterialized = androidx.compose.ui.a.d(composer, clickableModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composer, innerMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.d.a0(composer, innerLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.M() != innerKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d.a0(composer, innerMaterialized, setModifier)
            // Top gap of 44, scaled through ResizeKt.resizeVertical like every spacer on this
            // screen.
            androidx.compose.foundation.layout.b.e(
                composer,
                k1.o(modifier, ResizeKt.resizeVertical(44.0f, 0.0f, 0.0f, composer, 6, 6)),
            )

            composerImpl.W(-231005895)
            val keyboardState = keyboardVisible
            // The title, subtitle and continue button show while keyboardVisible is false, or
            // always when alwaysShowHeader is true. The code input below is shown in both cases.
            if (!keyboardState.value || alwaysShowHeader) {
                val title = org.altbeacon.beacon.service.i.I(composer, R.string.launch_gate_title)
                val titleStyle: P0 = TextStyles.headline
                val localColors = h1.a
                val headerComposer = composer as androidx.compose.runtime.s
                B8.b(
                    title,
                    null,
                    ThemeColors.primaryText(headerComposer.m(localColors) as f1, composer),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    0,
                    0,
                    65530,
                )
                androidx.compose.foundation.layout.b.e(
                    composer,
                    k1.g(modifier, ResizeKt.resizeVertical(12.0f, 0.0f, 0.0f, composer, 6, 6)),
                )
                val subtitleModifier = k1.e(modifier, 1.0f)
                val subtitle = org.altbeacon.beacon.service.i.I(composer, R.string.launch_gate_subtitle)
                val subtitleStyle: P0 = TextStyles.body
                B8.b(
                    subtitle,
                    subtitleModifier,
                    ThemeColors.secondaryText(headerComposer.m(localColors) as f1, composer),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    androidx.compose.ui.text.style.i(5),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    subtitleStyle,
                    composer,
                    48,
                    0,
                    65016,
                )
                androidx.compose.foundation.layout.b.e(
                    composer,
                    k1.g(modifier, ResizeKt.resizeVertical(53.0f, 0.0f, 0.0f, composer, 6, 6)),
                )
                // onContinue is reachable only while the header block is visible.
                LaunchGateComponents.continueButton(onContinue, composer, 0)
                androidx.compose.foundation.layout.b.e(
                    composer,
                    k1.g(modifier, ResizeKt.resizeVertical(40.0f, 0.0f, 0.0f, composer, 6, 6)),
                )
            }
            composerImpl.r(false)

            val code = codeState
            val codeValue = code.value
            composerImpl.W(-230970270)
            // The text callback is rebuilt only when codeState changes, otherwise the stored one
            // is reused.
            val codeChanged = composerImpl.h(code)
            var rememberedCodeCallback = composerImpl.M()
            if (codeChanged || rememberedCodeCallback === empty) {
                rememberedCodeCallback = RoutesLambdas(code, 8)
                composerImpl.g0(rememberedCodeCallback)
            }
            val codeCallback = rememberedCodeCallback as () -> Unit
            // This callback has no change key, so the one built on the first call is kept even if
            // keyboardVisible is replaced.
            var rememberedKeyboardCallback = ComposeOutlines.nextRememberedValue(-230968595, composerImpl, false)
            if (rememberedKeyboardCallback === empty) {
                rememberedKeyboardCallback = BetslipInputLambdas(keyboardState, 19)
                composerImpl.g0(rememberedKeyboardCallback)
            }
            val onKeyboardChange = rememberedKeyboardCallback as (Boolean) -> Unit
            // The coroutine scope is created once with EmptyCoroutineContext and reused
            // afterwards.
            val rememberedScope = ComposeOutlines.nextRememberedValue(-1469555479, composerImpl, false)
            val coroutineScope = (
                if (rememberedScope === empty) {
                    ComposeOutlines.rememberScope(
                        androidx.compose.runtime.d.D(EmptyCoroutineContext, composer),
                        composerImpl,
                    )
                } else {
                    rememberedScope
                }
                ) as androidx.compose.runtime.D
            // Unlike the callbacks above, onSubmit is created anew on every call. It carries the
            // scope, onValidate, onSuccess and codeState.
            val onSubmit = BetslipUiLambdas(coroutineScope.a, onValidate, onSuccess, code, 1)
            composerImpl.r(false)
            // codeValue was read before the callbacks were set up, so the input shows the text
            // held when this call began.
            LaunchGateComponents.codeInput(codeValue, codeCallback, onKeyboardChange, onSubmit, composer, 384)
            androidx.compose.foundation.layout.b.e(
                composer,
                k1.g(modifier, ResizeKt.resizeVertical(40.0f, 0.0f, 0.0f, composer, 6, 6)),
            )

            val linkBase: G0 = TextStyles.body.a
            val footerColors = h1.a
            val footerComposer = composer as androidx.compose.runtime.s
            // The link style keeps the body text style with primaryText colour. The privacy style
            // below uses footnote with secondaryText instead.
            val linkStyle = G0.a(
                linkBase,
                ThemeColors.primaryText(footerComposer.m(footerColors) as f1, composer),
                65534,
            )
            val noCodeText = org.altbeacon.beacon.service.i.I(composer, R.string.launch_gate_do_not_have_code)
            val waitlistText = org.altbeacon.beacon.service.i.I(composer, R.string.launch_gate_join_the_waitlist)
            composerImpl.W(-230940250)
            val doNotHaveCode = onDoNotHaveCode
            val doNotHaveCodeChanged = composerImpl.h(doNotHaveCode)
            var rememberedWaitlist = composerImpl.M()
            if (doNotHaveCodeChanged || rememberedWaitlist === empty) {
                // Rebuilt when onDoNotHaveCode changes, so a new handler passed in is used on the
                // next tap.
                rememberedWaitlist = EventDetailComponentLambdas(doNotHaveCode, 18)
                composerImpl.g0(rememberedWaitlist)
            }
            val onJoinWaitlist = rememberedWaitlist as () -> Unit
            composerImpl.r(false)
            // Passes the no-code prompt and the waitlist label with onJoinWaitlist. The privacy
            // row below uses the same call with its own modifier.
            lib.android.paypal.com.magnessdk.filesystem.a.h(
                null,
                noCodeText,
                waitlistText,
                onJoinWaitlist,
                linkStyle,
                composer,
                0,
                1,
            )
            composerImpl.r(true)

            val uriHandler = composerImpl.m(I1.p) as K2
            val privacyModifier = androidx.compose.foundation.layout.b.z(
                modifier,
                0.0f,
                ResizeKt.resizeVertical(16.0f, 0.0f, 0.0f, composer, 6, 6),
                0.0f,
                0.0f,
                13,
            )
            val privacyStyle = G0.a(
                TextStyles.footnote.a,
                ThemeColors.secondaryText(footerComposer.m(footerColors) as f1, composer),
                65534,
            )
            val privacyText = org.altbeacon.beacon.service.i.I(composer, R.string.privacy_policy)
            val privacyLinkText = org.altbeacon.beacon.service.i.I(composer, R.string.privacy_policy)
            composerImpl.W(2119293065)
            // Rebuilt when uriHandler changes, so the privacy callback uses the current handler.
            val uriHandlerChanged = composerImpl.j(uriHandler)
            var rememberedPrivacy = composerImpl.M()
            if (uriHandlerChanged || rememberedPrivacy === empty) {
                rememberedPrivacy = KycComponentLambdas(uriHandler, 1)
                composerImpl.g0(rememberedPrivacy)
            }
            val onPrivacyPolicy = rememberedPrivacy as () -> Unit
            composerImpl.r(false)
            lib.android.paypal.com.magnessdk.filesystem.a.h(
                privacyModifier,
                privacyText,
                privacyLinkText,
                onPrivacyPolicy,
                privacyStyle,
                composer,
                0,
                0,
            )
            composerImpl.r(true)
        }
        return Unit
    }
}
