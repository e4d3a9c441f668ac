/*
 * Stores an HTML string with its link and click callbacks, alignment, text and link colors, text
 * style, line spacing and three int flags. Each invoke with a Composer and a boxed int renders
 * through CommonHtmlTextComponentKt.renderCommonHtmlText with exactly those values.
 */
package com.welbezo.shared.ui.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;
import androidx.compose.ui.text.P0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HtmlTextLambda implements Function2 {
    public final String html;
    public final s modifier;
    public final Function1 onLinkClick;
    public final HtmlTextAlignment alignment;
    /**
     * textColor and linkColor are both longs, so swapping them at a call site still compiles. Keep
     * the constructor order and the forwarding order aligned.
     */
    public final long textColor;
    public final long linkColor;
    public final P0 textStyle;
    public final Function0 onClick;
    public final float lineSpacing;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public HtmlTextLambda(String html, s modifier, Function1 onLinkClick, HtmlTextAlignment alignment, long textColor, long linkColor, P0 textStyle, Function0 onClick, float lineSpacing, int changed, int changed1, int defaults) {
        this.html = html;
        this.modifier = modifier;
        this.onLinkClick = onLinkClick;
        this.alignment = alignment;
        this.textColor = textColor;
        this.linkColor = linkColor;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.lineSpacing = lineSpacing;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The argument order mirrors the constructor, with the composer and the unboxed int last.
        return CommonHtmlTextComponentKt.renderCommonHtmlText(this.html, this.modifier, this.onLinkClick, this.alignment, this.textColor, this.linkColor, this.textStyle, this.onClick, this.lineSpacing, this.changed, this.changed1, this.defaults, composer, intValue);
    }
}
