/*
 * Draws an overlay of three controls stacked top to bottom: a mute toggle at the top right,
 * play/pause in the centre, and a fullscreen toggle at the bottom right. It holds no state of its
 * own: each icon is picked from the flag passed in, and each tap is only forwarded to its
 * callback, so the caller must update the flags for the icons to change.
 */
package com.welbezo.sportsbook.android.eventdetail.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeMute
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun PlayerControlsContent(
    isFullscreen: Boolean,
    onMuteClick: () -> Unit,
    isMuted: Boolean,
    onPlayPauseClick: () -> Unit,
    isPlaying: Boolean,
    onFullscreenClick: () -> Unit
) {
    // SpaceBetween pushes the first and last rows to the top and bottom edges, leaving the
    // play/pause row between them.
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween) {
        Box(Modifier.fillMaxWidth(), Alignment.TopEnd) {
            // Extra top inset in fullscreen keeps the control clear of the screen edge
            val muteModifier =
                Modifier
                    .padding(top = if (isFullscreen) 30.dp else 12.dp, end = 12.dp)
                    .clickable { onMuteClick() }
            // Muted shows the sound-off icon and unmuted shows the mute icon, both with the same
            // description and tap target.
            if (isMuted) {
                Icon(
                    Icons.AutoMirrored.Filled.VolumeOff,
                    "Sound",
                    muteModifier
                )
            } else {
                Icon(
                    Icons.AutoMirrored.Filled.VolumeMute,
                    "Sound",
                    muteModifier
                )
            }
        }
        Box(Modifier.fillMaxWidth(), Alignment.Center) {
            // Clickable with no padding, so the tap area is just the icon's own bounds.
            val playPauseModifier =
                Modifier
                    .clickable { onPlayPauseClick() }
            // While playing, the pause icon is shown; otherwise the play icon is shown.
            if (isPlaying) {
                Icon(
                    Icons.Filled.Pause,
                    "Play/Pause",
                    playPauseModifier
                )
            } else {
                Icon(
                    Icons.Filled.PlayArrow,
                    "Play/Pause",
                    playPauseModifier
                )
            }
        }
        // Padding comes before clickable, so the 12dp margin sits outside the tap area, as with
        // the mute control.
        Box(Modifier.fillMaxWidth(), Alignment.BottomEnd) {
            val fullscreenModifier =
                Modifier
                    .padding(end = 12.dp, bottom = 12.dp)
                    .clickable { onFullscreenClick() }
            // Fullscreen shows the exit icon; otherwise the enter icon is shown.
            if (isFullscreen) {
                Icon(
                    Icons.Filled.FullscreenExit,
                    "Fullscreen",
                    fullscreenModifier
                )
            } else {
                Icon(
                    Icons.Filled.Fullscreen,
                    "Fullscreen",
                    fullscreenModifier
                )
            }
        }
    }
}
