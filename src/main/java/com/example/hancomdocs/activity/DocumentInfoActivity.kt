/*
 * Shows the details of one document in a fragment filled from the launching intent's extras.
 * onCreate forces light mode, passes the extras to the fragment, sets up the toolbar and system
 * bar insets, then places the fragment in the layout. The companion holds the extra keys that
 * callers use to build that intent.
 */
package com.example.hancomdocs.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import com.example.hancomdocs.R
import com.example.hancomdocs.fragment.DocumentInfoFragment
import com.lordedor.androidpc.common.utils.SystemBarUtils

class DocumentInfoActivity : AppCompatActivity() {

    private val infoFragment = DocumentInfoFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the light mode is in place when this activity's views are
        // created.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity)

        bindIntentExtras()
        setupToolbar()
        SystemBarUtils.apply {
            applyInsetsPadding(this@DocumentInfoActivity, false)
            setLightStatusBars(window, false)
        }
        showFragment()
    }

    /**
     * Returns true after going back, so the up arrow acts like the back button.
     */
    override fun onSupportNavigateUp(): Boolean = true.also { onBackPressed() }

    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        // When the theme already supplies an action bar, the layout's own toolbar is hidden rather
        // than installed.
        if (supportActionBar == null) setSupportActionBar(toolbar)
        else toolbar.visibility = View.GONE

        supportActionBar?.apply {
            title = resources.getString(R.string.details)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    private fun bindIntentExtras() {
        // Missing extras become empty strings or 0, so a caller that sends no URI gets an empty
        // location. The fragment gets its data before the transaction attaches it.
        infoFragment.setDocumentInfo(
            name = intent.getStringExtra(KEY_NAME) ?: "",
            type = intent.getStringExtra(KEY_TYPE) ?: "",
            location = intent.getStringExtra(KEY_URI) ?: "",
            size = intent.getLongExtra(KEY_SIZE, 0L),
            lastVisited = intent.getLongExtra(KEY_LAST_VISIT, 0L),
            lastModified = intent.getLongExtra(KEY_MODIFY_DATE, 0L)
        )
        // The location is shown unless the caller passes false.
        infoFragment.setVisible(
            visible = intent.getBooleanExtra(KEY_LOCATION_VISIBLE, true)
        )
    }

    private fun showFragment() {
        // Runs on every onCreate, so after recreation this activity's new fragment instance
        // replaces the one the system restored.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment, infoFragment)
            .commit()
    }

    companion object {
        const val KEY_NAME = "Name"
        const val KEY_TYPE = "Type"
        const val KEY_URI = "Uri"
        const val KEY_SIZE = "Size"
        const val KEY_LAST_VISIT = "LastVisit"
        const val KEY_MODIFY_DATE = "ModifyDate"
        const val RAW_PREFIX = "raw::"
        const val KEY_LOCATION_VISIBLE = "LocationVisible"
        fun getNameKey(): String = KEY_NAME
        fun getTypeKey(): String = KEY_TYPE
        fun getSizeKey(): String = KEY_SIZE
        fun getModifyDateKey(): String = KEY_MODIFY_DATE
        fun getLocationVisibleKey(): String = KEY_LOCATION_VISIBLE
    }
}
