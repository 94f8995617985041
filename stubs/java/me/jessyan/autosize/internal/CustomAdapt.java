// Stands in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt (not served): a screen's own
// design size, as the app's screens declare it.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
