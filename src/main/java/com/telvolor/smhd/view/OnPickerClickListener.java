/*
 * Receives a PickerData both on selection and on confirmation.
 */
package com.telvolor.smhd.view;

import com.telvolor.smhd.model.PickerData;

public interface OnPickerClickListener {
    void OnPickerClick(PickerData data);
    void OnPickerConfirmClick(PickerData data);
}
