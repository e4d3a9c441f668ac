/*
 * Gathers standalone static helpers in one companion object. Plain helpers find the Activity
 * behind a Context, parse RUM event meta out of JSON, merge cached and network HTTP headers, apply
 * font variation settings to a Typeface, write nested maps and lists to a JSON writer, clear,
 * compare and print array ranges, check a detected document quadrilateral against bitmap bounds
 * and convert credential exceptions. The functions that take a composer show dialogs from a
 * navigation back stack, lay out a motion scene and build a pager; g resolves constraint sets and
 * calls f, f calls p, and b calls D and j, so each pair's flag layouts must stay in step. Each
 * such function packs its arguments into three-bit slots of an int, 4 when h, j, e, f or i returns
 * true, 2 when false and 6 for a defaulted argument, and skips its body only when every slot has
 * its 2 bit set and D() returns true. Of the two mutable fields, only b_2 is used, and only by G.
 */
package com.datadog.android.log.internal.logger

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.welbezo.android.betslip.ScreenActionHandler
import org.koin.compose.koinInject
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.H2
import androidx.compose.foundation.gestures.N
import androidx.compose.foundation.gestures.n1
import androidx.compose.foundation.layout.j1
import androidx.compose.foundation.layout.k1
import androidx.compose.foundation.lazy.layout.s0
import androidx.compose.foundation.pager.b0
import androidx.compose.foundation.pager.j0
import androidx.compose.material.B8
import androidx.compose.material.L8
import androidx.compose.material.N8
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.material3.f2
import androidx.compose.runtime.D
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import androidx.compose.runtime.h0
import androidx.compose.runtime.l1
import androidx.compose.runtime.m0
import androidx.compose.runtime.n
import androidx.compose.runtime.o
import androidx.compose.runtime.q0
import androidx.compose.runtime.s
import androidx.compose.ui.graphics.K
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.I1
import androidx.compose.ui.platform.b2
import androidx.compose.ui.platform.d2
import androidx.compose.ui.text.P0
import androidx.compose.ui.text.font.J
import androidx.compose.ui.text.font.V
import androidx.compose.ui.text.font.W
import androidx.constraintlayout.compose.Q
import androidx.constraintlayout.compose.S
import androidx.constraintlayout.compose.T
import androidx.constraintlayout.compose.U
import androidx.constraintlayout.compose.Y
import androidx.constraintlayout.compose.Z
import androidx.constraintlayout.compose.a0
import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.d0
import androidx.constraintlayout.compose.i0
import androidx.constraintlayout.compose.n0
import androidx.lifecycle.P
import androidx.navigation.compose.t
import androidx.navigation.compose.u
import androidx.transition.M
import com.welbezo.android.betslip.BetslipRestartLambda
import com.welbezo.android.betslip.NavigationActions
import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.ContextEffectLambda
import com.welbezo.shared.authentication.BiometricsService
import com.welbezo.shared.cards.CardsRestartLambda
import com.welbezo.shared.cards.generator.CardGeneratorLambda
import com.welbezo.shared.commonui.model.TransactionStepViewData
import com.welbezo.shared.myreferrals.provider.ProviderObserverLambda
import com.welbezo.shared.ui.UiRestartLambda
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementViewData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.biometrics.BiometricCredentials
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.sportsbook.android.auth.screens.BiometricsScreenContent
import com.welbezo.sportsbook.android.auth.screens.ScreenActionDispatcher
import com.welbezo.sportsbook.android.auth.screens.SwitchedComposeLambda
import com.welbezo.sportsbook.android.betslip.ui.BetslipUiRestartLambda
import com.welbezo.sportsbook.android.betslip.ui.betslipinput.BetslipInputLambda
import com.welbezo.sportsbook.android.bottomnav.ScreenSelectAction
import com.welbezo.sportsbook.android.bottomnav.screens.ConfigParametersLambda
import com.welbezo.sportsbook.android.bottomnav.screens.EditAccountUrlEffect
import com.welbezo.sportsbook.android.casino.ui.CasinoRestartLambda
import com.welbezo.sportsbook.android.composeable.input.DropdownItemsContent
import com.welbezo.sportsbook.android.composeable.input.DropdownRestartLambda
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SingleLiveEvent
import com.welbezo.sportsbook.android.onboarding.screens.OnboardingAssets
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionAddressContent
import com.welbezo.sportsbook.android.shareablebetslip.ShareableBetslipLambda
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.ThemeColors
import com.welbezo.sportsbook.core.ui.toaster.ToasterComposables
import com.welbezo.sportsbook.shared.config.AppConfig
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.launchdarkly.sdk.android.O
import com.dalratix.docv.capturesdk.common.utils.ImageUtils
import com.dalratix.docv.capturesdk.core.processor.model.Quadrilateral
import com.dalratix.docv.capturesdk.feature.scanner.data.Dimension
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import unnamed.ComposeOutlines

// Its composable o (one transaction step) moved to bComposables.kt, which declares class b.
abstract class bMerged : g {

    companion object {
        @JvmField
        var a_3: androidx.compose.ui.graphics.vector.g? = null

        /**
         * Starts true and is only ever set to false, by G after a NoSuchMethodError; because it
         * lives in the companion, one failure turns off G's pre-29 path for every later caller in
         * the process.
         */
        @JvmField
        var b_2: Boolean = true

        /**
         * Walks up the [ContextWrapper] chain and returns the first [Activity], or null if there is none.
         */
        @JvmStatic
        fun A(context: Context): Activity? {
            val activity: Activity?
            if (context is Activity) {
                activity = context
            } else if (context is ContextWrapper) {
                val baseContext = context.baseContext
                // One recursion level per wrapper, so a Context wrapped three deep resolves after
                // three calls, and a chain whose innermost base is not an Activity gives null.
                activity = A(baseContext)
            } else {
                activity = null
            }
            return activity
        }

        @JvmStatic
        fun B(
            jsonString: String,
            internalLogger: com.datadog.android.api.d
        ): com.datadog.android.rum.internal.domain.event.l? {
            // Only JSON whose type is "view" yields meta:
            // {"type":"view","viewId":"v1","documentVersion":3} gives a result holding "v1" and 3,
            // while {"type":"action"} is passed to P with ERROR, USER and k(type) and gives null.
            try {
                // Text that is not valid JSON fails inside parseString with Gson's own
                // JsonParseException subtype, which is not caught here; a valid top-level value
                // that is not an object fails in asJsonObject with IllegalStateException, which is
                // caught below.
                val jsonObject = JsonParser.parseString(jsonString).asJsonObject
                // A missing key makes get return null, so asString throws NullPointerException;
                // the same holds for viewId and documentVersion.
                val type = jsonObject.get("type").asString
                val meta: com.datadog.android.rum.internal.domain.event.l?
                if (type == "view") {
                    val viewId = jsonObject.get("viewId").asString
                    // asLong reads a numeric string such as "7" as 7, but a non-numeric one such
                    // as "abc" throws NumberFormatException.
                    val documentVersion = jsonObject.get("documentVersion").asLong
                    meta = com.datadog.android.rum.internal.domain.event.l(viewId, documentVersion)
                } else {
                    okhttp3.internal.platform.l.P(
                        internalLogger, com.datadog.android.api.b.ERROR,
                        com.datadog.android.api.c.USER, com.datadog.android.rum.internal.domain.event.k(type), null,
                        false, 56
                    )
                    meta = null
                }
                return meta
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into RUM event meta", e)
            } catch (e: ClassCastException) {
                throw JsonParseException("Unable to parse json into RUM event meta", e)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into RUM event meta", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into RUM event meta", e)
            }
        }

