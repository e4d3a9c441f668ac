/*
 * Shows the Compose app-blocking screen in an activity, with dismiss wired to finish() and the
 * store action to AppBlockingAction. Back presses go to BlockingBackCallback, which is registered
 * on the dispatcher.
 */
package com.welbezo.sportsbook.android.appblocking

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.welbezo.sportsbook.android.appblocking.components.AppBlockingScreen

class AppBlockingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Dismiss only finishes this activity; the store action opens the app's store page.
            AppBlockingScreen(
                dismissAction = { finish() },
                openStoreAction = AppBlockingAction(this, 1) as () -> Unit
            )
        }
        onBackPressedDispatcher.addCallback(BlockingBackCallback(true, 0))
    }
}
