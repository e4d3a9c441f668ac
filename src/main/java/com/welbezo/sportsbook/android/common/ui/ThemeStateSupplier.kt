package com.welbezo.sportsbook.android.common.ui

import androidx.compose.runtime.q0
import androidx.compose.ui.graphics.z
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
                // active, it must be a q0 holding a Boolean.
                isActive && ((pressed as q0<*>).value as Boolean) ->
                    CoreButtonState.PRESSED
                isActive -> CoreButtonState.ACTIVE
                else -> CoreButtonState.INACTIVE
            }
        }

        else -> {
            // Any kind other than 0 casts pressed to SystemUiController. When inactive, both bars
            // get a single colour.
            val systemUiController = pressed as SystemUiController
            if (isActive) {
                systemUiController.setNavigationBarColor(AppColors.brandDark)
                systemUiController.setStatusBarColor(z.k)
            } else {
                systemUiController.setSystemBarsColor(z.f)
            }
            Unit
        }
    }
}
