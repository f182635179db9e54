/*
 * Holds one static flag shared across the whole process.
 */
package com.obrora.colorwidgets.ioswidget.Activity;

/**
 * A resume of the main screen that is still to be handled (cleared by MainActivity.onResume).
 */
public final class ResumeFlags {
    /**
     * Starts false each time the process starts.
     */
    public static boolean resumePending;
}
