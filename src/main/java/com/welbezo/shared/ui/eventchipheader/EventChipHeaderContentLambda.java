/*
 * Captures fourteen values for a metadata row of the event chip header. When called with two
 * arguments, it forwards all fourteen unchanged, in storage order, to renderMetaDataComponent
 * along with the incoming arguments, and returns that call's result. There is no variant and no
 * flag adjustment, so whatever renderMetaDataComponent expects of the three flag words must
 * already hold when this object is built.
 */
package com.welbezo.shared.ui.eventchipheader;

import androidx.compose.runtime.o;
import androidx.compose.ui.s;

import com.welbezo.shared.cards.models.MyBetsTrackerToggleState;
import com.welbezo.shared.commonui.components.TextGroupWithAction;
import com.welbezo.shared.eventpreview.model.EventChipCtaViewData;
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventChipHeaderContentLambda implements Function2 {
    public final EventChipMetadataRow metadataRow;
    public final EventChipCtaViewData ctaData;
    public final TextGroupWithAction textGroup;
    public final s primaryModifier;
    public final s secondaryModifier;
    public final int firstComponent;
    public final int secondComponent;
    public final float primaryWeight;
    public final float secondaryWeight;
    public final Function1 onClick;
    public final MyBetsTrackerToggleState toggleState;
    /**
     * The three int words changedFlags, changedFlags1 and defaultFlags pass through as they are,
     * after the toggle state and before the composer argument.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * Stores every parameter without checks, so null references reach renderMetaDataComponent
     * untouched.
     */
    public EventChipHeaderContentLambda(EventChipMetadataRow metadataRow, EventChipCtaViewData ctaData, TextGroupWithAction textGroup, s primaryModifier, s secondaryModifier, int firstComponent, int secondComponent, float primaryWeight, float secondaryWeight, Function1 onClick, MyBetsTrackerToggleState toggleState, int changedFlags, int changedFlags1, int defaultFlags) {
        this.metadataRow = metadataRow;
        this.ctaData = ctaData;
        this.textGroup = textGroup;
        this.primaryModifier = primaryModifier;
        this.secondaryModifier = secondaryModifier;
        this.firstComponent = firstComponent;
        this.secondComponent = secondComponent;
        this.primaryWeight = primaryWeight;
        this.secondaryWeight = secondaryWeight;
        this.onClick = onClick;
        this.toggleState = toggleState;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        o composer = (o) composerArg;
        // Auto-unboxing here means a null second argument throws NullPointerException, and a
        // non-Integer one throws ClassCastException, before any rendering call.
        int changed = (Integer) changedArg;
        return HeroEventChipHeaderKt.renderMetaDataComponent(this.metadataRow, this.ctaData, this.textGroup, this.primaryModifier, this.secondaryModifier, this.firstComponent, this.secondComponent, this.primaryWeight, this.secondaryWeight, this.onClick, this.toggleState, this.changedFlags, this.changedFlags1, this.defaultFlags, composer, changed);
    }
}
