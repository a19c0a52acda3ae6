/*
 * Builds the write viewer's settings screen. onCreate calls initialize, which makes an empty
 * PreferenceScreen from this activity's PreferenceManager, lets the overridable
 * addDictionaryPreference hook fill it, and then installs it. The string constants are preference
 * key names. The addPreference overloads set the key, title, summary, enabled state and an
 * optional default on a Preference and attach it to a group. addShowEditMark uses one of them to
 * put a show-all-marks checkbox in a category, and the home button closes the screen.
 */
package com.tf.thinkdroid.write.ni.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.rallario.sdk.suitelib.R;
import com.tf.base.Fragile;
import com.tf.thinkdroid.common.widget.wiktionary.IDicContentHelper;

public class WriteViewerPreferences extends PreferenceActivity implements Fragile {

    public final static String SHOW_DETECT_SHAPES = "write_pref_show_detect_shapes";
    public final static String SHOW_BOOK_MARKS = "write_pref_key_show_book_marks";
    public final static String SHOW_ALL_MARKS = "write_pref_key_show_all_marks";
    public final static String SHOW_SCROLLING_TOOLS = "write_pref_key_show_scrolling_tools";
    public final static String SHOW_PICTURE_PLACEHOLDERS = "write_pref_key_show_picture_placeholders";
    public final static String DICTIONARY_LANGUAGE = "write_pref_key_dictionary_language";
    
    public final static String SHOW_SMART_ZOOM = "write_pref_key_show_smart_zoom";
    public final static String FLOW_VIEW = "write_pref_key_flow_view";
    public final static String FULLSCREEN = "write_pref_key_fullscreen";
 
    public final static String CREATE_BACKUP = "write_pref_key_create_backup";
    public final static String BUILD_NUMBER = "write_pref_key_build_number";

	public final static String AUTO_SAVE = "write_pref_key_auto_save";
	public final static String IDLETIME_AUTO_SAVE = "write_pref_key_idle_time_auto_save";
	public final static String ALWAYS_AUTO_SAVE = "write_pref_key_always_auto_save";

    public final static String DISPLAY_MODE = "write_pref_key_display_mode";

    public void initialize() {
        // The screen is created through this activity's PreferenceManager, so preferences added to
        // ps persist their values through that manager's shared preferences.
        PreferenceScreen ps = getPreferenceManager().createPreferenceScreen(this);
        Resources rs = getResources();
        
        PreferenceCategory pc = new PreferenceCategory(this);
        pc.setTitle(rs.getString(R.string.view));
        // This hook does nothing in this class; subclasses add their entries to ps here, before it
        // is installed.
        addDictionaryPreference(ps, rs);

        setPreferenceScreen(ps);
    }
    
    /**********************************************************************
     * Derived classes can override this method.
     **********************************************************************/
    public void addDictionaryPreference(PreferenceScreen ps, Resources rs) {
    }
    /**
     * The category is attached to the screen first, so it already has the screen's preference
     * manager when the checkbox is added to it.
     */
    public void addShowEditMark(PreferenceScreen ps, PreferenceCategory pc, Resources rs) {
        ps.addPreference(pc);
                
        // The checkbox is enabled and defaults to false, so marks stay hidden until the user
        // checks it.
        addPreference(pc,
                SHOW_ALL_MARKS,
                rs.getString(R.string.write_show_all_marks),
                rs.getString(R.string.write_msg_show_all_marks),
                true,
                true, // always true
                Boolean.FALSE);
    }

    /**
     * Builds a CheckBoxPreference when checkBox is true, otherwise a plain Preference that only
     * shows its title and summary. A null defVal leaves the default unset; a non-null one is
     * written to storage only if the key has no saved value yet.
     */
    public void addPreference(PreferenceGroup pg, 
            String key, String title, String summary,
            boolean checkBox, boolean enabled, Object defVal) {
        
        Preference pref;
        if (checkBox)
            pref = new CheckBoxPreference(this);
        else
            pref = new Preference(this);
        pref.setKey(key);
        pref.setTitle(title);
        pref.setSummary(summary);
        pref.setEnabled(enabled);
        if (defVal != null)
            pref.setDefaultValue(defVal);
        
        pg.addPreference(pref);
    }
    
    /**
     * Does the same setup for a Preference the caller already created, such as a
     * DictionaryPreference. The checkBox argument is ignored here, because the type of the passed
     * object decides the widget.
     */
    public void addPreference(PreferenceGroup pg,
            Preference pref,
            String key, String title, String summary, 
            boolean checkBox, boolean enabled, Object defVal) {
        
        pref.setKey(key);
        pref.setTitle(title);
        pref.setSummary(summary);
        pref.setEnabled(enabled);
        if (defVal != null)
            pref.setDefaultValue(defVal);
        
        pg.addPreference(pref);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run before initialize, which needs the preference manager that
        // PreferenceActivity sets up in onCreate.
        super.onCreate(savedInstanceState);

        initialize();
    }
    
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The action-bar home button closes this screen; every other item goes to the superclass.
		case android.R.id.home:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

    ////////////////////////// DICTIONARY_LANGUAGE //////////////////////////////////
    private final AlertDialog createSelectLanguageDialog() {
		return null;		
	}
	
	/**
	 * Maps a dictionary language to its label string; any value not listed falls back to the
	 * English label.
	 */
	private int convertLangEnumToStringId(IDicContentHelper.Languages lang) {
		switch (lang) {
		case ENGLISH: return R.string.write_dictionary_english;
		case KOREAN: return R.string.write_dictionary_korean;
		case JAPANESE: return R.string.write_dictionary_japanese;
		case SPANISH: return R.string.write_dictionary_spanish;
		case FRENCH: return R.string.write_dictionary_french;
		case PORTUGUESE: return R.string.write_dictionary_portuguese;
		case CHINESE: return R.string.write_dictionary_chinese;
		default: return R.string.write_dictionary_english;
		}
	}
	
	/**
	 * It is an inner class so that onClick, which runs when the user taps the row, can call the
	 * activity's private createSelectLanguageDialog.
	 */
	public final class DictionaryPreference extends Preference {	
		public DictionaryPreference(Context context) {
			super(context);
		}
		
        @Override
        public void onClick() {
            AlertDialog dlg = createSelectLanguageDialog();
            dlg.show();
        }
	}
}