        /**
         * Returns true if [fieldName] is an end-to-end header, i.e. not one of the hop-by-hop headers.
         */
        @JvmStatic
        fun C(fieldName: String?): Boolean {
            // A null name matches none of the eight names, so it counts as end-to-end and gives
            // true; matching ignores case, so "keep-alive" gives false.
            return !"Connection".equals(fieldName, ignoreCase = true) &&
                !"Keep-Alive".equals(fieldName, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(fieldName, ignoreCase = true) &&
                !"Proxy-Authorization".equals(fieldName, ignoreCase = true) &&
                !"TE".equals(fieldName, ignoreCase = true) &&
                !"Trailers".equals(fieldName, ignoreCase = true) &&
                !"Transfer-Encoding".equals(fieldName, ignoreCase = true) &&
                !"Upgrade".equals(fieldName, ignoreCase = true)
        }

        @JvmStatic
        fun D(composer: o): androidx.compose.runtime.saveable.p {
            val composerImpl = composer as s
            composerImpl.W(-796080049)
            // rememberSaveableValue gets an empty key array and the factory p.d_2; after it
            // returns, c is overwritten on every call from m(v.a), so the holder carries the value
            // read in the current composition rather than only one set earlier.
            val holder = ToasterComposables.rememberSaveableValue(
                arrayOf<Any>(), androidx.compose.runtime.saveable.p.d_2, null,
                androidx.compose.runtime.saveable.q.INSTANCE, composerImpl, 3072, 4
            ) as androidx.compose.runtime.saveable.p
            holder.c = composerImpl.m(androidx.compose.runtime.saveable.v.a) as androidx.compose.runtime.saveable.s
            composerImpl.r(false)
            return holder
        }

        @JvmStatic
        fun E(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // Clears the half-open range fromIndex until toIndex: E(arr, 2, 5) nulls indexes 2, 3
            // and 4, fromIndex at or past toIndex changes nothing, and an index outside the array
            // throws ArrayIndexOutOfBoundsException.
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        @JvmStatic
        fun F(typeface: Typeface?, fontVariationSettings: J, context: Context): Typeface? {
            var result = typeface
            // A null typeface gives null, and an empty settings collection returns the typeface
            // unchanged without touching any Paint.
            if (typeface == null) {
                result = null
            } else {
                val settings = fontVariationSettings.a_3
                if (!settings.isEmpty()) {
                    // One Paint is kept in W.a: it is created and put back with set only when get
                    // returns null, so later calls can reuse it instead of allocating a new one.
                    val paintHolder = W.a
                    var paint = paintHolder.get() as Paint?
                    if (paint == null) {
                        paint = Paint()
                        paintHolder.set(paint)
                    }
                    // Paint applies variation settings to its current typeface, so the typeface
                    // must be set before the settings; when the settings apply, the paint's
                    // typeface is replaced by a varied one, which is what gets read back as the
                    // result.
                    paint.typeface = typeface
                    val density = org.chromium.support_lib_boundary.util.b.g(context)
                    // The settings string is built by A from the settings and a V wrapping the
                    // value g returns for context.
                    paint.fontVariationSettings = coil3.network.g.A(settings, null, V(density), 31)
                    result = paint.typeface
                }
            }
            return result
        }

        @JvmStatic
        fun G(group: ViewGroup, suppress: Boolean) {
            // From API 29 M.b is called directly; below that it is tried only while b_2 is still
            // true, so on API 28 the first NoSuchMethodError turns every later G call into a
            // no-op.
            if (Build.VERSION.SDK_INT >= 29) {
                M.b(group, suppress)
            } else if (b_2) {
                try {
                    M.b(group, suppress)
                } catch (e: NoSuchMethodError) {
                    // The hidden API is missing on this device; stop trying.
                    b_2 = false
                }
            }
        }

        @JvmStatic
        fun I(writer: com.apollographql.apollo3.api.json.g, value: Any?) {
            // Null writes through P0, so a map entry with a null value still writes its key with j
            // first.
            if (value == null) {
                writer.P0()
            } else if (value is Map<*, *>) {
                // Maps open with a and close with d, lists with c and b; entries follow the map's
                // own iteration order and keys are written with toString. For example mapOf("a" to
                // listOf(1, null)) produces a, j("a"), c, t(1), P0, b, d, and recursion depth
                // follows nesting depth.
                writer.a()
                for (entry in value.entries) {
                    val key = entry.key
                    val entryValue = entry.value
                    writer.j(key.toString())
                    I(writer, entryValue)
                }
                writer.d()
            } else if (value is List<*>) {
                writer.c()
                for (item in value) {
                    I(writer, item)
                }
                writer.b()
            } else if (value is Boolean) {
                writer.g(value)
            } else if (value is Int) {
                writer.t(value)
            } else if (value is Long) {
                writer.s(value)
            } else if (value is Double) {
                writer.v(value)
            } else if (value is com.apollographql.apollo3.api.json.d) {
                writer.d0(value)
            } else {
                if (value !is String) {
                    throw IllegalStateException("Cannot write $value to Json".toString())
                }
                writer.l(value)
            }
        }

        /**
         * Asks again for the permission the user declined: the permission icon, "are you sure", why the
         * app needs it and how to give it; decline and confirm are the dialog's two buttons.
         */
        @Composable
        @JvmStatic
        fun a(confirm: () -> Unit, decline: () -> Unit) {
            // O.l takes decline before confirm, the reverse of a's own parameter order, so the
            // caller's confirm lambda goes in the last argument slot.
            O.l(
                OnboardingAssets.permissionIcon,
                stringResource(R.string.are_you_sure),
                stringResource(R.string.if_you_do_not_give_permission),
                stringResource(R.string.please_give_the_app_permission),
                decline, confirm
            )
        }

        @JvmStatic
        fun b(dialogNavigator: u, composer: o, changed: Int) {
            val composerImpl = composer as s
            composerImpl.Y(294589392)
            val dirty: Int
            // The single slot is 4 when h(dialogNavigator) returns true and 2 otherwise, unless
            // the caller already set bits 1 to 2 of changed, which are then kept as given.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.h(dialogNavigator)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Only bits 0 and 1 are tested: the body is skipped when bit 1 is set, bit 0 is clear
            // and D() returns true, so a slot of 4 always reruns it.
            if ((dirty and 3) != 2 || !composerImpl.D()) {
                val saveableStateHolder = D(composerImpl)
                // The back stack comes from dialogNavigator.state.e through y, and the list in
                // that state's value is what the rest of the body works on.
                val backStackFlow = dialogNavigator.state.e
                val backStackState = androidx.compose.runtime.d.y(backStackFlow, composerImpl, 0)
                val backStack = backStackState.value as List<*>
                val inspectionMode = composerImpl.m(d2.a) as Boolean
                val backStackChanged = composerImpl.h(backStack)
                var visibleRemembered = composerImpl.M()
                val empty = n.a
                // The visible list is rebuilt only when h(backStack) returns true or M returned
                // the n.a value; otherwise the list kept by M is reused as is.
                if (backStackChanged || visibleRemembered === empty) {
                    val visibleEntries = androidx.compose.runtime.snapshots.y<Any?>()
                    visibleRemembered = visibleEntries
                    val startedEntries = ArrayList<Any?>()
                    for (item in backStack) {
                        val entry = item as androidx.navigation.s
                        // In inspection mode every entry counts; otherwise only entries whose h.d
                        // state isAtLeast STARTED are added, so a stack of A in CREATED and B in
                        // RESUMED gives just B.
                        if (if (inspectionMode) true else entry.h.d.isAtLeast(androidx.lifecycle.s.STARTED)) {
                            startedEntries.add(item)
                        }
                    }
                    visibleEntries.addAll(startedEntries)
                    composerImpl.g0(visibleRemembered)
                }
                val dialogBackStack = visibleRemembered as androidx.compose.runtime.snapshots.y<*>
                // j receives the visible list as its first argument, the one it calls
                // dialogsToDispose, plus the full back stack from the state value.
                j(dialogBackStack, backStackState.value as List<*>, composerImpl, 0)
                val transitionsState = androidx.compose.runtime.d.y(dialogNavigator.state.f, composerImpl, 0)
                // This second list is created once, when M returns n.a, and then kept; it is
                // handed to every dialog's content lambda and to the transitions effect.
                var disposeRemembered = composerImpl.M()
                if (disposeRemembered === empty) {
                    disposeRemembered = androidx.compose.runtime.snapshots.y<Any?>()
                    composerImpl.g0(disposeRemembered)
                }
                val dialogsToDispose = disposeRemembered as androidx.compose.runtime.snapshots.y<*>
                composerImpl.W(1361037007)
                for (item in dialogBackStack) {
                    val backStackEntry = item as androidx.navigation.s
                    val destination = backStackEntry.b as t
                    // A dialogNavigator slot of 4, or j(backStackEntry) returning true, makes a
                    // new onDismiss from k for this entry; otherwise the kept one is reused.
                    val entryChanged = ((dirty and 0xe) == 4) or composerImpl.j(backStackEntry)
                    var dismissRemembered = composerImpl.M()
                    if (entryChanged || dismissRemembered === empty) {
                        dismissRemembered = androidx.navigation.compose.k(dialogNavigator, backStackEntry)
                        composerImpl.g0(dismissRemembered)
                    }
                    val onDismiss = dismissRemembered as Function0<*>
                    val content = androidx.compose.runtime.internal.j.d(
                        1129586364,
                        androidx.navigation.compose.n(
                            backStackEntry, dialogNavigator, saveableStateHolder, dialogsToDispose, destination
                        ),
                        composerImpl
                    )
                    // m.a is called once per visible entry, with its onDismiss, the destination's
                    // a and its content lambda.
                    androidx.compose.ui.window.m.a(onDismiss, destination.a, content, composerImpl, 384, 0)
                }
                composerImpl.r(false)
                val transitions = transitionsState.value as Set<*>
                // The effect lambda o is rebuilt when h(transitionsState) returns true or the
                // navigator slot reads 4, then passed to d.h with the transitions set and the
                // second list.
                val transitionsChanged = composerImpl.h(transitionsState) or ((dirty and 0xe) == 4)
                var effectRemembered = composerImpl.M()
                if (transitionsChanged || effectRemembered === empty) {
                    effectRemembered =
                        androidx.navigation.compose.o(transitionsState, dialogNavigator, dialogsToDispose, null)
                    composerImpl.g0(effectRemembered)
                }
                androidx.compose.runtime.d.h(
                    transitions, dialogsToDispose, effectRemembered as Function2<*, *, *>, composerImpl
                )
            } else {
                composerImpl.Q()
            }
            // Whether the body ran or was skipped, a non-null scope from v gets p built from the
            // same dialogNavigator and the original changed, not dirty.
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = androidx.navigation.compose.p(dialogNavigator, changed)
            }
        }

        // c, the labelled dropdown, moved to bComposables.kt (class b).

        // d, the edit account page, moved to bComposables.kt (class b).

        /**
         * The biometrics screen on the common background; the cipher and the biometrics service come
         * from Koin.
         */
        @Composable
        @JvmStatic
        fun e(biometricsCredentials: BiometricCredentials, onFinish: () -> Unit) {
            val biometricsCipher = koinInject<BiometricsCipher>()
            val service = koinInject<BiometricsService>()
            CommonBackgroundBoxComponent(Modifier.fillMaxSize()) {
                BiometricsScreenContent(biometricsCipher, biometricsCredentials, service, onFinish)
            }
        }

        @JvmStatic
        fun f(
            start: androidx.constraintlayout.compose.o,
            end: androidx.constraintlayout.compose.o,
            transition: i0?,
            progress: Float,
            optimizationLevel: Int,
            showBounds: Boolean,
            showPaths: Boolean,
            showKeyPositions: Boolean,
            modifier: androidx.compose.ui.s,
            contentTracker: q0,
            compositionSource: androidx.compose.ui.node.k1,
            invalidationStrategy: androidx.constraintlayout.compose.x,
            content: Function3<Any?, Any?, Any?, Any?>,
            composer: o,
            changed: Int,
            changed1: Int
        ) {
            var layoutModifier = modifier
            val composerImpl = composer as s
            composerImpl.Y(-657259923)
            // The first mask has ten slots: start, end, transition, progress, a null argument,
            // optimizationLevel, the three show flags and modifier; a slot the caller already set
            // in changed is kept as passed.
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.h(start)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(end)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(transition)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.e(progress)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // The fifth slot is for an argument passed as null; bit 0x8000 of changed picks j
                // over h for that check.
                dirty = dirty or
                    (if (if ((0x8000 and changed) == 0) composerImpl.h(null) else composerImpl.j(null)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(optimizationLevel)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.i(showBounds)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.i(showPaths)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.i(showKeyPositions)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.h(modifier)) 536870912 else 268435456)
            }
            // The second mask covers contentTracker, compositionSource, invalidationStrategy and
            // content; for compositionSource, bit 0x40 of changed1 selects j instead of h, which
            // is the bit g adds when it calls f.
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composerImpl.h(contentTracker)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or
                    (if (if ((changed1 and 0x40) == 0) composerImpl.h(compositionSource) else composerImpl.j(compositionSource)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composerImpl.j(invalidationStrategy)) 256 else 128)
            }
            val contentFlags = if ((changed1 and 0xc00) == 0) {
                dirty1 or (if (composerImpl.j(content)) 2048 else 1024)
            } else {
                dirty1
            }
            // 306783378 is 0x12492492, the 2 bit of each of the ten slots with bit 0 clear, and
            // 1170 is 0x492, the same for the four slots of the second mask; a slot of 4 anywhere,
            // or D() returning false, runs the body.
            if ((dirty and 0x12492493) == 306783378 && (contentFlags and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                // Shifting by 9 moves the fifth slot, bits 13 to 15, into the second slot's
                // position; masked with 0x70 it is the only flag p receives, so p checks its first
                // argument itself.
                val progressFlags = dirty shr 9
                var progressRemembered = composerImpl.M()
                val empty = n.a
                // The progress state is made once from the first progress value and then kept.
                if (progressRemembered === empty) {
                    progressRemembered = androidx.compose.runtime.d.P(progress)
                    composerImpl.g0(progressRemembered)
                }
                val progressState = progressRemembered as m0
                // A kept FloatRef holds the last progress argument, and j pushes into the state
                // only when the argument differs from it: 0.3 twice sets nothing the second time,
                // then 0.5 sets 0.5, so the state is written only when the caller's argument
                // itself changes.
                var lastProgressRemembered = composerImpl.M()
                if (lastProgressRemembered === empty) {
                    val lastProgressRef = Ref.FloatRef()
                    lastProgressRemembered = lastProgressRef
                    lastProgressRef.element = progress
                    composerImpl.g0(lastProgressRemembered)
                }
                val lastProgress = lastProgressRemembered as Ref.FloatRef
                if (lastProgress.element != progress) {
                    lastProgress.element = progress
                    (progressState as androidx.compose.runtime.f1).j(progress)
                }
                // A transition that is null or not an n0 falls back to n0.b.
                val motionTransition = (transition as? n0) ?: n0.b
                // A ParcelableSnapshotMutableLongState starting at 0 is kept, and h is called on
                // it on every pass through the body.
                var counterRemembered = composerImpl.M()
                if (counterRemembered === empty) {
                    counterRemembered = ParcelableSnapshotMutableLongState(0L)
                    composerImpl.g0(counterRemembered)
                }
                (counterRemembered as l1).h()
                p(progressState, composerImpl, progressFlags and 0x70)
                val density = composerImpl.m(I1.f) as androidx.compose.ui.unit.b
                val layoutDirection = composerImpl.m(I1.l) as androidx.compose.ui.unit.k
                var measurerRemembered = composerImpl.M()
                // The measurer is built once from the density read on the first pass; a later
                // density value does not rebuild it.
                if (measurerRemembered === empty) {
                    measurerRemembered = a0(density)
                    composerImpl.g0(measurerRemembered)
                }
                val measurer = measurerRemembered as a0
                var scopeRemembered = composerImpl.M()
                if (scopeRemembered === empty) {
                    scopeRemembered = Z()
                    composerImpl.g0(scopeRemembered)
                }
                val motionScope = scopeRemembered as Z
                // Values 256, 4 and 32 in these slots mean transition, start and end read changed;
                // any of them, or the first pass, reruns the constraint setup below.
                val constraintsChanged = (if ((dirty and 0x380) == 256) 1 else 0) or
                    ((if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0))
                var initRemembered = composerImpl.M()
                if (constraintsChanged != 0 || initRemembered === empty) {
                    val currentProgress = (progressState as androidx.compose.runtime.f1).h()
                    val transitionState = measurer.i
                    transitionState.b.clear()
                    measurer.d_2.clear()
                    // Layout direction is read on every pass but applied only here, so a direction
                    // change alone does not rerun setup; isLtr is false only for Rtl.
                    val isLtr = !(layoutDirection == androidx.compose.ui.unit.k.Rtl)
                    val state = measurer.e
                    state.b = isLtr
                    val noMeasurables = emptyList<Any?>()
                    // The steps run in a fixed order: start is applied to state and root passed to
                    // transitionState.f with 0, then end is applied and root passed with 1, and
                    // only after both does d get the progress, which is read from the state rather
                    // than the argument.
                    start.b(state, noMeasurables)
                    val root = measurer.a_3
                    state.a(root)
                    transitionState.f(root, 0)
                    end.b(state, noMeasurables)
                    state.a(root)
                    transitionState.f(root, 1)
                    transitionState.d(currentProgress, 0, 0)
                    // A parse error from R is logged under the CML tag and swallowed; setup is
                    // still marked done with true, so it is not retried until one of the three
                    // slots changes.
                    try {
                        kotlin.reflect.J.R(motionTransition.a, transitionState)
                    } catch (e: androidx.constraintlayout.core.parser.h) {
                        Log.e("CML", "Error parsing JSON " + e)
                    }
                    initRemembered = true
                    composerImpl.g0(initRemembered)
                }
                composerImpl.W(-487866413)
                composerImpl.r(false)
                // The measure policy Y is built anew on each pass through the body from the kept
                // measurer, both sets, the transition and the progress state.
                val measurePolicy = Y(
                    contentTracker, measurer, start, end, motionTransition, optimizationLevel, progressState,
                    compositionSource, invalidationStrategy
                )
                val forcedScale = measurer.h
                composerImpl.W(-487808243)
                // On API 30 and above, a true from a.g for the current View turns bounds drawing
                // on even when showBounds is false; below 30, a.g is not called.
                val debugEnabled = Build.VERSION.SDK_INT >= 30 &&
                    androidx.constraintlayout.compose.a.g(composerImpl.m(AndroidCompositionLocals_androidKt.f) as View)
                composerImpl.r(false)
                val drawBounds: Boolean
                if (debugEnabled) {
                    drawBounds = true
                } else {
                    drawBounds = showBounds
                }
                // A NaN h leaves the modifier unscaled; any other value scales both axes by it.
                if (!forcedScale.isNaN()) {
                    layoutModifier = androidx.compose.ui.draw.j.j(modifier, forcedScale, forcedScale)
                }
                // W is added only when bounds, paths or key positions are to be drawn; with all
                // three off the modifier passes through unchanged.
                val debugModifier = if (drawBounds || showKeyPositions || showPaths) {
                    androidx.compose.ui.draw.j.d(
                        layoutModifier,
                        androidx.constraintlayout.compose.W(measurer, drawBounds, showPaths, showKeyPositions)
                    )
                } else {
                    layoutModifier
                }
                // Here null becomes n0.b, while any non-null transition is passed to M as is.
                val resolvedTransition = transition ?: n0.b
                val inspectableModifier = androidx.compose.ui.a.b(
                    debugModifier, b2.a,
                    androidx.constraintlayout.compose.M(measurer, resolvedTransition, progressState)
                )
                // T(measurer) is rebuilt when j(measurer) returns true or M returned n.a.
                val measurerChanged = composerImpl.j(measurer)
                var semanticsRemembered = composerImpl.M()
                if (measurerChanged || semanticsRemembered === empty) {
                    semanticsRemembered = T(measurer)
                    composerImpl.g0(semanticsRemembered)
                }
                androidx.compose.ui.layout.x.a(
                    androidx.compose.ui.semantics.n.b(
                        inspectableModifier, false, semanticsRemembered as Function1<*, *>
                    ),
                    androidx.compose.runtime.internal.j.d(
                        1008059664, androidx.constraintlayout.compose.O(content, motionScope), composerImpl
                    ),
                    measurePolicy, composerImpl, 48, 0
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // P gets the original arguments with null in the fifth position, plus the
                // unchanged changed and changed1.
                scope.d = androidx.constraintlayout.compose.P(
                    start, end, transition, progress, null, optimizationLevel, showBounds, showPaths,
                    showKeyPositions, modifier, contentTracker, compositionSource, invalidationStrategy, content,
                    changed, changed1
                )
            }
        }

        @JvmStatic
        fun g(
            motionScene: c0,
            progress: Float,
            transitionName: String?,
            optimizationLevel: Int,
            debugFlags: Int,
            modifier: androidx.compose.ui.s,
            contentTracker: q0,
            compositionSource: androidx.compose.ui.node.k1,
            invalidationStrategy: androidx.constraintlayout.compose.x,
            content: Function3<Any?, Any?, Any?, Any?>,
            composer: o,
            changed: Int
        ) {
            val composerImpl = composer as s
            composerImpl.Y(1160212844)
            // Ten slots: motionScene, progress, transitionName, optimizationLevel, debugFlags,
            // modifier, contentTracker, compositionSource, invalidationStrategy and content; bit
            // 0x1000000 of changed picks j over h for compositionSource.
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.h(motionScene)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.e(progress)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(transitionName)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(optimizationLevel)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(debugFlags)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(modifier)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(contentTracker)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or
                    (if (if ((0x1000000 and changed) == 0) composerImpl.h(compositionSource) else composerImpl.j(compositionSource)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.j(invalidationStrategy)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.j(content)) 536870912 else 268435456)
            }
            if ((0x12492493 and dirty) == 306783378 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                // The transition is looked up again by transitionName in d0.b only when the scene
                // or name slot reads 4 or on the first pass; a name with no entry gives null.
                val sceneFlags = dirty and 0xe
                val transitionChanged = (if (sceneFlags == 4) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
                var transitionRemembered = composerImpl.M()
                val empty = n.a
                if (transitionChanged != 0 || transitionRemembered === empty) {
                    transitionRemembered = (motionScene as d0).b.get(transitionName) as i0?
                    composerImpl.g0(transitionRemembered)
                }
                val motionTransition = transitionRemembered as i0?
                val startChanged = (sceneFlags == 4) or composerImpl.h(motionTransition)
                var startRemembered = composerImpl.M()
                if (startChanged || startRemembered === empty) {
                    // The start set's name is the transition's "from" value, or "start" when there
                    // is no transition or no "from"; the set is looked up in d0.a again when the
                    // scene slot reads 4 or h(motionTransition) returns true.
                    var startName: String? = "start"
                    if (motionTransition != null) {
                        startName = (motionTransition as n0).a.v("from")
                        if (startName == null) {
                            startName = "start"
                        }
                    }
                    startRemembered = (motionScene as d0).a.get(startName) as androidx.constraintlayout.compose.o?
                    composerImpl.g0(startRemembered)
                }
                val startSet = startRemembered as androidx.constraintlayout.compose.o?
                val endChanged = (sceneFlags == 4) or composerImpl.h(motionTransition)
                var endRemembered = composerImpl.M()
                if (endChanged || endRemembered === empty) {
                    // Likewise the end name is "to" or "end", so a transition with "from" set to
                    // "a" and no "to" pairs set "a" with set "end".
                    var endName: String? = "end"
                    if (motionTransition != null) {
                        val to = (motionTransition as n0).a.v("to")
                        if (to != null) {
                            endName = to
                        }
                    }
                    endRemembered = (motionScene as d0).a.get(endName) as androidx.constraintlayout.compose.o?
                    composerImpl.g0(endRemembered)
                }
                val endSet = endRemembered as androidx.constraintlayout.compose.o?
                if (startSet == null || endSet == null) {
                    val scope = composerImpl.v()
                    if (scope != null) {
                        scope.d = Q(
                            motionScene, progress, transitionName, optimizationLevel, debugFlags, modifier,
                            contentTracker, compositionSource, invalidationStrategy, content, changed
                        )
                    }
                    return
                }
                // The masks move g's slots onto f's: shl 6 takes progress from slot 2 to 4 and
                // optimizationLevel from 4 to 6, shl 12 takes modifier from 6 to 10, and shr 18
                // brings contentTracker, compositionSource, invalidationStrategy and content to
                // slots 1 to 4 of f's second mask, with 0x40 added so f checks compositionSource
                // with j.
                val shifted = dirty shr 18
                // The three low debugFlags bits become showBounds (1), showPaths (2) and
                // showKeyPositions (4): debugFlags 5 draws bounds and key positions but not paths.
                // Slots left at 0 make f check start, end, transition and the show flags itself.
                f(
                    startSet, endSet, motionTransition, progress, optimizationLevel, (debugFlags and 1) > 0,
                    (debugFlags and 2) > 0, (debugFlags and 4) > 0, modifier, contentTracker, compositionSource,
                    invalidationStrategy, content, composerImpl,
                    ((dirty shl 6) and 0x71c00) or ((dirty shl 12) and 0x70000000),
                    (shifted and 0x380) or ((shifted and 0xe) or 0x40 or (shifted and 0x70)) or (shifted and 0x1c00)
                )
            }
            // Reached after f ran or the body was skipped; S carries the original arguments and
            // changed.
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = S(
                    motionScene, progress, transitionName, optimizationLevel, debugFlags, modifier, contentTracker,
                    compositionSource, invalidationStrategy, content, changed
                )
            }
        }

