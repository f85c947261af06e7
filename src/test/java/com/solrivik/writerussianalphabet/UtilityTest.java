/*
 * Runs under Robolectric and checks three utility areas: opening a URL in a browser, the defaults
 * and persistence of the stored settings, and the label lists and ordinal lookups of GameType and
 * StrokeType. Each test builds its own objects. The settings test relies on two SharedPreference
 * instances sharing the one application context held in a field.
 */
package com.solrivik.writerussianalphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.solrivik.writerussianalphabet.model.GameType;
import com.solrivik.writerussianalphabet.utility.SharedPreference;
import com.solrivik.writerussianalphabet.utility.StrokeType;
import com.solrivik.writerussianalphabet.utility.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The browser, the stored settings and the names. */
@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

    /**
     * Application context from Robolectric; both SharedPreference instances are built on it, so
     * they read the same store.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void openBrowserStartsAViewIntentAndSkipsEmptyOrUnhandledUrls() {
        // setup() takes the activity through creation; its shadow then records started intents
        // instead of launching them.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utility.openBrowser(activity, "");
        Utility.openBrowser(activity, null);
        // getNextStartedActivity returns the next recorded intent; null here means neither the
        // empty nor the null URL started anything.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Utility.openBrowser(activity, "https://example.org/a");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.org/a"), intent.getData());

        // With no app to handle it, the failure is swallowed.
        shadowOf(application).checkActivities(true);
        // After checkActivities(true), the shadow application refuses intents no activity
        // resolves, so this start fails and nothing is recorded.
        Utility.openBrowser(activity, "https://example.org/b");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void settingsHaveDefaultsAndOutliveTheirInstance() {
        // Defaults are read before any setter runs.
        SharedPreference preference = new SharedPreference(application);
        assertEquals(Color.GREEN, preference.getColor());
        assertEquals(0, preference.getStrokeSizePosition());
        assertEquals(StrokeType.DOT.ordinal(), preference.getContentStrokeType());
        assertEquals("ru", preference.getLanguageCode());
        assertEquals("RU", preference.getCountryCode());
        assertEquals(10, preference.getSpeechPitch());
        assertEquals(10, preference.getSpeechSpeed());

        preference.setColor(Color.RED);
        preference.setStrokeSizePosition(3);
        preference.setContentStrokeType(StrokeType.NONE.ordinal());
        preference.setLanguageCode("en");
        preference.setCountryCode("US");
        preference.setSpeechPitch(12);
        preference.setSpeechSpeed(8);
        // A fresh instance reads back every changed value, so the values live in the shared store
        // rather than in the first object's fields.
        SharedPreference again = new SharedPreference(application);
        assertEquals(Color.RED, again.getColor());
        assertEquals(3, again.getStrokeSizePosition());
        assertEquals(StrokeType.NONE.ordinal(), again.getContentStrokeType());
        assertEquals("en", again.getLanguageCode());
        assertEquals("US", again.getCountryCode());
        assertEquals(12, again.getSpeechPitch());
        assertEquals(8, again.getSpeechSpeed());
    }

    @Test
    public void namesListTheLabelsAndMapStoredOrdinals() {
        assertEquals(Arrays.asList("All Alphabets", "Capital Letters", "Small Letters", "Numbers"), GameType.getGameTypeNames());
        // The memory-game lists match the full lists: the same labels, and every GameType value in
        // declaration order.
        assertEquals(GameType.getGameTypeNames(), GameType.getMemoryGameGameTypeNames());
        assertEquals(Arrays.asList(GameType.values()), GameType.getMemoryGameGameType());
        assertEquals(StrokeType.DOT, StrokeType.getStrokeType(0));
        assertEquals(StrokeType.LINE, StrokeType.getStrokeType(1));
        assertEquals(StrokeType.NONE, StrokeType.getStrokeType(2));
        // Ordinal 7 lies past the last type, NONE at 2, and still maps to NONE rather than
        // throwing.
        assertEquals(StrokeType.NONE, StrokeType.getStrokeType(7));
    }
}
