/*
 * Holds four composable lambdas, each created once with its own fixed key when the object loads.
 * The first renders BlankContent.defaultContent, which draws nothing; the other three run in a
 * RowScope and pass that scope to the stop auto play, launch error and game error buttons of
 * CasinoPlaceholderLambda.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas for the game screen's default content and debug buttons.
object ContentHolderQuad {
    @JvmField
    val firstLambda: @Composable () -> Unit =
        composableLambdaInstance(-812811559, false, @Composable fun() {
            BlankContent.defaultContent()
        }) as @Composable () -> Unit

    /**
     * The receiver is the caller's row, so the button is laid out within that row.
     */
    @JvmField
    val secondLambda: @Composable RowScope.() -> Unit =
        composableLambdaInstance(-298509598, false, @Composable fun RowScope.() {
            CasinoPlaceholderLambda.STOP_AUTO_PLAY_BUTTON(this)
        }) as @Composable RowScope.() -> Unit

    @JvmField
    val thirdLambda: @Composable RowScope.() -> Unit =
        composableLambdaInstance(548097433, false, @Composable fun RowScope.() {
            CasinoPlaceholderLambda.LAUNCH_ERROR_BUTTON(this)
        }) as @Composable RowScope.() -> Unit

    @JvmField
    val fourthLambda: @Composable RowScope.() -> Unit =
        composableLambdaInstance(2058119258, false, @Composable fun RowScope.() {
            CasinoPlaceholderLambda.GAME_ERROR_BUTTON(this)
        }) as @Composable RowScope.() -> Unit
}
