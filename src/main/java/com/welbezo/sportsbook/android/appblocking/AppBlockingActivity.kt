package com.welbezo.sportsbook.android.appblocking

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.welbezo.sportsbook.android.appblocking.components.AppBlockingScreen

class AppBlockingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Both actions only finish this activity; neither starts another screen from here.
            AppBlockingScreen(
                dismissAction = { finish() },
                openStoreAction = { finish() }
            )
        }
        // Added callbacks take precedence over the default back handling, so back presses reach
        // this callback first.
        onBackPressedDispatcher.addCallback(BlockingBackCallback(true, 0))
    }
}
