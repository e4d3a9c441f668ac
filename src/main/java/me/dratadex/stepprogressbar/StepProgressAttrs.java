package me.dratadex.stepprogressbar;

// Attribute ids of the step progress bar's styleable.
public abstract class StepProgressAttrs {
    /**
     * Twelve ids; each attribute's position here is its styleable index.
     */
    public static final int[] styleableIds = {2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617};
}
