/*
 * Returns a coroutine block for use as an effect that sets system bar visibility from the
 * configuration captured when the block was created.
 */
package com.welbezo.sportsbook.android.cards.screens.video

import android.content.res.Configuration
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.CoroutineScope

/*
* Orientation side effect handler for full screen system bars visibility
* */
fun orientationSystemBarsJob(
    configuration: Configuration,
    systemUiController: SystemUiController
): suspend CoroutineScope.() -> Unit = {
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        // Landscape hides the bars for full screen playback.
        systemUiController.isSystemBarsVisible = false
    } else {
        // Any other orientation, including undefined, shows them.
        systemUiController.isSystemBarsVisible = true
    }
}
