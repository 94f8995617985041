/*
 * Callback contract for reporting that a given dialog fragment was dismissed.
 */
package com.telvolor.smhd.weiget;

import androidx.fragment.app.DialogFragment;

public interface DialogDismissListener {
    void dismiss(DialogFragment dialogFragment);
}
