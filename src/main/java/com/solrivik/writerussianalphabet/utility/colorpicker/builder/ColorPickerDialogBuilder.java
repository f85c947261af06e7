/*
 * Fluent builder for a colour dialog. Each setter forwards to one AlertDialog.Builder or one
 * ColorPickerView made in with(). build() places that view, and a lightness SeekBar when
 * lightnessSliderOnly was called, in a vertical layout used as the dialog content. The slider's
 * start position is read from the view's lightness inside build(), so initialColor has to come
 * first. The positive button reads the view's colour at the moment it is pressed.
 */
package com.solrivik.writerussianalphabet.utility.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.solrivik.writerussianalphabet.utility.colorpicker.ColorPickerView;
import com.solrivik.writerussianalphabet.utility.colorpicker.OnColorSelectedListener;

/**
 * Builds an AlertDialog that holds a ColorPickerView and, when asked, a lightness slider under it.
 */
public class ColorPickerDialogBuilder {

    /**
     * Slider positions 0 to 100 map to lightness 0.0 to 1.0 in hundredths.
     */
    private static final int SLIDER_STEPS = 100;

    private final AlertDialog.Builder builder;
    private final ColorPickerView colorPickerView;
    private boolean lightnessSlider = false;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        colorPickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        colorPickerView.setInitialColor(initialColor);
        return this;
    }

    /** The view draws circles only, the one type there is. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        // The argument is ignored, and the builder is returned unchanged.
        return this;
    }

    /** Adds a lightness slider and no alpha slider. */
    public ColorPickerDialogBuilder lightnessSliderOnly() {
        // Only records the choice; build() creates the slider.
        lightnessSlider = true;
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        colorPickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener onColorSelectedListener) {
        colorPickerView.setOnColorSelectedListener(onColorSelectedListener);
        return this;
    }

    /** The listener gets the picked colour, and it as the only entry of allColors. */
    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener onClickListener) {
        builder.setPositiveButton(text, (dialog, which) -> {
            // Read on press, so it reflects the last touch and the last slider move.
            int selectedColor = colorPickerView.getSelectedColor();
            onClickListener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        builder.setNegativeButton(text, onClickListener);
        return this;
    }

    public AlertDialog build() {
        Context context = builder.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(colorPickerView);
        if (lightnessSlider) {
            SeekBar slider = new SeekBar(context);
            slider.setMax(SLIDER_STEPS);
            // Example: lightness 0.5 starts the slider at 50, and full lightness 1.0 puts it at
            // the maximum of 100.
            slider.setProgress(Math.round(colorPickerView.getLightness() * SLIDER_STEPS));
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Runs for user drags and for setProgress calls alike. Each change goes
                    // through setLightness, which redraws and notifies the view's listener.
                    // Example: progress 50 gives lightness 0.5.
                    colorPickerView.setLightness(progress / (float) SLIDER_STEPS);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(slider);
        }
        // The layout is attached at build time, after all setters have run on the shared view.
        return builder.setView(layout).create();
    }
}
