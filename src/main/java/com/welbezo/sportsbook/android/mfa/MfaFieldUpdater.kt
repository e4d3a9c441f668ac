/*
 * Routes one untyped argument into a shared MutableState, with an integer id choosing the write,
 * so one class serves focus changes, modal values, formatted amounts, measured sizes and KYC form
 * edits. Each id casts arg, and for the form ids also the current state, to the type it expects,
 * and a mismatched type makes the cast throw. Every branch returns Unit except id 11, which only
 * reads the state.
 */
package com.welbezo.sportsbook.android.mfa

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.sportsbook.android.bottomnav.screens.limits.formatAmount
import com.welbezo.sportsbook.android.kyc.utils.UsStateMappings
import com.welbezo.sportsbook.shared.models.KycDataModel

/**
 * Shared one-argument callback that writes into [state]; [id] selects which update is applied.
 */
class MfaFieldUpdater(
    @JvmField val state: MutableState<Any?>,
    @JvmField val id: Int,
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (id) {
            // Stores a Boolean, not the FocusState itself.
            0 -> state.value = (arg as FocusState).hasFocus
            1 -> state.value = null
            2 -> state.value = arg as ModalViewData
            3 -> state.value = null
            4 -> state.value = null
            5 -> state.value = null
            6 -> state.value = arg as String
            // Id 7 accepts a null Float, while id 8 casts to a non-null Float and fails on null.
            7 -> state.value = formatAmount(arg as Float?)
            8 -> state.value = formatAmount(arg as Float)
            9 -> state.value = arg as String
            10 -> state.value = null
            11 -> {
                // Returns true only when a sheet is present and marked dismissible; a null state
                // gives false and nothing is written.
                val value = state.value as BottomSheetViewData<*, *>?
                return value != null && value.isDismissible
            }
            // Stores the measured size, in pixels, converted to a float Size.
            12 -> state.value = (arg as LayoutCoordinates).size.toSize()
            13 -> state.value = (arg as LayoutCoordinates).size.toSize()
            14 -> {
                val text = arg as String
                // Without a comma, the whole text becomes address1, and city, state and zip stay
                // unchanged.
                if (text.contains(",")) {
                    // Expected form: "<street>, <city>, <state> <zip>"
                    val parts = text.split(",")
                    // A missing third part gives an empty stateCode. Example: "1 Main St,
                    // Springfield, NY 10001-1234" gives stateCode "NY 10001-1234".
                    var stateCode = parts.getOrNull(2)?.trim() ?: ""
                    val zipCode: String
                    // Example: "NY 10001" splits into stateCode "NY" and zipCode "10001", while
                    // "NY" alone gives an empty zip.
                    if (stateCode.contains(" ")) {
                        // Only the first five characters after the first space are kept, so
                        // "10001-1234" becomes "10001". A shorter token is kept whole.
                        zipCode = stateCode.split(" ")[1].take(5)
                        stateCode = stateCode.split(" ")[0]
                    } else {
                        zipCode = ""
                    }
                    // The state must already hold a KycDataModel, and copy replaces only the four
                    // address fields. An unknown or empty state code maps to an empty state name.
                    val value = state.value as KycDataModel
                    state.value = value.copy(
                        address1 = parts[0],
                        city = parts[1],
                        state = UsStateMappings.stateNamesByCode[stateCode] ?: "",
                        zip = zipCode,
                    )
                } else {
                    state.value = (state.value as KycDataModel).copy(address1 = text)
                }
            }
            15 -> state.value = false
            // Ids 16 to 28 each replace one field, and several ids write the same field, such as
            // email for 17, 20 and 25; any unlisted id, negative or above 28, sets firstName.
            16 -> state.value = (state.value as KycDataModel).copy(address2 = arg as String)
            17 -> state.value = (state.value as KycDataModel).copy(email = arg as String)
            18 -> state.value = (state.value as KycDataModel).copy(middleName = arg as String)
            19 -> state.value = (state.value as KycDataModel).copy(dateOfBirth = arg as String)
            20 -> state.value = (state.value as KycDataModel).copy(email = arg as String)
            21 -> state.value = (state.value as KycDataModel).copy(lastName = arg as String)
            22 -> state.value = (state.value as KycDataModel).copy(phoneNumber = arg as String)
            23 -> state.value = (state.value as KycDataModel).copy(phoneNumber = arg as String)
            24 -> state.value = (state.value as KycDataModel).copy(phoneNumber = arg as String)
            25 -> state.value = (state.value as KycDataModel).copy(email = arg as String)
            26 -> state.value = (state.value as KycDataModel).copy(phoneNumber = arg as String)
            27 -> state.value = (state.value as KycDataModel).copy(phoneNumber = arg as String)
            28 -> state.value = (state.value as KycDataModel).copy(middleName = arg as String)
            else -> state.value = (state.value as KycDataModel).copy(firstName = arg as String)
        }
        return Unit
    }
}
