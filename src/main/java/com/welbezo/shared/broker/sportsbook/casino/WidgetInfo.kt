/*
 * Groups an optional title with the container and tile types used to lay out a casino widget; the
 * class is visible only inside this module.
 */
package com.welbezo.shared.broker.sportsbook.casino

import com.welbezo.shared.models.domain.casino.ContainerTypeDomainData
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

internal class WidgetInfo(val title: String?, val containerType: ContainerTypeDomainData, val tileType: TileTypeDomainData)
