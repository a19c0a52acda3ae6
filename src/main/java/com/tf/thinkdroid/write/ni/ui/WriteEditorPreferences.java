/*
 * Builds the editor's preference screen in code: a view category with the show-all-marks and
 * shape-tooltip entries, dictionary entries added by an inherited helper, then an others category
 * with backup, auto-save and shape-detection entries. Only the tooltip entry takes its last
 * argument from stored settings; the rest pass literal values. The finished hierarchy is installed
 * as the screen at the end.
 */
package com.tf.thinkdroid.write.ni.ui;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.tf.base.Fragile;

/**
 * Preferences screen for Write editor.
 * 
 */
public class WriteEditorPreferences extends WriteViewerPreferences implements Fragile {
    
    /** Preference key */
    public static final String SHOW_SHAPE_TOOLTIP = "write_pref_key_show_shape_tooltip";
    public static final String SHOW_COMMENT = "write_pref_key_show_comment";
    private static final String prefName = "autosave_interval";
    
    @Override
    public void initialize() {
        
        // Entries appear in the order they are added, so moving an addPreference call changes the
        // layout; each category is attached to root before entries are added to it.
        PreferenceScreen root = getPreferenceManager().createPreferenceScreen(this);
        Resources res = getResources();
        
        PreferenceCategory category01 = new PreferenceCategory(this);
        category01.setTitle(res.getString(com.rallario.sdk.suitelib.R.string.view));
        root.addPreference(category01);

        addPreference(category01, "write_pref_key_show_all_marks", res.getString(com.rallario.sdk.suitelib.R.string.write_show_all_marks), res.getString(com.rallario.sdk.suitelib.R.string.write_msg_show_all_marks), true, true, false);
        
        // Read from the default shared preferences of the application context, not of this
        // screen's own context.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Defaults to true when the key was never stored, so on a fresh install true is passed as
        // addPreference's last argument.
        boolean showTooltip = sharedPref.getBoolean(SHOW_SHAPE_TOOLTIP, true);
        addPreference(category01, SHOW_SHAPE_TOOLTIP, res.getString(com.rallario.sdk.suitelib.R.string.label_show_object_location_size_angle), res.getString(com.rallario.sdk.suitelib.R.string.desc_show_object_location_size_angle), true, true, showTooltip);

        sharedPref.getBoolean(SHOW_COMMENT, true);
        
        // Added straight to root between the two categories, so the dictionary entries sit between
        // the view and others sections.
        addDictionaryPreference(root, res);
        
        PreferenceCategory category02 = new PreferenceCategory(this);
        category02.setTitle(res.getString(com.rallario.sdk.suitelib.R.string.others));
        root.addPreference(category02);
        
        addPreference(category02, "write_pref_key_create_backup", res.getString(com.rallario.sdk.suitelib.R.string.create_backup_copy), res.getString(com.rallario.sdk.suitelib.R.string.msg_create_backup_copy), true, true, false);
        addPreference(category02, "write_pref_key_auto_save", res.getString(com.rallario.sdk.suitelib.R.string.pref_label_sesame_save), res.getString(com.rallario.sdk.suitelib.R.string.pref_desc_sesame_save), true, true, false);

        addPreference(category02, "write_pref_show_detect_shapes", res.getString(com.rallario.sdk.suitelib.R.string.pref_label_detect_shapes), res.getString(com.rallario.sdk.suitelib.R.string.pref_desc_detect_shapes), true, true, true );

        // Installed only after every entry has been built.
        setPreferenceScreen(root);
    }
}
