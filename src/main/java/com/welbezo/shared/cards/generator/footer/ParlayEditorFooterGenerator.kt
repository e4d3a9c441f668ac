/*
 * Turns the parlay editor's live state into the footer buttons of the parlay editor card. The
 * result is a flow that emits again whenever the edited parlay, the committed parlay or the editor
 * screen changes. It looks up the editor assistant from the init data and combines three of its
 * flows. For each combined value it picks a main button by the parlay's state, then wraps that
 * button in a one-button or two-button footer. The two-button form, with a cancel button showing
 * the committed odds and a fan cash change arrow, appears only when sourceData.expLoaded is true
 * and the screen is not the staged view. If the assistant is missing or of another type, no flow
 * is produced.
 */
package com.welbezo.shared.cards.generator.footer

import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.data.source.FooterSourceData.ParlayEditorFooterSourceData
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorOperations
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenState
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayState
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.cards.models.CardsFooterViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.HorizontalButtonPadding
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextGroupViewDataForFanCash
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.cards.ParlayEditorAction
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.removeDecimalValuesIfZero
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.odds.domain.OddsActions
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

/**
 * Footer generator bound to ParlayEditorFooterSourceData; the odds actions turn raw odds into
 * display strings for both the main button and the cancel button.
 */
class ParlayEditorFooterGenerator(
    private val oddsDomainAction: OddsActions
) : FooterGenerator<ParlayEditorFooterSourceData>() {

    /**
     * Class token for the source data type this generator handles, exposed to the FooterGenerator
     * base.
     */
    override val clazzType: KClass<ParlayEditorFooterSourceData> = ParlayEditorFooterSourceData::class

    /**
     * Returns null rather than an empty flow when the assistant cannot be used; isCached is not
     * read here.
     */
    override fun invoke(
        sourceData: ParlayEditorFooterSourceData,
        initData: GeneratorInitData,
        isCached: Boolean
    ): Flow<CardsFooterViewData>? {
        // The as? cast yields null for any assistant that is not a ParlayEditorOperations, and
        // that null makes the whole method return null.
        val assistant = initData.assistantRepository.getAssistant(AssistantKey.ParlayEditorAssistantKey).run {
            this as? ParlayEditorOperations
        }
        return assistant?.run {
            // Split into the parlay operator, which supplies parlay state and pending changes, and
            // the screen operator, which supplies the screen flow and the current screen.
            val (parlayEditorOperator, parlayEditorScreenOperator) = this

            // Parlay being edited; its odds and fan cash drive the main button and the centred
            // text.
            val parlayStateFlow = parlayEditorOperator.observeParlay()
            // Parlay as it stood before editing, used only to show the old odds on the cancel
            // button and to pick the fan cash arrow.
            val currentParlayStateFlow = parlayEditorOperator.observeCurrentParlay()
            // The footer is first built for the staged parlay screen
            val screenState = parlayEditorScreenOperator.screenState.run {
                // combine emits nothing until every source has emitted, so seeding the screen flow
                // lets the footer appear before the screen operator reports a state.
                onStart {
                    emit(ParlayEditorScreenState.ViewStagedParlay)
                }
            }

            // Each emission rebuilds the whole footer from scratch; no state is kept between
            // emissions.
            combine(
                parlayStateFlow,
                currentParlayStateFlow,
                screenState
            ) { parlayState, currentParlay, screenState ->
                val updateButtonViewDataResult: ButtonWithAction<ScreenInputAction> = when (parlayState) {
                    is ParlayState.AvailableParlay -> {
                        val odds = parlayState.odds
                        val isViewParlay = screenState is ParlayEditorScreenState.ViewStagedParlay
                        // The button is enabled on the staged view, when expLoaded is false, or
                        // when the editor reports pending changes. For example, on AddLegs with
                        // expLoaded true and no pending changes, the button is disabled and shows
                        // "--" instead of odds.
                        val isEnabled = (isViewParlay || !sourceData.expLoaded || parlayEditorOperator.hasPendingChanges())
                        // The label follows the first two conditions only, so a disabled button on
                        // an editing screen still reads "Update Selections".
                        val updateBtnText = if (isViewParlay || !sourceData.expLoaded) "Add to Betslip" else "Update Selections"
                        val enabledColorText = if (isEnabled) {
                            oddsDomainAction.getOddsDisplay(odds)
                        } else {
                            "--"
                        }
                        val textStyleBtnText = Typography.P2_SemiBold
                        // The label and the odds text group share this colour, so both switch
                        // together with isEnabled.
                        val textTypeColor = if (isEnabled) "#BF000000" else "#8CFFFFFF"
                        val updateBtnTextGroup = TextGroupRowViewData(
                            groups = enabledColorText.asTextGroupViewData(
                                typography = Typography.P3_Strong,
                                textColor = textTypeColor
                            ).asList()
                        )
                        val actColor = if (isEnabled) "#FFFFFF" else "#262626"
                        val borderColor = if (isEnabled) "#40FFFFFF" else "#00FFFFFF"

                        ButtonViewData(
                            id = "updateBtn",
                            primary = updateBtnText,
                            primaryTypography = textStyleBtnText,
                            styledSecondary = updateBtnTextGroup,
                            isActive = isEnabled,
                            borderColor = borderColor,
                            backgroundColor = actColor,
                            primaryColor = textTypeColor
                        ).run {
                            // The action is decided from the screen operator's currentScreen at
                            // build time, not from the combined screenState value. AddLegs and
                            // SwapLeg confirm the edit; every other screen adds to the betslip.
                            val action = if (parlayEditorScreenOperator.currentScreen is ParlayEditorScreenState.SwapLeg ||
                                parlayEditorScreenOperator.currentScreen is ParlayEditorScreenState.AddLegs) {
                                ParlayEditorAction.ConfirmParlayUpdate
                            } else {
                                ParlayEditorAction.AddToBetslip
                            }
                            withAction(
                                ScreenInputAction.ParlayEditButtonClicked(action)
                            )
                        }
                    }
                    // While odds are being computed, the button shows only a loading icon, is
                    // inactive and carries NoAction, so taps do nothing.
                    ParlayState.Calculating -> {
                        ButtonViewData(
                            id = "calculating",
                            "",
                            borderColor = "#40FFFFFF",
                            backgroundColor = "#313131",
                            iconViewData = IconViewData.Local(
                                icon = CommonIcon.LOADING
                            ),
                            isActive = false
                        ).run {
                            withAction(
                                ScreenInputAction.NoAction
                            )
                        }
                    }

                    is ParlayState.Error -> {
                        // Uses the error message as its label and stays active, so a tap sends
                        // Retry.
                        ButtonViewData(
                            id = "error",
                            parlayState.message,
                            primaryTypography = Typography.P2_SemiBold,
                            borderColor = "#00FFFFFF",
                            backgroundColor = "#262626",
                            primaryColor = "#8CFFFFFF",
                            isActive = true,
                            layoutInfo = if (NativeExtensionsAndroid.isIos())
                                ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT
                            else ButtonLayout(
                                horizontalPadding = HorizontalButtonPadding.Fixed(
                                    8.0
                                ),
                                height = 56.0
                            )
                        ).run {
                            withAction(
                                ScreenInputAction.ParlayEditButtonClicked(ParlayEditorAction.Retry)
                            )
                        }
                    }
                    is ParlayState.Failed -> {
                        // Same shape as the error button but with a fixed label and 10.0 padding
                        // on other platforms; a tap also sends Retry.
                        ButtonViewData(
                            id = "unableToCombine",
                            "Legs cannot\nbe combined",
                            primaryTypography = Typography.P2_SemiBold,
                            borderColor = "#00FFFFFF",
                            backgroundColor = "#262626",
                            primaryColor = "#8CFFFFFF",
                            isActive = true,
                            layoutInfo = if (NativeExtensionsAndroid.isIos())
                                ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT
                            else ButtonLayout(
                                horizontalPadding = HorizontalButtonPadding.Fixed(
                                    10.0
                                ),
                                height = 56.0
                            )
                        ).run {
                            withAction(
                                ScreenInputAction.ParlayEditButtonClicked(ParlayEditorAction.Retry)
                            )
                        }
                    }
                    ParlayState.NonCombinable -> {
                        // Unlike Failed, this state gives an inactive button with NoAction and the
                        // same layout on every platform, so nothing can be retried.
                        ButtonViewData(
                            id = "unableToCombine",
                            "Unable to\ncombine legs",
                            primaryTypography = Typography.P2_SemiBold,
                            borderColor = "#00FFFFFF",
                            backgroundColor = "#313131",
                            primaryColor = "#8CFFFFFF",
                            isActive = false,
                            layoutInfo = ButtonLayout(
                                horizontalPadding = HorizontalButtonPadding.Fixed(
                                    8.0
                                ),
                                height = 56.0
                            ),
                        ).run {
                            withAction(
                                ScreenInputAction.NoAction
                            )
                        }
                    }
                }
                // Two buttons appear only when expLoaded is true and the screen is adding or
                // swapping legs; in every other case there is a single button.
                val cardFooterViewData = if (sourceData.expLoaded && screenState !is ParlayEditorScreenState.ViewStagedParlay) {
                    val cancelBtnText = "Cancel"
                    // The fan cash text and arrow appear only when the edited parlay is available;
                    // in any other state centredText is null.
                    val newFancash = (parlayState as? ParlayState.AvailableParlay)?.fancash

                    val oldFancash = (currentParlay as? ParlayState.AvailableParlay)?.fancash
                    // The fraction is multiplied by 100 before formatting, so 0.05 is formatted
                    // from 5.0 and then gets a "%" suffix.
                    val fanCash = newFancash?.let {
                        val newFanCashText = (
                            (it * 100).toCurrencyString()
                        ).removeDecimalValuesIfZero() + "%"
                        // Equal new and old values give no icon, a larger new value gives the
                        // green up caret, and anything else the red down caret. A missing old
                        // value counts as 0.0, so new 0.02 with no committed parlay shows the up
                        // caret, while new 0.0 with no committed parlay shows the down caret
                        // because null never equals 0.0.
                        newFanCashText to if (newFancash == oldFancash) {
                            null
                        } else if (it > (oldFancash ?: 0.0)) {
                            CommonIcon.GREEN_UP_CARET
                        } else {
                            CommonIcon.RED_DOWN_CARET
                        }
                    }
                    val textGroup: TextGroupRowViewData? = fanCash?.let {
                        TextGroupRowViewData(
                            listOf(
                                it.first.asTextGroupViewDataForFanCash(
                                    trailingIcon = it.second,
                                )
                            )
                        )
                    }
                    // The old odds come from the committed parlay and are null when it is not
                    // available, which leaves the cancel button without a secondary line.
                    val oldOdd = (currentParlay as? ParlayState.AvailableParlay)?.odds?.let { oddsDomainAction.getOddsDisplay(it) }
                    val textStyleBtnText = Typography.P2_SemiBold
                    val oldOddTextGroup = oldOdd?.let {
                        TextGroupRowViewData(
                            it.asTextGroupViewData(
                                typography = Typography.P3_Strong,
                                textColor = "#BFFFFFFF",
                            ).asList()
                        )
                    }
                    // Cancel is always active, and its secondary text sets the old odds beside the
                    // new odds on the update button.
                    val cancelButtonViewData = ButtonViewData(
                        id = "cancel",
                        primary = cancelBtnText,
                        primaryTypography = textStyleBtnText,
                        borderColor = "#40FFFFFF",
                        backgroundColor = "#00FFFFFF",
                        primaryColor = "#FFFFFF",
                        isActive = true,
                        styledSecondary = oldOddTextGroup
                    )
                    // Cancelling while adding or swapping legs returns to the staged parlay screen
                    val cancelButtonAction = when (screenState) {
                        ParlayEditorScreenState.ViewStagedParlay -> ScreenInputAction.NavigationAction(
                            NavigationPath.PopBackStack
                        )
                        is ParlayEditorScreenState.AddLegs, is ParlayEditorScreenState.SwapLeg -> ScreenInputAction.ParlayEditorLegAction(
                            ParlayEditorScreenState.ViewStagedParlay.asParlayEditorScreenAction()
                        )
                    }
                    // Cancel goes first and the update button second, with the fan cash text
                    // centred between them.
                    CardsFooterViewData.TwoButtonsFooterViewData(
                        cancelButtonViewData.withAction(cancelButtonAction),
                        updateButtonViewDataResult,
                        centeredText = textGroup
                    )
                }
                else {
                    // The single-button path shows fan cash without any arrow, since it makes no
                    // comparison with the committed parlay.
                    val newFancash = (parlayState as? ParlayState.AvailableParlay)?.fancash
                    val textGroupRow: TextGroupRowViewData? = newFancash?.let {
                        TextGroupRowViewData(
                            ((
                                (it * 100).toCurrencyString()
                            ).removeDecimalValuesIfZero()  + "%").asTextGroupViewDataForFanCash().toList()
                        )
                    }
                    // Used on the staged screen and whenever expLoaded is false.
                    CardsFooterViewData.OneButtonFooterViewData(
                        button = updateButtonViewDataResult,
                        centeredText = textGroupRow
                    )
                }

                cardFooterViewData
            }
        }
    }
}
