package com.solrivik.writerussianalphabet.utility.colorpicker;

/**
 * Told of every colour picked on a ColorPickerView while its dialog is open.
 */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
