/*
 * Display data for an entity name block: top text, grouped bottom text, optional metadata row and
 * image string, with an action defaulting to NoAction.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction

data class EntityNameGroup(
    val topText: TextItemViewData,
    val bottomText: TextGroupViewData,
    val metadata: TextGroupRowViewData?,
    val entityImage: String,
    val action: ScreenInputAction = ScreenInputAction.NoAction
)
