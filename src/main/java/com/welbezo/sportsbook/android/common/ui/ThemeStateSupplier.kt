/*
 * Returns either a button state or a system-bar colouring, chosen by kind. Kind 0 maps isActive
 * and a pressed flag to PRESSED, ACTIVE or INACTIVE; any other kind styles the system bars and
 * returns Unit. The pressed field holds a different type for each kind.
 */
package com.welbezo.sportsbook.android.common.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.welbezo.shared.commonui.style.CoreButtonState
import com.welbezo.sportsbook.android.theme.AppColors
import com.google.accompanist.systemuicontroller.SystemUiController

class ThemeStateSupplier(
    val isActive: Boolean,
    val pressed: Any?,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            when {
                // When isActive is false, pressed is never cast, so it may hold anything. When
                // active, it must be a MutableState holding a Boolean.
                isActive && ((pressed as MutableState<*>).value as Boolean) ->
                    CoreButtonState.PRESSED
                // Reached only when active but not pressed.
                isActive -> CoreButtonState.ACTIVE
                else -> CoreButtonState.INACTIVE
            }
        }

        else -> {
            // For any kind other than 0, pressed must be a SystemUiController, or the cast throws
            // ClassCastException.
            val systemUiController = pressed as SystemUiController
            if (isActive) {
                systemUiController.setNavigationBarColor(AppColors.brandDark)
                systemUiController.setStatusBarColor(Color.Transparent)
            } else {
                // Inactive sets both bars white, replacing the separate navigation and status
                // colours set above.
                systemUiController.setSystemBarsColor(Color.White)
            }
            Unit
        }
    }
}
