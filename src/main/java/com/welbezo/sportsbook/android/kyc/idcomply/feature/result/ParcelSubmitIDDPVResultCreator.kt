/*
 * Rebuilds ParcelSubmitIDDPVResult from a parcel by reading its three strings in the order they
 * were written.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.result

import android.os.Parcel
import android.os.Parcelable

class ParcelSubmitIDDPVResultCreator : Parcelable.Creator<ParcelSubmitIDDPVResult> {
    /**
     * A null string read back becomes an empty string, so each non-null field always gets a value.
     */
    override fun createFromParcel(parcel: Parcel) = ParcelSubmitIDDPVResult(
        transactionId = parcel.readString() ?: "",
        summaryResult = parcel.readString() ?: "",
        summaryMessage = parcel.readString() ?: ""
    )

    /**
     * Returns a correctly sized array whose slots all start null.
     */
    override fun newArray(size: Int): Array<ParcelSubmitIDDPVResult?> = arrayOfNulls(size)
}
