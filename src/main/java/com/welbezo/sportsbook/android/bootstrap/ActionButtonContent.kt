package com.welbezo.sportsbook.android.bootstrap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.B8
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

// Button label content; kind 0 shows the retry label, any other kind the debug menu label.
class ActionButtonContent(val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * Both kinds draw the same caption-styled text and differ only in the string resource.
     */
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Q() replaces drawing only when bit 0x10 is set, bit 0x01 is clear, and D() is
                // true. For example, changed = 16 matches, while 17 and 0 do not.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    B8.b(
                        org.altbeacon.beacon.service.i.I(composer, R.string.retry), null,
                        androidx.compose.ui.graphics.z.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, AppTypography.captionStyle, composer, 384, 0, 65530
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    B8.b(
                        org.altbeacon.beacon.service.i.I(composer, R.string.debug_menu), null,
                        androidx.compose.ui.graphics.z.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, AppTypography.captionStyle, composer, 384, 0, 65530
                    )
                }
            }
        }
    }

    /**
     * Shared instances, so callers reuse one object per label instead of allocating each time.
     */
    companion object {
        @JvmField
        val RETRY_BUTTON = ActionButtonContent(0)

        @JvmField
        val DEBUG_MENU_BUTTON = ActionButtonContent(1)
    }
}
