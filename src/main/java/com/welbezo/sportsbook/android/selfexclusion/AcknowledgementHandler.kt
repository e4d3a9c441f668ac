/*
 * Handles two events picked by caseIndex: case 0 stores one acknowledgement's checked flag in the
 * map held by checksState, and any other case sets checksState to false.
 */
package com.welbezo.sportsbook.android.selfexclusion

import androidx.compose.runtime.MutableState
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9FieldType
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions

class AcknowledgementHandler(
    val checksState: MutableState<Any?>,
    val caseIndex: Int
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Unit {
         when (caseIndex) {
        0 -> {
            val isChecked = first as Boolean
            val acknowledgmentId = second as String
            // Copies before writing so a new map is assigned and observers of the state see the
            // change; an unknown id is added, so {a=true} with (false, "b") becomes {a=true,
            // b=false}.
            val updatedAcknowledgements = (checksState.value as Map<String, Boolean>)
                .toMutableMap()
            updatedAcknowledgements[acknowledgmentId] = isChecked
            checksState.value = updatedAcknowledgements
        }
        else -> {
            val fieldKey = second as String
            W9CollectionScreenInputActions.W9FieldChanged(
                W9FieldType.STATE,
                fieldKey
            )
            checksState.value = false
        }
    }
    }
}
