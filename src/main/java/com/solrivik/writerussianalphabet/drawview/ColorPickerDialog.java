/*
 * Shows a palette dialog: a full-width swatch of the colour it was opened with, then the twelve
 * COLORS laid out four to a row. Tapping a palette swatch passes that colour to the listener given
 * at construction and dismisses the dialog. The top swatch has no click listener, so it only shows
 * the starting colour. The dialog itself stores nothing.
 */
package com.solrivik.writerussianalphabet.drawview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A dialog that shows the current colour above a palette. Picking a colour hands it to the
 * listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorChangedListener {
        void colorChanged(int color);
    }

    /**
     * The order sets the layout. With four columns, entries 0 to 3 fill the first row, 4 to 7 the
     * second, and 8 to 11 the third.
     */
    private static final int[] COLORS = {
            Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA,
            0xFF795548, Color.GRAY, Color.BLACK, Color.WHITE
    };
    private static final int COLUMNS = 4;

    private final OnColorChangedListener listener;
    private final int initialColor;

    public ColorPickerDialog(Context context, OnColorChangedListener listener, int initialColor) {
        super(context);
        this.listener = listener;
        this.initialColor = initialColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Pick a Color");
        // Every swatch is 48 dp tall, and palette swatches are also 48 dp wide; on a screen of
        // density 2 that is 96 pixels.
        int size = Math.round(48 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.LTGRAY);
        layout.addView(swatch(initialColor), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size));
        LinearLayout row = null;
        for (int i = 0; i < COLORS.length; i++) {
            // A new row starts at every multiple of COLUMNS. Since i starts at 0, row is always
            // set before its first use.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                layout.addView(row);
            }
            // Copying the colour into a local gives each click lambda its own value to capture.
            int color = COLORS[i];
            View swatch = swatch(color);
            swatch.setOnClickListener(v -> {
                listener.colorChanged(color);
                dismiss();
            });
            row.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        setContentView(layout);
    }

    private View swatch(int color) {
        View view = new View(getContext());
        view.setBackgroundColor(color);
        return view;
    }
}
