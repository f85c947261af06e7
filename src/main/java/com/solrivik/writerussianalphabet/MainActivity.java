package com.solrivik.writerussianalphabet;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solrivik.writerussianalphabet.fragment.ContentFragment;
import com.solrivik.writerussianalphabet.utility.AppConstant;
import com.solrivik.writerussianalphabet.utility.SharedPreference;

import java.util.Locale;

/**
 * The launcher screen. It hosts ContentFragment on the set and item named by the Intent's extras
 * (capital letters from item 0 when none are given), speaks for the fragments and shows an
 * interstitial ad on every fifth item change.
 */
public class MainActivity extends FragmentActivity {

    private static final int CHANGES_PER_INTERSTITIAL = 5;

    private TextToSpeech textToSpeech;
    private String pendingSpeech;
    private int adCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Text asked for before the engine is bound is spoken once it is ready.
        textToSpeech = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS && pendingSpeech != null) {
                speak(pendingSpeech);
            }
        });
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Bundle arguments = extras != null ? new Bundle(extras) : new Bundle();
            if (!arguments.containsKey(ContentFragment.BUNDLE_KEY)) {
                arguments.putString(ContentFragment.BUNDLE_KEY, AppConstant.ABC_CAPS);
            }
            ContentFragment fragment = new ContentFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    /**
     * Speaks the text with the stored language, country, pitch and speed, where 10 is normal.
     */
    public void speak(String text) {
        SharedPreference sharedPreference = new SharedPreference(this);
        textToSpeech.setLanguage(new Locale(sharedPreference.getLanguageCode(), sharedPreference.getCountryCode()));
        textToSpeech.setPitch(sharedPreference.getSpeechPitch() / 10f);
        textToSpeech.setSpeechRate(sharedPreference.getSpeechSpeed() / 10f);
        pendingSpeech = textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text) == TextToSpeech.SUCCESS ? null : text;
    }

    /**
     * Counts an item change; every fifth one loads and shows an interstitial ad and restarts the
     * count.
     */
    public void prepareAddAdCount() {
        adCount++;
        if (adCount >= CHANGES_PER_INTERSTITIAL) {
            adCount = 0;
            InterstitialAd.load(this, getString(R.string.interstitial_admob_id), new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitialAd.show(MainActivity.this);
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
