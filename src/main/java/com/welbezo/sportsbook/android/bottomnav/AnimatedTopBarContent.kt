/*
 * Packages the arguments of BottomNavFloatingButton into an object that can be passed wherever a
 * composable taking a Modifier is expected; invoking it calls the button with the received
 * modifier and the stored values.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

/**
 * Opt-in is required because the Material BottomSheetScaffoldState and ModalBottomSheetState types
 * used by the constructor are marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
class AnimatedTopBarContent(
    val topBarState: BottomSheetScaffoldState,
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val leadingState: ModalBottomSheetState,
    val trailingState: ModalBottomSheetState,
    val navController: NavHostController,
    val onClick: Function0<Unit>,
    val animationSpec: Animatable<Float, AnimationVector1D>
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(it: Modifier) {
            // Arguments go through in constructor order, with the modifier first.
            BottomNavFloatingButton(
                it,
                topBarState,
                isVisible,
                isEnabled,
                leadingState,
                trailingState,
                navController,
                onClick,
                animationSpec,
            )
    }
}
