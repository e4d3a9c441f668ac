/*
 * Packs the arguments for one of five calls into shared Object fields and, on invoke with a
 * Composer and an Integer, picks the call by selector and casts each field back to the type that
 * call needs. Three constructors fix selector to 0, 1 or 2 for the cards tab bar content, the
 * platform icon card and the tab item. The first constructor takes selector as a parameter and
 * matches the two styled button branches. One field holds different kinds of value per branch, for
 * example layout is a String for 0 to 2 but an l for the buttons, so selector and the building
 * constructor must agree.
 */
package com.welbezo.shared.tabs;

import androidx.compose.foundation.interaction.m;
import androidx.compose.foundation.y0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.l;
import androidx.compose.ui.s;

import com.welbezo.shared.cards.models.CardsTabContentDisplayOptions;
import com.welbezo.shared.commonui.components.IconViewData;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.commonui.style.CoreButtonStyle;
import com.welbezo.shared.commonui.style.CoreButtonStyleable;
import com.welbezo.shared.ui.components.icons.IconViewKt;
import com.welbezo.shared.ui.components.tabbar.TabItemKt;
import com.welbezo.sportsbook.android.common.ui.CommonComposables;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabComposableLambda implements Function2 {
    /**
     * Field names follow the first constructor; the other constructors assign arguments of other
     * types to them, for example modifier holds a String when selector is 2.
     */
    public final Object modifier;
    public final Object content;
    public final Object layout;
    public final boolean enabled;
    public final Object options;
    public final Object style;
    public final Function0 onClick;
    public final Function slot;
    public final int changed;
    public final int defaults;

	/**
	 * Only case 3 and the default branch cast to these parameter types, reading content as
	 * CoreButtonStyle for 3 and as CoreButtonStyleable otherwise, so selector is expected to be 3
	 * or a value outside 0 to 2; since content is an Object here, which button type it must be is
	 * checked only at invoke.
	 */
	public TabComposableLambda(s modifier, Object content, l layout, boolean enabled, m options, y0 style, Function0 onClick, kotlin.jvm.functions.l slot, int changed, int defaults, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.content = content;
        this.layout = layout;
        this.enabled = enabled;
        this.options = options;
        this.style = style;
        this.onClick = onClick;
        this.slot = slot;
        this.changed = changed;
        this.defaults = defaults;
    }

	/**
	 * Sets selector to 1; case 1 casts back content, modifier, enabled, layout, onClick, options,
	 * style and slot in this same order for PlatformIconCardViewContent.
	 */
	public TabComposableLambda(IconViewData content, s modifier, boolean enabled, String layout, Function0 onClick, androidx.compose.ui.e options, l style, Function2 slot, int changed, int defaults) {
        this.selector = 1;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.layout = layout;
        this.onClick = onClick;
        this.options = options;
        this.style = style;
        this.slot = slot;
        this.changed = changed;
        this.defaults = defaults;
    }

	/**
	 * Sets selector to 2; here modifier and options hold Strings and style an
	 * androidx.compose.ui.unit.b, each cast back in case 2 before TabItem is called.
	 */
	public TabComposableLambda(String layout, TextItemViewData content, String modifier, String options, boolean enabled, androidx.compose.ui.unit.b style, Function0 onClick, Function2 slot, int changed, int defaults) {
        this.selector = 2;
        this.layout = layout;
        this.content = content;
        this.modifier = modifier;
        this.options = options;
        this.enabled = enabled;
        this.style = style;
        this.onClick = onClick;
        this.slot = slot;
        this.changed = changed;
        this.defaults = defaults;
    }

	/**
	 * Sets selector to 0; style holds a Function1 and options the CardsTabContentDisplayOptions,
	 * both cast back in case 0 for CardsTabBarContent.
	 */
	public TabComposableLambda(List content, s modifier, String layout, CardsTabContentDisplayOptions options, boolean enabled, Function1 style, Function0 onClick, Function2 slot, int changed, int defaults) {
        this.selector = 0;
        this.content = content;
        this.modifier = modifier;
        this.layout = layout;
        this.options = options;
        this.enabled = enabled;
        this.style = style;
        this.onClick = onClick;
        this.slot = slot;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
	    // Each branch casts param1 to Composer and unboxes param2, so a wrong type or a null
	    // param2 throws before the chosen target is called.
	    switch (this.selector) {
			case 0:
			{
				Composer composer = (Composer) param1;
				int intParam2 = ((Integer) param2).intValue();
				return CardsTabBarKt.CardsTabBarContent((List) this.content, (s) this.modifier, (String) this.layout, (CardsTabContentDisplayOptions) this.options, this.enabled, (Function1) this.style, this.onClick, (Function2) this.slot, this.changed, this.defaults, composer, intParam2);
			}
			case 1:
			{
				Composer composer = (Composer) param1;
				int intParam2 = ((Integer) param2).intValue();
				return IconViewKt.PlatformIconCardViewContent((IconViewData) this.content, (s) this.modifier, this.enabled, (String) this.layout, this.onClick, (androidx.compose.ui.e) this.options, (l) this.style, (Function2) this.slot, this.changed, this.defaults, composer, intParam2);
			}
			case 2:
			{
				Composer composer = (Composer) param1;
				int intParam2 = ((Integer) param2).intValue();
				return TabItemKt.TabItem((String) this.layout, (TextItemViewData) this.content, (String) this.modifier, (String) this.options, this.enabled, (androidx.compose.ui.unit.b) this.style, this.onClick, (Function2) this.slot, this.changed, this.defaults, composer, intParam2);
			}
			case 3:
			{
				// param2 is unboxed only as a type check; unlike branches 0 to 2, its value is not
				// forwarded here.
				Composer composer = (Composer) param1;
				((Integer) param2).intValue();
				// The captured changed value is ORed with 1 before going through
				// androidx.compose.runtime.d.f0, for example 6 becomes 7 and 7 stays 7, whereas
				// branches 0 to 2 forward changed exactly as stored.
				int updatedChanged = androidx.compose.runtime.d.f0(this.changed | 1);
				kotlin.jvm.functions.l slotFunction = (kotlin.jvm.functions.l) this.slot;
				int defaults = this.defaults;
				CommonComposables.StyledButton$lambda$44((s) this.modifier, (CoreButtonStyle) this.content, (l) this.layout, this.enabled, (m) this.options, (y0) this.style, this.onClick, slotFunction, composer, updatedChanged, defaults);
				// The styled button call's result is not returned; this branch returns Unit.a
				// instead.
				return Unit.a;
			}
			// Any selector other than 0 to 3 lands here and is handled as the styleable button,
			// with content read as CoreButtonStyleable.
			default:
			{
				Composer composer = (Composer) param1;
				((Integer) param2).intValue();
				int changedValue = androidx.compose.runtime.d.f0(this.changed | 1);
				kotlin.jvm.functions.l contentFn = (kotlin.jvm.functions.l) this.slot;
				int defaultsValue = this.defaults;
				// Forwarding matches case 3 except for the content type and the target method.
				CommonComposables.StyledButtonStyleable$lambda$45((s) this.modifier, (CoreButtonStyleable) this.content, (l) this.layout, this.enabled, (m) this.options, (y0) this.style, this.onClick, contentFn, composer, changedValue, defaultsValue);
				return Unit.a;
			}
		}
	}

	/**
	 * Set by each constructor and never changed afterwards; it alone decides which branch invoke
	 * takes.
	 */
	public final int selector;
}
