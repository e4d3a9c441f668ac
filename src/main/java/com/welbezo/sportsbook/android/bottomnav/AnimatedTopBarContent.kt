package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.material.m4
import androidx.navigation.v0

class AnimatedTopBarContent(
    val topBarState: androidx.compose.material.E0,
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val leadingState: m4,
    val trailingState: m4,
    val navController: v0,
    val onClick: Function0<Unit>,
    val animationSpec: androidx.compose.animation.core.e
) : Function3<androidx.compose.ui.s, androidx.compose.runtime.o, Int, Unit> {
    override fun invoke(it: androidx.compose.ui.s, composer: androidx.compose.runtime.o, intValue: Int) {
        var changed = intValue
        // If bits 1 and 2 (mask 6) are both clear, the check on the modifier adds 4 or 2.
        // Afterwards exactly one of those bits is set.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as androidx.compose.runtime.s).h(it)) 4 else 2)
        }
        // Mask 0x13 covers bits 0, 1 and 4. Q() replaces the content call only when the masked
        // value is 18 (bits 4 and 1 set, bit 0 clear) and D() returns true.
        if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.s).D()) {
            (composer as androidx.compose.runtime.s).Q()
        } else {
            // Only bits 1 to 3 of changed are passed on, plus the constant 0x8048000. For changed
            // = 4 the flags are 0x8048004.
            BottomNavComposables.BottomNavFloatingButton(
                it,
                topBarState,
                isVisible,
                isEnabled,
                leadingState,
                trailingState,
                navController,
                onClick,
                animationSpec,
                composer,
                (changed and 0xe) or 0x8048000
            )
        }
    }
}
