package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.shared.core.flow.coreScope
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.ext.getFullName

private val runOnceKeys = mutableMapOf<String, Boolean>()

// Runs the navigation only once per lambda type until the keys are cleared a second later.
fun runOnce(navigation: () -> Unit) {
    // Calls whose lambdas share a class share one key, whatever values they capture. A repeat call
    // within the window is dropped, not queued.
    val keepForDuration = 1.seconds
    val key = navigation::class.getFullName().hashCode().toString()
    val executed = runOnceKeys[key]
    if (executed != true) {
        runOnceKeys[key] = true
        navigation()
        // Each timer clears the whole map, not just this key. So any pending key is released by
        // whichever timer fires first, possibly in under a second.
        coreScope.launch {
            delay(keepForDuration)
            runOnceKeys.clear()
        }
    }
}
