package com.datadog.android.log.internal.logger

import android.app.Activity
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

abstract class b : g {

    companion object {
        @JvmField
        var a_3: androidx.compose.ui.graphics.vector.g? = null

        @JvmField
        var b_2: Boolean = true

        /**
         * Walks up the [ContextWrapper] chain and returns the first [Activity], or null if there is none.
         */
        @JvmStatic
        fun A(context: Context): Activity? {
            // The walk recurses through base contexts. A context that is neither an Activity nor a
            // wrapper ends it with null.
            val activity: Activity?
            if (context is Activity) {
                activity = context
            } else if (context is ContextWrapper) {
                val baseContext = context.baseContext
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
            try {
                // A missing field makes get(...) return null and leads to the
                // NullPointerException. A non-object root or a wrong field type ends in one of the
                // other caught exceptions. All four become JsonParseException with the cause kept,
                // while malformed text already fails inside parseString with Gson's own exception.
                val jsonObject = JsonParser.parseString(jsonString).asJsonObject
                val type = jsonObject.get("type").asString
                val meta: com.datadog.android.rum.internal.domain.event.l?
                if (type == "view") {
                    val viewId = jsonObject.get("viewId").asString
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
            // Names compare case-insensitively. Null matches none of them, so null returns true.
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
            val holder = ToasterComposables.rememberSaveableValue(
                arrayOf<Any>(), androidx.compose.runtime.saveable.p.d_2, null,
                androidx.compose.runtime.saveable.q.INSTANCE, composerImpl, 3072, 4
            ) as androidx.compose.runtime.saveable.p
            // The registry is reassigned on every call, so the holder always uses the one
            // currently provided, including after it was restored.
            holder.c = composerImpl.m(androidx.compose.runtime.saveable.v.a) as androidx.compose.runtime.saveable.s
            composerImpl.r(false)
            return holder
        }

        @JvmStatic
        fun E(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // toIndex is exclusive. fromIndex >= toIndex does nothing, and indexes outside the
            // array throw.
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        @JvmStatic
        fun F(typeface: Typeface?, fontVariationSettings: J, context: Context): Typeface? {
            var result = typeface
            if (typeface == null) {
                result = null
            } else {
                val settings = fontVariationSettings.a_3
                // Empty settings return the typeface unchanged, with no Paint work.
                if (!settings.isEmpty()) {
                    val paintHolder = W.a
                    // One Paint is created on first use and reused. Its typeface and variation
                    // settings are overwritten on every call.
                    var paint = paintHolder.get() as Paint?
                    if (paint == null) {
                        paint = Paint()
                        paintHolder.set(paint)
                    }
                    paint.typeface = typeface
                    val density = org.chromium.support_lib_boundary.util.b.g(context)
                    paint.fontVariationSettings = coil3.network.g.A(settings, null, V(density), 31)
                    // Reading the typeface back from the Paint after setting the variations yields
                    // the typeface with them applied.
                    result = paint.typeface
                }
            }
            return result
        }

        @JvmStatic
        fun G(group: ViewGroup, suppress: Boolean) {
            // From API 29 the call is made directly. Below it, the first NoSuchMethodError clears
            // b_2 for the whole process, and later calls then do nothing.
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
        fun H(source: P): SingleLiveEvent<Any?> {
            // Each call creates a new event and attaches it to source through an observer built
            // around that event.
            val event = SingleLiveEvent<Any?>()
            val observer = ProviderObserverLambda(event, 23)
            event.m(source, androidx.navigation.fragment.q(observer))
            return event
        }

        @JvmStatic
        fun I(writer: com.apollographql.apollo3.api.json.g, value: Any?) {
            // Maps become objects with toString() keys in iteration order, and lists become
            // arrays, recursing for nested values. Only Boolean, Int, Long, Double, String and d
            // values are written as scalars. Any other type, Float included, throws
            // IllegalStateException.
            if (value == null) {
                writer.P0()
            } else if (value is Map<*, *>) {
                writer.a()
                for (entry in value.entries) {
                    val key = entry.key
                    val entryValue = entry.value
                    // A null key is written as the text "null".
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

        @JvmStatic
        fun a(confirm: Function0<*>, decline: Function0<*>, composer: o, changed: Int) {
            val composerImpl = composer as s
            composerImpl.Y(-1139803328)
            var dirty: Int
            // A slot the caller already filled is trusted as given. Only an empty slot (0) is
            // filled here by comparing the argument with the remembered one: 4 if it differs, 2 if
            // it is equal.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.j(confirm)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.j(decline)) 32 else 16)
            }
            // Each argument owns a 3-bit slot in changed, with slot i starting at bit 3*i+1. Its
            // low bit means "same as last time" (2 for slot 0, 16 for slot 1) and its next bit
            // means "different" (4, 32). 0x13 keeps bit 0 plus the low bits of slots 0 and 1. 18
            // (0b10010) therefore means both arguments are the same and bit 0 is clear, and only
            // then may the body be skipped.
            if ((dirty and 0x13) == 18 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                // decline is slot 1 here but the callee's slot 4, so shl 9 moves bits 4-6 to bits
                // 13-15. confirm moves from slot 0 to slot 5 by shl 15. The 6 sets both low bits
                // of slot 0, so the callee's (changed and 6) == 0 test fails and the icon is never
                // compared.
                O.l(
                    OnboardingAssets.permissionIcon,
                    org.altbeacon.beacon.service.i.I(composerImpl, R.string.are_you_sure),
                    org.altbeacon.beacon.service.i.I(composerImpl, R.string.if_you_do_not_give_permission),
                    org.altbeacon.beacon.service.i.I(composerImpl, R.string.please_give_the_app_permission),
                    decline, confirm, composerImpl,
                    ((dirty shl 9) and 0xe000) or 6 or ((dirty shl 15) and 0x70000), 0
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = UiRestartLambda(confirm, decline, changed, 8)
            }
        }

        @JvmStatic
        fun b(dialogNavigator: u, composer: o, changed: Int) {
            val composerImpl = composer as s
            composerImpl.Y(294589392)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.h(dialogNavigator)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Bits 0-1 equal to 2 means slot 0 reports no change and bit 0 is clear. Any other
            // value forces the body.
            if ((dirty and 3) != 2 || !composerImpl.D()) {
                val saveableStateHolder = D(composerImpl)
                val backStackFlow = dialogNavigator.state.e
                val backStackState = androidx.compose.runtime.d.y(backStackFlow, composerImpl, 0)
                val backStack = backStackState.value as List<*>
                val inspectionMode = composerImpl.m(d2.a) as Boolean
                val backStackChanged = composerImpl.h(backStack)
                var visibleRemembered = composerImpl.M()
                val empty = n.a
                // The visible list is rebuilt only when the back stack list changes. Entries below
                // STARTED are left out, except in inspection mode, where every entry counts.
                if (backStackChanged || visibleRemembered === empty) {
                    val visibleEntries = androidx.compose.runtime.snapshots.y<Any?>()
                    visibleRemembered = visibleEntries
                    val startedEntries = ArrayList<Any?>()
                    for (item in backStack) {
                        val entry = item as androidx.navigation.s
                        if (if (inspectionMode) true else entry.h.d.isAtLeast(androidx.lifecycle.s.STARTED)) {
                            startedEntries.add(item)
                        }
                    }
                    visibleEntries.addAll(startedEntries)
                    composerImpl.g0(visibleRemembered)
                }
                val dialogBackStack = visibleRemembered as androidx.compose.runtime.snapshots.y<*>
                // j gets the visible list and the full back stack, and registers one observer for
                // every back-stack entry.
                j(dialogBackStack, backStackState.value as List<*>, composerImpl, 0)
                val transitionsState = androidx.compose.runtime.d.y(dialogNavigator.state.f, composerImpl, 0)
                var disposeRemembered = composerImpl.M()
                // This list is created once and kept for the life of this call site. Nothing keys
                // it.
                if (disposeRemembered === empty) {
                    disposeRemembered = androidx.compose.runtime.snapshots.y<Any?>()
                    composerImpl.g0(disposeRemembered)
                }
                val dialogsToDispose = disposeRemembered as androidx.compose.runtime.snapshots.y<*>
                // A group wraps the loop because the number of dialogs can change between
                // compositions.
                composerImpl.W(1361037007)
                for (item in dialogBackStack) {
                    val backStackEntry = item as androidx.navigation.s
                    val destination = backStackEntry.b as t
                    // The dismiss callback is rebuilt when dialogNavigator was reported different
                    // or the entry differs. Otherwise the remembered lambda is reused.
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
                    androidx.compose.ui.window.m.a(onDismiss, destination.a, content, composerImpl, 384, 0)
                }
                composerImpl.r(false)
                val transitions = transitionsState.value as Set<*>
                // The effect is rebuilt when the transitions state object or dialogNavigator
                // changes, and is run keyed on the transitions and the dispose list.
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
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = androidx.navigation.compose.p(dialogNavigator, changed)
            }
        }

        @JvmStatic
        fun c(
            modifier: androidx.compose.ui.s?,
            expanded: Boolean,
            selectedValue: String,
            onDismissRequest: Function0<*>,
            onItemSelected: Function2<*, *, *>,
            values: List<*>,
            label: String,
            labelStyle: P0?,
            labelColor: Long,
            labelFontSize: Long,
            valueStyle: P0?,
            menuHeight: androidx.compose.ui.unit.e?,
            itemHeight: Float,
            itemStyle: P0?,
            itemColor: Long,
            menuBackgroundColor: Long,
            alwaysShowLabel: Boolean,
            showDivider: Boolean,
            showChevron: Boolean,
            composer: o,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var labelColor = labelColor
            var labelFontSize = labelFontSize
            var itemHeight = itemHeight
            var itemColor = itemColor
            var menuBackgroundColor = menuBackgroundColor
            var alwaysShowLabel = alwaysShowLabel
            var showDivider = showDivider
            var showChevron = showChevron
            val composerImpl = composer as s
            composerImpl.Y(1759967957)
            var dirtyFlags: Int
            if ((changed and 6) == 0) {
                dirtyFlags = (if (composerImpl.h(modifier)) 4 else 2) or changed
            } else {
                dirtyFlags = changed
            }
            if ((changed and 0x30) == 0) {
                dirtyFlags = dirtyFlags or (if (composerImpl.i(expanded)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirtyFlags = dirtyFlags or (if (composerImpl.h(selectedValue)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirtyFlags = dirtyFlags or (if (composerImpl.j(onDismissRequest)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirtyFlags = dirtyFlags or (if (composerImpl.j(onItemSelected)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirtyFlags = dirtyFlags or (if (composerImpl.j(values)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirtyFlags = dirtyFlags or (if (composerImpl.h(label)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                // The slots for labelStyle, labelColor and labelFontSize are filled without
                // comparing the arguments, because the default path below replaces those values.
                dirtyFlags = dirtyFlags or 0x400000
            }
            val dirty = (if ((changed and 0x6000000) == 0) dirtyFlags or 0x2000000 else dirtyFlags) or 0x30000000
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if ((defaults and 0x400) == 0 && composerImpl.h(valueStyle)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            // Each defaults bit marks an argument the caller left out: 0x400 valueStyle, 0x800
            // menuHeight, 0x1000 itemHeight, 0x2000 itemStyle, 0x10000 alwaysShowLabel, 0x20000
            // showDivider, 0x40000 showChevron. A left-out argument gets both bits of its slot
            // set, so it is never compared.
            val menuHeightDefault = defaults and 0x800
            if (menuHeightDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.h(menuHeight)) 32 else 16)
            }
            val itemHeightDefault = defaults and 0x1000
            if (itemHeightDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composerImpl.e(itemHeight)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                // The bits are reversed compared with the other slots: a left-out or equal
                // itemStyle reads as "same" (1024), and only a differing one reads as 2048.
                dirty1 = dirty1 or (if ((defaults and 0x2000) != 0 || !composerImpl.h(itemStyle)) 1024 else 2048)
            }
            if ((changed1 and 0x6000) == 0) {
                // itemColor and menuBackgroundColor are marked "same" without comparing, for the
                // same reason as the label slots.
                dirty1 = dirty1 or 0x2000
            }
            if ((0x30000 and changed1) == 0) {
                dirty1 = dirty1 or 0x10000
            }
            val alwaysShowLabelDefault = defaults and 0x10000
            if (alwaysShowLabelDefault != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.i(alwaysShowLabel)) 1048576 else 524288)
            }
            val showDividerDefault = defaults and 0x20000
            if (showDividerDefault != 0) {
                dirty1 = dirty1 or 0xc00000
            } else if ((changed1 and 0xc00000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.i(showDivider)) 8388608 else 4194304)
            }
            val showChevronDefault = defaults and 0x40000
            if (showChevronDefault != 0) {
                dirty1 = dirty1 or 0x6000000
            } else if ((changed1 and 0x6000000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.i(showChevron)) 67108864 else 33554432)
            }
            val resolvedLabelStyle: P0?
            val resolvedValueStyle: P0?
            val resolvedMenuHeight: androidx.compose.ui.unit.e?
            val resolvedItemStyle: P0?
            if ((dirty and 0x12492493) == 306783378 && (0x2492493 and dirty1) == 38347922 && composerImpl.D()) {
                composerImpl.Q()
                resolvedLabelStyle = labelStyle
                resolvedValueStyle = valueStyle
                resolvedMenuHeight = menuHeight
                resolvedItemStyle = itemStyle
            } else {
                composerImpl.S()
                var menuModifier: androidx.compose.ui.s? = null
                val itemFlags: Int
                val mainFlags: Int
                // If bit 0 is set while B() is false, the caller's arguments are kept as they are
                // and no default is applied. Only the flags of slots that are resolved elsewhere
                // get cleared.
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.Q()
                    // 0xf03fffff clears slots 7 and 8 (labelStyle, labelColor) and leaves slot 9.
                    mainFlags = dirty and 0xf03fffff.toInt()
                    if ((defaults and 0x400) != 0) {
                        dirty1 = dirty1 and 0xe.inv()
                    }
                    resolvedLabelStyle = labelStyle
                    resolvedValueStyle = valueStyle
                    resolvedItemStyle = itemStyle
                    // ~0x7e000 clears changed1 slots 4 and 5 (itemColor, menuBackgroundColor).
                    // ~0x1c00 also clears slot 3 when itemStyle was left out.
                    itemFlags = (if ((defaults and 0x2000) != 0) dirty1 and 0x1c00.inv() else dirty1) and 0x7e000.inv()
                    resolvedMenuHeight = menuHeight
                } else {
                    // On this path, label style, label colour, label font size (built from 12),
                    // item colour and menu background always come from the theme and app
                    // constants. The defaults bits decide only valueStyle, menuHeight, itemHeight,
                    // itemStyle and the three Booleans.
                    resolvedLabelStyle = (composerImpl.m(N8.b) as L8).f
                    val colorsLocal = h1.a
                    labelColor = ThemeColors.labelColor(composerImpl.m(colorsLocal) as f1, composerImpl)
                    mainFlags = dirty and 0xf03fffff.toInt()
                    labelFontSize = androidx.work.G.Q(12)
                    if ((defaults and 0x400) != 0) {
                        resolvedValueStyle = AppTypography.valueTextStyle
                        dirty1 = dirty1 and 0xe.inv()
                    } else {
                        resolvedValueStyle = valueStyle
                    }
                    if (menuHeightDefault != 0) {
                        resolvedMenuHeight = null
                    } else {
                        resolvedMenuHeight = menuHeight
                    }
                    // A left-out itemHeight becomes 32.
                    itemHeight = if (itemHeightDefault != 0) 32f else itemHeight
                    if ((defaults and 0x2000) != 0) {
                        resolvedItemStyle = AppTypography.itemTextStyle
                        dirty1 = dirty1 and 0x1c00.inv()
                    } else {
                        resolvedItemStyle = itemStyle
                    }
                    itemColor = ThemeColors.itemTextColor(composerImpl.m(colorsLocal) as f1, composerImpl)
                    menuBackgroundColor = AppColors.menuBackground
                    itemFlags = dirty1 and 0x7e000.inv()
                    if (alwaysShowLabelDefault != 0) {
                        alwaysShowLabel = true
                    }
                    if (showDividerDefault != 0) {
                        showDivider = true
                    }
                    if (showChevronDefault != 0) {
                        showChevron = true
                    }
                }
                var sizeRemembered = BetslipStringHelpers.rememberedValueInGroup(composerImpl, -176004496)
                val empty = n.a
                if (sizeRemembered === empty) {
                    // The value starts from geometry value 0L and is handed to the callback given
                    // to the positioning modifier. Both menu branches below read it to size the
                    // menu.
                    sizeRemembered = androidx.compose.runtime.d.R(androidx.compose.ui.geometry.f(0L), h0.f)
                    composerImpl.g0(sizeRemembered)
                }
                val textFieldSize = sizeRemembered as q0
                var positionedRemembered = ComposeOutlines.restartGroupRememberedValue(-176000824, composerImpl, false)
                if (positionedRemembered === empty) {
                    positionedRemembered = BetslipInputLambda(textFieldSize, 15)
                    composerImpl.g0(positionedRemembered)
                }
                val onGloballyPositioned = positionedRemembered as Function1<*, *>
                composerImpl.r(false)
                val columnModifier = androidx.compose.ui.layout.x.n(modifier, onGloballyPositioned)
                val columnPolicy = androidx.compose.foundation.layout.G.a(
                    androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, composerImpl, 0
                )
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.o()
                val columnMaterialized = androidx.compose.ui.a.d(composerImpl, columnModifier)
                val nodeConstructor = androidx.compose.ui.node.q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.q.f
                androidx.compose.runtime.d.a0(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.q.e
                androidx.compose.runtime.d.a0(composerImpl, columnLocals, setLocals)
                val setHash = androidx.compose.ui.node.q.g
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    ComposeOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = androidx.compose.ui.node.q.d
                androidx.compose.runtime.d.a0(composerImpl, columnMaterialized, setModifier)
                composerImpl.W(-1265192405)
                // The label is drawn when it has non-whitespace text or when alwaysShowLabel is
                // set. Because the default is true, a blank label is still laid out unless the
                // caller turns the flag off.
                if (!label.isBlank() || alwaysShowLabel) {
                    // shr 18 lines up label (slot 6), labelColor (slot 8) and labelFontSize (slot
                    // 9) with the callee's slots 0, 2 and 3. 0x1f8e keeps only those.
                    B8.b(
                        label, null, labelColor, labelFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, resolvedLabelStyle, composerImpl, (mainFlags shr 18) and 0x1f8e, 0, 65522
                    )
                }
                composerImpl.r(false)
                val companion = androidx.compose.ui.p.a
                val rowBaseModifier = k1.e(companion, 1.0f)
                composerImpl.W(-1265182001)
                // 256 is the "different" bit of slot 2, so the semantics block is rebuilt only
                // when selectedValue was reported different.
                val valueChanged = (mainFlags and 0x380) == 256
                var semanticsRemembered = composerImpl.M()
                if (valueChanged || semanticsRemembered === empty) {
                    semanticsRemembered = CardGeneratorLambda(selectedValue, 28)
                    composerImpl.g0(semanticsRemembered)
                }
                val semanticsBlock = semanticsRemembered as Function1<*, *>
                composerImpl.r(false)
                val rowModifier = androidx.compose.ui.semantics.n.b(rowBaseModifier, false, semanticsBlock)
                val centerVertically = androidx.compose.ui.b.k
                val rowPolicy = androidx.compose.foundation.layout.f1.b(
                    androidx.compose.foundation.layout.n.a, centerVertically, composerImpl, 48
                )
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.o()
                val rowMaterialized = androidx.compose.ui.a.d(composerImpl, rowModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composerImpl, rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.d.a0(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != rowHash) {
                    ComposeOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash)
                }
                androidx.compose.runtime.d.a0(composerImpl, rowMaterialized, setModifier)
                val valueModifier = j1.a.b(companion, 1.0f, true)
                val valueFlags = mainFlags shr 6
                // valueFlags moves selectedValue from slot 2 to slot 0. itemFlags shl 18 carries
                // valueStyle's changed1 slot 0 to the callee's style slot.
                B8.b(
                    selectedValue, valueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    resolvedValueStyle, composerImpl, valueFlags and 0xe, (itemFlags shl 18) and 0x380000, 65532
                )
                composerImpl.W(-1586255234)
                if (showChevron) {
                    val chevronModifier = k1.o(companion, 16f)
                    val chevron: androidx.compose.ui.graphics.vector.g
                    // While expanded the chevron points up, otherwise down. Each choice has its
                    // own group, so switching does not shift remembered state.
                    if (expanded) {
                        composerImpl.W(-1586250774)
                        chevron = Chevron.getUp(composerImpl, Chevron.`$stable`)
                    } else {
                        composerImpl.W(-1586250260)
                        chevron = Chevron.getDown(composerImpl, Chevron.`$stable`)
                    }
                    composerImpl.r(false)
                    androidx.compose.foundation.q.d(chevron, null, chevronModifier, 0.0f, null, composerImpl, 432, 120)
                }
                f2.r(composerImpl, false, true, -1265164486)
                if (showDivider) {
                    androidx.compose.foundation.layout.b.e(composerImpl, k1.o(companion, 12f))
                    androidx.compose.material.l.d(
                        k1.e(companion, 1.0f),
                        ThemeColors.labelColor(composerImpl.m(h1.a) as f1, composerImpl), 0.0f, 0.0f, composerImpl,
                        6, 12
                    )
                    androidx.compose.foundation.layout.b.e(composerImpl, k1.o(companion, 6f))
                }
                composerImpl.r(false)
                composerImpl.W(-1265153642)
                // With menuHeight given, the menu gets that height along with the same 8 rounding,
                // size and background as the fallback.
                if (resolvedMenuHeight != null) {
                    menuModifier = androidx.compose.foundation.q.f(
                        k1.s(
                            androidx.compose.ui.draw.j.b(
                                k1.g(companion, resolvedMenuHeight.a),
                                androidx.compose.foundation.shape.j.c(8f)
                            ),
                            (composerImpl.m(I1.f) as androidx.compose.ui.unit.b).i0(
                                androidx.compose.ui.geometry.f.d(
                                    (textFieldSize.value as androidx.compose.ui.geometry.f).a_3
                                )
                            )
                        ),
                        menuBackgroundColor, K.a_3
                    )
                }
                composerImpl.r(false)
                composerImpl.W(-1265154069)
                // Without menuHeight, no height is applied and the menu takes the height of its
                // items.
                val dropdownModifier = if (menuModifier == null) {
                    androidx.compose.foundation.q.f(
                        k1.s(
                            androidx.compose.ui.draw.j.b(companion, androidx.compose.foundation.shape.j.c(8f)),
                            (composerImpl.m(I1.f) as androidx.compose.ui.unit.b).i0(
                                androidx.compose.ui.geometry.f.d(
                                    (textFieldSize.value as androidx.compose.ui.geometry.f).a_3
                                )
                            )
                        ),
                        menuBackgroundColor, K.a_3
                    )
                } else {
                    menuModifier
                }
                composerImpl.r(false)
                // (mainFlags shr 3) and 0xe moves expanded from slot 1 to slot 0. valueFlags and
                // 0x70 carries onDismissRequest from slot 3 to slot 1. 0x180000 sets both bits of
                // slot 6 for the items content.
                androidx.compose.material.l.f(
                    expanded, onDismissRequest, dropdownModifier, 0L, null, null,
                    androidx.compose.runtime.internal.j.d(
                        -1555694068,
                        DropdownItemsContent(
                            values, itemHeight, selectedValue, itemColor, onItemSelected, resolvedItemStyle, 0
                        ),
                        composerImpl
                    ),
                    composerImpl, ((mainFlags shr 3) and 0xe) or 0x180000 or (valueFlags and 0x70), 56
                )
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // The restart stores the resolved values, so a later restart passes the
                // theme-derived ones back as explicit arguments with the same defaults bits.
                scope.d = DropdownRestartLambda(
                    modifier, expanded, selectedValue, onDismissRequest, onItemSelected, values, label,
                    resolvedLabelStyle, labelColor, labelFontSize, resolvedValueStyle, resolvedMenuHeight, itemHeight,
                    resolvedItemStyle, itemColor, menuBackgroundColor, alwaysShowLabel, showDivider, showChevron,
                    changed, changed1, defaults
                )
            }
        }

        @JvmStatic
        fun d(on: NavigationActions, baseUrl: String?, composer: o, changed: Int) {
            val composerImpl = composer as s
            composerImpl.Y(154500943)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.j(on)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // baseUrl's slot is marked "same" without comparing. Unless bit 0 applies, baseUrl
                // is replaced from AppConfig below.
                dirty = dirty or 0x10
            }
            val resolvedBaseUrl: String?
            if ((dirty and 0x13) == 18 && composerImpl.D()) {
                composerImpl.Q()
                resolvedBaseUrl = baseUrl
            } else {
                composerImpl.S()
                val empty = n.a
                val flags: Int
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.Q()
                    flags = dirty and 0x70.inv()
                    resolvedBaseUrl = baseUrl
                } else {
                    // baseUrl comes from the environment of the AppConfig resolved from the
                    // current Koin scope. The lookup repeats only when that scope changes.
                    composerImpl.W(-193395114)
                    composerImpl.X(414512006)
                    val koinScope = org.koin.compose.c.a(composerImpl)
                    val parameters = androidx.compose.runtime.d.W(null, composerImpl)
                    composerImpl.X(855641119)
                    val scopeChanged = composerImpl.h(null) or composerImpl.h(koinScope)
                    var configRemembered = composerImpl.M()
                    if (scopeChanged || configRemembered === empty) {
                        configRemembered = koinScope.a(ConfigParametersLambda(parameters), AppConfig::class, null)
                        composerImpl.g0(configRemembered)
                    }
                    composerImpl.r(false)
                    composerImpl.r(false)
                    resolvedBaseUrl = (configRemembered as AppConfig).environment.baseUrl
                    composerImpl.r(false)
                    flags = dirty and 0x70.inv()
                }
                var loadingRemembered = BetslipStringHelpers.rememberedValueInGroup(composerImpl, -1610222399)
                val policy = h0.f
                if (loadingRemembered === empty) {
                    // isLoading starts true, so the loading view is shown until something sets it
                    // to false.
                    loadingRemembered = androidx.compose.runtime.d.R(true, policy)
                    composerImpl.g0(loadingRemembered)
                }
                val isLoading = loadingRemembered as q0
                composerImpl.r(false)
                // url is recomputed on every composition. urlState is seeded once with the first
                // url, and the effect below is rebuilt whenever url changes and receives both
                // states.
                val url = resolvedBaseUrl + "/fanid-auth/edit-account"
                composerImpl.W(-1610218169)
                var urlRemembered = composerImpl.M()
                if (urlRemembered === empty) {
                    urlRemembered = androidx.compose.runtime.d.R(url, policy)
                    composerImpl.g0(urlRemembered)
                }
                val urlState = urlRemembered as q0
                composerImpl.r(false)
                composerImpl.W(-1610215710)
                val urlChanged = composerImpl.h(url)
                var effectRemembered = composerImpl.M()
                if (urlChanged || effectRemembered === empty) {
                    effectRemembered = EditAccountUrlEffect(url, urlState, isLoading, null)
                    composerImpl.g0(effectRemembered)
                }
                val effect = effectRemembered as Function2<*, *, *>
                composerImpl.r(false)
                androidx.compose.runtime.d.f(composerImpl, Unit, effect)
                val scopeRemembered = composerImpl.M()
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
                composerImpl.W(-1610199668)
                val coroutineScopeChanged = composerImpl.j(coroutineScope)
                val onFlags = flags and 0xe
                // 4 in slot 0 means on was reported different. onClose is rebuilt then, or when
                // the coroutine scope changes.
                val closeChanged = coroutineScopeChanged or (onFlags == 4)
                var closeRemembered = composerImpl.M()
                if (closeChanged || closeRemembered === empty) {
                    closeRemembered = ScreenActionDispatcher(15, coroutineScope, on)
                    composerImpl.g0(closeRemembered)
                }
                val onClose = closeRemembered as Function0<*>
                composerImpl.r(false)
                // The page is shown only while isLoading is false. Until then, the loading
                // composable takes its place.
                if (!(isLoading.value as Boolean)) {
                    composerImpl.W(1623906189)
                    val currentUrl = urlState.value as String
                    composerImpl.W(-1610178762)
                    val onChanged = onFlags == 4
                    var backRemembered = composerImpl.M()
                    if (onChanged || backRemembered === empty) {
                        backRemembered = ScreenSelectAction(on, 2)
                        composerImpl.g0(backRemembered)
                    }
                    val onBack = backRemembered as Function0<*>
                    composerImpl.r(false)
                    org.slf4j.helpers.n.b(
                        currentUrl, onClose, null, null, false, onBack, false, false, true, null, null, null,
                        onClose, 0L, composerImpl, 805306368, 0, 23996
                    )
                    composerImpl.r(false)
                } else {
                    composerImpl.W(1624148361)
                    coil3.network.g.k(null, composerImpl, 0)
                    composerImpl.r(false)
                }
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = SwitchedComposeLambda(on, resolvedBaseUrl, changed, 19)
            }
        }

        @JvmStatic
        fun e(biometricsCredentials: BiometricCredentials, onFinish: Function0<*>, composer: o, changed: Int) {
            val composerImpl = composer as s
            composerImpl.Y(-1674156388)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.h(biometricsCredentials)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((
                    (
                        if ((changed and 0x30) == 0) {
                            dirty or (if (composerImpl.j(onFinish)) 32 else 16)
                        } else {
                            dirty
                        }
                        ) and 0x13
                    ) == 18 && composerImpl.D()
            ) {
                composerImpl.Q()
            } else {
                composerImpl.X(-2042115543)
                val cipherScope = org.koin.compose.c.a(composerImpl)
                composerImpl.X(1868075391)
                // The lookups repeat only when the Koin scope object changes. Otherwise the
                // remembered instances are reused.
                val cipherScopeChanged = composerImpl.h(null) or composerImpl.h(null) or composerImpl.h(cipherScope)
                var cipherRemembered = composerImpl.M()
                val empty = n.a
                if (cipherScopeChanged || cipherRemembered === empty) {
                    cipherRemembered = cipherScope.a(null, BiometricsCipher::class, null)
                    composerImpl.g0(cipherRemembered)
                }
                composerImpl.r(false)
                composerImpl.r(false)
                val biometricsCipher = cipherRemembered as BiometricsCipher
                composerImpl.X(-2042115543)
                val serviceScope = org.koin.compose.c.a(composerImpl)
                composerImpl.X(1868075391)
                val serviceScopeChanged =
                    composerImpl.h(null) or composerImpl.h(null) or composerImpl.h(serviceScope)
                var serviceRemembered = composerImpl.M()
                if (serviceScopeChanged || serviceRemembered === empty) {
                    serviceRemembered = serviceScope.a(null, BiometricsService::class, null)
                    composerImpl.g0(serviceRemembered)
                }
                composerImpl.r(false)
                composerImpl.r(false)
                val service = serviceRemembered as BiometricsService
                // 1572870 is 0x180006, which sets both bits of slot 0 for the constant modifier
                // and both bits of slot 6 for the content lambda.
                CommonBackgroundBoxComponent(
                    k1.c, null, null, null, null, false,
                    androidx.compose.runtime.internal.j.d(
                        -559110841,
                        BiometricsScreenContent(biometricsCipher, biometricsCredentials, service, onFinish, 0),
                        composerImpl
                    ),
                    composerImpl, 1572870, 62
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = BetslipRestartLambda(biometricsCredentials, onFinish, changed, 24)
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
            if ((dirty and 0x12492493) == 306783378 && (contentFlags and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                val progressFlags = dirty shr 9
                var progressRemembered = composerImpl.M()
                val empty = n.a
                // progressState is created once from the first progress. Later values reach it
                // only through the check below.
                if (progressRemembered === empty) {
                    progressRemembered = androidx.compose.runtime.d.P(progress)
                    composerImpl.g0(progressRemembered)
                }
                val progressState = progressRemembered as m0
                var lastProgressRemembered = composerImpl.M()
                if (lastProgressRemembered === empty) {
                    val lastProgressRef = Ref.FloatRef()
                    lastProgressRemembered = lastProgressRef
                    lastProgressRef.element = progress
                    composerImpl.g0(lastProgressRemembered)
                }
                val lastProgress = lastProgressRemembered as Ref.FloatRef
                // The state is written only when progress really differs from the last value seen,
                // so recompositions with the same value leave it untouched.
                if (lastProgress.element != progress) {
                    lastProgress.element = progress
                    (progressState as androidx.compose.runtime.f1).j(progress)
                }
                // A transition of any other type, or none at all, falls back to n0.b.
                val motionTransition = (transition as? n0) ?: n0.b
                var counterRemembered = composerImpl.M()
                if (counterRemembered === empty) {
                    counterRemembered = ParcelableSnapshotMutableLongState(0L)
                    composerImpl.g0(counterRemembered)
                }
                (counterRemembered as l1).h()
                // dirty shr 9 and 0x70 hands slot 4 (the null argument) to p's slot 1. p's slot 0
                // stays empty, so p compares progress itself.
                p(progressState, composerImpl, progressFlags and 0x70)
                val density = composerImpl.m(I1.f) as androidx.compose.ui.unit.b
                val layoutDirection = composerImpl.m(I1.l) as androidx.compose.ui.unit.k
                var measurerRemembered = composerImpl.M()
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
                // 4, 32 and 256 are the "different" bits of slots 0, 1 and 2. Setup therefore
                // reruns when start, end or transition was reported different, and on first
                // composition.
                val constraintsChanged = (if ((dirty and 0x380) == 256) 1 else 0) or
                    ((if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0))
                var initRemembered = composerImpl.M()
                if (constraintsChanged != 0 || initRemembered === empty) {
                    val currentProgress = (progressState as androidx.compose.runtime.f1).h()
                    val transitionState = measurer.i
                    // The measurer's collections are cleared before the constraint sets are
                    // applied to the root at index 0 and index 1. Progress is then set back to the
                    // current value.
                    transitionState.b.clear()
                    measurer.d_2.clear()
                    // Any direction other than Rtl counts as left to right.
                    val isLtr = !(layoutDirection == androidx.compose.ui.unit.k.Rtl)
                    val state = measurer.e
                    state.b = isLtr
                    val noMeasurables = emptyList<Any?>()
                    start.b(state, noMeasurables)
                    val root = measurer.a_3
                    state.a(root)
                    transitionState.f(root, 0)
                    start.b(state, noMeasurables)
                    state.a(root)
                    transitionState.f(root, 1)
                    transitionState.d(currentProgress, 0, 0)
                    // A parse failure in the transition is logged under the tag CML and not
                    // thrown, and setup still completes.
                    try {
                        kotlin.reflect.J.R(motionTransition.a, transitionState)
                    } catch (e: androidx.constraintlayout.core.parser.h) {
                        Log.e("CML", "Error parsing JSON " + e)
                    }
                    // The stored true only marks setup as done. A later change of start, end or
                    // transition replaces it.
                    initRemembered = true
                    composerImpl.g0(initRemembered)
                }
                composerImpl.W(-487866413)
                composerImpl.r(false)
                val measurePolicy = Y(
                    contentTracker, measurer, start, end, motionTransition, optimizationLevel, progressState,
                    compositionSource, invalidationStrategy
                )
                val forcedScale = measurer.h
                composerImpl.W(-487808243)
                // On API 30 and up, a check on the host View can turn on bounds drawing even when
                // showBounds is false. Below 30, only the arguments count.
                val debugEnabled = Build.VERSION.SDK_INT >= 30 &&
                    androidx.constraintlayout.compose.a.g(composerImpl.m(AndroidCompositionLocals_androidKt.f) as View)
                composerImpl.r(false)
                val drawBounds: Boolean
                if (debugEnabled) {
                    drawBounds = true
                } else {
                    drawBounds = showBounds
                }
                // NaN means no forced scale. Any other value scales both axes by the same amount.
                if (!forcedScale.isNaN()) {
                    layoutModifier = androidx.compose.ui.draw.j.j(modifier, forcedScale, forcedScale)
                }
                // The debug draw modifier is added only when at least one of the three overlays is
                // on.
                val debugModifier = if (drawBounds || showKeyPositions || showPaths) {
                    androidx.compose.ui.draw.j.d(
                        layoutModifier,
                        androidx.constraintlayout.compose.W(measurer, drawBounds, showPaths, showKeyPositions)
                    )
                } else {
                    layoutModifier
                }
                val resolvedTransition = transition ?: n0.b
                val inspectableModifier = androidx.compose.ui.a.b(
                    debugModifier, b2.a,
                    androidx.constraintlayout.compose.M(measurer, resolvedTransition, progressState)
                )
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
                val sceneFlags = dirty and 0xe
                // The transition lookup repeats when motionScene or transitionName was reported
                // different, and on first composition.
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
                    // The start set name comes from the transition's "from" field, and is "start"
                    // when there is no transition or no such field. The end set likewise uses
                    // "to", falling back to "end".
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
                // Flags are moved to where f expects them. shl 6 carries progress from slot 1 to
                // f's slot 3 and optimizationLevel from slot 3 to slot 5. shl 12 carries modifier
                // from slot 5 to slot 9. shr 18 puts contentTracker, compositionSource,
                // invalidationStrategy and content in changed1 slots 0 to 3. The start, end,
                // transition and debug slots stay empty, so f compares those itself.
                val shifted = dirty shr 18
                // debugFlags bit 1 turns on bounds, bit 2 paths and bit 4 key positions. For
                // example, debugFlags 5 shows bounds and key positions but no paths.
                f(
                    startSet, endSet, motionTransition, progress, optimizationLevel, (debugFlags and 1) > 0,
                    (debugFlags and 2) > 0, (debugFlags and 4) > 0, modifier, contentTracker, compositionSource,
                    invalidationStrategy, content, composerImpl,
                    ((dirty shl 6) and 0x71c00) or ((dirty shl 12) and 0x70000000),
                    (shifted and 0x380) or ((shifted and 0xe) or 0x40 or (shifted and 0x70)) or (shifted and 0x1c00)
                )
            }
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
            var dirty: Int
            // Bit i of defaults matches argument i. A left-out argument gets both bits of its slot
            // set, so it is never compared.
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
            if ((dirty and 0x12492493) == 306783378 && (0x12493 and dirty1) == 74898 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                // Defaults are applied only when the body runs: beyondViewportPageCount and
                // pageSpacing both become 0.
                if (beyondDefault != 0) {
                    beyondViewportPageCount = 0
                }
                if (spacingDefault != 0) {
                    pageSpacing = 0f
                }
                // A negative count throws IllegalArgumentException whether it was passed or left
                // out. The message ends with the chosen value.
                if (beyondViewportPageCount < 0) {
                    val message = ComposeOutlines.concat(
                        beyondViewportPageCount,
                        "beyondViewportPageCount should be greater than or equal to 0, you selected "
                    )
                    throw IllegalArgumentException(message.toString())
                }
                val stateFlags = dirty and 0x70
                val stateChanged = if (stateFlags == 32) 1 else 0
                var pageCountRemembered = composerImpl.M()
                val empty = n.a
                // 32 is the "different" bit of slot 1, so the page-count lambda is rebuilt only
                // when state was reported different.
                if (stateChanged != 0 || pageCountRemembered === empty) {
                    pageCountRemembered = androidx.compose.foundation.pager.h(state)
                    composerImpl.g0(pageCountRemembered)
                }
                val pageCount = pageCountRemembered as Function0<*>
                val shiftedState = dirty shr 3
                val stateBits = shiftedState and 0xe
                val shiftedSecond = dirty1 shr 12
                // providerFlags holds state (slot 1 moved to 0), pageContent (changed1 slot 5
                // moved to 1) and key (changed1 slot 1 moved to 2). This lets the provider check
                // reuse the slot tests.
                val providerFlags = stateBits or (shiftedSecond and 0x70) or ((dirty1 shl 3) and 0x380)
                val latestContent = androidx.compose.runtime.d.W(pageContent, composerImpl)
                val latestKey = androidx.compose.runtime.d.W(key, composerImpl)
                // This test recurs through the function. ((f xor 6) > 4) holds only for an empty
                // slot, and then the argument is compared; (f and 6) == 4 catches a slot already
                // reported different. Worked values: 0 xor 6 = 6 compares, while 2 xor 6 = 4, 4
                // xor 6 = 2 and 6 xor 6 = 0 do not.
                val providerChanged = (
                    ((((providerFlags and 0xe) xor 6) > 4) && composerImpl.h(state)) || (providerFlags and 6) == 4
                    ) or composerImpl.h(latestContent) or composerImpl.h(latestKey) or composerImpl.h(pageCount)
                var providerRemembered = composerImpl.M()
                // The content and key go in wrapped by d.W, so the remembered provider reads their
                // latest values. It is rebuilt only when state, those wrappers or the page-count
                // lambda change.
                if (providerChanged || providerRemembered === empty) {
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
                // policyFlags keeps state, contentPadding, reverseLayout and orientation in their
                // own slots. beyondViewportPageCount, pageSpacing and pageSize move down two
                // slots, from 7-9 to 5-7. The two alignments come from changed1 slots 2 and 3 into
                // slots 8 and 9, which is the layout the checks below read.
                val policyFlags = (0xfff0 and dirty) or (shifted6 and 0x70000) or (shifted6 and 0x380000) or
                    (shifted6 and 0x1c00000) or (0xe000000 and shifted18) or (shifted18 and 0x70000000)
                val policyStateChanged = ((((policyFlags and 0x70) xor 0x30) > 32) && composerImpl.h(state)) ||
                    (policyFlags and 0x30) == 32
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
                // pageSize is compared only when its slot is empty, and counts as changed when its
                // slot reads "different".
                if (((((0x1c00000 and policyFlags) xor 0xc00000) <= 8388608) || !composerImpl.h(pageSize)) &&
                    (policyFlags and 0xc00000) != 8388608
                ) {
                    pageSizeChanged = false
                } else {
                    pageSizeChanged = true
                }
                val snapChanged = layoutChanged or pageSizeChanged or (
                    ((((shiftedSecond and 0xe) xor 6) > 4) && composerImpl.h(snapPosition)) ||
                        (shiftedSecond and 6) == 4
                    ) or composerImpl.h(pageCountProvider)
                val beyondChanged: Boolean
                // beyondViewportPageCount follows the same rule in its moved slot 5.
                if (((((policyFlags and 0x70000) xor 0x30000) <= 131072) || !composerImpl.f(beyondViewportPageCount)) &&
                    (policyFlags and 0x30000) != 131072
                ) {
                    beyondChanged = false
                } else {
                    beyondChanged = true
                }
                // The measure policy is rebuilt when any layout argument, pageSize, snapPosition,
                // the page-count lambda, beyondViewportPageCount or the coroutine scope changes.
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
                // A null orientation counts as not vertical.
                if (orientation == vertical) {
                    isVertical = true
                } else {
                    isVertical = false
                }
                val semanticsChanged = (
                    (((stateBits xor 6) > 4) && composerImpl.h(state)) || (shiftedState and 6) == 4
                    ) or composerImpl.i(isVertical)
                var semanticsRemembered = composerImpl.M()
                if (semanticsChanged || semanticsRemembered === empty) {
                    semanticsRemembered = androidx.compose.foundation.lazy.f(state, isVertical, 1)
                    composerImpl.g0(semanticsRemembered)
                }
                val semanticState = semanticsRemembered as s0
                // 131072 is the "different" bit of slot 5, so the fling wrapper is rebuilt when
                // state or flingBehavior was reported different.
                val flingChanged = (if (stateFlags == 32) 1 else 0) or (if ((dirty and 0x70000) == 131072) 1 else 0)
                var flingRemembered = composerImpl.M()
                if (flingChanged != 0 || flingRemembered === empty) {
                    flingRemembered = j0(flingBehavior, state)
                    composerImpl.g0(flingRemembered)
                }
                val pagerFling = flingRemembered as j0
                val overscroll = composerImpl.m(N.a) as androidx.compose.foundation.gestures.K
                val bringIntoViewChanged = (stateFlags == 32) or composerImpl.h(overscroll)
                var bringIntoViewRemembered = composerImpl.M()
                if (bringIntoViewChanged || bringIntoViewRemembered === empty) {
                    bringIntoViewRemembered = androidx.compose.foundation.pager.t(state, overscroll)
                    composerImpl.g0(bringIntoViewRemembered)
                }
                val bringIntoView = bringIntoViewRemembered as androidx.compose.foundation.pager.t
                val scrollModifier = androidx.compose.foundation.lazy.layout.w.q(
                    modifier.then(state.x).then(state.v), itemProvider, semanticState, orientation,
                    userScrollEnabled, reverseLayout
                )
                val verticalScroll = orientation == vertical
                val companion = androidx.compose.ui.p.a
                // With user scroll off, the extra semantics block from pager.C is left out, and
                // only the empty companion is chained.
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
                // beyondFlags puts state in slot 0 and moves beyondViewportPageCount from slot 7
                // to slot 1 for the check that follows.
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
                // The loop runs over the whole backStack. Each observer is rebuilt when inspection
                // mode, the list or the entry changes, and is registered against that entry's
                // lifecycle.
                val inspectionMode = composerImpl.m(d2.a) as Boolean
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
                scope.d = androidx.navigation.compose.s(dialogsToDispose, backStack, changed)
            }
        }

        @JvmStatic
        fun k(
            focusRequester: androidx.compose.ui.focus.C?,
            placeholder: String?,
            focusManager: androidx.compose.ui.focus.j,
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
            onError: Function0<*>,
            composer: o,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as s
            composerImpl.Y(-383918157)
            // The slots for focusRequester and placeholder are filled without comparing: an empty
            // slot 0 is marked "same", and slot 1 gets both bits.
            var dirty = (if ((changed and 6) == 0) changed or 2 else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.j(focusManager)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(textValue)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(label)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.h(errorText)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.j(addresses)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.i(expanded)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.j(autofillTypes)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.j(onItemSelected)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composerImpl.j(onFill)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.j(setTextValue)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composerImpl.j(onFocusChangeValidator)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.j(onValidate)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.j(validated)) 16384 else 8192)
            }
            val callbackFlags = if ((changed1 and 0x30000) == 0) {
                dirty1 or (if (composerImpl.j(onError)) 131072 else 65536)
            } else {
                dirty1
            }
            val resolvedPlaceholder: String?
            val resolvedFocusRequester: androidx.compose.ui.focus.C?
            if ((dirty and 0x12492493) == 306783378 && (callbackFlags and 0x12493) == 74898 && composerImpl.D()) {
                composerImpl.Q()
                resolvedPlaceholder = placeholder
                resolvedFocusRequester = focusRequester
            } else {
                composerImpl.S()
                val flags: Int
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.Q()
                    resolvedFocusRequester = focusRequester
                    resolvedPlaceholder = placeholder
                    flags = dirty and 0xe.inv()
                } else {
                    // On the default path, a new focus requester is created and placeholder
                    // becomes null, whatever was passed. Only the bit-0 path keeps the caller's
                    // values.
                    resolvedFocusRequester = androidx.compose.ui.focus.C()
                    flags = dirty and 0xe.inv()
                    resolvedPlaceholder = null
                }
                composerImpl.s()
                val content = androidx.compose.runtime.internal.j.d(
                    -1420831896,
                    SelfExclusionAddressContent(
                        focusManager, onItemSelected, autofillTypes, onFill, onValidate, validated, onError,
                        textValue, setTextValue, label, errorText, resolvedFocusRequester, onFocusChangeValidator,
                        resolvedPlaceholder
                    ),
                    composerImpl
                )
                // shr 18 moves addresses (slot 6) and expanded (slot 7) to the callee's slots 0
                // and 1. 0x30000 sets both bits of slot 5 for the content lambda.
                val shifted = flags shr 18
                ie.imobile.extremepush.beacons.f.c(
                    addresses, expanded, null, 0.0f, null, content, composerImpl,
                    (shifted and 0xe) or 0x30000 or (shifted and 0x70)
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = BetslipUiRestartLambda(
                    resolvedFocusRequester, resolvedPlaceholder, focusManager, textValue, label, errorText, addresses,
                    expanded, autofillTypes, onItemSelected, onFill, setTextValue, onFocusChangeValidator,
                    onValidate, validated, onError, changed, changed1
                )
            }
        }

        @JvmStatic
        fun m(mode: Int, composer: o, changed: Int) {
            val composerImpl = composer as s
            composerImpl.Y(242206465)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.f(mode)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                val context = composerImpl.m(AndroidCompositionLocals_androidKt.b) as Context
                composerImpl.W(263136193)
                // The effect is rebuilt when mode was reported different or the context changes,
                // and is registered keyed on mode.
                val effectChanged = ((dirty and 0xe) == 4) or composerImpl.j(context)
                var effectRemembered = composerImpl.M()
                if (effectChanged || effectRemembered === n.a) {
                    effectRemembered = ContextEffectLambda(mode, 2, context)
                    composerImpl.g0(effectRemembered)
                }
                val effect = effectRemembered as Function1<*, *>
                composerImpl.r(false)
                androidx.compose.runtime.d.d(mode, effect, composerImpl)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = CasinoRestartLambda(mode, changed)
            }
        }

        @JvmStatic
        fun n(
            modifier: androidx.compose.ui.s,
            settlementViewData: SettlementViewData,
            onAction: Function1<*, *>,
            composer: o,
            changed: Int
        ) {
            val composerImpl = composer as s
            composerImpl.Y(-1861469397)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.h(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.j(settlementViewData)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.j(onAction)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                val columnModifier = k1.e(modifier, 1.0f)
                // Rows are spaced 4 apart. An empty items list gives an empty column.
                val columnPolicy = androidx.compose.foundation.layout.G.a(
                    androidx.compose.foundation.layout.n.g(4f), androidx.compose.ui.b.m, composerImpl, 6
                )
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.o()
                val columnMaterialized = androidx.compose.ui.a.d(composerImpl, columnModifier)
                val nodeConstructor = androidx.compose.ui.node.q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composerImpl, columnPolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(composerImpl, columnLocals, androidx.compose.ui.node.q.e)
                val setHash = androidx.compose.ui.node.q.g
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    ComposeOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
                }
                androidx.compose.runtime.d.a0(composerImpl, columnMaterialized, androidx.compose.ui.node.q.d)
                composerImpl.W(-801941809)
                for (item in settlementViewData.items) {
                    // dirty shr 3 and 0x70 hands onAction's flags from slot 2 to the callee's slot
                    // 1. The item's slot stays empty, so the callee compares it.
                    com.datadog.android.okhttp.k.i(item, onAction, composerImpl, (dirty shr 3) and 0x70)
                }
                composerImpl.r(false)
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = ShareableBetslipLambda(modifier, settlementViewData, onAction, changed, 7)
            }
        }

        @JvmStatic
        fun o(
            isActive: Boolean,
            transactionStepViewData: TransactionStepViewData,
            modifier: androidx.compose.ui.s?,
            composer: o,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as s
            composerImpl.Y(-1934097947)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(isActive)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.j(transactionStepViewData)) 32 else 16)
            }
            // defaults bit 4 marks modifier as left out, and it then becomes the plain companion.
            val modifierDefault = defaults and 4
            var stepModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                val companion = androidx.compose.ui.p.a
                if (modifierDefault != 0) {
                    stepModifier = companion
                }
                val smallMargin = okhttp3.internal.platform.d.I(composerImpl, R.dimen.small_margin)
                val largeMargin = okhttp3.internal.platform.d.I(composerImpl, R.dimen.large_margin)
                val rowModifier = k1.e(stepModifier, 1.0f)
                val rowPolicy = androidx.compose.foundation.layout.f1.b(
                    androidx.compose.foundation.layout.n.a, androidx.compose.ui.b.j, composerImpl, 0
                )
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.o()
                val rowMaterialized = androidx.compose.ui.a.d(composerImpl, rowModifier)
                val nodeConstructor = androidx.compose.ui.node.q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.q.f
                androidx.compose.runtime.d.a0(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.q.e
                androidx.compose.runtime.d.a0(composerImpl, rowLocals, setLocals)
                val setHash = androidx.compose.ui.node.q.g
                if (composerImpl.O || composerImpl.M() != rowHash) {
                    ComposeOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash)
                }
                val setModifier = androidx.compose.ui.node.q.d
                androidx.compose.runtime.d.a0(composerImpl, rowMaterialized, setModifier)
                // shl 6 moves isActive from slot 0 to the callee's slot 2.
                ToasterComposables.TransactionStepStatus(
                    null, transactionStepViewData.status, isActive, composerImpl, (dirty shl 6) and 0x380
                )
                androidx.compose.foundation.layout.b.e(composerImpl, k1.s(companion, largeMargin))
                val columnModifier = k1.e(companion, 0.75f)
                val columnPolicy = androidx.compose.foundation.layout.G.a(
                    androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, composerImpl, 0
                )
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.o()
                val columnMaterialized = androidx.compose.ui.a.d(composerImpl, columnModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composerImpl, columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.d.a0(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    ComposeOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
                }
                androidx.compose.runtime.d.a0(composerImpl, columnMaterialized, setModifier)
                val title = transactionStepViewData.title
                val titleModifier = k1.e(companion, 1.0f)
                val typographyLocal = N8.b
                val titleStyle = (composerImpl.m(typographyLocal) as L8).k
                val titleWeight = androidx.compose.ui.text.font.K(400)
                B8.b(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    P0.b(
                        titleStyle, androidx.compose.ui.graphics.z.f, 0L, titleWeight, null, null, null, 0L, 0L,
                        null, 0, 0L, null, null, 16777210
                    ),
                    composerImpl, 48, 0, 65532
                )
                androidx.compose.foundation.layout.b.e(composerImpl, k1.g(companion, smallMargin))
                val subTitle = transactionStepViewData.subTitle
                val subTitleModifier = k1.e(companion, 1.0f)
                val subTitleStyle = (composerImpl.m(typographyLocal) as L8).l
                val normalWeight = androidx.compose.ui.text.font.K.l
                val secondaryColor = AppColors.secondaryText
                B8.b(
                    subTitle, subTitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    P0.b(
                        subTitleStyle, secondaryColor, 0L, normalWeight, null, null, null, 0L, 0L, null, 0, 0L,
                        null, null, 16777210
                    ),
                    composerImpl, 48, 0, 65532
                )
                val description = transactionStepViewData.description
                composerImpl.W(-1643138881)
                // The description and its top margin are drawn only for a non-null description. An
                // empty string is still drawn.
                if (description != null) {
                    androidx.compose.foundation.layout.b.e(composerImpl, k1.g(companion, smallMargin))
                    B8.b(
                        description, k1.e(companion, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null,
                        P0.b(
                            (composerImpl.m(typographyLocal) as L8).l, secondaryColor, 0L, normalWeight, null, null,
                            null, 0L, 0L, null, 0, 0L, null, null, 16777210
                        ),
                        composerImpl, 48, 0, 65532
                    )
                }
                ComposeOutlines.endGroupsAndNode(composerImpl, false, true, true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = CardsRestartLambda(isActive, transactionStepViewData, stepModifier, changed, defaults)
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
            // The function works on a copy, so the caller's list is unchanged. It needs at least
            // 10 elements for x and 11 for y, or the indexing throws.
            val reduced = ArrayList(modelOutputList)
            if (isXAxis) {
                // Every third element from index 0 (x) or index 1 (y) is lowered by padding. For
                // example, padding 5 turns [100, 40, 0, 120, ...] into [95, 40, 0, 115, ...].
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
            for (index in 0 until 4) {
                val point = points[index]
                // The bounds are inclusive: a corner at exactly 0, w or h passes. The first corner
                // outside fails the whole check.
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
            // The result keeps the class of the incoming exception but takes the new type and
            // message. Any other exception class throws instead of returning.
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
            // If the first child's d_2 shares no bit with mask, the chain is not walked at all.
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
            // The lengths must match first. Length 0 against an empty list gives true. Elements
            // are compared with equals, which handles null.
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
            // The capacity guess is three characters per element plus the brackets; for example,
            // length 4 starts at 14.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                // This identity check keeps a collection that contains itself from recursing
                // forever.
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
            val cachedSize = cachedHeaders.size
            // Example: a cached ETag a with a network ETag b keeps only b. A cached Warning 110 is
            // always dropped. A cached Warning 299 stays unless the network also sends a Warning.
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
            // Content-Length, Content-Encoding, Content-Type and hop-by-hop names never come from
            // the network headers. Every other network header is appended after the cached ones.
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
            val fromConstructors = from.l().map { it.c() }
            val toTypes = to.l().map { kotlin.reflect.jvm.internal.impl.incremental.a.a(it.k()) }
            // Parameters are paired by position. zip stops at the shorter list, so extra
            // parameters on either side get no entry.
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
