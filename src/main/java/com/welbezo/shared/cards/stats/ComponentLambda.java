/*
 * Holds the arguments for one of seven rendering calls and replays them when Function2.invoke
 * supplies an o and an Integer. Three untyped slots carry different argument types depending on
 * the variant. Each specialised constructor writes its parameters into the slots that the matching
 * branch of invoke later casts from. Only the general constructor can produce variants 0, 2 and 4.
 * Variants 5 and 6 derive their integer from the stored changed value rather than from the
 * invocation.
 */
package com.welbezo.shared.cards.stats;

import androidx.compose.runtime.d;
import androidx.compose.runtime.o;
import androidx.compose.ui.s;
import androidx.compose.ui.text.P0;

import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.commonui.components.IconViewData;
import com.welbezo.shared.components.cards.ParlayEditorLegCardComponentKt;
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData;
import com.welbezo.shared.eventpreview.model.ParticipantIndicator;
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponentKt;
import com.welbezo.shared.ui.components.text.CircledTextComponentKt;
import com.welbezo.shared.ui.eventchipheader.GridLineScoreKt;
import com.welbezo.sportsbook.android.utils.UtilsKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda implements Function2 {
    /**
     * Drives the switch in invoke. Values 0 to 5 each have a case, and 6 or any unlisted value
     * falls to the MarkdownText branch.
     */
    public final int variant;
    /**
     * Along with secondary and tertiary, this slot changes meaning per variant, for example a card
     * for 0 and 1, a String for 3, 5 and 6, and an IconViewData.Local for 2.
     */
    public final Object primary;
    public final long value;
    public final Object secondary;
    public final Object tertiary;
    public final int changed;
    public final int defaults;

    /**
     * Variant 5: the modifier goes into tertiary, the text into primary and the action into
     * secondary, matching the casts in case 5.
     */
    public ComponentLambda(s modifier, String text, long value, Function0 action, int changed, int defaults) {
        this.variant = 5;
        this.tertiary = modifier;
        this.primary = text;
        this.value = value;
        this.secondary = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The only way to build variants 0, 2 and 4. Slot types must match the casts of the chosen
     * case, or invoke throws ClassCastException.
     */
    public ComponentLambda(Object primary, long value, Object secondary, Object tertiary, int changed, int defaults, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.value = value;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 3: the style goes into secondary and the modifier into tertiary, the reverse of the
     * order they appear in the parameter list.
     */
    public ComponentLambda(String text, s modifier, P0 style, long value, int changed, int defaults) {
        this.variant = 3;
        this.primary = text;
        this.tertiary = modifier;
        this.secondary = style;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 6 has no case of its own and is served by the default branch, which reads text,
     * style and content from primary, secondary and tertiary.
     */
    public ComponentLambda(String text, P0 style, Function2 content, long value, int changed, int defaults) {
        this.variant = 6;
        this.primary = text;
        this.secondary = style;
        this.tertiary = content;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 1: the callback goes into secondary, the modifier into tertiary and the card into
     * primary.
     */
    public ComponentLambda(Function1 callback, s modifier, CardsViewData.ParlayEditorLegCard card, long value, int changed, int defaults) {
        this.variant = 1;
        this.secondary = callback;
        this.tertiary = modifier;
        this.primary = card;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Unboxing happens before the switch, so a null or non-Integer second argument fails for
        // every variant, even 5 and 6, which do not use the result.
        int intValue = ((Integer) flagsArg).intValue();
        int changed = this.changed;
        Object tertiary = this.tertiary;
        int defaults = this.defaults;
        Object primary = this.primary;
        long value = this.value;
        switch (this.variant) {
            case 3:
                return CircledTextComponentKt.invokeCircledTextComponentWithText((String) primary, (s) tertiary, (P0) this.secondary, value, changed, defaults, (o) composerArg, intValue);
            case 0:
                CardsViewData.TableCardGroup tableCardGroup = (CardsViewData.TableCardGroup) primary;
                int changedFlags = changed;
                Object invokeTableGroupCardComponent = TableGroupCardComponentKt.invokeTableGroupCardComponent(tableCardGroup, value, (Function1) this.secondary, (s) tertiary, changedFlags, defaults, (o) composerArg, intValue);
                return invokeTableGroupCardComponent;
            case 1:
                o composer = (o) composerArg;
                Object renderParlayEditorLegCardComponent = ParlayEditorLegCardComponentKt.renderParlayEditorLegCardComponent((Function1) this.secondary, (s) tertiary, (CardsViewData.ParlayEditorLegCard) primary, value, changed, defaults, composer, intValue);
                return renderParlayEditorLegCardComponent;
            case 2:
                o composer2 = (o) composerArg;
                Object iconViewData = CommonButtonViewDataComponentKt.invokeButtonViewDataIcon((IconViewData.Local) primary, value, (androidx.compose.ui.unit.e) this.secondary, (s) tertiary, changed, defaults, composer2, intValue);
                return iconViewData;
            case 4:
                o composer3 = (o) composerArg;
                // Both secondary and tertiary are cast to ParticipantIndicator, so swapping them
                // at construction still runs but passes the two indicators in reversed positions.
                Object gridLineScoreContent = GridLineScoreKt.gridLineScoreContent((EventChipScoresViewData) primary, value, (ParticipantIndicator) this.secondary, (ParticipantIndicator) tertiary, changed, defaults, composer3, intValue);
                return gridLineScoreContent;
            case 5:
                o composer4 = (o) composerArg;
                // Sets the lowest bit of the stored changed value before d.f0, so 4 becomes 5. The
                // invocation integer is not passed.
                int f0 = d.f0(this.changed | 1);
                s modifier = (s) this.tertiary;
                androidx.versionedparcelable.a.s(modifier, (String) this.primary, this.value, (Function0) this.secondary, composer4, f0, this.defaults);
                return Unit.INSTANCE;
            // Reached by variant 6 and by any unexpected variant number. An unmatched variant
            // would hit these casts and throw if the slot types differ.
            default:
                o composer5 = (o) composerArg;
                UtilsKt2.MarkdownText((String) this.primary, (P0) this.secondary, (Function2) this.tertiary, this.value, composer5, d.f0(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
