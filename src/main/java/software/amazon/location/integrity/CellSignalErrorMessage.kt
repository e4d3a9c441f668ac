/*
 * Log texts for cell signal validation. Their wording shows how much each failure discards.
 * "CellSignals dropped" means the whole set of signals is discarded, "NetworkMeasurement dropped"
 * or "drop NetworkMeasurement" means one neighbor measurement is discarded, and "drop" with a
 * field name means only that field of the registered tower is discarded.
 * CellSignalValidationHelper's checks take a text like these as errorMessage and add it to their
 * collected log list when a value is out of range.
 */
package software.amazon.location.integrity

internal const val drop_local_id = "CellSignals: LocalID dropped"

internal const val invalid_cellID_on_neighbor =
    "CellSignals: NetworkMeasurement dropped, Invalid CellID present on neighboring CellSignal"

internal const val invalid_earfcn = "CellSignals: Invalid EARFCN"

internal const val invalid_earfcn_on_neighbor =
    "CellSignals: NetworkMeasurement dropped, Invalid EARFCN present on neighboring CellSignal"

/**
 * The helper's PCI check accepts only values from 0 to 503.
 */
internal const val invalid_pci = "CellSignals: Invalid PCI"

internal const val invalid_pci_on_neighbor =
    "CellSignals: NetworkMeasurement dropped, Invalid PCI present on neighboring CellSignal"

internal const val min_api_earfcn =
    "CellSignals dropped, minimum API for required field 'EARFCN' is 24."

internal const val no_lte_neighbor =
    "CellSignals: drop NetworkMeasurement, 0 LTE neighboring CellSignal"

internal const val no_lte_registered_tower =
    "CellSignals dropped, No Registered LTE CellSignal found."

internal const val no_lte_tower =
    "CellSignals dropped, No LTE CellSignal found."

internal const val registered_tower_invalid_ci =
    "CellSignals dropped: Invalid CI on Registered LTE CellSignal"

internal const val registered_tower_invalid_mcc =
    "CellSignals dropped: Invalid MCC on Registered LTE CellSignal"

internal const val registered_tower_invalid_mnc =
    "CellSignals dropped: Invalid MNC on Registered LTE CellSignal"

/**
 * The helper's RSRP check accepts only values from -140 to -44.
 */
internal const val registered_tower_invalid_rsrp =
    "CellSignals: drop rsrp, Invalid RSRP on Registered LTE CellSignal"

internal const val registered_tower_invalid_rsrq =
    "CellSignals: drop rsrq, Invalid RSRQ on Registered LTE CellSignal"

internal const val registered_tower_invalid_tac =
    "CellSignals: drop TAC, Invalid TAC on Registered LTE CellSignal"

/**
 * The helper's timing advance check accepts only values from 0 to 1282.
 */
internal const val registered_tower_invalid_timing_adv =
    "CellSignals: drop timingAdvance, Invalid timingAdvance on Registered LTE CellSignal"

internal const val telephony_empty = "CellSignals dropped: CellInfo from TelephonyManager is empty."
