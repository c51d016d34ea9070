package com.rentenix.library.customview.dialog;

/**
 * Implemented by views whose indeterminate animation speed can be changed.
 */
public interface Indeterminate {
    /**
     * Change the animation speed.
     *
     * @param scale the new animation speed
     */
    void setAnimationSpeed(float scale);
}
