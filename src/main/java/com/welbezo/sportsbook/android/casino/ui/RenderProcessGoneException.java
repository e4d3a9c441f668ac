/*
 * Exception whose message reports how a WebView render process ended: "Render Process Gone:
 * Crashed" when the detail reports a crash, "Render Process Gone: Killed" when it does not, and
 * "Render Process Gone: Unknown" for a null detail.
 */
package com.welbezo.sportsbook.android.casino.ui;

import android.webkit.RenderProcessGoneDetail;

import org.jetbrains.annotations.NotNull;

public final class RenderProcessGoneException extends Exception {

    @NotNull
    public static final RenderProcessGoneCompanion Companion = new RenderProcessGoneCompanion();

    public RenderProcessGoneException(RenderProcessGoneDetail detail) {
        super(buildMessage(detail));
    }

    private static String buildMessage(RenderProcessGoneDetail detail) {
        String owner = "Unknown";
        RenderProcessGoneCompanion companion = Companion;
        companion.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("Render Process Gone");
        // A null detail is accepted and gives Unknown rather than a NullPointerException.
        if (detail == null) {
            owner = "Unknown";
        } else {
            companion.getClass();
            if (!detail.didCrash()) {
                owner = "Killed";
            } else {
                owner = "Crashed";
            }
        }

        sb.append(": ".concat(owner));
        return sb.toString();
    }
}
