package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.welbezo.shared.commonui.model.TransactionStepStatus
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents

@Composable
fun TransactionStepIconContent(last: Boolean, status: TransactionStepStatus) {
    // The image, content description and tint colour all come from this one lookup on the status.
    val iconCompose = ToasterComponents.transactionStepIcon(status)
    val color = iconCompose.color
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (spread, offset) = createRefs()
        // For the last step only the icon is drawn, and the spread ref is created but never
        // constrained.
        if (!last) {
            Column(
                modifier = Modifier
                    .height(80.dp)
                    .width(2.dp)
                    .constrainAs(spread, ConstraintBlock.spreadBlock)
            ) {
                // The Divider fills the 2dp column, so its thickness matches the column width.
                Divider(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.Black.copy(alpha = 0.15f),
                    thickness = 2.dp
                )
            }
        }
        // offsetBlock puts the icon's top 2dp above the parent's top and centers it on the same
        // horizontal axis as the line.
        Image(
            imageVector = iconCompose.image,
            contentDescription = iconCompose.contentDescription, modifier = Modifier.constrainAs(
                offset,
                ConstraintBlock.offsetBlock
            ), colorFilter = ColorFilter.tint(color)
        )
    }

}
