/*
 * Draws one of three pieces of the bet placed screen, chosen by kind, with payload cast to what
 * that branch needs: a (Boolean) -> Unit callback for kind 0, a NavTab for kind 1 and
 * ColoredNotificationBoxViewData otherwise, so a payload of the wrong type fails at the cast with
 * ClassCastException. selected feeds each branch differently, as the first argument next to the
 * callback, as the icon choice, or as the alpha value. Kind 0 makes a call with the 16f spacing,
 * then builds a layout node by hand and fills it with the keep-bets label and a second composable
 * before closing it. Kinds 0 and 1 can skip when the caller's flags allow; the last branch always
 * composes.
 */
package com.welbezo.sportsbook.android.betplaced

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.ui.components.notifications.CommonColoredNotificationBoxComponent
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.navigation.NavTab
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography
import unnamed.LayoutOutline

/**
 * Composable content lambdas of the bet placed screen: [kind] 0 is the keep-bets toggle item,
 * 1 a navigation tab icon, any other kind the colored notification box.
 */
class BetPlacedNotificationLambda(
    val selected: Boolean,
    val payload: Any?,
    val kind: Int,
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The same 16f is used for the call before the row and again in the row
                    // modifier chain below.
                    val spacing = 16f
                    androidx.compose.foundation.layout.b.e(
                        composer,
                        androidx.compose.foundation.layout.k1.g(modifier, spacing),
                    )
                    val arrangement = androidx.compose.foundation.layout.n.g
                    val alignment = androidx.compose.ui.b.k
                    val backgroundColor = AppColors.primaryGreen
                    // cornerRadius feeds two separate shape calls, one inside backgroundModifier
                    // and one as shape next to the border values, so both get 8f.
                    val cornerRadius = 8f
                    val backgroundModifier = androidx.compose.foundation.q.f(
                        modifier,
                        backgroundColor,
                        androidx.compose.foundation.shape.j.c(cornerRadius),
                    )
                    // The parsed color is nullable; when it is null the border falls back to
                    // Color.b, and in either case the width is 1f.
                    val borderColor = "#0DFFFFFF".toColor()
                    val border = androidx.compose.foundation.q.a(1f, borderColor?.value ?: Color.b)
                    val shape = androidx.compose.foundation.shape.j.c(cornerRadius)
                    val borderBrush = border.b
                    // The row modifier is built from the inside out: the background modifier takes
                    // the border width, brush and shape, then a call with 1.0f, then the 16f
                    // spacing.
                    val rowModifier = androidx.compose.foundation.layout.b.x(
                        androidx.compose.foundation.layout.k1.e(
                            androidx.compose.foundation.q.j(backgroundModifier, border.a, borderBrush, shape),
                            1.0f,
                        ),
                        spacing,
                        0.0f,
                        2,
                    )

                    // Row node holding the keep-bets label and its switch
                    val measurePolicy = androidx.compose.foundation.layout.f1.b(arrangement, alignment, composer, 54)
                    // These three values are read from the composer before startReusableNode and
                    // are written into the node once it exists.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = androidx.compose.ui.a.d(composer, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.q.b
                    // Opens a reusable node that the endNode call at the end of this branch must
                    // close; the label and the following composable are emitted between the two
                    // and so belong to this node.
                    composer.startReusableNode()
                    // On first composition a fresh node comes from nodeFactory; on recomposition
                    // the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the local map and the materialized modifier each go
                    // through the same call with their own node field, in that order, with the key
                    // hash step between the locals and the modifier.
                    androidx.compose.runtime.d.a0(composer, measurePolicy, androidx.compose.ui.node.q.f)
                    androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.q.g
                    // The key hash is written on insertion, or on reuse only when the remembered
                    // value no longer equals compoundKeyHash, so an unchanged hash is not written
                    // again.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutOutline.applyCompositeKeyHash(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    androidx.compose.runtime.d.a0(composer, materializedModifier, androidx.compose.ui.node.q.d)

                    // The label text is the keep_bets_in_bet_slip string resource, read through
                    // the composer and passed with AppTypography.labelSmallStyle.
                    androidx.compose.material.B8.b(
                        org.altbeacon.beacon.service.i.I(composer, R.string.keep_bets_in_bet_slip),
                        null,
                        0L,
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
                        AppTypography.labelSmallStyle,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    // thumbColor is passed twice, in the first and third positions, with mutedText
                    // and overlayWhite after each.
                    val thumbColor = Color.f
                    val switchColors = androidx.compose.material.a7.a(
                        thumbColor,
                        AppColors.mutedText,
                        thumbColor,
                        AppColors.overlayWhite,
                        0L,
                        0L,
                        0L,
                        0L,
                        composer,
                        996,
                    )
                    // The cast only checks at runtime that payload is a Function1, so a callback
                    // with a different parameter type would fail only when it is invoked with the
                    // Boolean.
                    @Suppress("UNCHECKED_CAST")
                    androidx.compose.material.o7.a(
                        selected,
                        payload as Function1<Boolean, Unit>,
                        null,
                        false,
                        null,
                        switchColors,
                        composer,
                        0,
                        28,
                    )
                    // Closes the node opened by startReusableNode; without it the composer's
                    // groups would not balance.
                    composer.endNode()
                }
            }

            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val navTab = payload as NavTab
                    // selected picks the icon: true gives navTab.selectedIconRes and false gives
                    // unselectedIconRes; the id is resolved through the composer and passed on
                    // with navTab.title as the second argument.
                    val iconRes = if (selected) {
                        navTab.selectedIconRes
                    } else {
                        navTab.unselectedIconRes
                    }

                    // The modifier gets a value read from R.dimen.margin_xsmall in its fourth
                    // position, with the other three set to 0.
                    androidx.compose.material.X2.a(
                        lib.android.paypal.com.magnessdk.filesystem.a.c0(iconRes, composer, 0),
                        navTab.title,
                        androidx.compose.foundation.layout.b.z(
                            Modifier,
                            0.0f,
                            0.0f,
                            0.0f,
                            okhttp3.internal.platform.d.I(composer, R.dimen.margin_xsmall),
                            7,
                        ),
                        0L,
                        composer,
                        0,
                        8,
                    )
                }
            }

            else -> {
                // This branch checks no skip flags and composes on every call; an unselected box
                // gets alpha 0.25 and a selected one gets 1.0.
                val alpha = if (selected) {
                    1.0f
                } else {
                    0.25f
                }

                // The alpha goes with Modifier into the call that builds the first argument, and
                // payload must be ColoredNotificationBoxViewData.
                CommonColoredNotificationBoxComponent(
                    androidx.compose.ui.draw.j.a(Modifier, alpha),
                    payload as ColoredNotificationBoxViewData,
                    0.0f,
                    null,
                    composer,
                    0,
                    12,
                )
            }
        }
    }
}
