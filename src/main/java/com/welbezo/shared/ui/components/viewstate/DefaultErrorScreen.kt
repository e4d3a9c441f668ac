/*
 * Draws a fixed fallback message centred in a full-size box painted with the theme background
 * colour, so it covers whatever lies beneath. It takes no parameters and shows the same English
 * text wherever it is used.
 */
package com.welbezo.shared.ui.components.viewstate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

/** The error slot used when a view state screen is given none of its own. */
@Composable
fun DefaultErrorScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background, shape = RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "Something went wrong.",
            color = MaterialTheme.colors.onBackground
        )
    }
}
