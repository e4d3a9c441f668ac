/*
 * Holds every argument a card-based screen needs. When invoked with a Composer and an int, it
 * forwards all of them in one fixed order to the DocsContent, PageSwitcher or ParlayBuilder screen
 * function. The integer variant picks the target, and the other fields are captured once and only
 * read on each call. Both constructors fill the same seventeen value fields but take the arguments
 * in different orders. The second constructor always sets variant 2, which lands in the default
 * branch and so always renders the ParlayBuilder screen.
 */
package com.welbezo.shared.screens;

import com.welbezo.shared.cards.models.CardScreenDisplayContent;
import com.welbezo.shared.cards.models.CardTopBarDisplay;

/**
 * Composable card screen content; {@code variant} selects which screen renders the captured state.
 */
public final class CardScreenComposable implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects DocsContent, 1 selects PageSwitcher, and any other value selects ParlayBuilder.
     */
    public final int variant;
    public final CardScreenDisplayContent content;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.ui.s modifier;
    public final androidx.compose.foundation.lazy.N listState;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function6 contentBuilder;
    public final kotlin.jvm.functions.Function2 slotContent;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final CardTopBarDisplay topBar;
    public final java.lang.String title;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function1 onChange;
    /**
     * changedFlags, changedFlags2 and changedFlags3 are passed unchanged on every branch as the
     * three int arguments that follow onChange.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Here variant is the last parameter (i4), after the three flag ints. If one of i, i2 or i3 is
     * passed in its place, a flag value drives the switch and picks a different screen; for
     * example, a flag of 1 would render PageSwitcher.
     */
    public CardScreenComposable(CardScreenDisplayContent cardScreenDisplayContent, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.s composedModifier, androidx.compose.foundation.lazy.N lazyListState, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function6 function6, kotlin.jvm.functions.Function2 function2, boolean z, kotlin.jvm.functions.Function1 function13, CardTopBarDisplay cardTopBarDisplay, java.lang.String str, boolean z2, kotlin.jvm.functions.Function1 function14, int i, int i2, int i3, int i4) {
        this.variant = i4;
        this.content = cardScreenDisplayContent;
        this.onSelect = function1;
        this.modifier = composedModifier;
        this.listState = lazyListState;
        this.onRetry = function0;
        this.onAction = function12;
        this.contentBuilder = function6;
        this.slotContent = function2;
        this.isEnabled = z;
        this.onEvent = function13;
        this.topBar = cardTopBarDisplay;
        this.title = str;
        this.isLoading = z2;
        this.onChange = function14;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.changedFlags3 = i3;
    }

    /**
     * The parameter order differs from the first constructor: isEnabled comes second, modifier
     * ninth, and slotContent and contentBuilder come before onRetry. There is no variant parameter
     * because it is fixed at 2.
     */
    public CardScreenComposable(CardScreenDisplayContent cardScreenDisplayContent, boolean z, kotlin.jvm.functions.Function1 function1, androidx.compose.foundation.lazy.N lazyListState, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, CardTopBarDisplay cardTopBarDisplay, java.lang.String str, androidx.compose.ui.s composedModifier, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function6 function6, kotlin.jvm.functions.Function0 function0, boolean z2, kotlin.jvm.functions.Function1 function14, int i, int i2, int i3) {
        this.variant = 2;
        this.content = cardScreenDisplayContent;
        this.isEnabled = z;
        this.onSelect = function1;
        this.listState = lazyListState;
        this.onAction = function12;
        this.onEvent = function13;
        this.topBar = cardTopBarDisplay;
        this.title = str;
        this.modifier = composedModifier;
        this.slotContent = function2;
        this.contentBuilder = function6;
        this.onRetry = function0;
        this.isLoading = z2;
        this.onChange = function14;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.changedFlags3 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer and unboxes obj2, so a null second argument throws
        // NullPointerException before any screen function runs. The Composer and that int are
        // appended after the seventeen captured values.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // Copying the fields into locals first does not change what is passed, and the
                // argument order matches the other two branches exactly.
                CardScreenDisplayContent contentCallback = this.content;
                kotlin.jvm.functions.Function1 handleContentAction = this.onSelect;
                androidx.compose.ui.s handleSideEffect = this.modifier;
                androidx.compose.foundation.lazy.N onScrolled = this.listState;
                kotlin.jvm.functions.Function0 hostHeaderPadding = this.onRetry;
                kotlin.jvm.functions.Function1 leadingContent = this.onAction;
                kotlin.jvm.functions.Function6 extraContent = this.contentBuilder;
                kotlin.jvm.functions.Function2 header = this.slotContent;
                boolean z = this.isEnabled;
                kotlin.jvm.functions.Function1 listState = this.onEvent;
                CardTopBarDisplay isCompact = this.topBar;
                java.lang.String insetsState = this.title;
                boolean it = this.isLoading;
                kotlin.jvm.functions.Function1 cardId = this.onChange;
                int i = this.changedFlags;
                int i2 = this.changedFlags2;
                int i3 = this.changedFlags3;
                return DocsContentScreenKt.dispatchDocsContentScreen(contentCallback, handleContentAction, handleSideEffect, onScrolled, hostHeaderPadding, leadingContent, extraContent, header, z, listState, isCompact, insetsState, it, cardId, i, i2, i3, composer, intValue);
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                return PageSwitcherScreenKt.dispatchPageSwitcherScreen(this.content, this.onSelect, this.modifier, this.listState, this.onRetry, this.onAction, this.contentBuilder, this.slotContent, this.isEnabled, this.onEvent, this.topBar, this.title, this.isLoading, this.onChange, this.changedFlags, this.changedFlags2, this.changedFlags3, composer2, intValue2);
            // Reached for variant 2 from the second constructor and for any other value that is
            // not 0 or 1, such as 7 or -3.
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = (Integer) obj2;
                return ParlayBuilderScreenKt.dispatchParlayBuilderScreen(this.content, this.onSelect, this.modifier, this.listState, this.onRetry, this.onAction, this.contentBuilder, this.slotContent, this.isEnabled, this.onEvent, this.topBar, this.title, this.isLoading, this.onChange, this.changedFlags, this.changedFlags2, this.changedFlags3, composer3, intValue3);
        }
    }
}
