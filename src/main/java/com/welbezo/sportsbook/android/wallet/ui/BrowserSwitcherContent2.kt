/*
 * Composes the browser-switch step of a deposit and then, depending on selectedMethod, opens a
 * custom tab, shows a Trustly web view with the methods map, or finishes the activity. One class
 * serves two roles chosen by kind. Any kind but 0 wraps a new kind-0 instance inside ThemeContent,
 * and kind 0 draws the body. The body first builds a box holding
 * BrowserSwitcherComposables.surfaceContent, and only after that box is closed does it branch on
 * the method.
 */
package com.welbezo.sportsbook.android.wallet.ui

import ComposerOutlines
import androidx.compose.foundation.layout.FillElement
import com.welbezo.sportsbook.android.navigation.NavSerializerFactory
import com.welbezo.sportsbook.android.theme.ThemeContent

/**
 * The four constructor values are copied unchanged into the kind-0 instance that the wrapper
 * creates, so kind is the only value that differs between the two.
 */
class BrowserSwitcherContent2(
    val selectedMethod: BrowserType?,
    val activity: BrowserSwitcherActivity,
    val methods: Map<*, *>,
    val kind: Int,
) : Function2<androidx.compose.runtime.o, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.o,
        changed: Int,
    ) {
        val methods = methods
        val activity = activity
        val selectedMethod = selectedMethod
        when (kind) {
            0 -> {
                // When the low two bits of changed are 2 and D() returns true, Q() runs in place
                // of the whole body, so nothing below happens on that pass, including the browser
                // launch. For example, changed = 6 gives 6 and 3 = 2.
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    (composer as androidx.compose.runtime.s).Q()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.s

                    composerImpl.W(1157623582)
                    var backAction = composerImpl.M()
                    // A new NavSerializerFactory(24) is built and handed to g0 only when M()
                    // returns androidx.compose.runtime.n.a; any other returned object is used as
                    // the Function0 as it is.
                    if (backAction === androidx.compose.runtime.n.a) {
                        backAction = NavSerializerFactory(24)
                        composerImpl.g0(backAction)
                    }
                    val function = backAction as Function0<*>
                    composerImpl.r(false)

                    androidx.versionedparcelable.a.b(false, function, composerImpl, 48, 1)

                    val fillModifier: FillElement = androidx.compose.foundation.layout.k1.c
                    val boxPolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.e, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.o()
                    val boxModifier = androidx.compose.ui.a.d(composerImpl, fillModifier)
                    val nodeFactory = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composerImpl, boxPolicy, androidx.compose.ui.node.q.f)
                    androidx.compose.runtime.d.a0(composerImpl, boxLocals, androidx.compose.ui.node.q.e)
                    val setKeyHash = androidx.compose.ui.node.q.g
                    // updateCompositeKeyHash runs when O is set, or when M() returns something
                    // other than the hash read from P before the node began.
                    if (composerImpl.O || composerImpl.M() != boxKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composerImpl, boxModifier, androidx.compose.ui.node.q.d)

                    androidx.compose.material.l.n(
                        null,
                        null,
                        (composerImpl.m(androidx.compose.material.h1.a) as androidx.compose.material.f1).b(),
                        0L,
                        null,
                        0.0f,
                        BrowserSwitcherComposables.surfaceContent,
                        composerImpl,
                        1572864,
                        59,
                    )

                    // r(true) closes the box, so the method branch below is emitted after it and
                    // outside it.
                    composerImpl.r(true)

                    // Each method opens with W and its own key and ends with r(false). For null,
                    // that pair closes before finishAndRemoveTask, so the activity ends without
                    // showing any browser.
                    when (selectedMethod) {
                        null -> {
                            composerImpl.W(1157641975)
                            composerImpl.r(false)
                            activity.finishAndRemoveTask()
                        }

                        BrowserType.CUSTOM_TAB -> {
                            composerImpl.W(1157637276)
                            activity.launchCustomTab(composerImpl, 0)
                            composerImpl.r(false)
                        }

                        BrowserType.WEB_VIEW -> {
                            composerImpl.W(1157639693)
                            activity.TrustlyWebView(methods, composerImpl, 0)
                            composerImpl.r(false)
                        }

                        else -> throw androidx.fragment.app.j0.w(1157635173, composerImpl, false)
                    }
                }
            }

            else -> {
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    (composer as androidx.compose.runtime.s).Q()
                } else {
                    // j.d wraps a kind-0 instance under a fixed key, so the themed content is this
                    // class's own body with the same method, activity and map.
                    ThemeContent(
                        false,
                        androidx.compose.runtime.internal.j.d(
                            -646594307,
                            BrowserSwitcherContent2(selectedMethod, activity, methods, 0),
                            composer,
                        ),
                        composer,
                        48,
                    )
                }
            }
        }
    }
}
