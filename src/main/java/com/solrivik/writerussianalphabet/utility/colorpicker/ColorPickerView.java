/*
 * Draws a wheel of colour circles and turns a touch into a hue and saturation snapped to the
 * nearest circle; lightness comes from setInitialColor or setLightness. The hue, saturation and
 * lightness fields are shared by onDraw, onTouchEvent and getSelectedColor, so the drawn selection
 * ring and the reported colour describe the same pick. Ring spacing comes from the laid-out size
 * and density, so touches are only mapped after layout. A touch or setLightness redraws and tells
 * the listener, while setInitialColor only redraws.
 */
package com.solrivik.writerussianalphabet.utility.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A wheel of colour circles: density rings around the centre, the hue following the angle and the
 * saturation growing ring by ring, all at the current lightness. A touch picks the nearest circle.
 */
public class ColorPickerView extends View {

    /** The wheel shapes this view draws: circles only. */
    public enum WHEEL_TYPE {
        CIRCLE
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A scratch array reused for every circle in onDraw, so drawing allocates no new array per
     * circle.
     */
    private final float[] circleHsv = new float[3];
    private int density = 10;
    private float hue;
    private float saturation;
    private float lightness = 1f;
    private OnColorSelectedListener onColorSelectedListener;

    public ColorPickerView(Context context) {
        super(context);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setDensity(int density) {
        // Keeps at least two rings, so the density - 1 that saturation is divided by is never
        // zero.
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setInitialColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Keeps the exact hue and saturation even when they fall between circles. The selection
        // ring is then drawn at that exact spot until a touch snaps it.
        hue = hsv[0];
        saturation = hsv[1];
        lightness = hsv[2];
        invalidate();
    }

    public float getLightness() {
        return lightness;
    }

    public void setLightness(float lightness) {
        this.lightness = lightness;
        invalidate();
        notifySelected();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(new float[]{hue, saturation, lightness});
    }

    public void setOnColorSelectedListener(OnColorSelectedListener onColorSelectedListener) {
        this.onColorSelectedListener = onColorSelectedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Makes the view square, using the width clipped to the height unless the height is
        // unspecified.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(size, size);
    }

    private float ringStep() {
        // This is the distance between ring centres. Example: a 400-pixel square with density 10
        // gives a radius of 200 and a step of 20 pixels.
        return Math.min(getWidth(), getHeight()) / 2f / density;
    }

    /** Circles on ring 0 (the centre) and outwards: one, then six more on each ring. */
    private static int circlesOnRing(int ring) {
        // Ring 0 has 1 circle, ring 1 has 6, ring 2 has 12, and ring 9 has 54.
        return ring == 0 ? 1 : ring * 6;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = ringStep();
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        circleHsv[2] = lightness;
        for (int ring = 0; ring < density; ring++) {
            int count = circlesOnRing(ring);
            // Saturation rises linearly from 0 at the centre to 1 on ring density - 1. With
            // density 10, ring 3 gets 3/9 ≈ 0.33.
            circleHsv[1] = ring / (density - 1f);
            for (int i = 0; i < count; i++) {
                float angle = 360f * i / count;
                circleHsv[0] = angle;
                fillPaint.setColor(Color.HSVToColor(circleHsv));
                // Screen y grows downwards, so the sine is subtracted to put angle 0 on the right
                // and run counter-clockwise. A radius of 0.4 steps leaves a gap between
                // neighbouring circles.
                canvas.drawCircle(centreX + ring * step * cos(angle), centreY - ring * step * sin(angle),
                        step * 0.4f, fillPaint);
            }
        }
        // Reverses the saturation mapping: saturation 1 lands on the outer ring at (density - 1) ×
        // step from the centre.
        float radius = saturation * (density - 1) * step;
        // The ring is black on light colours and white on dark ones, so it stays visible.
        selectionPaint.setColor(lightness > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(centreX + radius * cos(hue), centreY - radius * sin(hue), step * 0.5f, selectionPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float step = ringStep();
        // Before layout the width is 0, so the step is 0 and the distance division below would not
        // give a ring.
        if (step <= 0) {
            return false;
        }
        float dx = event.getX() - getWidth() / 2f;
        // Flips y so that up is positive, matching the angles used in onDraw.
        float dy = getHeight() / 2f - event.getY();
        // Rounds the distance to the nearest ring and clamps touches beyond the wheel to the outer
        // ring. Example: step 20 and distance 47 give round(2.35) = 2.
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / step));
        int count = circlesOnRing(ring);
        // atan2 returns -180 to 180 degrees; adding 360 and taking the remainder maps this to 0 up
        // to 360.
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        // Snaps to the nearest of the ring's count angles, and % count wraps a full turn back to
        // 0. Example: ring 1 (6 circles) at 350° gives round(5.83) = 6, then 6 % 6 = 0, so hue 0.
        // Ring 0 always gives hue 0.
        hue = 360f * (Math.round(angle * count / 360) % count) / count;
        // Uses the same formula as onDraw, so the picked colour matches the circle under the
        // finger.
        saturation = ring / (density - 1f);
        invalidate();
        notifySelected();
        return true;
    }

    private void notifySelected() {
        if (onColorSelectedListener != null) {
            onColorSelectedListener.onColorSelected(getSelectedColor());
        }
    }

    private static float cos(float degrees) {
        return (float) Math.cos(Math.toRadians(degrees));
    }

    private static float sin(float degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }
}
