package app.util;

import app.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    // Context used to resolve resource keys and open the SharedPreferences
    public Context context;

    // The editor instance for managing preferences
    public SharedPreferences.Editor editor;

    // The SharedPreferences instance for accessing preferences
    public SharedPreferences sharedPreferences;

    // Constructor to initialize the context, SharedPreferences, and editor
    public PreferenceStore(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences(
                context.getString(Constants.preferencesFileName), Context.MODE_PRIVATE);
        this.editor = sharedPreferences.edit();
    }

    // Method to get an integer preference value by resource ID
    public int getIntByResId(int key, int defaultValue) {
        return sharedPreferences.getInt(context.getString(key), defaultValue);
    }

    // Method to get a String preference value by resource ID
    public String getStringByResId(int key, String defaultValue) {
        return sharedPreferences.getString(context.getString(key), defaultValue);
    }

    // Method to get a String preference value
    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    // Method to get a boolean preference value by resource ID
    public boolean getBooleanByResId(int key, boolean defaultValue) {
        return sharedPreferences.getBoolean(context.getString(key), defaultValue);
    }

    // Method to get a boolean preference value
    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    // Method to save an integer preference value by resource ID
    public void putIntByResId(int key, int value) {
        editor.putInt(context.getString(key), value).apply();
    }

    // Method to save a String preference value by resource ID
    public void putStringByResId(int key, String value) {
        editor.putString(context.getString(key), value).apply();
    }

    // Method to save a boolean preference value by resource ID
    public void putBooleanByResId(int key, boolean value) {
        editor.putBoolean(context.getString(key), value).apply();
    }

    // Method to save a String preference value
    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    // Method to save a boolean preference value
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }
}
