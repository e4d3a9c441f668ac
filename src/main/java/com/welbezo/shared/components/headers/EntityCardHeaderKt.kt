/*
 * Lays out an entity card header as a full-width box no taller than 198 dp, with its content
 * pinned to the bottom centre: a SpaceFiller above the entity name group and the stats table.
 */
package com.welbezo.shared.components.headers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.components.cards.EntityNameGroupComponent
import com.welbezo.shared.components.cards.EntityStatsTableComponent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.utils.SpaceFiller

@Composable
fun EntityCardHeaderComponent(
    viewData: CardHeaderViewData.EntityCardHeader,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The 198 dp height cap combined with bottom-centre alignment keeps the name group and the
    // table at the box's lower edge.
    Box(modifier = modifier.fillMaxWidth().heightIn(max = 198.dp), contentAlignment = Alignment.BottomCenter) {
        Column(modifier = Modifier) {
            SpaceFiller()
            Column(modifier = Modifier) {
                // itemSelected is passed only to the name group, so the stats table raises no
                // ScreenInputAction from here.
                EntityNameGroupComponent(viewData.entityNameGroup, viewData.betaBadge, itemSelected)
                EntityStatsTableComponent(viewData.entityStatsTable)
            }
        }
    }
}
