package software.amazon.location.integrity

import com.amazonaws.services.geo.model.LteCellDetails
import com.amazonaws.services.geo.model.LteLocalId
import com.amazonaws.services.geo.model.LteNetworkMeasurements

/**
 * Helper class for cell signal validation and conversion
 */
internal object CellSignalValidationHelper {

    /**
     * Checks if MCC field value is valid.
     * @param[lteCellDetails] [LteCellDetails] instance which will be updated with valid value.
     * @param[collectSignalLogs] Value to collect all mcc warning messages
     * @param[mcc] MCC value for 3 GPP network.
     * @param[errorMessage] MCC error warning message
     * @return isError whether mcc field value is invalid or not
     */
    fun isInvalidMCC(
        lteCellDetails: LteCellDetails? = null,
        collectSignalLogs: ArrayList<String>,
        mcc: Int?,
        errorMessage: String
    ): Boolean {
        // Every check here follows the same rule: on failure the message is appended and no target
        // is touched; on success the value goes to each non-null target.
        var isError = false
        // A null mcc fails both ranges, so it counts as invalid. For example, 310 and 901 pass,
        // while 100 and 850 fail.
        if (mcc !in 200..799 && mcc !in 900..999) {
            collectSignalLogs.add(errorMessage)
            isError = true
        } else {
            lteCellDetails?.mcc = mcc
        }
        return isError
    }

    /**
     * Checks if MNC field value is valid.
     * @param[lteCellDetails] [LteCellDetails] instance which will be updated with valid value.
     * @param[collectSignalLogs] Value to collect all mnc warning messages
     * @param[mnc] MNC value for 3 GPP network.
     * @param[errorMessage] MNC error warning message
     * @return isError whether mnc field value is invalid or not
     */
    fun isInvalidMNC(
        lteCellDetails: LteCellDetails? = null,
        collectSignalLogs: ArrayList<String>,
        mnc: Int?,
        errorMessage: String
    ): Boolean {
        var isError = false
        // A null mnc is outside the range and so is invalid; 0 and 999 are both accepted.
        if (mnc !in 0..999) {
            collectSignalLogs.add(errorMessage)
            isError = true
        } else {
            lteCellDetails?.mnc = mnc
        }
        return isError
    }

    /**
     * Checks if MNC field value is valid by parsing string value to Int
     * @param[lteCellDetails] [LteCellDetails] instance which will be updated with valid value.
     * @param[collectSignalLogs] Value to collect all mnc warning messages
     * @param[mnc] MNC value for 3 GPP network.
     * @param[errorMessage] MNC error warning message
     * @return isError whether mnc value is invalid or not
     */
    fun isInvalidMNC(
        lteCellDetails: LteCellDetails? = null,
        collectSignalLogs: ArrayList<String>,
        mnc: String?,
        errorMessage: String
    ): Boolean {
        // Null, empty or blank text keeps -1, which always fails the range check below.
        var mncValue: Int = -1
        if (!mnc.isNullOrEmpty() && mnc.isNotBlank()) {
            // Text that is not a plain integer, including one with surrounding spaces, throws
            // NumberFormatException instead of returning true.
            mncValue = mnc.toInt()
        }
        return isInvalidMNC(lteCellDetails, collectSignalLogs, mncValue, errorMessage)
    }

    /**
     * Checks if MCC field value is valid by parsing String value to Int.
     * @param[lteCellDetails] [LteCellDetails] instance which will be updated with valid value.
     * @param[collectSignalLogs] Value to collect all mcc warning messages
     * @param[mcc] MCC value for 3 GPP network.
     * @param[errorMessage] MCC error warning message
     * @return [Boolean] whether mcc value is invalid or not
     */
    fun isInvalidMCC(
        lteCellDetails: LteCellDetails? = null,
        collectSignalLogs: ArrayList<String>,
        mcc: String?,
        errorMessage: String
    ): Boolean {
        // Null, empty or blank text keeps -1, which always fails both MCC ranges.
        var mccValue: Int = -1
        if (!mcc.isNullOrEmpty() && mcc.isNotBlank()) {
            // Non-numeric text throws NumberFormatException rather than being reported as invalid.
            mccValue = mcc.toInt()
        }
        return isInvalidMCC(lteCellDetails, collectSignalLogs, mccValue, errorMessage)
    }

