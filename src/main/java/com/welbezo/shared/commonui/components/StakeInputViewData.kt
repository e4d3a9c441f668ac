/*
 * Describes one stake input as immutable view data, holding the amount both as a number and as
 * text, plus a state, flags and optional message, modal and extra info.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.components.modal.ModalViewData
import kotlinx.serialization.Serializable

/**
 * For kotlinx.serialization to serialize this class, every property type here, including the
 * nested view data and state types, must be serializable too.
 */
@Serializable
data class StakeInputViewData(
    val id: String,
    val floatAmount: Float,
    val amount: String,
    val message: TextGroupRowViewData? = null,
    val state: StakeInputState,
    val infoModal: ModalViewData? = null,
    val additionalStakeInfo: AdditionalStakeInfo? = null,
    val disabled: Boolean = false,
    val showApplyToAllCheckbox: Boolean = false,
    val focused: Boolean = false,
    val cursorPosition: Int = -1,
)
