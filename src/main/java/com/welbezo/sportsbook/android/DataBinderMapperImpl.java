/*
 * Supplies the data binding mapper list: a() builds a new one-element list holding the
 * base-adapters mapper on every call.
 */
package com.welbezo.sportsbook.android;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.a {

    static {
        new SparseIntArray(0);
    }

    @Override
    public final List a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
