package com.welbezo.sportsbook.android.limitsv2

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.limitsV2.LimitsV2InputActions

/**
 * Where the limits screen asks to go; the navigation handler maps each marker to its screen.
 */
sealed interface LimitsV2Marker

data object GoToAddLimitDestination : LimitsV2Marker

data object GoToEditLimitDestination : LimitsV2Marker

data object GoToLimitHistoryDestination : LimitsV2Marker

/**
 * The operator limit info sheet's data, as ShowOperatorLimitInfoBottomSheet carries it.
 */
typealias LimitsInfoV2BottomSheetViewData = BottomSheetViewData<LimitsV2InputActions, LimitsV2InputActions>
