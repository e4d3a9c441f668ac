/*
 * Draws either a centered logo footer or a full-size loading indicator, picked by an integer
 * variant; the spacer height becomes bottom padding for the footer and top padding for the
 * indicator.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.utils.resizeVertical
import com.welbezo.sportsbook.android.R

// A variant of 2 shows the logo footer; any other value shows the centered loading indicator.
@Composable
internal fun ProgramDetailsSections(
    variant: Int,
    spacerHeight: Float,
) {
    // Only the exact value 2 takes this branch, so 0, 1 or 3 all fall to the loading indicator.
    if (variant == 2) Box(
        modifier = Modifier.fillMaxWidth().padding(bottom = spacerHeight.dp),
        contentAlignment = Alignment.Center
    ) {
        // The logo height is 24 passed through resizeVertical before conversion to dp, so it
        // follows that helper's scaling.
        Image(
            painter = painterResource(id = R.drawable.ic_fanatics_label),
            contentDescription = "Fanatics Logo",
            modifier = Modifier.height(resizeVertical(24f).dp)
        )
    }
    else Box(
        modifier = Modifier.fillMaxSize().padding(top = spacerHeight.dp),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator()
    }
}
