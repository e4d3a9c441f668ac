/*
 * Holds whether transcript download is allowed, defaulting to true, and parcels that flag by hand
 * as a single int.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import android.os.Parcel
import android.os.Parcelable

data class TranscriptConfiguration(
    val allowTranscriptDownload: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and CREATOR reads any nonzero int back as true.
        out.writeInt(if (allowTranscriptDownload) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranscriptConfiguration> = object : Parcelable.Creator<TranscriptConfiguration> {
            override fun createFromParcel(parcel: Parcel): TranscriptConfiguration = TranscriptConfiguration(
                allowTranscriptDownload = parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<TranscriptConfiguration?> = arrayOfNulls(size)
        }
    }
}
