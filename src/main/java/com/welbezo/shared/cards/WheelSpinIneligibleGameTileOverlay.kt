/*
 * Shows a countdown overlay on a game tile while the wheel-spin game is not playable, counting
 * down to the next reset time. The main composable ties the interactor's start and resume to the
 * host lifecycle through a DisposableEffect whose result, InteractorLifecycleEffect, stops it and
 * removes the observer. It collects play eligibility for the game id and the theme. When
 * eligibility is loaded and Ineligible, countdownTimer ticks are formatted by formatTime into
 * state that CountdownTimerUI renders as hour, minute and second boxes over the theme's tile
 * image. Once the count reaches zero the overlay stops drawing.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinPlayEligibilityViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.ScreenInteractor
import com.welbezo.shared.core.ui.Resources
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.takeIfLoaded
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.wheelspin_countdown_title
import com.welbezo.ui_core_components.generated.resources.wheelspin_game_tile
import com.welbezo.ui_core_components.generated.resources.wheelspin_nfl_game_tile
import com.welbezo.ui_core_components.generated.resources.wheelspin_timer_box_background
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
public fun WheelSpinIneligibleGameTileOverlay(
    gameId: String,
    imageSize: ComponentImageSize,
) {
    // Remembered without a key, so the same instance is kept across recompositions and is what the
    // lifecycle effect starts and stops.
    val interactor = remember { WheelSpinInteractor.get() }
    val lifeCycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifeCycleOwner.lifecycle
    // Keyed on the lifecycle: if the owner changes, dispose stops the interactor and removes the
    // old observer before a new one is added. A newly added observer is brought up to the current
    // state, so an already started lifecycle still delivers ON_START.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            when (event) {
                // The safe casts mean an interactor that is not a CoreInteractor or
                // ScreenInteractor is simply not notified.
                Lifecycle.Event.ON_START -> (interactor as? CoreInteractor)?.start()
                Lifecycle.Event.ON_RESUME -> (interactor as? ScreenInteractor<*, *, *>)?.onResume()
                // Stopping is not tied to ON_STOP; it happens only when the effect is disposed.
                Lifecycle.Event.ON_CREATE,
                Lifecycle.Event.ON_ANY,
                Lifecycle.Event.ON_PAUSE,
                Lifecycle.Event.ON_STOP,
                Lifecycle.Event.ON_DESTROY,
                -> Unit
            }
        }
        lifecycle.addObserver(observer = observer)
        // callStopOnDispose is true, so leaving composition or a lifecycle change stops the
        // interactor first and then removes the observer.
        InteractorLifecycleEffect(
            callStopOnDispose = true,
            interactor = interactor,
            lifecycle = lifecycle,
            eventObserver = observer,
        )
    }

    // Keyed on gameId, so a new eligibility stream is requested only when the game changes; each
    // emission recomposes.
    val playEligibilityState =
        remember(gameId) { interactor.playEligibilityViewData(gameId = gameId) }
            .collectAsState().value

    val themeState = remember { interactor.theme }.collectAsState().value

    // Until the state holds a loaded Ineligible value, nothing is drawn.
    val playEligibility = playEligibilityState.takeIfLoaded()

    if (playEligibility is WheelSpinPlayEligibilityViewData.Ineligible) {
        val nextResetTime = playEligibility.nextReset
        // Read from the clock once per reset time, so recompositions do not restart the count; a
        // reset 90 s ahead gives 90000, and one already passed is clamped to 0.
        val initialMillis = remember(nextResetTime) {
            val now = Clock.System.now()
            val millis = (nextResetTime - now).inWholeMilliseconds
            if (millis > 0) millis else 0L
        }

        val timeValues = remember(nextResetTime) {
            mutableStateOf(formatTime(initialMillis))
        }
        // Starts true when the reset time has already passed, which skips the timer and the UI
        // entirely.
        val isFinished = remember(nextResetTime) { mutableStateOf(initialMillis <= 0L) }

        if (!isFinished.value) {
            // initialMillis changes only with nextResetTime, so the timer restarts only for a new
            // reset; when isFinished turns true this branch leaves composition and the effect is
            // cancelled.
            LaunchedEffect(initialMillis) {
                countdownTimer(initialMillis, COUNT_DOWN_INTERVAL)
                    .collect { millis ->
                        timeValues.value = formatTime(millis)
                        isFinished.value = millis <= 0L
                    }
            }

            // If the theme is not loaded yet, null is passed and only the text and boxes are
            // drawn.
            val theme = themeState.takeIfLoaded()
            CountdownTimerUI(theme?.gameTile, imageSize, timeValues.value)
        }
    }
}

@Composable
public fun CountdownTimerUI(
    gameTileTheme: WheelSpinTheme.GameTile?,
    imageSize: ComponentImageSize,
    timerValues: Triple<String, String, String>,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Any missing link in this chain leaves out the background image without affecting the
        // timer text.
        val drawable =
            gameTileTheme
                ?.asset
                ?.resource
                ?.res
        drawable?.let { resource ->
            Image(
                painter = painterResource(resource),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier =
                    Modifier
                        .width(imageSize.width)
                        .height(imageSize.height),
            )
        }

        Column(
            modifier =
                Modifier
                    .wrapContentSize()
                    .padding(
                        start = 32.dp,
                    ),
            verticalArrangement = Arrangement.Center,
        ) {
            CommonTextItemComponent(
                data = stringResource(Res.string.wheelspin_countdown_title).asTextItemViewData(
                    typography = Typography.P4,
                    textColor = "#BFBFBF",
                ),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The Triple from formatTime is read in order as hours, minutes, seconds.
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                TimerBox(value = timerValues.first, label = HOUR_LABEL)
                TimeSeparator()
                TimerBox(value = timerValues.second, label = MINUTE_LABEL)
                TimeSeparator()
                TimerBox(value = timerValues.third, label = SECOND_LABEL)
            }
        }
    }
}

@Composable
public fun TimerBox(
    value: String,
    label: String,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Drawn before the text, so the value sits on top of the background inside the Box.
            Image(
                painter = painterResource(Res.drawable.wheelspin_timer_box_background),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
            )
            CommonTextItemComponent(
                data = value.asTextItemViewData(
                    typography = Typography.P2_Strong,
                    textColor = "#FFFFFF",
                ),
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        CommonTextItemComponent(
            data = label.asTextItemViewData(
                typography = Typography.P4,
                textColor = "#FFFFFF",
            ),
        )
    }
}

@Composable
public fun TimeSeparator() {
    CommonTextItemComponent(
        data = TIME_SEPARATOR.asTextItemViewData(
            typography = Typography.P2,
            textColor = "#FFFFFF",
        ),
        modifier = Modifier.padding(
            top = 4.dp,
        ),
    )
}

/**
 * Example: 3725000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5, so "01", "02",
 * "05". Hours are not wrapped, so 100 hours shows "100". SECONDS_PER_MINUTE also serves as minutes
 * per hour.
 */
