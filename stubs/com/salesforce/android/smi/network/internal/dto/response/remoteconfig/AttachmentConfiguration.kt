// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): whether the
// end user may send attachments to the agent, as the deployment's remote configuration sets it.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import android.os.Parcel
import android.os.Parcelable

/**
 * Attachments are allowed when no value is given, as transcript downloads are.
 */
data class AttachmentConfiguration(
    val endUserToAgent: Boolean = true
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (endUserToAgent) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentConfiguration> = object : Parcelable.Creator<AttachmentConfiguration> {
            override fun createFromParcel(parcel: Parcel): AttachmentConfiguration =
                AttachmentConfiguration(endUserToAgent = parcel.readInt() != 0)

            override fun newArray(size: Int): Array<AttachmentConfiguration?> = arrayOfNulls(size)
        }
    }
}
