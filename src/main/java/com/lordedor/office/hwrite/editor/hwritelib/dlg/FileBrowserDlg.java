/*
 * Shows a browsable list of the external storage directory so the user can pick a file for the
 * dialog actor that opened it. show() stores the actor and its activity, builds the ListView,
 * loads the start directory, and wraps the list in an AlertDialog. Tapping a folder or ".." row
 * calls loadDirectory() again for that path. Tapping a file runs selectFile(), which keeps the
 * path in selectedPath only when the extension suits the actor's class name. The ok button opens
 * that path as a document for an open actor, and the dialog's close paths restart the editor caret
 * that show() stopped.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.view.WriteView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the browsing state shared by show(), loadDirectory(), the row click listener and the ok
 * button: the directory shown, its adapter and list view, and the path picked so far.
 */
public class FileBrowserDlg {
    /**
     * Replaced on every folder or ".." tap, so it always names the directory whose entries are
     * listed.
     */
    public File currentDir;
    public FileItemAdapter adapter;

    public ListView fileListView;

    /**
     * An empty string means nothing is picked, and the ok button then opens nothing. selectFile()
     * resets it to "" when an unsuitable file is tapped.
     */
    public String selectedPath = "";

    /**
     * Set from the actor's context in show() before loadDirectory() runs, because the adapter is
     * built on it.
     */
    public Activity activity;

