/*
 * Collects in-app rating screen data from a flow and copies each custom prompt into Apptentive as
 * custom person data, keyed by the prompt's name. Boolean and int values are boxed before the
 * call, and string values pass through unchanged. The collector keeps no state, so one shared
 * INSTANCE serves every collection.
 */
package com.welbezo.sportsbook.android.analytics.apptentive;

import apptentive.com.android.feedback.Apptentive;

import com.welbezo.shared.inapprating.CustomPromptData;
import com.welbezo.shared.inapprating.InAppRatingScreenData;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CustomPersonDataCollector implements FlowCollector {
    public static final CustomPersonDataCollector INSTANCE = new CustomPersonDataCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Each emitted value is cast to InAppRatingScreenData, so an emission of any other type
        // throws ClassCastException. Prompts are applied in list order.
        for (CustomPromptData customPromptData : ((InAppRatingScreenData) value).getPrompts()) {
            if (customPromptData instanceof CustomPromptData.BoolValPrompt) {
                CustomPromptData.BoolValPrompt boolValPrompt = (CustomPromptData.BoolValPrompt) customPromptData;
                Apptentive.addCustomPersonData(boolValPrompt.getName(), Boolean.valueOf(boolValPrompt.getValue()));
            } else if (customPromptData instanceof CustomPromptData.IntValPrompt) {
                CustomPromptData.IntValPrompt intValPrompt = (CustomPromptData.IntValPrompt) customPromptData;
                Apptentive.addCustomPersonData(intValPrompt.getName(), new Integer(intValPrompt.getValue()));
            } else if (customPromptData instanceof CustomPromptData.StringValPrompt) {
                CustomPromptData.StringValPrompt stringValPrompt = (CustomPromptData.StringValPrompt) customPromptData;
                Apptentive.addCustomPersonData(stringValPrompt.getName(), stringValPrompt.getValue());
            } else {
                // Reached only for a prompt subtype other than the three handled; it aborts the
                // loop after the earlier prompts were already added.
                throw new NoWhenBranchMatchedException();
            }
        }
        // Returns without suspending, so each emission is fully handled before the flow continues.
        return Unit.INSTANCE;
    }
}
