/*
 * Reserves vertical space equal to the view model's header height, treated as pixels, plus 32 dp.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.welbezo.shared.viewmodels.PlayerPageScreenViewModel

internal class PlayerPageHeaderSpacer(private val viewModel: PlayerPageScreenViewModel) {

    @Composable
    operator fun invoke() {
        val density = LocalDensity.current
        // For example, 300 px at density 2.0 becomes 150 dp, which gives a 182 dp spacer.
        Spacer(Modifier.height(with(density) { viewModel.headerHeight.toDp() } + 32.dp))
    }

}
