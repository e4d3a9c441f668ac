/*
 * Holds the display state of one conversion input field: its source or target role, user text,
 * balance, an error that defaults to null, and a currency dropdown whose colours default to fixed
 * hex strings.
 */
package com.welbezo.shared.fancashconvertv2

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData

data class FanCashConvertInputField(
    val id: FanCashConvertFieldId,
    val title: TextItemViewData,
    val userInput: String,
    val balanceLabel: TextItemViewData,
    val balance: TextGroupViewData,
    val errorText: TextGroupViewData? = null,
    val selectedCurrency: FanCashConvertCurrency,
    val currencyDropdown: List<FanCashConvertCurrency>,
    val dropdownBackground: String = "#474747",
    val dropdownSelectedBackground: String = "#55D9D9D9",
    val dropdownPreExpanded: Boolean
)
