/*
 * Draws a dialog button's label as single styled headline text, inset 32dp left and right and 16dp
 * top and bottom, with its styling taken from the given button theme entry.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme.WheelSpinTextStyles
import com.welbezo.sportsbook.android.common.ui.StyleableText

@Composable
internal fun BoxScope.DialogButtonContent(
  label: String,
  buttonStyle: WheelSpinTheme.Dialog.Button,
) {
  // The BoxScope receiver limits callers to Box content; the body itself does not use it.
  StyleableText(
    modifier = Modifier.padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 16.dp),
    text = label,
    textStyleable = buttonStyle,
    style = WheelSpinTextStyles.headlineStyle,
  )
}
