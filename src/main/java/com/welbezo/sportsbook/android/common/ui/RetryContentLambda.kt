package com.welbezo.sportsbook.android.common.ui

import androidx.compose.material.B8
import androidx.compose.material.X2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.m0
import androidx.compose.ui.graphics.vector.C
import androidx.compose.ui.graphics.z
import com.welbezo.shared.ui.components.buttons.ButtonScope
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * Five three-argument lambdas share this class and are chosen by kind. p1 is the scope, p2 the
 * Composer and p3 the changed flags as a Number.
 */
class RetryContentLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    companion object {
        @JvmField val RetryContent = RetryContentLambda(0)
        @JvmField val EmptySlotA   = RetryContentLambda(1)
        @JvmField val EmptySlotB   = RetryContentLambda(2)
        @JvmField val EmptySlotC   = RetryContentLambda(3)
        @JvmField val EmptySlotD   = RetryContentLambda(4)
    }

    /**
     * Only kind 0 draws anything. Kinds 1 to 4 and any other value fall to branches that emit
     * nothing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> { // Retry button inner content
            // p1 must be a ButtonScope and p2 a Composer, or the cast throws ClassCastException.
            val scope = p1 as ButtonScope
            val composer = p2 as Composer
            (p3 as Number).toInt()
            // The Filled.Refresh icon is built once and cached
            var imageVector = org.altbeacon.beacon.service.i.b_2
            if (imageVector == null) {
                val builder = androidx.compose.ui.graphics.vector.f("Filled.Refresh",
                        24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val brush = m0(z.b)
                val path = androidx.compose.ui.graphics.vector.h()
                path.h(17.65f, 6.35f)
                path.b(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                path.c(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                path.i(3.57f, 8.0f, 7.99f, 8.0f)
                path.c(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                path.e(-2.08f)
                path.c(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                path.c(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                path.i(2.69f, -6.0f, 6.0f, -6.0f)
                path.c(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                path.f(13.0f, 11.0f)
                path.e(7.0f)
                val nodes = path.a
                nodes.add(C(4.0f))
                path.g(-2.35f, 2.35f)
                path.a()
                androidx.compose.ui.graphics.vector.f.d(builder, nodes, brush, null, 1.0f, 2, 1.0f)
                imageVector = builder.e()
                // The field is assigned only after builder.e() returns the finished vector, so a
                // later read gets the complete icon.
                org.altbeacon.beacon.service.i.b_2 = imageVector
            }

            // The icon and the caption both take scope.textColor, so they always share the
            // button's colour.
            X2.a(androidx.compose.ui.graphics.vector.b.c(imageVector, composer), null, null, scope.textColor, composer,
                    56, 4)
            okhttp3.internal.platform.d.m(10f, composer, 6)
            val text = org.altbeacon.beacon.service.i.I(composer, R.string.tap_to_try_again)
            val captionStyle = AppTypography.captionStyle
            B8.b(text, null, scope.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530)
            Unit
        }

        1 -> { // empty slot
            val scope = p1 as androidx.compose.foundation.layout.z
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // This slot has nothing to draw. When (changed and 0x11) is 16 and D() is true, Q() is
            // called; otherwise the branch just returns Unit. A scope of another type throws
            // ClassCastException.
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) composer.Q()
            Unit
        }

        2 -> { // empty slot
            val scope = p1 as androidx.compose.foundation.layout.z
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) composer.Q()
            Unit
        }

        3 -> { // empty slot
            val scope = p1 as androidx.compose.foundation.layout.z
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) composer.Q()
            Unit
        }

        else -> { // empty slot
            val scope = p1 as androidx.compose.foundation.layout.z
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) composer.Q()
            Unit
        }
    }
}
