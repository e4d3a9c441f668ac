/*
 * Immutable view data for one tile in the popular deposit methods list. It bundles the tile's
 * text, icon variant, colours, optional badge, optional input action and layout type.
 */
package com.welbezo.shared.wallet.deposit.methodselction

import com.welbezo.shared.commonui.components.CommonBadge
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData

/**
 * Colours are plain strings. Only clickable and the optional fields have defaults, so enabled must
 * always be passed.
 */
data class PopularDepositItemViewData(
    val id: String,
    val title: TextItemViewData,
    val subtitle: TextItemViewData? = null,
    val icon: PopularDepositMethodIcon,
    val enabled: Boolean,
    val trailingIcon: IconViewData.Local? = null,
    val selectedInput: DepositMethodSelectionInputAction? = null,
    val clickable: Boolean = true,
    val tileBackgroundColor: String,
    val borderColor: String,
    val badge: CommonBadge? = null,
    val layout: DepositTileLayoutType
)
