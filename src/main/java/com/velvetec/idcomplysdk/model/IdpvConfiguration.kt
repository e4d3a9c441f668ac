/*
 * Carries three options (gallery picker, logger flag and transaction ID) between Android
 * components as a Parcelable. Values are set through the constructor, whose @JvmOverloads defaults
 * give Java shorter overloads, or through the chained Builder.
 */
package com.velvetec.idcomplysdk.model

import android.os.Parcel
import android.os.Parcelable

open class IdpvConfiguration @JvmOverloads constructor(
    open val isEnablePhotoGalleryPicker: Boolean = false,
    open val isEnableLogger: Boolean = false,
    open val transactionId: String = "empty_id"
) : Parcelable {
    class Builder {
        /**
         * These defaults match the constructor's, so build() with no setters equals
         * IdpvConfiguration().
         */
        private var isEnablePhotoGalleryPicker = false
        private var isEnableLogger: Boolean = false
        private var transactionId: String = "empty_id"

        fun setEnablePhotoGalleryPicker(isEnablePhotoGalleryPicker: Boolean) : Builder {
            this.isEnablePhotoGalleryPicker = isEnablePhotoGalleryPicker
            return this
        }

        fun setEnableLogger(isEnableLogger: Boolean): Builder {
            this.isEnableLogger = isEnableLogger
            return this
        }

        fun setTransactionId(transactionId: String): Builder {
            this.transactionId = transactionId
            return this
        }

        fun build(): IdpvConfiguration {
            return IdpvConfiguration(isEnablePhotoGalleryPicker,isEnableLogger, transactionId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The booleans are written as 1 or 0 and then the string, and createFromParcel must read
        // them back in this same order.
        out.writeInt(if (isEnablePhotoGalleryPicker) 1 else 0)
        out.writeInt(if (isEnableLogger) 1 else 0)
        out.writeString(transactionId)
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android uses to unparcel, and it
     * always rebuilds the base class.
     */
    companion object CREATOR : Parcelable.Creator<IdpvConfiguration> {
        override fun createFromParcel(parcel: Parcel): IdpvConfiguration {
            return IdpvConfiguration(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IdpvConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
