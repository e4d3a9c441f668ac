/*
 * Carries an IDDPV submission outcome (transaction id, summary result and message) through Android
 * parcels, writing three strings that the companion CREATOR reads back in the same order.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.result

import android.os.Parcel
import android.os.Parcelable

data class ParcelSubmitIDDPVResult(
    val transactionId: String,
    val summaryResult: String,
    val summaryMessage: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Parcels hold no field names, so this write order must match the read order in
     * ParcelSubmitIDDPVResultCreator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(summaryResult)
        parcel.writeString(summaryMessage)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's parcel code looks up by
         * name.
         */
        @JvmField
        val CREATOR = ParcelSubmitIDDPVResultCreator()
    }
}
