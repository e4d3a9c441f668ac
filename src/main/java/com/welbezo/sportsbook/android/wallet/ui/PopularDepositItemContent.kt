package com.welbezo.sportsbook.android.wallet.ui

import ComposerOutlines
import androidx.compose.ui.platform.O1
import com.welbezo.shared.ui.components.icons.IconViewKt
import com.welbezo.shared.ui.components.text.CommonTextGroupComponentKt
import com.welbezo.shared.ui.components.text.CommonTextItemComponentKt
import com.welbezo.shared.utils.SpacerKt
import com.welbezo.shared.wallet.deposit.methodselction.PopularDepositItemViewData
import com.welbezo.shared.wallet.deposit.methodselction.PopularDepositMethodIcon
import com.welbezo.sportsbook.android.R

/**
 * Popular deposit item: a title row with an optional trailing icon, an optional subtitle, a
 * filler, then one icon chosen by the item's icon type. alpha applies to the title, the subtitle
 * and the standard icon only, not to debit card icons or the Trustly groups.
 */
class PopularDepositItemContent(
    val item: PopularDepositItemViewData,
    val alpha: Float,
) : Function2<androidx.compose.runtime.o, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.o,
        changed: Int,
    ) {
        // When the low two bits of changed equal 2 and D() is true, the item is not rebuilt and
        // Q() is called instead.
        if ((changed and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
            (composer as androidx.compose.runtime.s).Q()
        } else {
            val modifier = androidx.compose.ui.p.a
            // largeSpacing is used twice: as the second padding value and as the standard icon's
            // second size. Changing it moves both.
            val largeSpacing = 24f
            val spacing = 16f
            // The padding values go in as 16, 24, 16, 16, in that order.
            val paddedModifier = androidx.compose.foundation.layout.b.y(modifier, spacing, largeSpacing, spacing, spacing)
            val columnPolicy = androidx.compose.foundation.layout.G.a(
                androidx.compose.foundation.layout.n.c,
                androidx.compose.ui.b.m,
                composer,
                0,
            )
            val composerImpl = composer as androidx.compose.runtime.s
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val columnModifier = androidx.compose.ui.a.d(composer, paddedModifier)
            val nodeFactory = androidx.compose.ui.node.q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.q.f
            androidx.compose.runtime.d.a0(composer, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.q.e
            androidx.compose.runtime.d.a0(composer, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.q.g
            // The key hash is rewritten when O is set or when the stored value differs from
            // columnKeyHash. The row and the Trustly row repeat this check with their own hashes.
            if (composerImpl.O || composerImpl.M() != columnKeyHash) {
                ComposerOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.q.d
            androidx.compose.runtime.d.a0(composer, columnModifier, setModifier)
            val columnScope = androidx.compose.foundation.layout.K.a

            val rowModifier = androidx.compose.foundation.layout.k1.e(modifier, 1.0f)
            val rowArrangement = androidx.compose.foundation.layout.n.g
            val rowAlignment = androidx.compose.ui.b.k
            // The title row and the Trustly row use the same arrangement, alignment and flag 54,
            // so they lay out alike.
            val rowPolicy = androidx.compose.foundation.layout.f1.b(rowArrangement, rowAlignment, composer, 54)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.o()
            val rowContentModifier = androidx.compose.ui.a.d(composer, rowModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.d.a0(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                ComposerOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d.a0(composer, rowContentModifier, setModifier)

            CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                item.title,
                O1.q(androidx.compose.ui.draw.j.a(modifier, alpha), "deposit method title"),
                0L,
                false,
                null,
                null,
                0,
                0,
                null,
                0L,
                null,
                null,
                false,
                null,
                composer,
                0,
                0,
                16380,
            )

            val trailingIcon = item.trailingIcon
            composerImpl.W(-2031897621)
            // A null trailingIcon emits nothing, but the W/r(false) pair around it still runs.
            if (trailingIcon != null) {
                IconViewKt.render(trailingIcon, null, false, null, null, null, null, null, composer, 0, 127)
            }
            composerImpl.r(false)
            // The title row's calls end here. The spacer, subtitle and icon below are emitted at
            // column level.
            composerImpl.r(true)

            // There is a fixed 4f gap between the title row and the subtitle, even when subtitle
            // is null.
            SpacerKt.Spacer_8Feqmps(4f, composer, 6)

            val subtitle = item.subtitle
            composerImpl.W(55583858)
            if (subtitle != null) {
                CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                    subtitle,
                    O1.q(androidx.compose.ui.draw.j.a(modifier, alpha), "deposit method subtitle"),
                    0L,
                    false,
                    null,
                    null,
                    0,
                    0,
                    null,
                    0L,
                    null,
                    null,
                    false,
                    null,
                    composer,
                    0,
                    0,
                    16380,
                )
            }
            composerImpl.r(false)

            // SpaceFiller is given the column scope captured above, so it is placed inside the
            // column, between the subtitle and the icon.
            SpacerKt.SpaceFiller(columnScope, composer, 6)

            // Each icon type gets its own group key. Any type not listed here throws, so a new
            // PopularDepositMethodIcon subtype needs a branch before it can be shown.
            when (val icon = item.icon) {
                is PopularDepositMethodIcon.DebitCardIcons -> {
                    composerImpl.W(1723541536)
                    IconViewKt.render(
                        icon.icons,
                        androidx.compose.foundation.layout.b.t(modifier, 0.0f, 6f, 1),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        48,
                        126,
                    )
                    composerImpl.r(false)
                }

                is PopularDepositMethodIcon.TrustlyIcons -> {
                    composerImpl.W(1723805687)
                    // This row repeats the title row's setup, with its own key hash and locals, so
                    // the two Trustly text groups sit side by side.
                    val trustlyRowModifier = androidx.compose.foundation.layout.k1.e(modifier, 1.0f)
                    val trustlyRowPolicy = androidx.compose.foundation.layout.f1.b(rowArrangement, rowAlignment, composer, 54)
                    val trustlyKeyHash = composerImpl.P
                    val trustlyLocals = composerImpl.o()
                    val trustlyContentModifier = androidx.compose.ui.a.d(composer, trustlyRowModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composer, trustlyRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d.a0(composer, trustlyLocals, setLocals)
                    if (composerImpl.O || composerImpl.M() != trustlyKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(trustlyKeyHash, composerImpl, trustlyKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composer, trustlyContentModifier, setModifier)
                    CommonTextGroupComponentKt.CommonTextGroupComponent_QGO8JGk(
                        icon.trustlyIcons,
                        null,
                        false,
                        false,
                        null,
                        0,
                        0,
                        false,
                        false,
                        0.0f,
                        false,
                        null,
                        composer,
                        0,
                        0,
                        4094,
                    )
                    CommonTextGroupComponentKt.CommonTextGroupComponent_QGO8JGk(
                        icon.poweredByTrustly,
                        null,
                        false,
                        false,
                        null,
                        0,
                        0,
                        false,
                        false,
                        0.0f,
                        false,
                        null,
                        composer,
                        0,
                        0,
                        4094,
                    )
                    // Two closes follow: first the Trustly row, then this branch's group.
                    composerImpl.r(true)
                    composerImpl.r(false)
                }

                is PopularDepositMethodIcon.StandardDepositIcon -> {
                    composerImpl.W(1724391959)
                    androidx.compose.foundation.q.c(
                        lib.android.paypal.com.magnessdk.filesystem.a.c0(
                            com.welbezo.sportsbook.android.wallet.utils.depositSelectionIconRes(icon.icon),
                            composer,
                            0,
                        ),
                        org.altbeacon.beacon.service.i.I(
                            composer,
                            R.string.payment_method_icon_content_description,
                        ),
                        androidx.compose.foundation.layout.k1.g(
                            androidx.compose.foundation.layout.k1.s(
                                androidx.compose.ui.draw.j.a(modifier, alpha),
                                36f,
                            ),
                            largeSpacing,
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        0,
                        120,
                    )
                    composerImpl.r(false)
                }

                else -> throw androidx.fragment.app.j0.w(55596239, composerImpl, false)
            }
            // Closes the column opened at the start of the else branch. It is reached only after
            // an icon branch completes without throwing.
            composerImpl.r(true)
        }
    }
}
