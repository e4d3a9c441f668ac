/*
 * Captures every argument of an InAppBrowser call and replays it when Compose invokes this
 * Function2 with a composer and a flags integer. The constructor copies each parameter into a
 * final field. invoke reads them back unchanged and forwards them, followed by the composer and
 * three integer masks, to InAppBrowser.
 */
package com.welbezo.sportsbook.android.composeable.web;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewContent implements Function2 {
    public final long $seed;
    public final String $title;
    public final Function0 $onBack;
    public final Function2 $onPageEvent;
    public final Function1 $onUrlChange;
    public final boolean $enabled;
    public final Function0 $onRefresh;
    public final boolean $showToolbar;
    public final boolean $showProgress;
    public final boolean $allowZoom;
    public final Function2 $onJsMessage;
    public final Function2 $onError;
    public final kotlin.jvm.functions.m $webClient;
    public final Function0 $onLoaded;

    /**
     * $changed, $defaults and $captured are integer masks stored as given. invoke prepares each of
     * the three in a different way before forwarding it.
     */
    public final int $changed;
    public final int $defaults;
    public final int $captured;

    /**
     * The parameter order differs from the field order: seed comes after onLoaded here and is the
     * last non-mask argument passed to InAppBrowser.
     */
    public WebViewContent(
        String title,
        Function0 onBack,
        Function2 onPageEvent,
        Function1 onUrlChange,
        boolean isEnabled,
        Function0 onRefresh,
        boolean showToolbar,
        boolean showProgress,
        boolean allowZoom,
        Function2 onJsMessage,
        Function2 onError,
        kotlin.jvm.functions.m webClient,
        Function0 onLoaded,
        long seed,
        int changed,
        int defaults,
        int captured
    ) {
        super();

        this.$title = title;
        this.$onBack = onBack;
        this.$onPageEvent = onPageEvent;
        this.$onUrlChange = onUrlChange;
        this.$enabled = isEnabled;
        this.$onRefresh = onRefresh;
        this.$showToolbar = showToolbar;
        this.$showProgress = showProgress;
        this.$allowZoom = allowZoom;
        this.$onJsMessage = onJsMessage;
        this.$onError = onError;
        this.$webClient = webClient;
        this.$onLoaded = onLoaded;
        this.$seed = seed;

        this.$changed = changed;
        this.$defaults = defaults;
        this.$captured = captured;
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObject;
        ((Integer) flags).getClass();

        String title = this.$title;
        Function0 onBack = this.$onBack;
        Function2 onPageEvent = this.$onPageEvent;
        Function1 onUrlChange = this.$onUrlChange;
        boolean enabled = this.$enabled;
        Function0 onRefresh = this.$onRefresh;
        boolean showToolbar = this.$showToolbar;
        boolean showProgress = this.$showProgress;
        boolean allowZoom = this.$allowZoom;
        Function2 onJsMessage = this.$onJsMessage;
        Function2 onError = this.$onError;
        kotlin.jvm.functions.m webClient = this.$webClient;
        Function0 onLoaded = this.$onLoaded;
        long seed = this.$seed;
        // Bit 0 is forced on for the changed mask only; for example, 8 becomes 9. $defaults goes
        // through f0 without that bit.
        int changed = androidx.compose.runtime.d.f0(this.$changed | 1);
        int defaults = androidx.compose.runtime.d.f0(this.$defaults);

        // $captured is forwarded as stored, without going through f0, and seed is passed as the
        // long it was constructed with.
        org.slf4j.helpers.n.InAppBrowser(
            title,
            onBack,
            onPageEvent,
            onUrlChange,
            enabled,
            onRefresh,
            showToolbar,
            showProgress,
            allowZoom,
            onJsMessage,
            onError,
            webClient,
            onLoaded,
            seed,
            composer,
            changed,
            defaults,
            this.$captured
        );

        return Unit.INSTANCE;
    }
}
