/*
 * Reads and writes the user's settings: drawing colour, stroke size position, stroke type, and
 * text-to-speech country, language, pitch and speed, all in one private SharedPreferences file.
 * Every getter and setter reopens that file by the same name, so values set through one instance
 * are seen by any other. Each setter commits with apply(), which updates memory at once and writes
 * to disk in the background.
 */
package com.solrivik.writerussianalphabet.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class SharedPreference {

	/**
	 * Used only to open the preferences file, so it must be non-null for every call.
	 */
	Context context;

	/**
	 * Name of the shared preferences file; changing it returns every setting to its default.
	 */
	private final String preference_key = "exampleRussianAlphabetsAndNumbersApp";
    private final String preference_stroke_size = "strokeSize";
    private final String preference_color = "color";
    private final String preference_content_stroke_type = "contentStrokeType";

	/**
	 * Keys for the speech settings, stored in the same file as the drawing settings.
	 */
	private static final String SPEECH_COUNTRY_CODE = "SPEECH_COUNTRY_CODE";
	private static final String SPEECH_LANGUAGE_CODE = "SPEECH_LANGUAGE_CODE";
	private static final String SPEECH_PITCH = "SPEECH_PITCH";
	private static final String SPEECH_SPEED = "SPEECH_SPEED";


	public SharedPreference(Context context) {
		this.context = context;
	}

	public int getColor() {
		SharedPreferences prefs = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
		// Falls back to Color.GREEN when no colour has been saved.
		return prefs.getInt(preference_color, Color.GREEN);
	}

	public void setColor(int color) {
		SharedPreferences.Editor editor = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE).edit();
		editor.putInt(preference_color, color);
		editor.apply();
	}


	public void setStrokeSizePosition(int position) {
		SharedPreferences.Editor editor = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE).edit();
		editor.putInt(preference_stroke_size, position).apply();
	}

	public int getStrokeSizePosition() {
		SharedPreferences prefs = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
		// Defaults to position 0 before any size is saved.
		return prefs.getInt(preference_stroke_size, 0);
	}

	public void setContentStrokeType(int contentStrokeType) {
		SharedPreferences.Editor editor = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE).edit();
		editor.putInt(preference_content_stroke_type, contentStrokeType);
		editor.apply();
	}

	public int getContentStrokeType() {
		SharedPreferences prefs = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
		// Stores a StrokeType by its ordinal, so the default is DOT's ordinal, 0; reordering
		// StrokeType's constants would change what saved values mean.
		return prefs.getInt(preference_content_stroke_type, StrokeType.DOT.ordinal());
	}

	public String getCountryCode() {
		SharedPreferences prefs = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
		// Defaults to "RU", which pairs with the "ru" default of getLanguageCode.
		return prefs.getString(SPEECH_COUNTRY_CODE, "RU");
	}

    public void setCountryCode(String countryCode) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE).edit();
        editor.putString(SPEECH_COUNTRY_CODE, countryCode);
        editor.apply();
    }

	public String getLanguageCode() {
		SharedPreferences prefs = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
		return prefs.getString(SPEECH_LANGUAGE_CODE, "ru");
	}

    public void setLanguageCode(String languageCode) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE).edit();
        editor.putString(SPEECH_LANGUAGE_CODE, languageCode);
        editor.apply();
    }

	public int getSpeechPitch() {
		SharedPreferences prefs = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
		// Pitch and speed both default to 10 when unset.
		return prefs.getInt(SPEECH_PITCH, 10);
	}

	public void setSpeechPitch(int speechPitch) {
		SharedPreferences.Editor editor = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE).edit();
		editor.putInt(SPEECH_PITCH, speechPitch);
		editor.apply();
	}
	
	public int getSpeechSpeed() {
		SharedPreferences prefs = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
		return prefs.getInt(SPEECH_SPEED, 10);
	}

	public void setSpeechSpeed(int speechSpeed) {
		SharedPreferences.Editor editor = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE).edit();
		editor.putInt(SPEECH_SPEED, speechSpeed);
		editor.apply();
	}
}