    public DlgActor actor;
    /**
     * Lists folders first and then files, each group sorted by name ignoring case, with a ".." row
     * on top when allowed. For example, entries "b.txt", "Docs" and "a.doc" show as "..", "Docs",
     * "a.doc", "b.txt". It needs activity and fileListView set by show().
     */
    public final void loadDirectory(File dir) {
        final File[] dirs = dir.listFiles();
        final List<FileItem> dir2 = new ArrayList<FileItem>();
        final List<FileItem> fls2 = new ArrayList<FileItem>();

        try {
            for (final File ff : dirs) {
                // The description text also marks the row type: the click listener treats "Folder"
                // and "Parent Directory" rows as navigation, so these strings must match its
                // tests.
                if (ff.isDirectory())
                    dir2.add(new FileItem(ff.getName(), "Folder", ff.getAbsolutePath()));
                else {
                    // The size is File.length() in bytes, so a 2048-byte file reads "File Size:
                    // 2048".
                    fls2.add(new FileItem(ff.getName(), "File Size: " + ff.length(),
                            ff.getAbsolutePath()));
                }
            }
        } catch (final Exception e) {
            // listFiles() returns null for unreadable directories; show them empty
        }
        Collections.sort(dir2);
        Collections.sort(fls2);
        // Files are appended after the already sorted folders, so folders always come first.
        dir2.addAll(fls2);
        // The ".." row is inserted at index 0 after sorting, so it never sorts among the folders.
        // It is left out for a directory named "sdcard" in any letter case, and for a root with no
        // parent.
        if (!dir.getName().equalsIgnoreCase("sdcard") && dir.getParent() != null)
            dir2.add(0, new FileItem("..", "Parent Directory", dir.getParent()));
        // A new adapter is made on each load, and the listener reads the adapter field, so a click
        // always resolves against the list now shown.
        adapter = new FileItemAdapter(activity, R.layout.sample_file_view, dir2);
        fileListView.setAdapter(adapter);
        fileListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final FileItem fileItem = adapter.getItem(position);
                if (fileItem.getDescription().equalsIgnoreCase("folder")
                        || fileItem.getDescription().equalsIgnoreCase("parent directory")) {

                    // Navigating keeps any selectedPath picked in an earlier directory.
                    currentDir = new File(fileItem.getPath2());
                    loadDirectory(currentDir);
                } else
                    selectFile(fileItem);
            }
        });
    }

    /**
     * One row of the list: the name shown, the description shown under it (which also marks the
     * row type), and the absolute path used to navigate or select.
     */
    public class FileItem implements Comparable {
        public FileItem(String name, String data, String path) {
            this.name = name;
            this.description = data;
            this.path = path;
        }

        public String getName2() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getPath2() {
            return path;
        }

        /**
         * Both names are lowercased, so "apple" sorts before "Banana". A null name on this item
         * throws IllegalArgumentException.
         */
        public int compareNames(FileItem o) {
            if (this.name != null) {
                return this.name.toLowerCase().compareTo(o.getName2().toLowerCase());
            } else {
                throw new IllegalArgumentException();
            }
        }

        @Override
        public int compareTo(Object o) {
            // The cast means comparing with anything other than a FileItem throws
            // ClassCastException.
            return compareNames((FileItem) o);
        }

        public String name;

        public String description;

        public String path;
    }

    /**
     * Binds FileItem rows to the given layout and keeps its own reference to the same row list it
     * hands to ArrayAdapter.
     */
    public class FileItemAdapter extends ArrayAdapter<FileItem> {
        public Context context;

        public int layoutId;

        public List<FileItem> items;

        public FileItemAdapter(Context context, int layoutId, List<FileItem> rows) {
            super(context, layoutId, rows);
            this.context = context;
            this.layoutId = layoutId;
            this.items = rows;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = convertView;

            // A recycled row view is reused, and a new one is inflated only when none is passed
            // in.
            if (view == null) {
                final LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(layoutId, null);
            }

            final FileItem item = items.get(position);
            if (item != null) {
                // Either text view may be absent from the layout, and a missing one is simply left
                // unset.
                final TextView fileName = (TextView) view.findViewById(R.id.TextView01);
                final TextView fileDesc = (TextView) view.findViewById(R.id.TextView02);

                if (fileName != null)
                    fileName.setText(item.getName2());
                if (fileDesc != null)
                    fileDesc.setText(item.getDescription());
            }
            return view;
        }

        @Override
        public FileItem getItem(int position) {
            return items.get(position);
        }
    }

    /**
     * Chooses by the suffix of the actor's class name: only ".png" or ".jpg" for an insert-picture
     * actor, and ".doc", ".docx", ".txt" or ".rtf" for an open actor. The check is case-sensitive,
     * so "A.PNG" is refused. This local activity is the frame activity cast to HWrite, not the
     * field.
     */
    public final void selectFile(FileItem item) {
        String classNm = actor.getClass().getName();
        HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
        if (classNm.endsWith("InsertPictureDlgActor")
                && (item.getName2().endsWith(".png") || item.getName2().endsWith(".jpg"))) {
            selectedPath = item.getPath2();
        } else if (classNm.endsWith("OpenDlgActor")
                && (item.getName2().endsWith(".doc") || item.getName2().endsWith(".docx")
                || item.getName2().endsWith(".txt") || item.getName2().endsWith(".rtf"))) {
            selectedPath = item.getPath2();
        } else {
            // A refused file clears any earlier pick, so ok will not use a stale path.
            selectedPath = "";
            Toast.makeText(activity, "Push the ok button", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The actor and activity must be set before loadDirectory(), which builds its adapter on the
     * activity.
     */
    public void show(final DlgActor actor) {
        this.actor = actor;
        activity = (Activity) actor.getContext();
        fileListView = new ListView(activity);

        final File externalStorage = Environment.getExternalStorageDirectory();
        final String path = externalStorage.getPath();

        currentDir = new File(path);

        loadDirectory(currentDir);

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        final LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        linearLayout.addView(fileListView);

        // Only an open actor's selection is opened here. For an insert-picture actor, the path is
        // only left in selectedPath.
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (!selectedPath.equals("")) {
                    String classNm = actor.getClass().getName();
                    // True only for class names ending in "OpenDlgActor".
                    if (!classNm.endsWith("InsertPictureDlgActor") && classNm.endsWith("OpenDlgActor")) {
                        ((HWrite) FrameEngine.getInstance().getFrameActivity())
                                .openDocument(selectedPath);
                    }
                }

                // The caret is restarted before the dialog is dismissed.
                startCaret();
                
                dialog.dismiss();
                
            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startCaret();
                
            }
        });
        // Covers closing without a button, such as by the back key, which otherwise would leave
        // the caret stopped.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                startCaret();
            }
        });
        builder.setView(linearLayout);
        builder.create();
        builder.show();

        // The caret is disabled after the dialog is shown. The ok and cancel buttons and a cancel
        // by the back key restart it.
        Activity activity = FrameEngine.getInstance().getFrameActivity();

        // The caret is touched only when the frame activity is an HWrite that has a write view and
        // a caret.
        if (activity != null && activity instanceof HWrite) {
            WriteView writeView = ((HWrite) activity).getWriteView();
            if (writeView != null) {
                Caret caret = writeView.getCaret();
                if (caret != null) {
                    caret.stop();
                    caret.setEnabled(false);
                }
            }
        }
        
        
    }

    /** Turns the document's caret back on, when the frame activity is the Word editor. */
    private static void startCaret() {
        Activity activity = FrameEngine.getInstance().getFrameActivity();

        if (activity != null && activity instanceof HWrite) {
            WriteView writeView = ((HWrite) activity).getWriteView();
            if (writeView != null) {
                Caret caret = writeView.getCaret();
                if (caret != null) {
                    // The caret is enabled before start(), the reverse of the stop-then-disable
                    // order in show().
                    caret.setEnabled(true);
                    caret.start();
                }
            }
        }
    }

}
