/*
 * Builds the deposit-threshold prompt from feature config. The configured state name starts the
 * subtitle, config items become numbered bullets, and the checked flag passed in picks whether the
 * Submit button is active.
 */
package com.welbezo.shared.postregistrationprompts.provider

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.postregistrationprompts.DepositThresholdPromptInputActions
import com.welbezo.shared.postregistrationprompts.model.DepositThresholdPromptViewData

internal class DefaultDepositThresholdPromptViewDataProvider(
    private val configDomainActions: FeatureConfigDomainActions
) : DepositThresholdPromptViewDataProvider {

    companion object{
        private const val TITLE = "Heads up"
        private const val SUBTITLE ="state law requires us to let you know a few things."
        private const val SUBMIT = "Submit"
        private const val CHECKBOX_TEXT = "I acknowledge this information. I'd like to keep playing"
    }
    /**
     * Config is read again on every call, so each rebuild after a checkbox toggle reflects the
     * current configuration.
     */
    override operator fun invoke(checked: Boolean): DepositThresholdPromptViewData {
        val dataFromConfig = configDomainActions.configurations.depositThresholdConfig
        // With state "NY" this gives "NY state law requires us to let you know a few things."; the
        // constant starts lowercase so it reads on from the state name.
        val subtitle = "${dataFromConfig.state} $SUBTITLE"
        // Numbering starts at 1, so items ["A", "B"] become "1. A" and "2. B"; an empty list gives
        // no bullets.
        val numberedItems = dataFromConfig.items.mapIndexed { index, item ->
            "${index + 1}. $item"
        }
        val checkboxLabel = CHECKBOX_TEXT

        val checkBoxViewData = CheckboxViewData(
            checked = checked,
            text = checkboxLabel
        )

        // Both branches attach the same Submit action. Only the active or inactive template
        // follows the checked value.
        val buttonModel = if (checked) {
            ButtonTemplates().active(text = SUBMIT).withAction<DepositThresholdPromptInputActions>(DepositThresholdPromptInputActions.Submit)
        } else {
            ButtonTemplates().inactive(text = SUBMIT).withAction<DepositThresholdPromptInputActions>(DepositThresholdPromptInputActions.Submit)
        }

        return DepositThresholdPromptViewData(
            title = TITLE,
            subtitle = subtitle,
            bullets = numberedItems,
            checkbox = checkBoxViewData,
            button = buttonModel
        )
    }
}
