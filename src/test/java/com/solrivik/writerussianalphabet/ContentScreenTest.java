/*
 * Robolectric tests of the content screen as MainActivity hosts it. They cover launching with or
 * without set and index extras, wrapping navigation, speech settings, drawing, the brush-size and
 * guide-stroke controls, item hiding, and the banner and interstitial ads. The static helpers
 * launch, spoken, awaitImage, drawingView and iconOf are also used by ColorPickerTest. Images are
 * checked through shadow bitmaps, which record the resource they came from, and speech through the
 * last ShadowTextToSpeech instance.
 */
package com.solrivik.writerussianalphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.solrivik.writerussianalphabet.fragment.ContentFragment;
import com.solrivik.writerussianalphabet.utility.SharedPreference;
import com.solrivik.writerussianalphabet.utility.StrokeType;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Locale;

import ja.burhanrashid52.photoeditor.DrawingView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/** The content screen, through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreenTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // The host creates Picasso's provider from the manifest; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    static MainActivity launch(Intent intent) {
        // setup() takes the activity through create, start and resume, so the fragment is added
        // and its views exist when this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private void start(String set, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // A null set sends no extras, so MainActivity falls back to the capital letters at item 0;
        // the index is only sent together with a set.
        if (set != null) {
            intent.putExtra(ContentFragment.BUNDLE_KEY, set).putExtra(ContentFragment.BUNDLE_INDEX_KEY, index);
        }
        activity = launch(intent);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String spoken() {
        // Reads the last text given to the most recently created TextToSpeech; each launch creates
        // a new one.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    /** Picasso hands its result to the main thread in batches: idle in short steps until it comes. */
    static void awaitImage(ImageView view, int resId) throws InterruptedException {
        // Runs up to 100 rounds of 50 ms of looper time plus a 5 ms real sleep, so Picasso's
        // background work can deliver. It stops early once the resource matches, and the assert
        // after the loop reports any mismatch.
        for (int i = 0; i < 100 && createdFrom(view) != resId; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertEquals(resId, createdFrom(view));
    }

    private static int createdFrom(ImageView view) {
        // Gives 0 while the drawable is not a bitmap, such as before the image has arrived.
        return view.getDrawable() instanceof BitmapDrawable
                ? shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId() : 0;
    }

    /**
     * Checks the current item's picture, guide image, pronunciation text, printed letter and
     * spoken text.
     */
    private void assertItem(int imageId, int guideId, String desc, String printed, String sound) throws Exception {
        awaitImage(activity.findViewById(R.id.content_img), imageId);
        awaitImage(activity.findViewById(R.id.stroke_content_img), guideId);
        assertEquals(desc, text(R.id.descr_txt));
        assertEquals(printed, text(R.id.print_descr_txt));
        assertEquals(sound, spoken());
    }

    static DrawingView drawingView(MainActivity activity) {
        // Uses the mangled name of the Kotlin internal getter, which is how Java reaches it.
        return ((PhotoEditorView) activity.findViewById(R.id.photoEditorView)).getDrawingView$photoeditor_release();
    }

    static int iconOf(MainActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    static void drawStroke(DrawingView view) {
        long now = SystemClock.uptimeMillis();
        // Down, move and up events form a single stroke from (10,10) to (60,60).
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 60, 60, 0));
    }

    @Test
    public void startShowsTheFirstCapitalLetterAndSpeaksIt() throws Exception {
        start(null, 0);
        // With no extras, the screen opens the capital set at item 0.
        assertItem(R.drawable.caps_a, R.drawable.dot_stroke_caps_a, "[a]", "А", "А");
        assertEquals(View.VISIBLE, visibility(R.id.print_descr_txt));
    }

    @Test
    public void extrasOpenASetAtAnItem() throws Exception {
        start("abc_small", 30);
        // Item 30 of the small-letter set.
        assertItem(R.drawable.small_e, R.drawable.dot_stroke_small_e, "[e]", "э", "э");

        // In the numbers set the description is centred, the printed text is gone and the digit is
        // spoken.
        start("numbers", 3);
        awaitImage(activity.findViewById(R.id.content_img), R.drawable.num_3);
        assertEquals("tri", text(R.id.descr_txt));
        assertEquals(Gravity.CENTER_HORIZONTAL, ((TextView) activity.findViewById(R.id.descr_txt)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(View.GONE, visibility(R.id.print_descr_txt));
        assertEquals("3", spoken());
    }

    @Test
    public void nextAndPreviousWrapAroundAndClearTheDrawing() throws Exception {
        start(null, 0);
        drawStroke(drawingView(activity));
        assertEquals(1, drawingView(activity).getDrawingPath().first.size());

        // Going back from item 0 wraps to the last capital and clears the stroke drawn above.
        click(R.id.previous_rlayouy);
        assertItem(R.drawable.caps_ya, R.drawable.dot_stroke_caps_ya, "[ya]", "Я", "Я");
        assertTrue(drawingView(activity).getDrawingPath().first.isEmpty());

        // Going forward from the last item wraps to the first.
        click(R.id.next_rlayouy);
        assertItem(R.drawable.caps_a, R.drawable.dot_stroke_caps_a, "[a]", "А", "А");
        click(R.id.next_rlayouy);
        assertItem(R.drawable.caps_be, R.drawable.dot_stroke_caps_be, "[b]", "Б", "Б");
    }

    @Test
    public void playSpeaksWithTheStoredVoice() {
        SharedPreference preference = new SharedPreference(RuntimeEnvironment.getApplication());
        // The preferences are set before launch. speak divides pitch 15 and speed 5 by 10, giving
        // 1.5 and 0.5, which TextToSpeech keeps as 150 and 50 in its private mParams bundle.
        preference.setLanguageCode("en");
        preference.setCountryCode("GB");
        preference.setSpeechPitch(15);
        preference.setSpeechSpeed(5);
        // The UK locale must be registered as available for setLanguage to take it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        start("numbers", 7);
        // Clears the text spoken at launch, so the assert below sees only what the play click
        // spoke.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).clearLastSpokenText();

        click(R.id.play_rlayouy);
        TextToSpeech textToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("7", spoken());
        assertEquals(Locale.UK, shadowOf(textToSpeech).getCurrentLanguage());
        Bundle params = ReflectionHelpers.getField(textToSpeech, "mParams");
        assertEquals(150, params.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));
        assertEquals(50, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
    }

    @Test
    public void clearRemovesTheStrokes() {
        start(null, 0);
        drawStroke(drawingView(activity));
        assertEquals(1, drawingView(activity).getDrawingPath().first.size());
        click(R.id.clear_rlayouy);
        assertTrue(drawingView(activity).getDrawingPath().first.isEmpty());
    }

    @Test
    public void brushSizeCyclesThroughFiveSizes() {
        start(null, 0);
        // The size starts at position 0, shown as edit_one. Each click moves one step on, and the
        // fifth click wraps back to edit_one at size 20 with stored position 0, as (i + 1) % 5
        // expects.
        int[] icons = {R.drawable.edit_two, R.drawable.edit_three, R.drawable.edit_four, R.drawable.edit_five, R.drawable.edit_one};
        float[] sizes = {40, 60, 80, 100, 20};
        assertEquals(R.drawable.edit_one, iconOf(activity, R.id.stroke_img));
        for (int i = 0; i < icons.length; i++) {
            click(R.id.stroke_rlayouy);
            assertEquals(icons[i], iconOf(activity, R.id.stroke_img));
            assertEquals(sizes[i], drawingView(activity).getCurrentShapeBuilder().getShapeSize(), 0f);
            assertEquals((i + 1) % 5, new SharedPreference(activity).getStrokeSizePosition());
        }
    }

    @Test
    public void hideAndShowTheItem() {
        start(null, 0);
        // The toggle hides and shows the picture, the guide and the guide-type control together,
        // and swaps the icon each time.
        assertEquals(R.drawable.ic_show, iconOf(activity, R.id.visibility_img));
        click(R.id.visibility_rlayouy);
        assertEquals(R.drawable.ic_hide, iconOf(activity, R.id.visibility_img));
        assertEquals(View.GONE, visibility(R.id.content_img));
        assertEquals(View.GONE, visibility(R.id.stroke_content_img));
        assertEquals(View.GONE, visibility(R.id.stroke_type_parent_rlayouy));
        click(R.id.visibility_rlayouy);
        assertEquals(R.drawable.ic_show, iconOf(activity, R.id.visibility_img));
        assertEquals(View.VISIBLE, visibility(R.id.content_img));
        assertEquals(View.VISIBLE, visibility(R.id.stroke_content_img));
        assertEquals(View.VISIBLE, visibility(R.id.stroke_type_parent_rlayouy));
    }

    @Test
    public void guideTypeCyclesDotLineNone() throws Exception {
        // Item 1 of the capital set, which starts with the dotted guide.
        start("abc_caps", 1);
        ImageView guide = activity.findViewById(R.id.stroke_content_img);
        assertEquals(R.drawable.dotted_arrow, iconOf(activity, R.id.stroke_type_img));

        click(R.id.stroke_type_rlayouy);
        assertEquals(R.drawable.curve_arrow, iconOf(activity, R.id.stroke_type_img));
        assertEquals(StrokeType.LINE.ordinal(), new SharedPreference(activity).getContentStrokeType());
        // The line type loads the line version of the same item's guide.
        awaitImage(guide, R.drawable.line_stroke_caps_be);

        click(R.id.stroke_type_rlayouy);
        assertEquals(R.drawable.hide_arrow, iconOf(activity, R.id.stroke_type_img));
        // The third type hides the guide image completely.
        assertEquals(View.GONE, guide.getVisibility());

        click(R.id.stroke_type_rlayouy);
        assertEquals(R.drawable.dotted_arrow, iconOf(activity, R.id.stroke_type_img));
        assertEquals(View.VISIBLE, guide.getVisibility());
        awaitImage(guide, R.drawable.dot_stroke_caps_be);
    }

    @Test
    public void bannerShowsOnlineOnly() {
        start(null, 0);
        ViewGroup ads = activity.findViewById(R.id.admob_ads);
        // When online, the launch adds one AdView to the banner container.
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline, so the relaunch adds no banner.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start(null, 0);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.admob_ads)).getChildCount());
    }

    @Test
    public void interstitialShowsOnEveryFifthChange() {
        start(null, 0);
        // Two rounds check that the count resets: four alternating changes show nothing, and the
        // fifth shows the interstitial, found here as the latest AlertDialog. Both previous and
        // next count as changes.
        for (int round = 0; round < 2; round++) {
            for (int change = 1; change <= 4; change++) {
                click(change % 2 == 0 ? R.id.previous_rlayouy : R.id.next_rlayouy);
                shadowOf(Looper.getMainLooper()).idle();
                assertNull(ShadowAlertDialog.getLatestAlertDialog());
            }
            click(R.id.next_rlayouy);
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(ad.isShowing());
            ad.dismiss();
            // The reset clears the dismissed dialog, so the next round's null checks start clean.
            ShadowAlertDialog.reset();
        }
    }
}
