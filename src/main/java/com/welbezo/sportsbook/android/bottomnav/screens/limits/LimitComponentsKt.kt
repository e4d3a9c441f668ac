/*
 * Renders the confirmation panel for a limit action. limitActionContent picks the
 * LimitActionViewData case and hands its texts and callbacks to DeleteAction. DeleteAction lays
 * out, in a tinted and padded column, a centered placeholder bar, a title, a subtitle, then a
 * confirm button and a keep button. Both cases share this one layout and differ only in what the
 * confirm button runs.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.ui.components.buttons.Button
import com.welbezo.shared.ui.components.buttons.ButtonText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbezo.shared.limits.model.LimitActionViewData
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Draws an 88 by 4 dp bar with 4 dp rounded corners, centered across the full width. clip comes
 * before background, so the tint is cut to the rounded shape.
 */
@Composable
fun progressPlaceholder() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(width = 88.dp, height = 4.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colors.onSurface.copy(alpha = 0.15f))
        )
    }
}

@Composable
fun limitActionContent(
    action: LimitActionViewData,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
    onUserLimitDeleted: () -> Unit
) {
    // For DeleteAction, a confirm click runs onUserLimitDeleted first and then onSubmit, because
    // also runs its block after the receiver call returns. CancelUpdateAction passes onSubmit
    // through unchanged, and both cases use the same onCancel.
    when (action) {
        is LimitActionViewData.DeleteAction -> DeleteAction(
            title = action.title,
            subTitle = action.subTitle,
            confirmButtonText = action.confirmButtonText,
            keepButtonText = action.keepButtonText,
            onSubmit = { onUserLimitDeleted().also { onSubmit.invoke() } },
            onCancel = onCancel
        )

        is LimitActionViewData.CancelUpdateAction -> DeleteAction(
            title = action.title,
            subTitle = action.subTitle,
            confirmButtonText = action.confirmButtonText,
            keepButtonText = action.keepButtonText,
            onSubmit = onSubmit,
            onCancel = onCancel
        )
    }
}

@Composable
fun DeleteAction(
    title: String,
    subTitle: String,
    confirmButtonText: String,
    keepButtonText: String,
    onSubmit: () -> Unit,
    onCancel: () -> Unit
) {
    // background is applied before padding, so the 15% onSurface tint also fills the 16 dp
    // horizontal and 8 dp vertical padding around the content.
    Column(
        modifier = Modifier
            .background(
                MaterialTheme.colors.onSurface.copy(alpha = 0.15f),
            ).padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        progressPlaceholder()

        Spacer(modifier = Modifier.height(40.dp))

        Text(
            text = title,
            style = TextStyle(
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 26.sp
            )
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = subTitle,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp
            )
        )

        Spacer(modifier = Modifier.height(40.dp))

        // The confirm button sits above the keep button with 8 dp between them. No modifier is
        // passed, so Button.Positive and Button.Negative size themselves.
        Button.Positive(
            onClick = onSubmit
        ) { ButtonText(text = confirmButtonText) }

        Spacer(modifier = Modifier.height(8.dp))

        Button.Negative(
            onClick = onCancel
        ) { ButtonText(text = keepButtonText) }
    }
}
