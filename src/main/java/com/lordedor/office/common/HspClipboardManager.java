/*
 * Wraps the platform ClipboardManager in a reference-counted, process-wide instance that moves
 * clipboard content between ClipData objects and temporary files in a "clipData" folder under the
 * app's external files directory, and reports clip-type bitmasks to native code. To copy, content
 * is written to a file, loaded into the pending per-type fields by copyFileToClipDataItem, and
 * then combined into one item by the no-argument setPrimaryClip. That item is published unless a
 * drag is in progress. To paste, getClipData picks a source in priority order: dropped drag data,
 * the clip being dragged, extended-clipboard data, then the system primary clip.
 * getClipPathWithClipTypeForPaste then writes the first matching item to a file. mActiveContext is
 * set by onResume and cleared by onPause, and many methods return early while it is null.
 */
package com.lordedor.office.common;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.sec.clipboard.data.ClipboardDefine;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.lordedor.androidpc.common.provider.OfficeFileProvider;
import com.seltatec.io.IoUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class HspClipboardManager {

    private static String TAG = "HspClipboardManager";
    private static final String DEFAULT_CLIPBOARD_LABEL = "HNC";

    /**
     * Bit flags that getClipTypes ORs together, so a clip carrying both "text/plain" and
     * "text/html" reports 0x1 | 0x4 = 0x5.
     */
    public static final int CLIPTYPE_NONE = 0x0;
    public static final int CLIPTYPE_TEXT = 0x1;
    public static final int CLIPTYPE_URI = 0x2;
    public static final int CLIPTYPE_HTML = 0x4;
    /**
     * Limit on the summed character count of the text and HTML of all items; setPrimaryClip
     * refuses any clip whose total reaches this value.
     */
    public static final int MAX_BIO_SIZE = 500000;

    /**
     * Shared instance created by getInstance(Context) and reset to null by unref when the
     * reference count reaches zero.
     */
    private static HspClipboardManager clipboardManager = null;
    private int mRef = 0;
    /**
     * Context of the currently resumed component. coerceToText, the content resolver and the
     * "clipboardEx" service lookups all need it, so most methods return early while it is null.
     */
    private Context mActiveContext = null;
    private ClipboardManager mManager;
    /**
     * The label carries this process's pid, for example "HNC.1234", so onPrimaryClipChanged can
     * tell clips set by this process from all others.
     */
    private String mClipboardLabel;
    private File mClipboardDir;

    /**
     * Pending values for the next clip. copyFileToClipDataItem fills them one type per call, and
     * setPrimaryClip() combines them into a single item.
     */
    private String mClipDataItemText;
    private String mClipDataItemUri;
    private String mClipDataItemHtml;
    /**
     * One MIME type is appended per copyFileToClipDataItem call; only clearClipDataItems and
     * destroy empty the list.
     */
    private ArrayList<String> mMimeTypes;

    private ClipData mClipData;
    /**
     * Clip received by a drop. getClipData returns it ahead of any other source until
     * onDragStarted or onDragEnded clears it.
     */
    private ClipData mDroppedClipData;
    /**
     * Clip from an extended-clipboard paste, held between onClipboardExPasteStart and
     * onClipboardExPasteEnd.
     */
    private ClipData mClipExData;
    private boolean mIsDragging;
    /**
     * Stays 0 when KeyEvent has no KEYCODE_CLIPBOARD field on this platform build.
     */
    private int mClipboardKeyCode;
    private ClipboardManager.OnPrimaryClipChangedListener mPrimaryClipChangedListener;
    private String mClipPath;
    private String mClipFileName;
    /**
     * The constructor sets this to true and nothing in this class changes it. It selects
     * file-provider URIs for copies and byte copies of URIs for pastes.
     */
    private boolean mShouldUseFileProvider;

    private TransactionListener mTransactionListener;

    /**
     * Private so that instances come only from getInstance(Context), which also takes the first
     * reference.
     */
    private HspClipboardManager(Context context) {
        nativeInit();
        mDroppedClipData = null;
        mClipboardLabel = DEFAULT_CLIPBOARD_LABEL + "." + android.os.Process.myPid();
        mClipboardDir = new File(context.getExternalFilesDir(null), "clipData");
        mMimeTypes = new ArrayList<String>();
        mClipData = null;
        mDroppedClipData = null;
        mClipExData = null;
        mClipDataItemText = null;
        mClipDataItemUri = null;
        mClipDataItemHtml = null;
        mIsDragging = false;
        mShouldUseFileProvider = true;
        mClipboardKeyCode = 0;
        try {
            // The key code is read reflectively because the field may not exist. Since the field
            // is static, the argument passed to getInt is ignored.
            Field clipboardKeyCodeField = KeyEvent.class.getDeclaredField("KEYCODE_CLIPBOARD");
            mClipboardKeyCode = clipboardKeyCodeField.getInt(clipboardKeyCodeField);
        }
        catch (Exception e) {
            printStackTrace(e);
        }
        mManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The listener forwards to the no-argument onPrimaryClipChanged, which re-reads the system
        // clip before filtering it by label.
        mPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                HspClipboardManager.this.onPrimaryClipChanged();
            }
        };
        // Registered here and removed in destroy. Without the removal the system service would
        // keep this instance alive.
        mManager.addPrimaryClipChangedListener(mPrimaryClipChangedListener);
        // The constructing context becomes the size-limit listener when it implements the
        // interface; setTransactionListener can replace it later.
        if (context instanceof TransactionListener) {
            mTransactionListener = (TransactionListener)context;
        }
        else {
            mTransactionListener = null;
        }
        // Creating the folder up front lets the writers below open files in it directly;
        // FileOutputStream fails when the parent folder is missing.
        if (!mClipboardDir.exists()) {
            mClipboardDir.mkdir();
        }
    }

    /**
     * Resets the pending copy state. copyFileToClipDataItem only appends MIME types, so without
     * this reset the next clip would also list the previous copy's types.
     */
    private void clearClipDataItems() {
        mMimeTypes.clear();
        mClipData = null;
        mClipExData = null;
        mClipDataItemText = null;
        mClipDataItemUri = null;
        mClipDataItemHtml = null;
    }

    /**
     * Writes the item's HTML as UTF-8. An item without HTML still leaves an empty file at the
     * path, and an IOException can leave a partial file.
     */
    private void copyClipItemHtmlToFile (ClipData.Item item, String path) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8*1024);
            CharSequence charSequence = item.getHtmlText();
            if (charSequence != null) {
                bufferedWriter.write(charSequence.toString());
            }
            // Closing the writer flushes its 8 KB buffer. The closeQuietly call in finally covers
            // the stream when an exception skips this line.
            bufferedWriter.close();
        }
        catch (IOException e) {
            printStackTrace(e);
            return;
        }
        finally {
            IoUtil.closeQuietly(fileOutputStream);
        }
    }

    private void copyClipItemTextToFile (ClipData.Item item, String path) {
        if (mActiveContext == null) {
            return;
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8*1024);
            // coerceToText also turns URI and intent items into text, which is why an active
            // context is required.
            CharSequence charSequence = item.coerceToText(mActiveContext);
            if (charSequence != null) {
                bufferedWriter.write(charSequence.toString());
            }
            bufferedWriter.close();
        }
        catch (IOException e) {
            printStackTrace(e);
            return;
        }
        finally {
            IoUtil.closeQuietly(fileOutputStream);
        }
    }

    /**
     * Copies the raw bytes behind the item's URI to the path. On any failure the partial target is
     * deleted, and a revoke of the read grant is attempted every time.
     */
    private void copyClipItemUriToFile (ClipData.Item item, String path) {
        if (path == null) {
            return;
        }

        if (mActiveContext == null) {
            return;
        }

        Uri uri = item.getUri();
        InputStream is = null;
        OutputStream os = null;
        boolean copied = false;
        try {

            try {
                is = mActiveContext.getContentResolver().openInputStream(uri);
            }
            catch (SecurityException e1) {
                // fall back to reading the file directly from external storage
                String baseDir = getExternalFilesDir(uri.getAuthority());
                // Fallback path: the URI authority is mapped to an app folder and the URI path is
                // appended. Authority "a.b.files" with path "/img/x.png" becomes "<external
                // storage>/Android/data/a.b/files/img/x.png".
                File dataRoot = new File(Environment.getExternalStorageDirectory(), "Android/data");
                File extFile = new File(baseDir + uri.getPath());
                // Both checks compare canonical paths, so ".." segments or links that resolve
                // outside Android/data or the base folder make it rethrow the original
                // SecurityException, which the catch below handles.
                if (!isInsideDir(dataRoot, new File(baseDir)) || !isInsideDir(new File(baseDir), extFile)) {
                    throw e1;
                }
                is = new FileInputStream(extFile);
            }

            os = new FileOutputStream(path);
            byte buf[] = new byte[8*1024];
            // read returns -1 at end of stream; a 0 return also ends the loop.
            int readLen = is.read(buf);
            while (readLen > 0) {
                os.write(buf, 0, readLen);
                readLen = is.read(buf);
            }
            is.close();
            os.close();
            // Set only after both streams have closed without error; otherwise finally deletes the
            // target.
            copied = true;
        }
        catch (FileNotFoundException e) {
            printStackTrace(e);
            return;
        }
        catch (IOException e) {
            printStackTrace(e);
            return;
        }
        catch (SecurityException e) {
            printStackTrace(e);
            return;
        }
        catch (NullPointerException e) {
            printStackTrace(e);
            return;
        }
        catch (Exception e) {
            printStackTrace(e);
            return;
        }
        finally {
            IoUtil.closeQuietly(is);
            IoUtil.closeQuietly(os);
            if (!copied) {
                remove(path);
            }
            try {
                // The revoke is attempted even when this process holds no grant; a
                // SecurityException from it is ignored.
                mActiveContext.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            catch (SecurityException e){
                //prevent crash
            }
        }
    }

    /**
     * Concatenates the coerced text of every item of getClipData into one UTF-8 file, with no
     * separators. Because it goes through getClipData, it follows the same source priority.
     */
    private void copyClipToFile (String path) {
        if (mActiveContext == null) {
            return;
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8*1024);
            ClipData clipData = getClipData();
            for (int i = 0, count = clipData == null ? 0 : clipData.getItemCount(); i < count; ++i) {
                ClipData.Item item = clipData.getItemAt(i);
                CharSequence charSequence = item.coerceToText(mActiveContext);
                if (charSequence != null) {
                    bufferedWriter.write(charSequence.toString());
                }
            }
            bufferedWriter.close();
        }
        catch (IOException e) {
            printStackTrace(e);
            return;
        }
        finally {
            IoUtil.closeQuietly(fileOutputStream);
        }
    }

    /**
     * Same concatenation in memory. It returns "" when there is no clip, and null when no context
     * is active.
     */
    private String copyClipToString () {
        if (mActiveContext == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        ClipData clipData = getClipData();
        for (int i = 0, count = clipData == null ? 0 : clipData.getItemCount(); i < count; ++i) {
            ClipData.Item item = clipData.getItemAt(i);
            CharSequence charSequence = item.coerceToText(mActiveContext);
            if (charSequence != null) {
                stringBuilder.append(charSequence);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Records one content type per call. Text and HTML files are read into strings, which deletes
     * the files, while a URI keeps only the path. Calling it for text and HTML before
     * setPrimaryClip() yields one item that carries both.
     */
    private void copyFileToClipDataItem (String path, int clipType) {
        switch (clipType) {
            case CLIPTYPE_TEXT:
                mMimeTypes.add(ClipDescription.MIMETYPE_TEXT_PLAIN);
                mClipDataItemText = newStringFromTextFile(path);
                break;
            case CLIPTYPE_URI:
                mMimeTypes.add(ClipDescription.MIMETYPE_TEXT_URILIST);
                mClipDataItemUri = path;
                break;
            case CLIPTYPE_HTML:
                mMimeTypes.add(ClipDescription.MIMETYPE_TEXT_HTML);
                mClipDataItemHtml = newStringFromHtmlFile(path);
                break;
            case CLIPTYPE_NONE:
            default:
                break;
        }
    }

    /**
     * While a drag is in progress, the plain-text clip is only stored in mClipData, where
     * getClipData returns it, and is not published to the system.
     */
    private void copyStringToClip (String string) {
        ClipData clipData = ClipData.newPlainText(mClipboardLabel, string);
        mClipData = clipData;
        if (clipData != null) {
            if (!mIsDragging) {
                setPrimaryClip(clipData);
            }
        }
    }

    /**
     * Called from unref once the count reaches zero. It releases the native side, unregisters the
     * listener and nulls mMimeTypes, so this instance must not be used afterwards.
     */
    private void destroy() {
        nativeFini();
        mMimeTypes.clear();
        mMimeTypes = null;
        mClipData = null;
        mDroppedClipData = null;
        mClipExData = null;
        mClipDataItemText = null;
        mClipDataItemUri = null;
        mClipDataItemHtml = null;
        mManager.removePrimaryClipChangedListener(mPrimaryClipChangedListener);
        mPrimaryClipChangedListener = null;
        mTransactionListener = null;
    }

    /**
     * Resolves a file-system path: content URIs are queried for the MediaStore DATA column, file
     * URIs give their path, and any other scheme gives null.
     */
    private String getClipPath(Uri uri) {
        if (mActiveContext == null) {
            return null;
        }

        String scheme = uri.getScheme();
        if ("content".equals(scheme)) {
            String path = null;
            Cursor c;
            String[] projection = { MediaStore.MediaColumns.DATA };

            // Creating a CursorLoader needs a Looper on the calling thread, so one is prepared
            // when this runs on a plain worker thread.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }

            CursorLoader loader = new CursorLoader(mActiveContext, uri, projection, null, null, null);
            // loadInBackground runs the query synchronously on the current thread.
            c = loader.loadInBackground();
            if (c != null) {
                c.moveToFirst();
                // An empty cursor leaves path null.
                if (c.getCount() > 0) {
                    path = c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
                c.close();
            }
            return path;
        } else if ("file".equals(scheme)) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * Builds "<clipData folder>/clip_copy.<pid>.<ext>", or clip_drag while dragging; for text with
     * pid 1234 that is "clip_copy.1234.txt". URI clips always get "png", and the result is also
     * kept in mClipPath and mClipFileName.
     */
    private String getClipPathWithClipTypeForCopy(int clipType) {
        StringBuilder pathBuffer = new StringBuilder();
        int pid = android.os.Process.myPid();
        String ext = null;
        if (mIsDragging) {
            mClipFileName = "clip_drag." + pid;
        }
        else {
            mClipFileName = "clip_copy." + pid;
        }
        switch (clipType) {
            case CLIPTYPE_TEXT:
                ext = "txt";
                break;
            case CLIPTYPE_URI:
                ext = "png";
                break;
            case CLIPTYPE_HTML:
                ext = "html";
                break;
            case CLIPTYPE_NONE:
            default:
                break;
        }
        mClipFileName += ("." + ext);
        pathBuffer.append(mClipboardDir.getPath()).append("/").append(mClipFileName);
        mClipPath = pathBuffer.toString();
        return mClipPath;
    }

    /**
     * Scans the items in order and writes the first one of the requested kind to
     * "clip_paste.<pid>.<ext>", returning that path. When no item matches, or there is no clip, it
     * returns "" because the buffer is reset on each pass.
     */
    private String getClipPathWithClipTypeForPaste(int clipType) {
        StringBuilder pathBuffer = new StringBuilder();
        int pid = android.os.Process.myPid();
        ClipData clipData = getClipData();
        for (int i = 0, count = clipData == null ? 0 : clipData.getItemCount(); i < count; ++i) {
            pathBuffer.setLength(0);
            ClipData.Item item = clipData.getItemAt(i);
            switch (clipType) {
                case CLIPTYPE_TEXT:
                    // Selection tests getText, but the file is written from coerceToText.
                    if(item.getText() != null) {
                        pathBuffer.append(mClipboardDir.getPath());
                        pathBuffer.append("/clip_paste."+ pid + ".txt");
                        copyClipItemTextToFile(item, pathBuffer.toString());
                        mClipPath = pathBuffer.toString();
                        return mClipPath;
                    }
                    break;
                case CLIPTYPE_URI:
                    Uri uri = item.getUri();
                    if (uri != null) {
                        if (mShouldUseFileProvider) {
                            pathBuffer.append(mClipboardDir.getPath());
                            pathBuffer.append("/clip_paste."+ pid + ".png");
                            // The old file is deleted first, so the existence check below reflects
                            // only this copy; a failed copy returns "".
                            remove(pathBuffer.toString());
                            copyClipItemUriToFile(item, pathBuffer.toString());
                            if (!new File(pathBuffer.toString()).exists()) {
                                pathBuffer.setLength(0);
                            }
                        } else {
                            // Without the file provider, the source path is resolved directly from
                            // the URI instead of copying the bytes.
                            pathBuffer.append(getClipPath(uri));
                        }
                        mClipPath = pathBuffer.toString();
                        return mClipPath;
                    }
                    break;
                case CLIPTYPE_HTML:
                    if (item.getHtmlText() != null) {
                        pathBuffer.append(mClipboardDir.getPath());
                        pathBuffer.append("/clip_paste."+ pid + ".html");
                        copyClipItemHtmlToFile(item, pathBuffer.toString());
                        mClipPath = pathBuffer.toString();
                        return mClipPath;
                    }
                    break;
                case CLIPTYPE_NONE:
                default:
                    break;
            }
        }
        mClipPath = pathBuffer.toString();
        return mClipPath;
    }

    /**
     * The separator is appended so that "/a/bc" is not treated as inside "/a/b". Canonicalization
     * can throw an IOException, which the caller's handlers catch.
     */
    private boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(dirPath);
    }

    private String getExternalFilesDir(String authority) {
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/";
        // Only a trailing ".files" is replaced, so "a.b.files" becomes "a.b/files", while an
        // authority without that suffix is used unchanged.
        filePath += authority.replaceFirst("\\.files$", "/files");
        return filePath;
    }

    /**
     * Every call adds a reference that needs one matching unref. The context is used only when a
     * new instance is built.
     */
    public static HspClipboardManager getInstance(Context context) {
        if (clipboardManager == null) {
            clipboardManager = new HspClipboardManager(context);
        }
        clipboardManager.ref();
        return clipboardManager;
    }

    /**
     * Returns true whenever it cannot ask: no context, no "clipboardEx" service, or a reflection
     * failure. Otherwise it returns the service's hasDataOf result for FORMAT_ALL_ID.
     */
    private boolean hasDataInClipboardEx () {
        if (mActiveContext == null) {
            return true;
        }
        Object clipboardExManager = mActiveContext.getSystemService("clipboardEx");
        if (clipboardExManager == null) {
            return true;
        }
        try {
            Class<?> clazzClipboardDefine = Class.forName(ClipboardDefine.class.getName());
            Class<?> clazzClipboardExManager = clipboardExManager.getClass();
            Field fieldFormatAllId = clazzClipboardDefine.getField("FORMAT_ALL_ID");
            int FORMAT_ALL_ID = fieldFormatAllId.getInt(null);
            Method hasDataOf = clazzClipboardExManager.getMethod("hasDataOf", int.class);
            return (boolean)hasDataOf.invoke(clipboardExManager, FORMAT_ALL_ID);
        }
        catch (NoSuchFieldException e) {
            printStackTrace(e);
        }
        catch (IllegalArgumentException e) {
            printStackTrace(e);
        }
        catch (IllegalAccessException e) {
            printStackTrace(e);
        }
        catch (NoSuchMethodException e) {
            printStackTrace(e);
        }
        catch (InvocationTargetException e) {
            printStackTrace(e);
        }
        catch (ClassNotFoundException e) {
            printStackTrace(e);
        }
        return true;
    }

    /**
     * The item gets "" as its text alongside the HTML, and reading deletes the source file.
     */
    private ClipData.Item newClipDataItemFromHtmlFile(String path) {
        ClipData.Item item = null;
        String htmlString = newStringFromHtmlFile(path);
        item = new ClipData.Item("", htmlString);
        return item;
    }

    private ClipData.Item newClipDataItemFromTextFile(String path) {
        ClipData.Item item = null;
        String string = newStringFromTextFile(path);
        item = new ClipData.Item(string);
        return item;
    }

    private ClipData.Item newClipDateItemFromUriFile(String path) {
        ClipData.Item item = null;
        Uri uri = Uri.fromFile(new File(path));
        item = new ClipData.Item(uri);
        return item;
    }

    /**
     * Reads the whole file as UTF-8 and always deletes it in finally. It returns null on an
     * IOException, and on OutOfMemoryError it also notifies the transaction listener.
     */
    private String newStringFromHtmlFile(String path) {
        String string = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(path);
            InputStreamReader isr = new InputStreamReader(fileInputStream, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(isr, 8*1024);
            StringBuilder stringBuilder = new StringBuilder();
            char buf[] = new char[8*1024];
            int readLen = bufferedReader.read(buf, 0, 8*1024);
            while (readLen > 0) {
                stringBuilder.append(buf, 0, readLen);
                readLen = bufferedReader.read(buf, 0, 8*1024);
            }
            bufferedReader.close();
            string =  stringBuilder.toString();
        }
        catch (IOException e) {
            string = null;
            printStackTrace(e);
        }
        catch (OutOfMemoryError e) {
            printStackTrace(e);
            if(mTransactionListener != null) {
                mTransactionListener.onTransactionTooLargeException();
            }
            return null;
        }
        finally {
            IoUtil.closeQuietly(fileInputStream);
            remove(path);
        }
        return string;
    }

    /**
     * Same read-then-delete flow as the HTML reader: null on an IOException, and the listener is
     * notified on OutOfMemoryError.
     */
    private String newStringFromTextFile(String path) {
        String string = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(path);
            InputStreamReader isr = new InputStreamReader(fileInputStream, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(isr, 8*1024);
            StringBuilder stringBuilder = new StringBuilder();
            char buf[] = new char[8*1024];
            int readLen = bufferedReader.read(buf, 0, 8*1024);
            while (readLen > 0) {
                stringBuilder.append(buf, 0, readLen);
                readLen = bufferedReader.read(buf, 0, 8*1024);
            }
            bufferedReader.close();
            string =  stringBuilder.toString();
            remove(path);
        }
        catch (IOException e) {
            printStackTrace(e);
        }
        catch (OutOfMemoryError e) {
            printStackTrace(e);
            if(mTransactionListener != null) {
                mTransactionListener.onTransactionTooLargeException();
            }
            return null;
            
        }
        finally {
            IoUtil.closeQuietly(fileInputStream);
            remove(path);
        }
        return string;
    }

    private native void nativeFini();
    private native void nativeInit();
    /**
     * Receives the CLIPTYPE_ bitmask of the new clip.
     */
    private native void nativeOnPrimaryClipChanged(int clipTypes);

    /**
     * Ignores null clips and clips labelled with this process's label, so native code hears only
     * of clips set elsewhere. A clip without a description is reported with CLIPTYPE_NONE.
     */
    private void onPrimaryClipChanged(ClipData clipData) {
        if (clipData != null) {
            ClipDescription clipDescription = clipData.getDescription();
            boolean isHsp = false;
            if (clipDescription != null) {
                CharSequence label = clipDescription.getLabel();
                if (label != null) {
                    if (label.toString().equals(mClipboardLabel)) {
                        isHsp = true;
                    }
                }
            }
            if (!isHsp) {
                int clipTypes = getClipTypes(clipDescription);
                nativeOnPrimaryClipChanged(clipTypes);
            }
        }
    }

    /**
     * The body is empty, so exceptions passed here leave no output, and callers fall back to their
     * default return values.
     */
    private void printStackTrace(Throwable throwable) {
    }
    
    /**
     * The result of delete is ignored, so a missing file is not an error.
     */
    private void remove(String path) {
        File srcFile = new File(path);
        srcFile.delete();
    } 

    /**
     * Stores the extended-clipboard clip and tells native code its types. When it is cleared, the
     * types of mClipData are reported instead, or 0 if that is also null.
     */
    private void setClipExData(ClipData clipData) {
        mClipExData = clipData;
        ClipData clipData2 = null;

        if (mClipExData == null) {
            if (mClipData != null) {
                clipData2 = mClipData;
            }
        }
        else {
            clipData2 = mClipExData;
        }

        int clipTypes = 0;
        if (clipData2 != null) {
            clipTypes = getClipTypes(clipData2.getDescription());
        }
        nativeOnPrimaryClipChanged(clipTypes);
    }

    /**
     * Priority order: dropped data, which also notifies native code on each call; then the clip
     * held during a drag; then extended-clipboard data; then the system clip. A failed system read
     * keeps the previous mClipData.
     */
    public ClipData getClipData() {
        if (mDroppedClipData != null) {
            onPrimaryClipChanged(mDroppedClipData);
            return mDroppedClipData;
        }
        if (mIsDragging) {
            return mClipData;
        }
        if (mClipExData != null) {
            return mClipExData;
        }
        try {
            mClipData = mManager.getPrimaryClip();
        }
        catch (Exception e) {
            printStackTrace(e);
        }
        return mClipData;
    }

    /**
     * Chooses between the extended-clipboard clip and the system clip by comparing the text of
     * their first items. If either side is empty, the other side is returned.
     */
    public ClipData getClipDataBetweenClipExAndPrimaryClip() {
        ClipData clipDataEx = getClipDataInClipboardEx();
        ClipData clipData = null;

        try {
            clipData = mManager.getPrimaryClip();
        }
        catch (Exception e) {
            printStackTrace(e);
        }

        if (clipDataEx == null || clipDataEx.getItemCount() < 1)
        {
            return clipData;
        }

        if (clipData == null || clipData.getItemCount() < 1) {
            onPrimaryClipChanged(clipDataEx);
            return clipDataEx;
        }

        ClipData.Item itemPrimary = clipDataEx.getItemAt(0);
        ClipData.Item itemClip = clipData.getItemAt(0);

        // mActiveContext is non-null here, because getClipDataInClipboardEx returns null without
        // it and the method would already have returned.
        String strPrimary = itemPrimary.coerceToText(mActiveContext).toString();
        String strClip = itemClip.coerceToText(mActiveContext).toString();

        boolean isSameText = strClip.equals(strPrimary);
        boolean isSameFile = isSameText;

        if (!isSameFile) {
            File primaryFile = new File(strPrimary);
            File clipFile = new File(strClip);
            String primaryFileName = primaryFile.getName();
            String clipFileName = clipFile.getName();

            isSameFile = clipFileName.equals(primaryFileName);
        }

        ClipDescription clipDesc = clipData.getDescription();
        int clipTypes = getClipTypes(clipDesc);

        boolean isHsp = false;
        // Without a description the system clip cannot be typed or labelled, so the extended clip
        // wins.
        if (clipDesc == null) {
            onPrimaryClipChanged(clipDataEx);
            return clipDataEx;
        } else {
            CharSequence label = clipDesc.getLabel();
            if (label != null) {
                if (label.toString().equals(mClipboardLabel)) {
                    isHsp = true;
                }
            }
        }

        // A clip this process set wins, and native code is not notified again.
        if (isHsp) {
            return clipData;
        }

        // The system clip wins only when it carries HTML or URI content and names the same file;
        // otherwise the extended clip is used and reported.
        if (((clipTypes & CLIPTYPE_HTML) == CLIPTYPE_HTML) && isSameFile) {
            onPrimaryClipChanged(clipData);
            return clipData;
        } else if (((clipTypes & CLIPTYPE_URI) == CLIPTYPE_URI) && isSameFile) {
            onPrimaryClipChanged(clipData);
            return clipData;
        }

        onPrimaryClipChanged(clipDataEx);

        return clipDataEx;
    }

    /**
     * Calls the helper class's static getClipData(Context) by reflection. It returns null when
     * there is no context, no "clipboardEx" service, or the call fails.
     */
    public ClipData getClipDataInClipboardEx() {
        try {
            if (mActiveContext == null) {
                return null;
            }

            Object clipboardExManager = mActiveContext.getSystemService("clipboardEx");
            if (clipboardExManager == null) {
                return null;
            }

            Class<?> clazz = Class.forName("com.lordedor.office.common.sec.HspClipboardExManager");
            Method method = clazz.getMethod("getClipData", new Class[] {Context.class});
            return (ClipData)method.invoke(null, mActiveContext);
        }
        catch (ClassNotFoundException e) {
            printStackTrace(e);
        }
        catch (NoSuchMethodException e) {
            printStackTrace(e);
        }
        catch (IllegalArgumentException e) {
            printStackTrace(e);
        }
        catch (IllegalAccessException e) {
            printStackTrace(e);
        }
        catch (InvocationTargetException e) {
            printStackTrace(e);
        }
        return null;
    }

    /**
     * Goes through getClipData, so it follows the same source priority and side effects.
     */
    public int getClipTypes() {
        ClipData clipData = getClipData();
        if (clipData == null) {
            return CLIPTYPE_NONE;
        }
        return getClipTypes(clipData.getDescription());
    }

    public int getClipboardKeyCode() {
        return mClipboardKeyCode;
    }

    /**
     * Clearing the extended clip makes getClipData fall back to the system clip and reports
     * mClipData's types to native code.
     */
    public void onClipboardExPasteEnd() {
        setClipExData(null);
    }

    public void onClipboardExPasteStart(ClipData clipData) {
        setClipExData(clipData);
    }

    /**
     * Takes priority in getClipData until the next onDragStarted or onDragEnded.
     */
    public void onDragDropped(ClipData clipData) {
        mDroppedClipData = clipData;
    }

    public void onDragEnded() {
        mIsDragging = false;
        mDroppedClipData = null;
    }

    /**
     * While this flag is set, new clips are kept locally instead of being published, and
     * getClipData returns mClipData.
     */
    public void onDragStarted() {
        mIsDragging = true;
        mDroppedClipData = null;
    }

    /**
     * Clears the context only if it is the one currently active, so a late pause from an older
     * component does not drop a newer one.
     */
    public void onPause(Context context) {
        if (mActiveContext == context) {
            mActiveContext = null;
        }
    }

    public void onResume(Context activeContext) {
        mActiveContext = activeContext;
    }

    public int ref() {
        ++mRef;
        return mRef;
    }

    /**
     * Sends a broadcast carrying the path as the "copyPath" extra, but only when a context is
     * active and the "clipboardEx" service exists.
     */
    public void setClipboardExWithImagePath (String path) {
        if (mActiveContext == null) {
            return;
        }

        Object clipboardExManager = mActiveContext.getSystemService("clipboardEx");
        if (clipboardExManager == null) {
            return;
        }
        final String CLIPBOARD_SAVE_RECEIVER = "com.samsung.clipboardsaveservice.CLIPBOARD_COPY_RECEIVER";
        Intent intent = new Intent(CLIPBOARD_SAVE_RECEIVER);
        intent.putExtra("copyPath", path);
        mActiveContext.sendBroadcast(intent);
    }

    /**
     * The pid is appended as in the constructor. Clips set earlier under the old label are then
     * treated as foreign by onPrimaryClipChanged.
     */
    public void setLabel(String label) {
        mClipboardLabel = label + "." + android.os.Process.myPid();
    }

    /**
     * Counts characters, not bytes, of each item's HTML and text; URIs are not counted. For
     * example, 300000 text plus 200000 HTML gives 500000, which is not below the limit, so the
     * listener is notified instead of the clip being set.
     */
    public void setPrimaryClip(ClipData clipData) {
        int dataSize = 0;

        int itemCnt = clipData.getItemCount();
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        for (int i=0; i<itemCnt; i++) {
            ClipData.Item item = clipData.getItemAt(i);
            String html = item.getHtmlText();
            CharSequence value = item.getText();

            if (html != null) {
                dataSize = dataSize + html.length();
            }

            if (value != null) {
                dataSize = dataSize + value.length();
            }
        }

        if (dataSize < MAX_BIO_SIZE) {
            mManager.setPrimaryClip(clipData);
        }
        else {
            if(mTransactionListener != null) {
                mTransactionListener.onTransactionTooLargeException();
            } else {
                Log.d(TAG, "implement OnTransactionListener interface!!!");
            }
        }
    }

    /**
     * Replaces the listener chosen at construction; null turns notifications into a debug log
     * line.
     */
    public void setTransactionListener(TransactionListener transactionListener){
        mTransactionListener = transactionListener;
    }

    /**
     * Calls the helper class's static show(View, Object) by reflection and does nothing when no
     * context or "clipboardEx" service is present.
     */
    public void showClipboardEx(View view, Object fileData) {
        try {
            if (mActiveContext == null) {
                return;
            }

            Object clipboardExManager = mActiveContext.getSystemService("clipboardEx");
            if (clipboardExManager == null) {
                return;
            }

            Class<?> clazz = Class.forName("com.lordedor.office.common.sec.HspClipboardExManager");
            Method method = clazz.getMethod("show", new Class[] {View.class, Object.class});
            method.invoke(null, view, fileData);
        }
        catch (ClassNotFoundException e) {
            printStackTrace(e);
        }
        catch (NoSuchMethodException e) {
            printStackTrace(e);
        }
        catch (IllegalArgumentException e) {
            printStackTrace(e);
        }
        catch (IllegalAccessException e) {
            printStackTrace(e);
        }
        catch (InvocationTargetException e) {
            printStackTrace(e);
        }
    }

    /**
     * When the count drops to zero or below, the instance is destroyed and the shared field
     * cleared, so the next getInstance(Context) builds a new instance.
     */
    public int unref() {
        --mRef;
        if (mRef <= 0) {
            destroy();
            clipboardManager = null;
            mRef = 0;
        }
        return mRef;
    }

    /**
     * Maps MIME types to flags: "text/plain" to TEXT; the URI list and the four image types to
     * URI; "text/html" to HTML. Other types add nothing.
     */
    private int getClipTypes(ClipDescription clipDescription) {
        if (clipDescription == null) {
            return CLIPTYPE_NONE;
        }
        int clipTypes = CLIPTYPE_NONE;
        String mimeType;
        for (int i = 0; i < clipDescription.getMimeTypeCount(); ++i) {
            mimeType = clipDescription.getMimeType(i);
            if (mimeType != null) {
                if (mimeType.equals(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    clipTypes |= CLIPTYPE_TEXT;
                }
                else if (mimeType.equals(ClipDescription.MIMETYPE_TEXT_URILIST)
                        || mimeType.equals("image/bmp")
                        || mimeType.equals("image/gif")
                        || mimeType.equals("image/png")
                        || mimeType.equals("image/jpeg")) {
                    clipTypes |= CLIPTYPE_URI;
                }
                else if (mimeType.equals(ClipDescription.MIMETYPE_TEXT_HTML)) {
                    clipTypes |= CLIPTYPE_HTML;
                }
            }
        }
        return clipTypes;
    }

    /**
     * Adds no reference and returns null before the first getInstance(Context) or after the last
     * unref.
     */
    public static HspClipboardManager getInstance() {
	    return clipboardManager;
    }

    /**
     * Listener entry point. A failed read passes null, which the overload ignores.
     */
    private void onPrimaryClipChanged() {
        ClipData clipData = null;
        try {
            clipData = mManager.getPrimaryClip();
        }
        catch (Exception e) {
            printStackTrace(e);
        }
        onPrimaryClipChanged(clipData);
    }
    /**
     * Builds one item from the pending fields, clears any dropped clip, and publishes the result
     * unless dragging. The pending fields stay set until clearClipDataItems runs.
     */
    private void setPrimaryClip() {
        mDroppedClipData = null;
        String mimeTypes[] = new String[mMimeTypes.size()];
        mMimeTypes.toArray(mimeTypes);
        Uri uri = null;
        if (mClipDataItemUri != null && mActiveContext != null) {
            if (mShouldUseFileProvider) {
                File file = new File(mClipDataItemUri);
                // The provider URI is built from the file's name inside the clipData folder, so a
                // pending path elsewhere is mapped to the same-named file in that folder.
                uri = OfficeFileProvider.getUriForFile(mActiveContext, OfficeFileProvider.getAuthority(mActiveContext), new File(mClipboardDir, file.getName()));
            } else {
                uri = Uri.fromFile(new File(mClipDataItemUri));
            }
        }
        // HTML without text gets "" as its text.
        if (mClipDataItemText == null) {
            if (mClipDataItemHtml != null)
                mClipDataItemText = "";
        }
        // The arguments are text, HTML, intent and URI; any of them may be null, and mimeTypes is
        // empty when nothing was added.
        ClipData.Item item = new ClipData.Item(mClipDataItemText, mClipDataItemHtml, null, uri);
        mClipData = new ClipData(mClipboardLabel, mimeTypes, item);
        if (!mIsDragging) {
            setPrimaryClip(mClipData);
        }
    }

    /**
     * Notified when a clip reaches MAX_BIO_SIZE in setPrimaryClip, or when reading a clip file
     * runs out of memory.
     */
    public interface TransactionListener {
        public void onTransactionTooLargeException();
    }
}