private fun formatTime(milliseconds: Long): Triple<String, String, String> {
    val hours = (milliseconds / (1000 * 60 * 60)).toInt()
    val minutes = ((milliseconds / (1000 * 60)) % SECONDS_PER_MINUTE).toInt()
    val seconds = ((milliseconds / 1000) % SECONDS_PER_MINUTE).toInt()

    return Triple(
        hours.toString().padStart(2, '0'),
        minutes.toString().padStart(2, '0'),
        seconds.toString().padStart(2, '0'),
    )
}

/**
 * A cold flow: each collector gets its own countdown. With 2500 and 1000 it emits 2500, 1500 and
 * 500, then -500 ends the loop and 0 is emitted, about three seconds after the start. A
 * non-positive start emits only 0.
 */
public fun countdownTimer(millisInFuture: Long, countDownInterval: Long): Flow<Long> =
    flow {
        var timeRemaining = millisInFuture
        while (timeRemaining > 0) {
            emit(timeRemaining)
            delay(countDownInterval)
            timeRemaining -= countDownInterval
        }
        // The final 0 is what sets isFinished in the overlay even when the remaining time is not a
        // multiple of the interval.
        emit(0L)
    }

/**
 * Only the NFL tile has its own drawable; every other image value falls back to the generic tile.
 */
public val Resources.Image.res: DrawableResource
    get() = when (this) {
        Resources.Image.WHEELSPIN_NFL_GAME_TILE -> Res.drawable.wheelspin_nfl_game_tile
        else -> Res.drawable.wheelspin_game_tile
    }

public const val SECOND_LABEL: String = "SEC"

public const val MINUTE_LABEL: String = "MIN"

public const val HOUR_LABEL: String = "HR"

public const val TIME_SEPARATOR: String = ":"

/**
 * Time interval in milliseconds between timer updates (1 second).
 */
public const val COUNT_DOWN_INTERVAL: Long = 1000L

/**
 * Number of seconds in a minute (60 seconds).
 * Used for time calculations and formatting.
 */
public const val SECONDS_PER_MINUTE: Int = 60
