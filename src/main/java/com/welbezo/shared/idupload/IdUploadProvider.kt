/*
 * Closed set of ID upload providers, each with a fixed string name, including a None option.
 */
package com.welbezo.shared.idupload

sealed class IdUploadProvider(val name: String) {
    data object Dalratix : IdUploadProvider("dalratix")
    data object IdComply : IdUploadProvider("id_comply")
    data object None : IdUploadProvider("none")
}
