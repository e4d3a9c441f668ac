/*
 * Wraps a deferred two-argument call on a stored graph object as a Supplier. Selector 0 passes b
 * and c with d to AbstractBaseGraph.a, and every other value, such as 1, goes to
 * AbstractNetwork.f.
 */
package com.google.common.graph;

import com.google.common.base.Supplier;

public final class a implements Supplier {
    public final int a;
    public final Object d;
    public final Object b;
    public final Object c;

    public a(Object obj, int i, Object obj2, Object obj3) {
        this.a = i;
        this.d = obj;
        this.b = obj2;
        this.c = obj3;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The selector chosen at construction decides which graph type is queried.
        switch (this.a) {
            case 0: {
                Object first = this.b;
                Object second = this.c;
                return AbstractBaseGraph.a((AbstractBaseGraph) this.d, first, second);
            }
            default: {
                Object first = this.b;
                Object second = this.c;
                // d must suit the selector: an object that is not an AbstractNetwork reaching this
                // branch throws ClassCastException.
                return AbstractNetwork.f((AbstractNetwork) this.d, first, second);
            }
        }
    }
}
