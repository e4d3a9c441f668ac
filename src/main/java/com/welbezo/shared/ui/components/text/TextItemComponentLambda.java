/*
 * Stores every input of a text item: the view data, modifier, color, soft-wrap flag, text
 * alignment, font weight, line limits, click and long-click callbacks, font size, box alignment,
 * font-size range, auto-size flag and three int flags. Each invoke with a Composer and a boxed int
 * passes them to CommonTextItemComponentKt.invokeCommonTextItemComponent. There is no selector, so
 * every call goes to that single function.
 */
package com.welbezo.shared.ui.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;
import androidx.compose.ui.text.font.K;
import androidx.compose.ui.text.style.i;

import com.welbezo.shared.commonui.components.TextItemViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextItemComponentLambda implements Function2 {
    public final TextItemViewData textItem;
    public final s modifier;
    /**
     * color and fontSize are both longs, so swapping them at a call site still compiles. Keep
     * their order matched with invokeCommonTextItemComponent.
     */
    public final long color;
    public final boolean softWrap;
    public final i textAlign;
    public final K fontWeight;
    public final int maxLines;
    public final int minLines;
    public final Function0 onClick;
    public final long fontSize;
    public final androidx.compose.ui.d alignment;
    /**
     * Passed through untouched alongside autoSize. Any rule linking the range to the auto-size
     * flag lives in the called function.
     */
    public final FontSizeRange fontSizeRange;
    public final boolean autoSize;
    public final Function0 onLongClick;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextItemComponentLambda(TextItemViewData textItem, s modifier, long color, boolean softWrap, i textAlign, K fontWeight, int maxLines, int minLines, Function0 onClick, long fontSize, androidx.compose.ui.d alignment, FontSizeRange fontSizeRange, boolean autoSize, Function0 onLongClick, int changed, int changed1, int defaults) {
        this.textItem = textItem;
        this.modifier = modifier;
        this.color = color;
        this.softWrap = softWrap;
        this.textAlign = textAlign;
        this.fontWeight = fontWeight;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onClick = onClick;
        this.fontSize = fontSize;
        this.alignment = alignment;
        this.fontSizeRange = fontSizeRange;
        this.autoSize = autoSize;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Fields go out in constructor order, with the composer and the unboxed int after
        // defaults. A null boxed int fails here with NullPointerException.
        return CommonTextItemComponentKt.invokeCommonTextItemComponent(this.textItem, this.modifier, this.color, this.softWrap, this.textAlign, this.fontWeight, this.maxLines, this.minLines, this.onClick, this.fontSize, this.alignment, this.fontSizeRange, this.autoSize, this.onLongClick, this.changed, this.changed1, this.defaults, composer, intValue);
    }
}
