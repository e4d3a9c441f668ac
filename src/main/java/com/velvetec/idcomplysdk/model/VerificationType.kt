/*
 * Models verification kinds as a parcelable sealed type: a document carrying a label and side
 * flags, or a selfie that holds no data, plus shared document labels and a default document.
 */
package com.velvetec.idcomplysdk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class VerificationType : Parcelable {

    @Parcelize
    class Document @JvmOverloads constructor(
        val label: String,
        val isBackSide: Boolean = false,
        val hasTwoSides: Boolean = false
    ) : VerificationType() {

        override fun describeContents(): Int {
            return 0
        }
    }

    @Parcelize
    class Selfie : VerificationType() {

        override fun describeContents(): Int {
            return 0
        }
    }

    companion object {
        const val DOCUMENT_DRIVING_LICENSE = "Driving License"
        const val DOCUMENT_PASSPORT = "Passport"
        /**
         * A two-sided driving license whose isBackSide stays at its false default.
         */
        val DEFAULT_DOCUMENT = Document(DOCUMENT_DRIVING_LICENSE, hasTwoSides = true)
    }
}
