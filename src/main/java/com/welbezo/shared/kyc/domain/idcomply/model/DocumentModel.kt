package com.welbezo.shared.kyc.domain.idcomply.model

/** Represent a "Document Model" Kotlin model class */
data class DocumentModel(
    val code: String = "",
    val idTypeSide: IDTypeSide = IDTypeSide.FRONT,
) {
    /**
     * The label representing document type.
     *
     * @return a document type label
     */
    fun label(): String {
        // Splitting on capitals would make this code "Driving License", so it gets a fixed label.
        // Other codes split normally, e.g. "idCard" becomes "Id Card".
        return if (code.equals("drivingLicense", ignoreCase = true)) {
            "Driver's License"
        } else {
            // Split camel case on capitals and capitalize the first letter of each word
            code.split("(?=[A-Z])".toRegex()).joinToString(" ") { s -> s.replaceFirstChar { it.uppercase() } }
        }
    }
}
