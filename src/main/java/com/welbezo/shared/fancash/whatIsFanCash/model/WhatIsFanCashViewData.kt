/*
 * Immutable view data for a FanCash information screen, built from shared UI components and nested
 * per-section types. User actions travel as WhatIsFanCashClientInput values on spending-section
 * buttons and the terms.
 */
package com.welbezo.shared.fancash.whatIsFanCash.model

import com.welbezo.shared.commonui.components.BulletedListItemViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashClientInput

/**
 * Only howToEarn is nullable, so callers must handle that section being absent.
 */
data class WhatIsFanCashViewData(
    val headerIcon: IconViewData.Local,
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val reasonsToLove: ReasonsToLove,
    val howToEarn: HowToEarn?,
    val howToSpend: HowToSpend,
    val termsOfUse: TermsOfUse,
) {

    /**
     * Each reason carries an id, while the section subtitle may be null.
     */
    data class ReasonsToLove(
        val title: TextItemViewData,
        val subtitle: TextItemViewData?,
        val reasons: List<ReasonViewData>,
    ) {
        data class ReasonViewData(
            val id: String,
            val title: TextItemViewData,
            val subtitle: TextGroupViewData,
        )
    }

    data class HowToEarn(
        val title: TextItemViewData,
        val subtitle: TextItemViewData,
        val cards: List<CardViewData>,
    ) {
        data class CardViewData(
            val header: BulletedListItemViewData,
            val title: TextItemViewData,
            val odds: TextItemViewData,
            val subtitle: LinkedTextViewData,
            val fancash: TextGroupViewData,
        )
    }

    data class HowToSpend(
        val title: TextItemViewData,
        val sections: List<SectionViewData>,
    ) {
        /**
         * Steps and cta default to null, so a section can be built from id and title alone; the
         * button's input type is itself nullable.
         */
        data class SectionViewData(
            val id: Int,
            val title: TextItemViewData,
            val steps: List<BulletedListItemViewData>? = null,
            val cta: ButtonWithAction<WhatIsFanCashClientInput?>? = null,
        )
    }

    /**
     * Unlike section buttons, this action is non-null, so the terms always carry an input.
     */
    data class TermsOfUse(
        val data: LinkedTextViewData,
        val action: WhatIsFanCashClientInput,
    )
}
