/*
 * Builds the settings screen body as two nested layout nodes. The outer one holds the top bar and
 * then the inner one, which holds SettingsContent. Both nodes go through the same steps in the
 * same order: policy from G.a, then a0(), then n(constructor) or j0() chosen by O, then the
 * policy, locals, key hash and modifier setters. All content values come from the constructor
 * fields.
 */
package com.welbezo.sportsbook.android.settings.ui

import androidx.compose.foundation.layout.G
import androidx.compose.foundation.layout.I
import androidx.compose.foundation.layout.k1
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.runtime.E1
import androidx.compose.runtime.y0
import androidx.compose.ui.node.H
import androidx.navigation.L

import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.sportsbook.android.casino.navigation.NavigationIconContent
import com.welbezo.sportsbook.android.settings.viewmodel.SettingsViewModel

import unnamed.ComposeNodeUtils

/**
 * The actual body content showing the TopBar and the settings content
 */
class SettingsScreenBody(
    val navController: L,
    val viewModel: SettingsViewModel,
    val isLoading: Boolean,
    val showSwitch: Boolean,
    val showBanner: Boolean,
) : Function2<androidx.compose.runtime.o, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.o,
        changed: Int,
    ) {
        // The skip path can only be taken when the low two bits of changed equal 2 and D() is
        // true. Values 0, 1 or 3 in those bits always build the body.
        if ((changed and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
            composer.Q()
        } else {
            val modifier = androidx.compose.ui.p.a
            // Only the outer node uses fillModifier; the inner node gets the bare modifier
            // instead.
            val fillModifier = androidx.compose.foundation.layout.b.o(k1.e(modifier, 1.0f))
            val arrangement = androidx.compose.foundation.layout.n.c
            val alignment = androidx.compose.ui.b.m
            // Outer column holding the top bar and the inner content column
            val outerPolicy: I = G.a(arrangement, alignment, composer, 0)
            val composerImpl = composer as androidx.compose.runtime.s
            // The hash is read before the node starts, so it can be compared with M() once the
            // node's setters run.
            val outerKeyHash = composerImpl.P
            val outerLocals: y0 = composerImpl.o()
            val outerModifier = androidx.compose.ui.a.d(composer, fillModifier)
            val constructor: H = androidx.compose.ui.node.q.b
            composerImpl.a0()
            // O chooses between n(constructor) and j0(). The same flag later forces the key hash
            // to be written.
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.q.f
            androidx.compose.runtime.d.a0(composer, outerPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.q.e
            androidx.compose.runtime.d.a0(composer, outerLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.q.g
            // The hash is written when O is true or when M() no longer matches the hash read
            // before the node started.
            if (composerImpl.O || composerImpl.M() != outerKeyHash) {
                ComposeNodeUtils.setCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.q.d
            androidx.compose.runtime.d.a0(composer, outerModifier, setModifier)
            // Wraps NavigationIconContent(navController, 1) under the fixed key 6240861. This is
            // the only place navController is used.
            val navigationIcon =
                androidx.compose.runtime.internal.j.d(
                    6240861,
                    NavigationIconContent(navController, 1),
                    composer,
                )
            // The top bar's colour argument is b() on the value read from the local h1.a through
            // m(). The other literals are passed through as they are.
            val localColors: E1 = h1.a
            CommonTopBar(
                null,
                navigationIcon,
                null,
                null,
                (composerImpl.m(localColors) as f1).b(),
                0,
                null,
                false,
                false,
                false,
                null,
                composer,
                196656,
                0,
                1997,
            )
            // Inner column holding the settings content
            val innerPolicy: I = G.a(arrangement, alignment, composer, 0)
            // No r(true) comes before this point, so the inner node is started while the outer one
            // is still open, after the top bar.
            val innerKeyHash = composerImpl.P
            val innerLocals: y0 = composerImpl.o()
            val innerModifier = androidx.compose.ui.a.d(composer, modifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composer, innerPolicy, setMeasurePolicy)
            androidx.compose.runtime.d.a0(composer, innerLocals, setLocals)
            if (composerImpl.O || composerImpl.M() != innerKeyHash) {
                ComposeNodeUtils.setCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d.a0(composer, innerModifier, setModifier)
            // SettingsContent receives viewModel and the three flags unchanged.
            SettingsContent(
                viewModel,
                isLoading,
                showSwitch,
                showBanner,
                composer,
                0,
            )
            // There is one r(true) for each of the two nodes started above, so adding or removing
            // a node means changing this count.
            composerImpl.r(true)
            composerImpl.r(true)
        }
    }
}
