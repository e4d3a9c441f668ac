package com.welbezo.sportsbook.android.theme;

import androidx.compose.foundation.shape.j;
import androidx.compose.material.w5;

public abstract class AppShapes {
    public static final w5 shapes;

    static {
        float cornerRadius = 4;
        // The first two arguments share cornerRadius 4; the third gets 0.
        shapes = new w5(j.c(cornerRadius), j.c(cornerRadius), j.c(0));
    }
}
