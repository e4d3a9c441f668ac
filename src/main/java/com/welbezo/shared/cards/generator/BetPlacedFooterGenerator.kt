/*
 * Builds the footer shown after bets are placed and keeps it current as the betslip changes. It
 * records the selection ids at call time, maps each betslip update to whether those ids still
 * match, and maps that flag to a footer view. A changed betslip gets one "Add to Betslip" button;
 * an unchanged one gets "Reuse Bets" and "Done". Each button dismisses the betslip with its own
 * action type.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.cards.domain.data.source.FooterSourceData
import com.welbezo.shared.cards.generator.footer.FooterGenerator
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.cards.models.CardsFooterViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BetPlacedFooterGenerator(
    private val betslipSource: BetslipDataSourceDomainActions
) : FooterGenerator<FooterSourceData.BetPlacedFooterSourceData>() {
    /**
     * Must name the same class as the generic type argument given to FooterGenerator.
     */
    override val clazzType: KClass<FooterSourceData.BetPlacedFooterSourceData> = FooterSourceData.BetPlacedFooterSourceData::class

    override fun invoke(sourceData: FooterSourceData.BetPlacedFooterSourceData, initData: GeneratorInitData, isCached: Boolean): Flow<CardsFooterViewData> {
        // Taken once when invoke runs, so every later update is compared with this snapshot, not
        // with the previous update.
        val currentSelectionIds = betslipSource.selections.map { it.id }
        return betslipSource.listenToBetslipUpdates()
            // true when the betslip no longer holds exactly the selections that were just placed
            .map { betslipData ->
                val selectionIds = betslipData.selections.map { it.selection.id }
                // Order is ignored: placed [a, b] against [b, a] gives false. Against [a] the
                // sizes differ, giving true. Against [a, c] the sizes match but b is missing,
                // giving true.
                selectionIds.size != currentSelectionIds.size || !selectionIds.containsAll(currentSelectionIds)
            }
            .map { selectionsChanged ->
                if (selectionsChanged) {
                    // Shows a single button that dismisses the betslip with ADD_TO_BETSLIP.
                    CardsFooterViewData.OneButtonFooterViewData(
                        ButtonTemplates("").active(text = "Add to Betslip", buttonLayout = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT)
                            .withAction(ScreenInputAction.DismissBetslip(ScreenInputAction.DismissBetslipActionType.ADD_TO_BETSLIP))
                    )
                } else {
                    // Both buttons dismiss the betslip. "Reuse Bets" is built directly with
                    // explicit colours and sends KEEP_BETS; "Done" comes from the template and
                    // sends DONE.
                    CardsFooterViewData.TwoButtonsFooterViewData(
                        ButtonWithAction(
                            ButtonViewData(
                                id = "",
                                primary = "Reuse Bets",
                                isActive = true,
                                primaryColor = "#FFFFFF",
                                secondaryColor = "#000000",
                                borderColor = "#FFFFFF",
                                layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT
                            ),
                            ScreenInputAction.DismissBetslip(ScreenInputAction.DismissBetslipActionType.KEEP_BETS)
                        ),
                        ButtonTemplates("").active(text = "Done", buttonLayout = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT)
                            .withAction(ScreenInputAction.DismissBetslip(ScreenInputAction.DismissBetslipActionType.DONE))
                    )
                }
            }
    }
}
