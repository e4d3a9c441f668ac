/*
 * Holds a composable lambda that draws a bundled drawable at full width, cropped to fill, as the
 * knowledge base card's background.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.pay_next_to_floodlights_field
import org.jetbrains.compose.resources.painterResource

/**
 * ContentScale.Crop keeps the aspect ratio, scales the image to cover its bounds and cuts off the
 * overflow.
 */
internal val knowledgeBaseCardBackground: @Composable () -> Unit = {
    Image(
        painter = painterResource(resource = Res.drawable.pay_next_to_floodlights_field),
        contentDescription = "knowledge base card background",
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop
    )
}
