/*
 * Buffers String values passed to Z in a list and, when c is called, hands them all to the
 * subclass emit hook as an array. The other callbacks ignore their input, and B returns null.
 */
package com.welbezo.templates.domain.models;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.load.kotlin.v;
import kotlin.reflect.jvm.internal.impl.load.kotlin.w;
import kotlin.reflect.jvm.internal.impl.name.b;
import kotlin.reflect.jvm.internal.impl.name.g;
import kotlin.reflect.jvm.internal.impl.resolve.constants.f;

/**
 * Collects visited string values and passes them to {@link #emit(String[])} when done.
 */
public abstract class BufferedStringSink implements w {
    public final ArrayList strings;

    /**
     * Shares the caller's list rather than copying it, so each String appears there as soon as Z
     * adds it.
     */
    public BufferedStringSink(ArrayList strings) {
        this.strings = strings;
    }

    /**
     * Starts with a new empty list that only this sink fills.
     */
    public BufferedStringSink() {
        ArrayList<String> arrayList = new ArrayList<>();
        this.strings = arrayList;
    }

    public abstract void emit(String[] values);

    @Override
    public void c0(b classId, g enumName) {
    }

    @Override
    public void h0(f constant) {
    }

    @Override
    public void Z(Object obj) {
        // Null and non-String values fail the instanceof test and are dropped without error.
        if (obj instanceof String) {
            this.strings.add((String) obj);
        }
    }

    @Override
    public void c() {
        ArrayList arrayList = this.strings;
        // Passing a zero-length String array makes toArray allocate a String array of the right
        // size. The list is not cleared, so calling c a second time emits the earlier values again
        // along with any new ones.
        emit((String[]) arrayList.toArray(new String[0]));
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.kotlin.w
    public v B(b classId) {
        return null;
    }
}
