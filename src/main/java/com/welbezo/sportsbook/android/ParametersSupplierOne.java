/*
 * Wraps a ParametersHolder in a zero-argument callback that returns that same reference on every
 * invoke call, or null if it was built with null. The int tag is stored as a public selector. The
 * switch over it has labelled cases 0 to 28 plus a default, and each branch assigns the same
 * field, so the tag has no effect on the result.
 */
package com.welbezo.sportsbook.android;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;

// Returns the Koin parameters whatever the selector.
public final class ParametersSupplierOne implements Function0<ParametersHolder> {

    /**
     * Out-of-range values such as -3 or 100 fall to the default branch and still yield the stored
     * holder.
     */
    public final int selector;
    /**
     * Final, so it cannot be reassigned after construction.
     */
    public final ParametersHolder parameters;

    /**
     * The constructor stores both arguments as given, with no validation; the second one becomes
     * the selector.
     */
    public ParametersSupplierOne(ParametersHolder parameters, int select){
        this.parameters = parameters;
        this.selector = select;
    }

    /**
     * Declared to return ParametersHolder rather than Object, so the call site needs no cast.
     */
    @Override
    public final ParametersHolder invoke() {
        // The null start value is always replaced, because every branch, default included, assigns
        // the field.
        ParametersHolder invokationResult = null;
        // For example, selector 0 and selector 28 both return this.parameters.
        switch (selector){
            case 0:{
                invokationResult = this.parameters;
                break;
            }
            case 1:
                invokationResult = this.parameters;
                break;
            case 2:
                invokationResult = this.parameters;
                break;
            case 3:
                invokationResult = this.parameters;
                break;
            case 4:
                invokationResult = this.parameters;
                break;
            case 5:
                invokationResult = this.parameters;
                break;
            case 6:
                invokationResult = this.parameters;
                break;
            case 7:
                invokationResult = this.parameters;
                break;
            case 8:
                invokationResult = this.parameters;
                break;
            case 9:
                invokationResult = this.parameters;
                break;
            case 10:
                invokationResult = this.parameters;
                break;
            case 11:
                invokationResult = this.parameters;
                break;
            case 12:
                invokationResult = this.parameters;
                break;
            case 13:
                invokationResult = this.parameters;
                break;
            case 14:
                invokationResult = this.parameters;
                break;
            case 15:
                invokationResult = this.parameters;
                break;
            case 16:
                invokationResult = this.parameters;
                break;
            case 17:
                invokationResult = this.parameters;
                break;
            case 18:
                invokationResult = this.parameters;
                break;
            case 19:
                invokationResult = this.parameters;
                break;
            case 20:
                invokationResult = this.parameters;
                break;
            case 21:
                invokationResult = this.parameters;
                break;
            case 22:
                invokationResult = this.parameters;
                break;
            case 23:
                invokationResult = this.parameters;
                break;
            case 24:
                invokationResult = this.parameters;
                break;
            case 25:
                invokationResult = this.parameters;
                break;
            case 26:
                invokationResult = this.parameters;
                break;
            case 27:
                invokationResult = this.parameters;
                break;
            case 28:
                invokationResult = this.parameters;
                break;
            default:
                invokationResult = this.parameters;
                break;
        }
        return invokationResult;
    }
}
