/*
 * Holds the serializable screen data for sorting and filtering transaction history: titles, sort
 * and filter category lists, and two buttons whose actions send ApplyFilters or ClearFilters as
 * client input.
 */
package com.welbezo.shared.transactionhistory.model

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterClientInput
import kotlinx.serialization.Serializable

/**
 * Only the six text and list fields must be given; when applyButton or clearButton is left out, it
 * gets a "GREEDY_WIDTH_SMALL_HEIGHT" button built from ButtonTemplates with id "apply" or "clear".
 * The clear button uses the activeInverse template and sets its own background colour.
 */
@Serializable
data class TransactionHistoryFilterViewData(
    val sortTitle: TextItemViewData,
    val filterTitle: TextItemViewData,
    val filterSubTitle: TextItemViewData,
    val filterCategorySubtitle: TextItemViewData,
    val sortCategories: List<SortCategoryViewData>,
    val filterCategories: List<FilterCategoryViewData>,
    val applyButton: ButtonWithAction<TransactionHistoryFilterClientInput> = ButtonTemplates("apply").active(
        text = "Apply",
        buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT
    ).withAction(TransactionHistoryFilterClientInput.ApplyFilters),
    val clearButton:  ButtonWithAction<TransactionHistoryFilterClientInput> = ButtonTemplates("clear").activeInverse(
        text = "Clear",
        buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
        backgroundColor = "#00FFFFFF",
    ).withAction(TransactionHistoryFilterClientInput.ClearFilters)
)
