/*
 * Stores a text group's view data, modifier, bold flags, alignment, line limits, selected and
 * enabled state, spacing, chevron flag, an action and three int flags. Each invoke with a Composer
 * and a boxed int restarts one of two CommonTextGroupComponentKt components. The selector comes
 * from the caller and decides both which function runs and how viewData and onAction are cast.
 */
package com.welbezo.shared.ui.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;
import androidx.compose.ui.text.style.i;

import com.welbezo.shared.commonui.BaseViewData;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.commonui.components.TextGroupWithAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextGroupLambda implements Function2 {
    // Chooses which wrapped call invoke() makes.
    public final int selector;
    public final BaseViewData viewData;
    public final s modifier;
    public final boolean isTitleBold;
    public final boolean isSubtitleBold;
    public final i textAlign;
    public final int titleMaxLines;
    public final int subtitleMaxLines;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final float spacing;
    public final boolean showChevron;
    /**
     * Typed as kotlin.Function so it can hold either a one-argument or a no-argument callback. Its
     * real arity must match the selector.
     */
    public final kotlin.Function onAction;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Nothing here checks that viewData and onAction suit the selector. A mismatch only shows up
     * when invoke runs.
     */
    public TextGroupLambda(BaseViewData viewData, s modifier, boolean isTitleBold, boolean isSubtitleBold, i textAlign, int titleMaxLines, int subtitleMaxLines, boolean isSelected, boolean isEnabled, float spacing, boolean showChevron, kotlin.Function onAction, int changed, int changed1, int defaults, int selector) {
        this.selector = selector;
        this.viewData = viewData;
        this.modifier = modifier;
        this.isTitleBold = isTitleBold;
        this.isSubtitleBold = isSubtitleBold;
        this.textAlign = textAlign;
        this.titleMaxLines = titleMaxLines;
        this.subtitleMaxLines = subtitleMaxLines;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.spacing = spacing;
        this.showChevron = showChevron;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        BaseViewData viewData = this.viewData;
        kotlin.Function onAction = this.onAction;
        // Selector 0 needs a TextGroupWithAction and a Function1. Any other value needs a
        // TextGroupViewData and a Function0. For example, selector 1 with a plain Function1 action
        // throws ClassCastException at the Function0 cast. All the other stored values are passed
        // in the same order for both branches.
        switch (selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CommonTextGroupComponentKt.restartTextGroupViewWithAction((TextGroupWithAction) viewData, this.modifier, this.isTitleBold, this.isSubtitleBold, this.textAlign, this.titleMaxLines, this.subtitleMaxLines, this.isSelected, this.isEnabled, this.spacing, this.showChevron, (Function1) onAction, this.changed, this.changed1, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return CommonTextGroupComponentKt.restartCommonTextGroupComponent((TextGroupViewData) viewData, this.modifier, this.isTitleBold, this.isSubtitleBold, this.textAlign, this.titleMaxLines, this.subtitleMaxLines, this.isSelected, this.isEnabled, this.spacing, this.showChevron, (Function0) onAction, this.changed, this.changed1, this.defaults, composer2, intValue2);
        }
    }
}
