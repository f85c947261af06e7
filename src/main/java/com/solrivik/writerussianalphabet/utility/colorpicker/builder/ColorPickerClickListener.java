package com.solrivik.writerussianalphabet.utility.colorpicker.builder;

import android.content.DialogInterface;

/**
 * A dialog button of ColorPickerDialogBuilder that hands on the colour picked when it was pressed.
 */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
