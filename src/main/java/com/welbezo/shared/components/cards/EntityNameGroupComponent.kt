/*
 * Lays out an entity header as one row, with a bottom-aligned text block on the left and a 128dp
 * image on the right. EntityNameGroupComponent is the public entry point. It calls
 * EntityNameComponent for the name texts and EntityMetaDataRow for the optional metadata, and all
 * three read the same EntityNameGroup. Tapping the bottom text passes the group's action to
 * itemSelected, while the top text takes no taps. An optional IconViewData renders next to the
 * metadata.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder

import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.EntityNameGroup
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.shared.utils.Spacer

@Composable
private fun EntityMetaDataRow(viewData: EntityNameGroup) {
    // When metadata is null, nothing is emitted, not even the leading small spacer, so the icon
    // then sits directly at the row's start.
    viewData.metadata?.let { metaData ->
        Spacer(Margins.smallMargin.margin)
        CommonTextGroupRowComponent(
            data = metaData,
            modifier = Modifier.height(18.dp),
        )
    }
}

@Composable
private fun EntityNameComponent(
    viewData: EntityNameGroup,
    itemSelected: (action: ScreenInputAction) -> Unit,
) {
    // The fixed 44dp height holds the two one-line texts, and longer text is ellipsized instead of
    // growing the block.
    Column(
        modifier = Modifier.height(44.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        CommonTextItemComponent(
            data = viewData.topText,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Only this text is clickable, and it reports viewData.action, not the text itself, to
        // itemSelected.
        CommonTextGroupComponent(
            data = viewData.bottomText,
            modifier = Modifier.clickable { itemSelected(viewData.action) },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun EntityNameGroupComponent(
    viewData: EntityNameGroup,
    data: IconViewData? = null,
    itemSelected: (action: ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row spans the full width, is capped at 126dp high and keeps a large end margin before
    // the image's edge.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(max = 126.dp)
                .padding(end = Margins.largeMargin.margin),
    ) {
        Box(contentAlignment = Alignment.BottomStart) {
            Column(verticalArrangement = Arrangement.Bottom) {
                SpaceFiller()
                EntityNameComponent(viewData = viewData, itemSelected = itemSelected)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    EntityMetaDataRow(viewData = viewData)
                    // When an icon is given, it is vertically centred against the metadata with a
                    // 2dp gap; when data is null, nothing is drawn.
                    data?.render(
                        modifier =
                            Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = 2.dp),
                    )
                }
                // This trailing large margin lifts the text block above the row's bottom edge,
                // while the image stays aligned to the bottom.
                Spacer(Margins.largeMargin.margin)
            }
        }
        SpaceFiller()
        // The entity image may be an SVG, so the request needs the SVG decoder.
        AsyncImage(
            model =
                ImageRequest.Builder(LocalContext.current)
                    .data(viewData.entityImage)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
            contentDescription = null,
            modifier =
                Modifier
                    .size(128.dp)
                    .align(Alignment.Bottom),
            alignment = Alignment.BottomEnd,
            contentScale = ContentScale.Crop,
            clipToBounds = true,
        )
    }
}