        @JvmStatic
        fun h(
            modifier: androidx.compose.ui.s,
            state: b0,
            contentPadding: androidx.compose.foundation.layout.Z0?,
            reverseLayout: Boolean,
            orientation: n1?,
            flingBehavior: H2?,
            userScrollEnabled: Boolean,
            beyondViewportPageCount: Int,
            pageSpacing: Float,
            pageSize: androidx.compose.foundation.pager.r?,
            pageNestedScrollConnection: androidx.compose.ui.input.nestedscroll.a?,
            key: Function1<*, *>?,
            horizontalAlignment: androidx.compose.ui.c?,
            verticalAlignment: androidx.compose.ui.d?,
            snapPosition: androidx.compose.foundation.gestures.snapping.s?,
            pageContent: Function4<Any?, Any?, Any?, Any?, Any?>?,
            composer: o,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var beyondViewportPageCount = beyondViewportPageCount
            var pageSpacing = pageSpacing
            val composerImpl = composer as s
            composerImpl.Y(538371694)
            // The first ten parameters each get a slot in dirty; a bit set in defaults marks a
            // parameter as left out and forces its slot to 6 without any check, so defaults 0x80
            // puts 6 in slot 8 and the count becomes 0 further down.
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.h(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(state)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(contentPadding)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(reverseLayout)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(orientation)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.h(flingBehavior)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.i(userScrollEnabled)) 1048576 else 524288)
            }
            val beyondDefault = defaults and 0x80
            if (beyondDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.f(beyondViewportPageCount)) 8388608 else 4194304)
            }
            val spacingDefault = defaults and 0x100
            if (spacingDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.e(pageSpacing)) 67108864 else 33554432)
            }
            if ((defaults and 0x200) != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.h(pageSize)) 536870912 else 268435456)
            }
            // dirty1 holds the remaining six, pageNestedScrollConnection, key, the two alignments,
            // snapPosition and pageContent, with defaults bits 0x400 to 0x8000.
            var dirty1: Int
            if ((defaults and 0x400) != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composerImpl.j(pageNestedScrollConnection)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((defaults and 0x800) != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.j(key)) 32 else 16)
            }
            if ((defaults and 0x1000) != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composerImpl.h(horizontalAlignment)) 256 else 128)
            }
            if ((defaults and 0x2000) != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.h(verticalAlignment)) 2048 else 1024)
            }
            if ((defaults and 0x4000) != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.h(snapPosition)) 16384 else 8192)
            }
            if ((defaults and 0x8000) != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.j(pageContent)) 131072 else 65536)
            }
            // Skipped when every slot of dirty and of dirty1 has its 2 bit set (74898 is 0x12492)
            // and D() is true; defaulted slots hold 6 and so never block skipping.
            if ((dirty and 0x12492493) == 306783378 && (0x12493 and dirty1) == 74898 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                // Only these two defaults are resolved here, to 0 pages and 0f spacing.
                if (beyondDefault != 0) {
                    beyondViewportPageCount = 0
                }
                if (spacingDefault != 0) {
                    pageSpacing = 0f
                }
                // A negative count such as -1 throws IllegalArgumentException before anything is
                // built; 0 passes.
                if (beyondViewportPageCount < 0) {
                    val message = ComposeOutlines.concat(
                        beyondViewportPageCount,
                        "beyondViewportPageCount should be greater than or equal to 0, you selected "
                    )
                    throw IllegalArgumentException(message.toString())
                }
                // stateFlags is the state slot, bits 4 to 6; 32 there means h(state) returned
                // true, which rebuilds the page-count lambda from pager.h.
                val stateFlags = dirty and 0x70
                val stateChanged = if (stateFlags == 32) 1 else 0
                var pageCountRemembered = composerImpl.M()
                val empty = n.a
                if (stateChanged != 0 || pageCountRemembered === empty) {
                    pageCountRemembered = androidx.compose.foundation.pager.h(state)
                    composerImpl.g0(pageCountRemembered)
                }
                val pageCount = pageCountRemembered as Function0<*>
                val shiftedState = dirty shr 3
                val stateBits = shiftedState and 0xe
                val shiftedSecond = dirty1 shr 12
                // providerFlags regroups three slots: state moves from slot 2 to slot 1,
                // pageContent from dirty1's slot 6 to slot 2, and key from dirty1's slot 2 to slot
                // 3.
                val providerFlags = stateBits or (shiftedSecond and 0x70) or ((dirty1 shl 3) and 0x380)
                val latestContent = androidx.compose.runtime.d.W(pageContent, composerImpl)
                val latestKey = androidx.compose.runtime.d.W(key, composerImpl)
                // Each flag test of this shape reads one slot: 4 counts as changed outright, 2 or
                // 6 as unchanged, and 0, or a slot with its 8 bit set, lets h(state) decide. The
                // provider is also rebuilt when h returns true for the W results of content or
                // key, or for the page-count lambda.
                val providerChanged = (
                    ((((providerFlags and 0xe) xor 6) > 4) && composerImpl.h(state)) || (providerFlags and 6) == 4
                    ) or composerImpl.h(latestContent) or composerImpl.h(latestKey) or composerImpl.h(pageCount)
                var providerRemembered = composerImpl.M()
                if (providerChanged || providerRemembered === empty) {
                    // Two H states are chained under policy h0.d: the first wraps m over the
                    // latest content, key and page count, the second wraps n over the first and
                    // the pager state, and l wraps the second.
                    val policy = h0.d
                    val contentState = androidx.compose.runtime.d.H(
                        policy, androidx.compose.foundation.pager.m(latestContent, latestKey, pageCount)
                    )
                    val providerState = androidx.compose.runtime.d.H(
                        policy, androidx.compose.foundation.pager.n(contentState, state)
                    )
                    providerRemembered = androidx.compose.foundation.pager.l(providerState)
                    composerImpl.g0(providerRemembered)
                }
                val itemProvider = providerRemembered as kotlin.reflect.s<*>
                val scopeRemembered = composerImpl.M()
                // The scope from M is reused; only when M returns n.a is one made from
                // D(EmptyCoroutineContext) through rememberCompositionScope, and the a of that D
                // is what is passed on.
                val coroutineScope = (
                    (
                        if (scopeRemembered === empty) {
                            ComposeOutlines.rememberCompositionScope(
                                androidx.compose.runtime.d.D(EmptyCoroutineContext, composerImpl), composerImpl
                            )
                        } else {
                            scopeRemembered
                        }
                        ) as D
                    ).a
                // pageCountProvider is rebuilt from pager.g on the same state flag as pageCount.
                val stateChangedForCount = if (stateFlags == 32) 1 else 0
                var countRemembered = composerImpl.M()
                if (stateChangedForCount != 0 || countRemembered === empty) {
                    countRemembered = androidx.compose.foundation.pager.g(state)
                    composerImpl.g0(countRemembered)
                }
                val pageCountProvider = countRemembered as Function0<*>
                val reverseBits = dirty and 0x1c00
                val shifted6 = dirty shr 6
                val shifted18 = dirty1 shl 18
                // policyFlags regroups dirty and dirty1: slots 2 to 5 stay in place (state,
                // contentPadding, reverseLayout, orientation), shr 6 moves
                // beyondViewportPageCount, pageSpacing and pageSize into slots 6 to 8, and shl 18
                // moves the two alignments from dirty1 into slots 9 and 10.
                val policyFlags = (0xfff0 and dirty) or (shifted6 and 0x70000) or (shifted6 and 0x380000) or
                    (shifted6 and 0x1c00000) or (0xe000000 and shifted18) or (shifted18 and 0x70000000)
                val policyStateChanged = ((((policyFlags and 0x70) xor 0x30) > 32) && composerImpl.h(state)) ||
                    (policyFlags and 0x30) == 32
                // layoutChanged is true when state, contentPadding, reverseLayout, orientation,
                // either alignment or pageSpacing reads changed by the slot rule above, with h, i
                // or e deciding an undecided slot.
                val layoutChanged = (
                    ((((policyFlags and 0x380) xor 0x180) > 256) && composerImpl.h(contentPadding)) ||
                        (policyFlags and 0x180) == 256
                    ) or policyStateChanged or (
                    ((((policyFlags and 0x1c00) xor 0xc00) > 2048) && composerImpl.i(reverseLayout)) ||
                        (policyFlags and 0xc00) == 2048
                    ) or (
                    ((((0xe000 and policyFlags) xor 0x6000) > 16384) && composerImpl.h(orientation)) ||
                        (policyFlags and 0x6000) == 16384
                    ) or (
                    ((((0xe000000 and policyFlags) xor 0x6000000) > 67108864) && composerImpl.h(horizontalAlignment)) ||
                        (policyFlags and 0x6000000) == 67108864
                    ) or (
                    ((((0x70000000 and policyFlags) xor 0x30000000) > 536870912) && composerImpl.h(verticalAlignment)) ||
                        (policyFlags and 0x30000000) == 536870912
                    ) or (
                    ((((policyFlags and 0x380000) xor 0x180000) > 1048576) && composerImpl.e(pageSpacing)) ||
                        (policyFlags and 0x180000) == 1048576
                    )
                val pageSizeChanged: Boolean
                // pageSize follows the same slot rule written as its negation: false only when its
                // slot is not 4 and h(pageSize) either is not asked or returns false.
                if (((((0x1c00000 and policyFlags) xor 0xc00000) <= 8388608) || !composerImpl.h(pageSize)) &&
                    (policyFlags and 0xc00000) != 8388608
                ) {
                    pageSizeChanged = false
                } else {
                    pageSizeChanged = true
                }
                // snapChanged adds snapPosition, read from dirty1's slot 5 through shiftedSecond,
                // and h(pageCountProvider).
                val snapChanged = layoutChanged or pageSizeChanged or (
                    ((((shiftedSecond and 0xe) xor 6) > 4) && composerImpl.h(snapPosition)) ||
                        (shiftedSecond and 6) == 4
                    ) or composerImpl.h(pageCountProvider)
                val beyondChanged: Boolean
                if (((((policyFlags and 0x70000) xor 0x30000) <= 131072) || !composerImpl.f(beyondViewportPageCount)) &&
                    (policyFlags and 0x30000) != 131072
                ) {
                    beyondChanged = false
                } else {
                    beyondChanged = true
                }
                // Any of these, a changed beyondViewportPageCount, or h(coroutineScope) returning
                // true rebuilds the measure policy O; a different pageSpacing yields a new policy,
                // while a different flingBehavior alone does not.
                val policyChanged = snapChanged or beyondChanged or composerImpl.h(coroutineScope)
                var policyRemembered = composerImpl.M()
                if (policyChanged || policyRemembered === empty) {
                    val measurePolicy = androidx.compose.foundation.pager.O(
                        state, orientation, contentPadding, reverseLayout, pageSpacing, pageSize, itemProvider,
                        pageCountProvider, verticalAlignment, horizontalAlignment, beyondViewportPageCount,
                        snapPosition, coroutineScope
                    )
                    composerImpl.g0(measurePolicy)
                    policyRemembered = measurePolicy
                }
                val measurePolicy = policyRemembered as Function2<*, *, *>
                val vertical = n1.Vertical
                val isVertical: Boolean
                // Only n1.Vertical counts as vertical; null or any other orientation gives false.
                if (orientation == vertical) {
                    isVertical = true
                } else {
                    isVertical = false
                }
                // The semantics state from lazy.f is rebuilt when the state slot reads changed or
                // i(isVertical) returns true.
                val semanticsChanged = (
                    (((stateBits xor 6) > 4) && composerImpl.h(state)) || (shiftedState and 6) == 4
                    ) or composerImpl.i(isVertical)
                var semanticsRemembered = composerImpl.M()
                if (semanticsChanged || semanticsRemembered === empty) {
                    semanticsRemembered = androidx.compose.foundation.lazy.f(state, isVertical, 1)
                    composerImpl.g0(semanticsRemembered)
                }
                val semanticState = semanticsRemembered as s0
                // j0 is rebuilt when the state slot or the flingBehavior slot (slot 6, value
                // 131072) reads 4.
                val flingChanged = (if (stateFlags == 32) 1 else 0) or (if ((dirty and 0x70000) == 131072) 1 else 0)
                var flingRemembered = composerImpl.M()
                if (flingChanged != 0 || flingRemembered === empty) {
                    flingRemembered = j0(flingBehavior, state)
                    composerImpl.g0(flingRemembered)
                }
                val pagerFling = flingRemembered as j0
                val overscroll = composerImpl.m(N.a) as androidx.compose.foundation.gestures.K
                // The value read through m(N.a) joins the state flag as a trigger for rebuilding
                // t.
                val bringIntoViewChanged = (stateFlags == 32) or composerImpl.h(overscroll)
                var bringIntoViewRemembered = composerImpl.M()
                if (bringIntoViewChanged || bringIntoViewRemembered === empty) {
                    bringIntoViewRemembered = androidx.compose.foundation.pager.t(state, overscroll)
                    composerImpl.g0(bringIntoViewRemembered)
                }
                val bringIntoView = bringIntoViewRemembered as androidx.compose.foundation.pager.t
                // The caller's modifier is chained with state.x and then state.v before being
                // passed to q with the provider, the semantics state, orientation and the two
                // flags.
                val scrollModifier = androidx.compose.foundation.lazy.layout.w.q(
                    modifier.then(state.x).then(state.v), itemProvider, semanticState, orientation,
                    userScrollEnabled, reverseLayout
                )
                val verticalScroll = orientation == vertical
                val companion = androidx.compose.ui.p.a
                // pager.C semantics are chained only while userScrollEnabled is true; otherwise
                // p.a is chained instead.
                val semanticsModifier = if (userScrollEnabled) {
                    scrollModifier.then(
                        androidx.compose.ui.semantics.n.b(
                            companion, false,
                            androidx.compose.foundation.pager.C(verticalScroll, state, coroutineScope)
                        )
                    )
                } else {
                    scrollModifier.then(companion)
                }
                // beyondFlags puts state in slot 1 and beyondViewportPageCount, shifted down 18
                // bits from slot 8, in slot 2; either reading changed, with h or f deciding an
                // undecided slot, rebuilds pager.s.
                val beyondFlags = stateBits or ((dirty shr 18) and 0x70)
                val beyondStateChanged = (
                    if (((((beyondFlags and 0xe) xor 6) > 4) && composerImpl.h(state)) || (beyondFlags and 6) == 4) 1 else 0
                    ) or (
                    if (((((beyondFlags and 0x70) xor 0x30) <= 32) || !composerImpl.f(beyondViewportPageCount)) &&
                        (beyondFlags and 0x30) != 32
                    ) 0 else 1
                    )
                var beyondRemembered = composerImpl.M()
                if (beyondStateChanged != 0 || beyondRemembered === empty) {
                    beyondRemembered = androidx.compose.foundation.pager.s(state, beyondViewportPageCount)
                    composerImpl.g0(beyondRemembered)
                }
                val beyondBoundsState = beyondRemembered as androidx.compose.foundation.pager.s
                val layoutDirection = composerImpl.m(I1.l) as androidx.compose.ui.unit.k
                // The modifier is built inside out: w.p first, then q.v with the fling and t
                // helpers, then J.a, then nestedscroll f.b with pageNestedScrollConnection, and
                // the result goes to w.d with the provider, state.t and the measure policy.
                androidx.compose.foundation.lazy.layout.w.d(
                    itemProvider,
                    androidx.compose.ui.input.nestedscroll.f.b(
                        androidx.compose.foundation.q.v(
                            androidx.compose.foundation.lazy.layout.w.p(
                                semanticsModifier, beyondBoundsState, state.u, reverseLayout, layoutDirection,
                                orientation, userScrollEnabled, composerImpl,
                                0x200 or reverseBits or ((dirty shl 3) and 0x70000) or (dirty and 0x380000)
                            ),
                            state, orientation, userScrollEnabled, reverseLayout, pagerFling, state.q, bringIntoView,
                            composerImpl, 0
                        ).then(
                            androidx.compose.ui.input.pointer.J.a(
                                companion, state, androidx.compose.foundation.pager.k(state, null)
                            )
                        ),
                        pageNestedScrollConnection, null
                    ),
                    state.t, measurePolicy, composerImpl, 0, 0
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // pager.f receives the count and spacing after defaults were resolved, together
                // with the original changed, changed1 and defaults.
                scope.d = androidx.compose.foundation.pager.f(
                    modifier, state, contentPadding, reverseLayout, orientation, flingBehavior, userScrollEnabled,
                    beyondViewportPageCount, pageSpacing, pageSize, pageNestedScrollConnection, key,
                    horizontalAlignment, verticalAlignment, snapPosition, pageContent, changed, changed1, defaults
                )
            }
        }

        @JvmStatic
        fun i(): io.ktor.http.D {
            return io.ktor.http.D(8)
        }

        @JvmStatic
        fun j(dialogsToDispose: List<*>, backStack: Collection<*>, composer: o, changed: Int) {
            val composerImpl = composer as s
            composerImpl.Y(1537894851)
            // Two slots, the list it calls dialogsToDispose and backStack, each checked with j;
            // the body is skipped when both have their 2 bit set, bit 0 is clear and D() is true.
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.j(dialogsToDispose)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((
                    (
                        if ((changed and 0x30) == 0) {
                            dirty or (if (composerImpl.j(backStack)) 32 else 16)
                        } else {
                            dirty
                        }
                        ) and 0x13
                    ) == 18 && composerImpl.D()
            ) {
                composerImpl.Q()
            } else {
                val inspectionMode = composerImpl.m(d2.a) as Boolean
                // For each entry an observer r is kept, rebuilt when i(inspectionMode), j on the
                // list or j(entry) returns true, and passed to d.d with the entry's h; an empty
                // back stack registers nothing.
                for (item in backStack) {
                    val entry = item as androidx.navigation.s
                    val lifecycle = entry.h
                    val entryChanged =
                        composerImpl.i(inspectionMode) or composerImpl.j(dialogsToDispose) or composerImpl.j(entry)
                    var observerRemembered = composerImpl.M()
                    if (entryChanged || observerRemembered === n.a) {
                        observerRemembered = androidx.navigation.compose.r(entry, inspectionMode, dialogsToDispose)
                        composerImpl.g0(observerRemembered)
                    }
                    androidx.compose.runtime.d.d(lifecycle, observerRemembered as Function1<*, *>, composerImpl)
                }
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // Whether skipped or not, a non-null scope gets s with both lists and the original
                // changed.
                scope.d = androidx.navigation.compose.s(dialogsToDispose, backStack, changed)
            }
        }

        /**
         * The address field with its suggestions dropdown: [addresses] are offered while [expanded].
         */
        @Composable
        @JvmStatic
        fun k(
            // A left-out focus requester is a new one, and a left-out placeholder is null.
            focusRequester: FocusRequester = FocusRequester(),
            placeholder: String? = null,
            focusManager: FocusManager,
            textValue: String,
            label: String,
            errorText: String?,
            addresses: List<*>,
            expanded: Boolean,
            autofillTypes: List<*>,
            onItemSelected: Function1<*, *>,
            onFill: Function1<*, *>,
            setTextValue: Function1<*, *>,
            onFocusChangeValidator: Function1<*, *>,
            onValidate: Function0<*>,
            validated: Function0<*>,
            onError: Function0<*>
        ) {
            // The lambda hands SelfExclusionAddressContent its values in that function's own
            // order, which differs from k's, so a new parameter must be slotted into both lists.
            ie.imobile.extremepush.beacons.f.c(addresses, expanded, null, 0.0f, null) {
                SelfExclusionAddressContent(
                    focusManager, onItemSelected, autofillTypes, onFill, onValidate, validated, onError,
                    textValue, setTextValue, label, errorText, focusRequester, onFocusChangeValidator,
                    placeholder
                )
            }
        }

        // m, the screen-orientation effect, moved to bComposables.kt (class b).

        /**
         * The settlement rows, one per item, in a full-width column.
         */
        @Composable
        @JvmStatic
        fun n(
            modifier: Modifier,
            settlementViewData: SettlementViewData,
            onAction: Function1<*, *>
        ) {
            // The caller's modifier comes first and fillMaxWidth is added after it; rows are
            // spaced 4 dp apart and aligned to the start.
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // k.i is called once per item in list order, each given the same onAction; an
                // empty items list leaves an empty column.
                for (item in settlementViewData.items) {
                    com.datadog.android.okhttp.k.i(item, onAction)
                }
            }
        }

        @JvmStatic
        fun p(progress: m0, composer: o, changed: Int) {
            val composerImpl = composer as s
            composerImpl.Y(1501096015)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.h(progress)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // The same two-slot test as j, for progress and a null argument; either way the
            // function only stores a value in the scope's d, V when skipped and U otherwise, each
            // with the same progress and changed.
            if ((
                    (
                        if ((changed and 0x30) == 0) {
                            dirty or (if (if ((changed and 0x40) == 0) composerImpl.h(null) else composerImpl.j(null)) 32 else 16)
                        } else {
                            dirty
                        }
                        ) and 0x13
                    ) == 18 && composerImpl.D()
            ) {
                composerImpl.Q()
                val scope = composerImpl.v()
                if (scope != null) {
                    scope.d = androidx.constraintlayout.compose.V(progress, null, changed)
                }
                return
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = U(progress, null, changed)
            }
        }

        @JvmStatic
        fun q(modelOutputList: List<Float>, padding: Float, isXAxis: Boolean): ArrayList<Float> {
            com.dalratix.docv.capturesdk.common.logger.a.e("SDLT_CDU", "getModelOutputWithReducedPadding called")
            // The input is copied first, so the caller's list is left as is. On the x axis the
            // values at 0, 3, 6 and 9 drop by padding, otherwise those at 1, 4, 7 and 10: with
            // padding 5 and a first value of 100 the copy starts with 95. A list too short for
            // these indexes throws IndexOutOfBoundsException.
            val reduced = ArrayList(modelOutputList)
            if (isXAxis) {
                for (index in arrayListOf(0, 3, 6, 9)) {
                    reduced[index] = reduced[index] - padding
                }
            } else {
                for (index in arrayListOf(1, 4, 7, 10)) {
                    reduced[index] = reduced[index] - padding
                }
            }
            return reduced
        }

        @JvmStatic
        fun r(modelOutputList: List<Float>, bitmapDimension: Dimension, expand: Boolean, offset: Float): Boolean {
            val quadrilateral: Quadrilateral
            // With expand, the quadrilateral is grown by getExpansionOffset(detected, offset)
            // before the check, so the larger shape is tested; without it, offset is not used.
            if (expand) {
                val utils = ImageUtils
                val detected = utils.getQuadrilateral(modelOutputList)
                quadrilateral = utils.expandQuadrilateral(detected, utils.getExpansionOffset(detected, offset))
            } else {
                quadrilateral = ImageUtils.getQuadrilateral(modelOutputList)
            }
            com.dalratix.docv.capturesdk.common.logger.a.e("SDLT_CDU", "proximityCheck called")
            val points = arrayOf(
                quadrilateral.topLeft, quadrilateral.topRight, quadrilateral.bottomRight, quadrilateral.bottomLeft
            )
            // Corners are checked top-left, top-right, bottom-right, bottom-left, and bounds are
            // inclusive: with w 1000 a corner at x 1000 passes and one at 1000.5 fails, and the
            // first corner outside ends the check with false.
            for (index in 0 until 4) {
                val point = points[index]
                if (point.x < 0.0f || point.x > bitmapDimension.w || point.y < 0.0f ||
                    point.y > bitmapDimension.h
                ) {
                    com.dalratix.docv.capturesdk.common.logger.a.e(
                        "SDLT_CDU",
                        "proximityCheck failed for quad: " + quadrilateral + " with dimen : " + bitmapDimension
                    )
                    return false
                }
            }
            com.dalratix.docv.capturesdk.common.logger.a.e(
                "SDLT_CDU",
                "proximityCheck pass for quad: " + quadrilateral + " with dimen : " + bitmapDimension
            )
            return true
        }

        @JvmStatic
        @Throws(androidx.credentials.internal.a::class)
        fun s(type: androidx.credentials.exceptions.domerrors.b, message: String?, exception: Exception): Exception {
            val converted: Exception
            // The result keeps the class of the exception passed in, b or f, but takes type and
            // message from the arguments; any other exception class throws a instead of returning.
            if (exception is androidx.credentials.exceptions.publickeycredential.b) {
                converted = androidx.credentials.exceptions.publickeycredential.b(type, message)
            } else {
                if (exception !is androidx.credentials.exceptions.publickeycredential.f) {
                    throw androidx.credentials.internal.a()
                }
                converted = androidx.credentials.exceptions.publickeycredential.f(type, message)
            }
            return converted
        }

        /**
         * Returns the first child node matching [mask], or null when a node of kind 2 comes first.
         */
        @JvmStatic
        fun t(node: androidx.compose.ui.node.t, mask: Int): androidx.compose.ui.r? {
            var child = (node as androidx.compose.ui.r).a_3.f_2
            // The head's d_2 is checked first, and if it shares no bit with mask, null comes back
            // without a walk. Otherwise children are walked through f_2: with mask 4, c_2 values 1
            // then 4 return the second node, while 1, 2, 4 stops at the 2 and gives null.
            if (child != null && (child.d_2 and mask) != 0) {
                while (child != null) {
                    val kindSet = child.c_2
                    if ((kindSet and 2) != 0) {
                        return null
                    }
                    if ((kindSet and mask) != 0) {
                        return child
                    }
                    child = child.f_2
                }
                return null
            }
            return null
        }

        @JvmStatic
        fun u(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            val size = other.size
            // Different lengths give false without looking at elements; equal lengths compare with
            // equals, so u(arr, 2, 3, listOf(x, y, z)) is true only when arr[2], arr[3] and arr[4]
            // equal x, y and z, and length 0 with an empty list is true.
            if (length == size) {
                for (index in 0 until length) {
                    if (array[offset + index] != other[index]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun v(array: Array<Any?>, offset: Int, length: Int, thisCollection: kotlin.collections.j<*>): String {
            // The capacity guess is three characters per element plus the brackets, and the
            // builder grows past it as needed; length 0 gives "[]", and elements a and b give "[a,
            // b]".
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                // An element that is the collection itself, by identity, is printed as a marker
                // instead of being appended through its own string form.
                if (element === thisCollection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        @JvmStatic
        fun w(dataSource: androidx.media3.datasource.h?) {
            // A null source is ignored; only IOException from close is swallowed, and any other
            // exception propagates.
            if (dataSource != null) {
                try {
                    dataSource.close()
                } catch (e: IOException) {
                    // Closing is best effort.
                }
            }
        }

        /**
         * Combines cached headers with the headers of a conditional network response.
         */
        @JvmStatic
        fun x(cachedHeaders: okhttp3.F, networkHeaders: okhttp3.F): okhttp3.F {
            val builder = okhttp3.E()
            // Cached pairs come first, then network pairs. When networkHeaders.a("ETag") returns a
            // value, the cached ETag is dropped and the network one kept; the three content
            // headers and any hop-by-hop name come only from the cache, and a cached Warning whose
            // value starts with "1", such as "110 stale", is always dropped.
            val cachedSize = cachedHeaders.size
            for (index in 0 until cachedSize) {
                val fieldName = cachedHeaders.b(index)
                val value = cachedHeaders.g(index)
                // 1xx warnings are dropped; content headers and hop-by-hop headers stay from the cache.
                if ((!"Warning".equals(fieldName, ignoreCase = true) || !value.startsWith("1")) &&
                    (
                        "Content-Length".equals(fieldName, ignoreCase = true) ||
                            "Content-Encoding".equals(fieldName, ignoreCase = true) ||
                            "Content-Type".equals(fieldName, ignoreCase = true) ||
                            !C(fieldName) || networkHeaders.a(fieldName) == null
                        )
                ) {
                    builder.d(fieldName, value)
                }
            }
            val networkSize = networkHeaders.size
            // Network pairs skip the three content headers and every hop-by-hop name, so a network
            // Content-Length or Connection never reaches the result.
            for (index in 0 until networkSize) {
                val fieldName = networkHeaders.b(index)
                if (!"Content-Length".equals(fieldName, ignoreCase = true) &&
                    !"Content-Encoding".equals(fieldName, ignoreCase = true) &&
                    !"Content-Type".equals(fieldName, ignoreCase = true) && C(fieldName)
                ) {
                    builder.d(fieldName, networkHeaders.g(index))
                }
            }
            return builder.e()
        }

        @JvmStatic
        fun y(
            from: kotlin.reflect.jvm.internal.impl.descriptors.g,
            to: kotlin.reflect.jvm.internal.impl.descriptors.g
        ): kotlin.reflect.jvm.internal.impl.types.h0 {
            from.l().size
            to.l().size
            val substitution = kotlin.reflect.jvm.internal.impl.types.i0.b
            // Entries are paired by position: zip stops at the shorter list and drops the rest,
            // and toMap keeps the last value for a repeated key.
            val fromConstructors = from.l().map { it.c() }
            val toTypes = to.l().map { kotlin.reflect.jvm.internal.impl.incremental.a.a(it.k()) }
            return kotlin.reflect.jvm.internal.impl.types.g.f(substitution, fromConstructors.zip(toTypes).toMap())
        }

        @JvmStatic
        fun z(throwable: Throwable?): com.datadog.android.webview.internal.rum.i? {
            val result: com.datadog.android.webview.internal.rum.i?
            if (throwable == null) {
                result = null
            } else {
                val source = com.braintreepayments.api.core.s(throwable, 4)
                result = com.datadog.android.webview.internal.rum.i(source, 1)
            }
            return result
        }
    }
}
