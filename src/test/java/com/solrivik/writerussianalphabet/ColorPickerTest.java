/*
 * Robolectric tests of the brush-colour dialogs, run on a real MainActivity started through
 * ContentScreenTest.launch. They cover the wheel dialog of the default content screen and the
 * palette ColorPickerDialog of ContentFragmentOld, which is swapped in. Each test opens a dialog
 * by clicking color_rlayouy, idles the main looper, finds views by walking the dialog's decor
 * view, and checks two things: the colour stored in SharedPreference and the colour of the drawing
 * view's current shape. The assertions expect green as the stored colour on launch.
 */
package com.solrivik.writerussianalphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.solrivik.writerussianalphabet.drawview.ColorPickerDialog;
import com.solrivik.writerussianalphabet.fragment.ContentFragment;
import com.solrivik.writerussianalphabet.fragment.ContentFragmentOld;
import com.solrivik.writerussianalphabet.utility.AppConstant;
import com.solrivik.writerussianalphabet.utility.SharedPreference;
import com.solrivik.writerussianalphabet.utility.colorpicker.ColorPickerView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The brush-colour dialogs of both content screens. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // Picasso's content provider has to exist before the activity loads any images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = ContentScreenTest.launch(new Intent());
    }

    /**
     * Depth-first walk that adds each parent before its children.
     */
    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /**
     * Returns the first match in that order, or fails the test with an AssertionError instead of
     * returning null.
     */
    private static <T extends View> T find(Dialog dialog, Class<T> type) {
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        for (View view : views) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private AlertDialog openWheel() {
        activity.findViewById(R.id.color_rlayouy).performClick();
        // Idling runs the work queued by the click before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes the default screen opens an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Sends a down and an up at the same point; the wheel picks on each event, so both give
        // the same pick.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int brushColor() {
        // Reads the colour from the drawing view's shape builder, checking that the brush was
        // rebuilt and the preference was not just saved.
        return ContentScreenTest.drawingView(activity).getCurrentShapeBuilder().getShapeColor();
    }

    @Test
    public void okStoresTheColourPickedOnTheWheelAndRebuildsTheBrush() {
        AlertDialog dialog = openWheel();
        ColorPickerView wheel = find(dialog, ColorPickerView.class);
        // The wheel must be laid out, because a zero-width wheel ignores touches.
        assertTrue(wheel.getWidth() > 0);
        // The stored green is at full lightness: the slider starts at the top.
        SeekBar slider = find(dialog, SeekBar.class);
        assertEquals(slider.getMax(), slider.getProgress());

        // The outer ring, at angle 0, holds fully saturated red; the centre holds white.
        touch(wheel, wheel.getWidth() - 1, wheel.getHeight() / 2f);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Color.RED, new SharedPreference(activity).getColor());
        assertEquals(Color.RED, brushColor());

        dialog = openWheel();
        wheel = find(dialog, ColorPickerView.class);
        // The centre is ring 0, so saturation is 0 and hue is 0. Moving the slider to 50 sets
        // lightness 0.5, which gives grey.
        touch(wheel, wheel.getWidth() / 2f, wheel.getHeight() / 2f);
        find(dialog, SeekBar.class).setProgress(50);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Color.HSVToColor(new float[]{0, 0, 0.5f}), new SharedPreference(activity).getColor());
    }

    @Test
    public void cancelKeepsTheStoredColour() {
        AlertDialog dialog = openWheel();
        ColorPickerView wheel = find(dialog, ColorPickerView.class);
        touch(wheel, wheel.getWidth() - 1, wheel.getHeight() / 2f);
        // The negative button closes the dialog without passing on the pick made on the wheel.
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals(Color.GREEN, new SharedPreference(activity).getColor());
        assertEquals(Color.GREEN, brushColor());
    }

    @Test
    public void olderScreenShowsTheSetAndItsPaletteStoresThePick() {
        // Swaps in the older screen on the numbers set. It should speak "0" on start and "1" after
        // next.
        ContentFragmentOld fragment = new ContentFragmentOld();
        Bundle arguments = new Bundle();
        arguments.putString(ContentFragment.BUNDLE_KEY, AppConstant.NUMBERS);
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        assertEquals("0", ContentScreenTest.spoken());
        activity.findViewById(R.id.next_rlayouy).performClick();
        assertEquals("1", ContentScreenTest.spoken());

        activity.findViewById(R.id.color_rlayouy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ColorPickerDialog);
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        // Clicks each clickable view with a blue ColorDrawable background. The top swatch has no
        // click listener, so only the palette entry matches.
        for (View view : views) {
            if (view.hasOnClickListeners() && view.getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) view.getBackground()).getColor() == Color.BLUE) {
                view.performClick();
            }
        }
        assertFalse(dialog.isShowing());
        assertEquals(Color.BLUE, new SharedPreference(activity).getColor());
        assertEquals(Color.BLUE, brushColor());
    }
}
