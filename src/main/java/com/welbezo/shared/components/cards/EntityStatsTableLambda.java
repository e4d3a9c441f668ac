/*
 * Holds a stats table, a modifier and two flag ints so that either the stats body or the full
 * table component can be rendered later. The Composer and changed flags are supplied at invoke
 * time.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.cards.models.EntityStatsTable;

import kotlin.jvm.functions.Function2;

public final class EntityStatsTableLambda implements Function2 {
    public final int mode;
    public final EntityStatsTable statsTable;
    public final Modifier modifier;
    public final int flagsA;
    public final int flagsB;

    public EntityStatsTableLambda(EntityStatsTable statsTable, Modifier modifier, int flagsA, int flagsB, int mode) {
        this.mode = mode;
        this.statsTable = statsTable;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        Composer composer;
        // Mode 0 renders only the stats content. Any other mode renders the whole table component
        // with the same captured arguments.
        switch (this.mode) {
            case 0:
                composer = (Composer) composerArg;
                // flagsA and flagsB are forwarded unchanged, ahead of the runtime changed value,
                // to whichever function the mode selects.
                changed = (Integer) changedArg;
                return EntityStatsTableComponentKt.EntityStatsContent(this.statsTable, this.modifier, this.flagsA, this.flagsB, composer, changed);
            default:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                return EntityStatsTableComponentKt.EntityStatsTableComponentContent(this.statsTable, this.modifier, this.flagsA, this.flagsB, composer, changed);
        }
    }
}
