/*
 * Lists the autosave files of one office app and lets the user reopen, inspect or delete them.
 * onCreate reads the OfficeApp and user data from the intent and builds the list from the app's
 * autosave folder, minus the locked names. It then wires the adapter callbacks. A tap returns the
 * chosen file to the caller as an activity result. A long press opens a bottom sheet whose Delete
 * and Info entries remove the file or open DocumentInfoActivity for it.
 */
package com.example.hancomdocs.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import com.example.hancomdocs.R
import com.example.hancomdocs.fragment.DocItemActionListener
import com.example.hancomdocs.fragment.DocItemBottomSheetDialogFragment
import com.example.hancomdocs.officesdk.DocsOfficeUserData
import com.lordedor.androidpc.common.api.OfficeApp
import com.lordedor.androidpc.common.api.OfficeType
import com.lordedor.androidpc.common.provider.OfficeFileProvider
import com.lordedor.androidpc.common.urifactory.UriFile
import com.lordedor.androidpc.common.urifactory.UriFilesFactory
import com.lordedor.androidpc.common.utils.FileUtils
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper
import com.lordedor.androidpc.common.utils.SystemBarUtils
import java.io.File

class FileOpenAutosaveActivity : AppCompatActivity() {
    private val logTag = FileOpenAutosaveActivity::class.java.simpleName
    private lateinit var officeApp: OfficeApp
    private var userData: DocsOfficeUserData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_list_activity)

        // Without an OfficeApp extra the activity finishes at once, since the folder, the
        // extension filter and the result type all depend on it.
        officeApp = intent?.getParcelableExtra<OfficeApp>("office_app_object") ?: run {
            Log.e(logTag, "officeApp is null !!")
            finish()
            return
        }
        // May be null; the returned user data then carries a null email, session id and version.
        userData = intent?.getParcelableExtra<DocsOfficeUserData>("delivery_user_data")

        setupToolbar()
        val tempManageAdapter = TemporaryDocAdapter(officeApp)
        val recyclerView = findViewById<AutofitRecyclerView>(R.id.recyclerView)
        SystemBarUtils.apply {
            applyInsetsPadding(this@FileOpenAutosaveActivity, false)
            setLightStatusBars(window, false)
        }
        val lockedFilenames = intent.getStringArrayListExtra("locked_filenames")
        // Filled once here and not reloaded while the activity is open, so deletions below update
        // the list by hand.
        tempManageAdapter.items = listAutosaveFiles(lockedFilenames)
        recyclerView?.adapter = tempManageAdapter
        tempManageAdapter.setOnItemClickListener(object : TemporaryDocAdapter.OnItemClickListener {
            override fun onItemClick(item: File) {
                // The file is exposed through the app's FileProvider authority, so the caller gets
                // a content URI instead of a file path.
                val attachedUri = OfficeFileProvider.getUriForFile(applicationContext, OfficeFileProvider.getAuthority(applicationContext), item)
                Intent().apply {
                    // The MIME type comes from the app's autosave extension, not from the file's
                    // own extension as in the long-press path.
                    val mimeType = HncMimeTypeMapper.getInstance().getMimeType(officeApp.appAutosaveExtension)
                    setDataAndType(attachedUri, mimeType)
                    // intent here is the activity's launching intent, since Intent has no such
                    // property. All its extras are copied, and the putExtra after it replaces the
                    // copied delivery_user_data with one that holds the new URI.
                    intent?.extras?.let(::putExtras)
                    putExtra("delivery_user_data",
                        DocsOfficeUserData(attachedUri.toString(), null,
                            userData?.email, userData?.sessionId, userData?.version
                        ))
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }

            override fun onItemLongClick(position: Int, item: File) {
                val itemUri = OfficeFileProvider.getUriForFile(applicationContext, OfficeFileProvider.getAuthority(applicationContext), item)
                // If no MIME type is known for the file's extension, the long press does nothing.
                HncMimeTypeMapper.getInstance().getMimeType(item.extension)?.let { mimeType ->
                    val uriFile = UriFilesFactory.createUriFile(applicationContext, itemUri, mimeType)
                    DocItemBottomSheetDialogFragment().apply {
                        setActionListener(uriFile as Any, object : DocItemActionListener {
                            override fun onMenuItemSelected(menuIndex: Int) {
                                when (menuIndex) {
                                    DocItemBottomSheetDialogFragment.DocSelectMenu.Delete.ordinal -> {
                                        // The row is removed whether or not the file still
                                        // existed, at the position given when the sheet was
                                        // opened.
                                        if (item.exists()) {
                                            item.delete()
                                        }
                                        tempManageAdapter.items.removeAt(position)
                                        tempManageAdapter.notifyItemRemoved(position)
                                    }
                                    DocItemBottomSheetDialogFragment.DocSelectMenu.Info.ordinal -> {
                                        startDocumentInfo(applicationContext, uriFile)
                                    }
                                }
                            }
                        })
                        show(supportFragmentManager, "Select Doc")
                    }
                }
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean = true.also { onBackPressed() }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (supportActionBar == null) setSupportActionBar(toolbar)
        else toolbar!!.visibility = View.GONE

        supportActionBar?.apply {
            title = resources.getString(R.string.temporary_recovery_file)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    /**
     * Sends name, extension, modification time and size but no URI, with the location flag false,
     * so the info screen has an empty, hidden location.
     */
    private fun startDocumentInfo(context: Context, localFile: UriFile) {
        val intent = Intent(context, DocumentInfoActivity::class.java).apply {
            putExtra(DocumentInfoActivity.getNameKey(), localFile.name)
            putExtra(DocumentInfoActivity.getTypeKey(), localFile.extension)
            putExtra(DocumentInfoActivity.getLocationVisibleKey(), false)
            putExtra(DocumentInfoActivity.getModifyDateKey(), localFile.lastModified)
            putExtra(DocumentInfoActivity.getSizeKey(), localFile.size)
        }
        startActivity(intent)
    }

    /**
     * Maps the app type to a subfolder of the app's private files directory. For HWord the result
     * is <filesDir>/autosave/hword, and an unknown type yields the autosave folder itself.
     */
    private fun getAutosaveDirPath(): String {
        val appType = officeApp.appType
        val autoPath = if (appType == OfficeType.HWord.ordinal) "hword"
        else if (appType == OfficeType.Hwp.ordinal) "hwp"
        else if (appType == OfficeType.HShow.ordinal) "hshow"
        else if (appType == OfficeType.HCell.ordinal) "hcell"
        else ""
        return "${filesDir.absolutePath}/autosave/$autoPath"
    }

    /**
     * Keeps only the folder's direct children whose extension matches the app's autosave
     * extension, ignoring case, and skips any whose name equals a locked filename exactly. A
     * missing or empty folder gives an empty list, and a null locked list excludes nothing. For
     * example, files a and b with the autosave extension and only a's name locked give just b.
     */
    private fun listAutosaveFiles(lockedFilename: ArrayList<String>?) : MutableList<File> {
        return mutableListOf<File>().apply {
            File(getAutosaveDirPath()).takeIf { it.isDirectory }?.listFiles()?.takeIf { it.isNotEmpty() }?.forEach { file ->
                FileUtils.getFileExtension(file.absolutePath).takeIf { ext -> ext.equals(officeApp.appAutosaveExtension, true) }?.let {
                    var isLocked = false
                    lockedFilename?.forEach { filename ->
                        if (file.name == filename) {
                            isLocked = true
                        }
                    }
                    if (!isLocked) {
                        add(file)
                    }
                }
            }
        }
    }
}
