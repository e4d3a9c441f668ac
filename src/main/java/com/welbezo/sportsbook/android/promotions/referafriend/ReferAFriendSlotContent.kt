package com.welbezo.sportsbook.android.promotions.referafriend

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.k1
import androidx.compose.material.B8
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.K
import androidx.compose.ui.graphics.z
import androidx.compose.ui.text.P0
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * One class serves two slots, chosen by kind. 0 is the item content, and any other value draws the
 * "my referrals" title followed by a chevron.
 */
class ReferAFriendSlotContent(private val kind: Int) : Function3<Any, Composer, Int, Unit> {
    // Shared instances for the two slot contents
    companion object {
        /**
         * Instances hold nothing but kind, so these two shared objects can be reused by every
         * caller.
         */
        @JvmField
        val ITEM_CONTENT = ReferAFriendSlotContent(0)

        @JvmField
        val TEXT_BUTTON_CONTENT = ReferAFriendSlotContent(1)
    }

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Only bits 0x11 of changed are tested. 16 means bit 4 is set and bit 0 is clear,
                // so for example changed = 16 or 18 passes and 17 does not.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s).D()) {
                    (composer as androidx.compose.runtime.s).Q()
                } else {
                    okhttp3.internal.platform.d.m(24, composer, 6)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s).D()) {
                    (composer as androidx.compose.runtime.s).Q()
                } else {
                    // The same color is used for the title text and the chevron tint, so the two
                    // always match.
                    val color = z.f
                    B8.b(
                        org.altbeacon.beacon.service.i.I(composer, R.string.my_referrals), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P0.b(
                            AppTypography.titleLargeTextStyle, color, 0L, null, null, null, null,
                            0L, 0L, null, 0, 0L, null, null, 16777214
                        ),
                        composer, 0, 0, 65534
                    )
                    okhttp3.internal.platform.d.m(4, composer, 6)
                    val chevron = lib.android.paypal.com.magnessdk.filesystem.a.c0(R.drawable.ic_chevron_icon, composer, 6)
                    val iconModifier = k1.o(androidx.compose.ui.p.a, 8f)
                    // Tint filter built through the platform API that the SDK level supports
                    val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                        // Both branches take the same color and mode 5, so the tint looks the same
                        // on either side of SDK 29.
                        androidx.compose.ui.graphics.p.a_3.a(color, 5)
                    } else {
                        PorterDuffColorFilter(K.N(color), K.R(5))
                    }
                    val tint = androidx.compose.ui.graphics.o(color, 5, filter)
                    // The chevron's description reuses the title string, so both read the same
                    // text.
                    androidx.compose.foundation.q.c(
                        chevron,
                        org.altbeacon.beacon.service.i.I(composer, R.string.my_referrals),
                        iconModifier, null, null, 0.0f, tint, composer, 1573248, 56
                    )
                }
            }
        }
    }
}