    /**
     * Checks if cell id is valid.
     * @param[lteNetworkMeasurement] [LteNetworkMeasurements] instance which will be updated with [ci] if valid, optional parameter
     * @param[lteCellDetails] [LteCellDetails] instance which will be updated with [ci] if valid, optional parameter
     * @param[collectSignalLogs] Collect warning messages if [ci] is invalid, mandatory parameter
     * @param[ci] Cell identity value for 3 GPP network.
     * @param[errorMessage] Invalid [ci] error warning message, mandatory parameter
     * @return [Boolean] whether [ci] is invalid or not
     */
    fun isInvalidCellID(
        lteNetworkMeasurement: LteNetworkMeasurements? = null,
        lteCellDetails: LteCellDetails? = null,
        collectSignalLogs: ArrayList<String>,
        ci: Int?,
        errorMessage: String
    ): Boolean {
        var isError = false
        // The upper bound is 2^28 - 1, so any value that fits in 28 bits passes and null fails.
        if (ci !in 0..268435455) {
            collectSignalLogs.add(errorMessage)
            isError = true
        } else {
            lteNetworkMeasurement?.cellId = ci
            lteCellDetails?.cellId = ci
        }
        return isError
    }

    /**
     * Checks if EARFCN is valid.
     * @param[lteNetworkMeasurement] [LteNetworkMeasurements] instance which will be updated with [earfcn] if valid, optional parameter
     * @param[localId] [LteLocalId] instance which will be updated with [earfcn] if valid, optional parameter
     * @param[collectSignalLogs] Collect warning messages if [earfcn] is invalid, mandatory parameter
     * @param[earfcn] Extended Absolute RF Channel Number of the serving carrier, optional parameter
     * @param[errorMessage] Invalid [earfcn] error warning message, mandatory parameter
     * @return [Boolean] whether [earfcn] is invalid or not
     */
    fun isInvalidEarfcn(
        lteNetworkMeasurement: LteNetworkMeasurements? = null,
        localId: LteLocalId? = null,
        collectSignalLogs: ArrayList<String>,
        earfcn: Int?,
        errorMessage: String
    ): Boolean {
        var isError = false
        // The upper bound is 2^18 - 1; null fails the check.
        if (earfcn !in 0..262143) {
            collectSignalLogs.add(errorMessage)
            isError = true
        } else {
            lteNetworkMeasurement?.earfcn = earfcn
            localId?.earfcn = earfcn
        }
        return isError
    }

    /**
     * Checks if PCI is valid.
     * @param[lteNetworkMeasurement] [LteNetworkMeasurements] instance which will be updated with [pci] if valid, optional parameter
     * @param[localId] [LteLocalId] instance which will be updated with [pci] if valid, optional parameter
     * @param[lteCellDetails] [LteCellDetails] instance which will be updated with [pci] if valid, optional parameter
     * @param[collectSignalLogs] Collect warning messages if [pci] is invalid, mandatory parameter
     * @param[pci] Physical Cell Id, optional parameter
     * @param[errorMessage] Invalid [pci] error warning message, mandatory parameter
     * @return [Boolean] whether [pci] is invalid or not
     */
    fun isInvalidPci(
        lteNetworkMeasurement: LteNetworkMeasurements? = null,
        localId: LteLocalId? = null,
        lteCellDetails: LteCellDetails? = null,
        collectSignalLogs: ArrayList<String>,
        pci: Int?,
        errorMessage: String
    ): Boolean {
        var isError = false
        // Accepts 0 through 503 inclusive, which is 504 values; null fails.
        if (pci !in 0..503) {
            collectSignalLogs.add(errorMessage)
            isError = true
        } else {
            lteNetworkMeasurement?.pci = pci
            localId?.pci = pci
            lteCellDetails?.localId?.pci = pci
        }
        return isError
    }

