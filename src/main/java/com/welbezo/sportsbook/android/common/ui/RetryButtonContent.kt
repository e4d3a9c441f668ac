package com.welbezo.sportsbook.android.common.ui

import androidx.compose.foundation.layout.G
import androidx.compose.foundation.layout.a1
import androidx.compose.material.B8
import androidx.compose.material.X2
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.q
import androidx.compose.ui.platform.O1
import com.welbezo.shared.ui.components.buttons.Button
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography
import unnamed.LayoutNodeUtils

/**
 * Content lambda for a retry panel. It emits an icon, the message, an optional subtitle and a
 * retry button, in that order, into one layout node.
 */
class RetryButtonContent(
    val modifier: Modifier,
    val painter: androidx.compose.ui.graphics.painter.d,
    val tintColor: Long,
    val message: String,
    val subtitle: String?,
    val onRetry: () -> Unit,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Drawing is skipped only when (flags and 3) is 2 and D() is true. Any other flag value
        // redraws everything.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            composer.Q()
            return Unit
        }
        val buttonModifier = modifier
        val composer2 = composer as ComposerImpl
        val measurePolicy = G.a(androidx.compose.foundation.layout.n.e, androidx.compose.ui.b.n, composer, 54)
        val currentCompositeKeyHashCode = composer2.P
        val localMap = composer2.o()
        val outerWrappedModifier = androidx.compose.ui.a.d(composer, buttonModifier)
        val factory = q.b
        composer2.a0()
        // O chooses between n(factory) and j0(). The measure policy, locals and modifier are set
        // on the resulting node, so they must stay after this line.
        if (composer2.O) composer2.n(factory) else composer2.j0()
        androidx.compose.runtime.d.a0(composer, measurePolicy, q.f)
        androidx.compose.runtime.d.a0(composer, localMap, q.e)
        val setKind = q.g
        // setLayoutNode runs only when O is true or M() differs from the hash read before a0().
        // That is why the hash is read first.
        if (composer2.O || composer2.M() != currentCompositeKeyHashCode) {
            LayoutNodeUtils.setLayoutNode(currentCompositeKeyHashCode, composer2, currentCompositeKeyHashCode, setKind)
        }
        androidx.compose.runtime.d.a0(composer, outerWrappedModifier, q.d)

        X2.a(painter, null, null, tintColor, composer, 48, 4)
        okhttp3.internal.platform.d.m(16f, composer, 6)
        val titleStyle = AppTypography.titleSmallStyle
        B8.b(message, null, 0L, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.i(3), 0L, 0, false,
                0, 0, null, titleStyle, composer, 0, 0, 65022)
        okhttp3.internal.platform.d.m(12f, composer, 6)
        // The optional subtitle sits between W(1836770464) and r(false). The pair runs even when
        // subtitle is null, so later children keep the same position.
        composer2.W(1836770464)
        if (subtitle != null) {
            B8.b(subtitle, null, AppTheme.getOnSurfaceColor((composer2.m(h1.a)) as f1, composer), 0L, null, null,
                    null, 0L, null, androidx.compose.ui.text.style.i(3), 0L, 0, false, 0, 0, null,
                    AppTypography.baseTextStyle, composer, 0, 0, 65018)
        }
        composer2.r(false)
        // One value sets both the gap above the button and its padding in a1(spacing, 0, spacing,
        // 0). Changing it moves both.
        val spacing = 24f
        okhttp3.internal.platform.d.m(spacing, composer, 6)

        val noPadding = 0f
        Button.Negative(
            onRetry,
            O1.q(Modifier, "try again button"),
            false,
            false,
            null,
            null,
            a1(spacing, noPadding, spacing, noPadding),
            null,
            ToolbarComposables.toolbarContent,
            composer,
            (Button.`$stable` shl 27) or 0x6180c30, 180,
        )
        // Every child of this layout is emitted before r(true), and nothing may follow it.
        composer2.r(true)
        return Unit
    }
}
