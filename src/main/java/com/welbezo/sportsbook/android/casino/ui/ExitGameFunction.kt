/*
 * Adapts the view model's game exit to a plain no-argument callback.
 */
package com.welbezo.sportsbook.android.casino.ui

internal class ExitGameFunction(private val viewModel: CasinoGameScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.exitGame()
    }
}
