/*
 * Holds a platform Vibrator in a class that implements KoinComponent.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import android.os.Vibrator
import org.koin.core.component.KoinComponent

internal class VibratorComponent(
    val vibrator: Vibrator
) : KoinComponent
