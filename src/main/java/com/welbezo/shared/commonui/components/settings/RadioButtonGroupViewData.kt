/*
 * Pairs the radio options with the selected key; nothing here checks that the key matches an
 * option.
 */
package com.welbezo.shared.commonui.components.settings

data class RadioButtonGroupViewData<T>(
    val radioButtonViewDataList: List<RadioButtonViewData<T>>,
    val selectedItem: T,
)