    /**
     * Checks if [rsrp] is valid.
     * @param[lteCellDetails] [LteCellDetails] instance which will be updated with [rsrp] if valid, optional parameter
     * @param[collectSignalLogs] Collect warning messages if [rsrp] is invalid, mandatory parameter
     * @param[rsrp] Reference Signal Received Power, optional parameter
     * @param[errorMessage] Invalid [rsrp] error warning message, mandatory parameter
     * @return [Boolean] whether [rsrp] is invalid or not
     */
    fun isInvalidRsrp(
        lteCellDetails: LteCellDetails? = null,
        collectSignalLogs: ArrayList<String>,
        rsrp: Int?,
        errorMessage: String
    ): Boolean {
        var isError = false
        // Both ends are inclusive, so -140 and -44 pass while -139.5 cannot occur because the
        // input is an Int.
        if (rsrp !in -140..-44) {
            collectSignalLogs.add(errorMessage)
            isError = true
        } else {
            lteCellDetails?.rsrp = rsrp
        }
        return isError
    }

    /**
     * Checks if [rsrq] is valid.
     * @param[lteCellDetails] [LteCellDetails] instance which will be updated with [rsrq] if valid, optional parameter
     * @param[collectSignalLogs] Collect warning messages if [rsrq] is invalid, mandatory parameter
     * @param[rsrq] Reference Signal Received Quality, optional parameter
     * @param[errorMessage] Invalid [rsrq] error warning message, mandatory parameter
     * @return [Boolean] whether [rsrq] is invalid or not
     */
    fun isInvalidRsrq(
        lteCellDetails: LteCellDetails? = null,
        collectSignalLogs: ArrayList<String>,
        rsrq: Int?,
        errorMessage: String
    ): Boolean {
        var isError = false
        // A null rsrq throws NullPointerException, unlike the other checks where null just fails.
        // The range is compared as Double, so Int values -19 through -3 pass and -20 fails.
        if (rsrq!!.toDouble() !in -19.5..-3.0) {
            collectSignalLogs.add(errorMessage)
            isError = true
        } else {
            // Stored as Float because that is the type of the rsrq field.
            lteCellDetails?.rsrq = rsrq.toFloat()
        }
        return isError
    }

    /**
     * Checks if [tac] is valid.
     * @param[lteCellDetails] [LteCellDetails] instance which will be updated with [tac] if valid, optional parameter
     * @param[collectSignalLogs] Collect warning messages if [tac] is invalid, mandatory parameter
     * @param[tac] Tracking Area Code, optional parameter
     * @param[errorMessage] Invalid [tac] error warning message, mandatory parameter
     * @return [Boolean] whether [tac] is invalid or not
     */
    fun isInvalidTAC(
        lteCellDetails: LteCellDetails? = null,
        collectSignalLogs: ArrayList<String>,
        tac: Int?,
        errorMessage: String
    ): Boolean {
        var isError = false
        // The range is the full 16-bit unsigned span, so 65535 passes and 65536 fails.
        if (tac !in 0..65535) {
            collectSignalLogs.add(errorMessage)
            isError = true
        } else {
            lteCellDetails?.tac = tac
        }
        return isError
    }

    /**
     * Checks if [timingAdvance] is valid.
     * @param[lteCellDetails] [LteCellDetails] instance which will be updated with [timingAdvance] if valid, optional parameter
     * @param[collectSignalLogs] Collect warning messages if [timingAdvance] is invalid, mandatory parameter
     * @param[timingAdvance] Timing advance value, optional parameter
     * @param[errorMessage] Invalid [timingAdvance] error warning message, mandatory parameter
     * @return [Boolean] whether [timingAdvance] is invalid or not
     */
    fun isInvalidTimingAdvance(
        lteCellDetails: LteCellDetails? = null,
        collectSignalLogs: ArrayList<String>,
        timingAdvance: Int?,
        errorMessage: String
    ): Boolean {
        var isError = false
        // Both ends are inclusive; null or a negative value fails.
        if (timingAdvance !in 0..1282) {
            collectSignalLogs.add(errorMessage)
            isError = true
        } else {
            lteCellDetails?.timingAdvance = timingAdvance
        }
        return isError
    }

}
