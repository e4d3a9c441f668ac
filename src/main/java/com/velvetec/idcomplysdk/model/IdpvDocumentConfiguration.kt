package com.velvetec.idcomplysdk.model

import kotlinx.parcelize.Parcelize

/**
 * @property isEnableQrCodeScan enables or disables the QR code scanning.
 * Default value: false
 *
 * @property isEnablePhotoGalleryPicker enables or disables gallery as document import source option.
 *
 * @property isEnableLogger enables or disables Logs. Default: false
 *
 * @property transactionId Unique id. Default: "empty_id"
 *
 */
@Parcelize
data class IdpvDocumentConfiguration @JvmOverloads constructor(
    val verificationType: VerificationType.Document,
    val isEnableQrCodeScan: Boolean = false,
    override val isEnablePhotoGalleryPicker: Boolean,
    override val isEnableLogger: Boolean = false,
    override val transactionId: String = "empty_id"
) : IdpvConfiguration() {

    companion object {
        /**
         * Positional arguments map to isEnableQrCodeScan and then isEnablePhotoGalleryPicker, both
         * false. The gallery flag has no default, so it must be given. Logger and transactionId
         * keep their defaults.
         */
        val DEFAULT_CONFIG = IdpvDocumentConfiguration(VerificationType.DEFAULT_DOCUMENT, false, false)
    }

    /**
     * Every field starts at the constructor's default. The exception is the gallery picker, which
     * the constructor requires and which the builder sets to false.
     */
    class Builder {
        private var isEnableLogger = false
        private var isEnablePhotoGalleryPicker = false
        private var isEnableQrCodeScan = false
        private var verificationType: VerificationType.Document = VerificationType.DEFAULT_DOCUMENT
        private var transactionId: String = "empty_id"

        /**
         * Optional parameter to define the type of document
         */
        fun setVerificationType(verificationType: VerificationType.Document): Builder {
            this.verificationType = verificationType

            return this
        }

        /**
         * enables or disables the QR code scanning.
         * Default value: false
         */
        fun setEnableQrCodeScan(isEnableQrCodeScan: Boolean): Builder {
            this.isEnableQrCodeScan = isEnableQrCodeScan

            return this
        }

        /**
         * enables or disables gallery as document source option.
         * Default value: false
         */
        fun setEnablePhotoGalleryPicker(isEnablePhotoGalleryPicker: Boolean): Builder {
            this.isEnablePhotoGalleryPicker = isEnablePhotoGalleryPicker

            return this
        }

        /**
         * enables or disables Logs. Default: false
         */
        fun setEnableLogger(isEnableLogger: Boolean): Builder {
            this.isEnableLogger = isEnableLogger

            return this
        }

        /**
         * @param transactionId Unique id.
         */
        fun setTransactionId(transactionId: String): Builder {
            this.transactionId = transactionId

            return this
        }

        /**
         * The arguments are positional, so their order must match the constructor. Each call
         * returns a new instance from the current values, so one builder can be reused.
         */
        fun build(): IdpvDocumentConfiguration {
            return IdpvDocumentConfiguration(
                verificationType,
                isEnableQrCodeScan,
                isEnablePhotoGalleryPicker,
                isEnableLogger,
                transactionId
            )
        }
    }
}
