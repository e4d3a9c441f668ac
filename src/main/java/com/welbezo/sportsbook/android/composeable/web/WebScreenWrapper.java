/*
 * Stores the arguments of one of three composable calls and replays that call when Compose invokes
 * it with a composer and a changed-flags integer. Each constructor fixes kind to 0, 1 or 2 and
 * packs its arguments into the same eight shared fields, so what target, callback, function and
 * argument hold depends on kind. invoke switches on kind, casts the fields back to the types that
 * constructor took, and forwards them with the composer and adjusted flags.
 */
package com.welbezo.sportsbook.android.composeable.web;

import com.welbezo.shared.commonui.PageTypeForHeader;

import com.welbezo.sportsbook.core.ui.components.topbar.TopBarHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebScreenWrapper implements Function2 {
    /**
     * Selects the branch in invoke. Only 0 and 1 have their own cases, so any other value,
     * including the 2 set by the third constructor, reaches the HeaderBar branch.
     */
    public final int kind;
    public final Object target;
    public final Function0 callback;
    public final kotlin.Function function;
    public final Object argument;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * This is the changed-flags value captured at construction. invoke always sets its lowest bit
     * before forwarding it; for example, 4 becomes 5 and 5 stays 5.
     */
    public final int changed;

    public WebScreenWrapper(
        InlineBrowserClient inlineBrowserClient,
        Function0 webViewConfig,
        kotlin.jvm.functions.m onBack,
        Function2 onPageEvent,
        boolean hasBackOrForward,
        boolean enabled,
        boolean headerVisible,
        int flags
    ) {
        super();

        // Kind 0 stores the browser client in target and the page-event callback in argument. Case
        // 0 in invoke must cast them back to exactly these types.
        this.kind = 0;

        this.target = inlineBrowserClient;
        this.callback = webViewConfig;
        this.function = onBack;
        this.argument = onPageEvent;
        this.firstFlag = hasBackOrForward;
        this.secondFlag = enabled;
        this.thirdFlag = headerVisible;
        this.changed = flags;
    }

    public WebScreenWrapper(
        Function0 onBack,
        boolean hasBack,
        boolean hasForward,
        boolean enabled,
        Function0 onRefresh,
        Function0 webViewConfig,
        Function0 onBackClick,
        int flags
    ) {
        super();

        // Kind 1 stores three Function0 callbacks in target, function and argument. Case 1 casts
        // all three back to Function0.
        this.kind = 1;

        this.callback = onBack;
        this.firstFlag = hasBack;
        this.secondFlag = hasForward;
        this.thirdFlag = enabled;
        this.target = onRefresh;
        this.function = webViewConfig;
        this.argument = onBackClick;
        this.changed = flags;
    }

    public WebScreenWrapper(
        boolean showContent,
        boolean enableScroll,
        boolean autoHideEnabled,
        Function0 captchaControlsVisible,
        Function0 onScrollChange,
        Function1 onEmailChange,
        PageTypeForHeader pageType,
        int flags
    ) {
        super();

        // Kind 2 stores the header page type in argument, and the default branch of invoke casts
        // it back to PageTypeForHeader.
        this.kind = 2;

        this.firstFlag = showContent;
        this.secondFlag = enableScroll;
        this.thirdFlag = autoHideEnabled;
        this.callback = captchaControlsVisible;
        this.target = onScrollChange;
        this.function = onEmailChange;
        this.argument = pageType;
        this.changed = flags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedFlags) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObject;
                ((Integer) changedFlags).getClass();

                InlineBrowserClient inlineBrowserClient = (InlineBrowserClient) this.target;
                Function0 webViewConfig = this.callback;
                kotlin.jvm.functions.m onBack = (kotlin.jvm.functions.m) this.function;
                Function2 onPageEvent = (Function2) this.argument;
                boolean hasBackOrForward = this.firstFlag;
                boolean enabled = this.secondFlag;
                boolean headerVisible = this.thirdFlag;
                // The stored flags are forwarded, with bit 0 set, instead of the changedFlags
                // passed to invoke.
                int flags = androidx.compose.runtime.d.f0(this.changed | 1);

                org.slf4j.helpers.n.d(
                    inlineBrowserClient,
                    webViewConfig,
                    onBack,
                    onPageEvent,
                    hasBackOrForward,
                    enabled,
                    headerVisible,
                    composer,
                    flags
                );

                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObject;
                ((Integer) changedFlags).intValue();

                Function0 onBack = this.callback;
                boolean hasBack = this.firstFlag;
                boolean hasForward = this.secondFlag;
                boolean enabled = this.thirdFlag;
                Function0 onRefresh = (Function0) this.target;
                Function0 webViewConfig = (Function0) this.function;
                Function0 onBackClick = (Function0) this.argument;
                int flags = androidx.compose.runtime.d.f0(this.changed | 1);

                // The arguments follow the second constructor's parameter order, not the order of
                // the fields that hold them.
                androidx.camera.core.d.g(onBack, hasBack, hasForward, enabled, onRefresh, webViewConfig, onBackClick, composer, flags);

                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObject;
                ((Integer) changedFlags).getClass();

                boolean showContent = this.firstFlag;
                boolean enableScroll = this.secondFlag;
                boolean autoHideEnabled = this.thirdFlag;
                Function0 captchaControlsVisible = this.callback;
                Function0 onScrollChange = (Function0) this.target;
                Function1 onEmailChange = (Function1) this.function;
                PageTypeForHeader pageType = (PageTypeForHeader) this.argument;
                int flags = androidx.compose.runtime.d.f0(this.changed | 1);

                // Passes the three booleans, the three callbacks and the page type in the third
                // constructor's order, followed by the composer and the adjusted flags.
                TopBarHeaderKt.HeaderBar(
                    showContent,
                    enableScroll,
                    autoHideEnabled,
                    captchaControlsVisible,
                    onScrollChange,
                    onEmailChange,
                    pageType,
                    composer,
                    flags
                );

                return Unit.INSTANCE;
            }
        }
    }
}
