package com.welbezo.templates.domain.models;

import java.util.ArrayList;

public final class ListBackedStringSink extends BufferedStringSink {
    /**
     * The caller's list is filled in place, so the caller reads the results from it.
     */
    public ListBackedStringSink(ArrayList list) {
        super(list);
    }

    // The strings are already gathered into the list given to the constructor.
    @Override
    public void emit(String[] values) {
    }
}
