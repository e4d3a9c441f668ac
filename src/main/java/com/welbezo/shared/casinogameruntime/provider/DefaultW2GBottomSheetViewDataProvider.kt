/*
 * Turns W2G in-game sheet data from a use case into a blocking-sheet view model for the casino
 * game screen. The styling is fixed in code: typography, colors and the caret icon on the support
 * text. Only the title, subtitle, support text and button labels come from the data. Each button
 * and the support link is bound to a CasinoGameScreenActionInput, so taps reach the screen as
 * typed actions.
 */
package com.welbezo.shared.casinogameruntime.provider

import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionInput
import com.welbezo.shared.casinogameruntime.domain.usecase.W2GInGameSheetUseCase
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.W2GBlockingSheetViewData
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Keeps no state of its own besides the injected use case. Each call to invoke calls the use case
 * again and returns a new mapped flow rather than a shared one. If the use case emits null only,
 * the returned flow never emits. The support action is set on every sheet, so a consumer must
 * check whether customerSupport is null before showing a tappable row.
 */
class DefaultW2GBottomSheetViewDataProvider(
   private val w2gInGameSheetUseCase: W2GInGameSheetUseCase,
) : W2GBottomSheetViewDataProvider {
   /**
    * This builds one sheet per non-null use-case emission. When
    * contactSupportText is null the customer support text is null, yet its action is still set. The
    * primary button maps to FillOutW9Form and the secondary to DismissBottomSheet.
    */
   override suspend operator fun invoke(): Flow<W2GBlockingSheetViewData<CasinoGameScreenActionInput>> =
      w2gInGameSheetUseCase().filterNotNull().map { sheetData ->
         W2GBlockingSheetViewData(
            title = sheetData.title.asTextItemViewData(
               typography = Typography.H5_Strong,
               textColor = "#FFFFFF",
            ),
            subtitle = sheetData.subtitle.asTextItemViewData(
               typography = Typography.P2,
               textColor = "#BFFFFFFF",
            ),
            customerSupport = sheetData.contactSupportText?.asTextGroupViewData(
               typography = Typography.P2_Bold,
               endIcon = IconViewData.Local(
                  icon = CommonIcon.RIGHT_CARET,
                  dimensions = IconDimensions(16.0),
                  placement = IconPlacement.CENTER,
               ),
               textColor = "#FFFFFF",
            ),
            primaryButton = ButtonTemplates().active(
               text = sheetData.primaryButton,
            ).withAction(CasinoGameScreenActionInput.FillOutW9Form),
            secondaryButton = ButtonTemplates().textOnlyActive(
               text = sheetData.secondaryButton,
               typography = Typography.P2,
            ).withAction(CasinoGameScreenActionInput.DismissBottomSheet),
            customerSupportAction = CasinoGameScreenActionInput.GoToCustomerSupportFromW2GSheet,
         )
      }
}
