/*
 * A closed set of geo error display variants. Only GenericError carries data, a message string.
 */
package com.welbezo.shared.location.domain.usecase

sealed class GeoErrorDisplay {
    data object PermissionPromptError : GeoErrorDisplay()

    data object PermissionError : GeoErrorDisplay()

    data object DevicePermissionError : GeoErrorDisplay()

    data object StateBoundaryError : GeoErrorDisplay()
    
    data class GenericError(val message: String) : GeoErrorDisplay()
}
