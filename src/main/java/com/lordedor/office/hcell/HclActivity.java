/*
 * Hosts the spreadsheet view in an activity. Native libraries load when the class loads; onCreate
 * starts the engine and builds a full-screen HclViewLayout, and onDestroy releases that layout
 * before destroying the engine. Documents reach openDocument from the launching intent, from the
 * two picker activities through onActivityResult, or from a batch run over a fixed folder. Menu
 * items and view clicks are routed to the layout or to the ViewLayoutHandler it keeps per id.
 * Pause and resume come from both lifecycle calls and window focus, and are forwarded to the
 * layout.
 */
package com.lordedor.office.hcell;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lordedor.office.common.EngineLifecycle;
import com.lordedor.office.common.FileChooserActivity;
import com.lordedor.office.common.FileFinderActivity;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HclActivity extends Activity {

    /**
     * Created in onCreate; every other method uses it, so none of them can run before onCreate.
     */
    public HclViewLayout viewLayout;
    /**
     * Built the first time the action popup menu item is chosen, then reused.
     */
    public ActionPopup popup= null;

    static{
        // Runs once per class load, so the libraries are loaded before any instance exists.
        NativeLibraryLoader.loadLibraries();
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The engine is started before the layout is built; onDestroy reverses this order.
        EngineLifecycle.initializeEngine(this);

        viewLayout = new HclViewLayout(this);
        viewLayout.init2();
        viewLayout.createViews(false);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        setContentView(viewLayout, params);

    }

    /**
     * Opens every plain file in apcBatchOpen under external storage, in sorted path order. For
     * each one it appends to apcBatchOpenLog.txt the path, followed by SUCCEEDED with the elapsed
     * seconds or FAILED with the returned code.
     */
    @SuppressWarnings("resource")
    public final void batchOpen() {
        String currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File destPath = new File(currentPath + "/apcBatchOpen/");
        // listFiles gives null when the folder is absent or is not a directory.
        File[] fileList = destPath.listFiles();

        List<String> files = new ArrayList<String>();
        try {
            for (File f : fileList)
                if (!f.isDirectory()) {
                    files.add(f.getAbsolutePath());
                }
        } catch (Exception e) {
            // a missing folder leaves the list empty
        }

        // Sorting full paths gives a repeatable alphabetical open order.
        Collections.sort(files);

        FileOutputStream out = null;
        String outPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/apcBatchOpenLog.txt";
        int ret = 0;
        try {
            File file = null;
            file = new File(outPath);
            // Deleting first makes the append-mode stream start each run with an empty log.
            file.delete();
            out = new FileOutputStream(file, true);

            for (int i = 0; i < files.size(); i++) {
                String fn = files.get(i);
                out.write(fn.getBytes());

                Toast.makeText(this, fn, 0).show();

                // Only openDocument is timed, so the toast and the log write are not counted.
                long start = System.currentTimeMillis();
                ret = openDocument(fn, 512);
                long end = System.currentTimeMillis();

                // Any positive result counts as success. For example, 2350 ms elapsed gives 2350 *
                // 0.001 = 2.35, logged as " - SUCCEEDED in 2.350s".
                if (ret > 0)
                    fn = String.format(" - SUCCEEDED in %.3fs\n\n", (double) (end - start) * 0.001);
                else
                    fn = String.format(" - FAILED(%d)\n\n", ret);
                out.write(fn.getBytes());
            }
        } catch (IOException e) {
            // On a write error a failure line with the last result is appended, then the finally
            // block still closes the stream and shows the finished toast.
            if (out != null) {
                String fn;
                try {
                    fn = String.format(" -  FAILED(%d) /w EXCEPTION\n\n", ret);
                    out.write(fn.getBytes());
                    out.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Toast.makeText(this, "Batch Open Finished", 0).show();
        }
    }

    /**
     * Prepares the layout and opens the path with the given flag. Only a result of exactly 1 is
     * reported to the layout as opened; the raw result is returned for callers to show or log.
     */
    public int openDocument(String docPath, int actFlag){
        viewLayout.prepareOpenDocument();
        int result = viewLayout.openDocument(docPath, actFlag);
        if(result == 1)
            viewLayout.onDocumentOpened(true);
        return result;
    }

    public final int openFromIntent()
    {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // With no intent data, null is passed on as the path unchanged.
        if (uri == null) {
            return openDocument(null, 512);
        }
        else {
            String docPath = uri.getPath();
            return openDocument(docPath, 512);
        }
    }
    /**
     * Receives results from the file pickers and from action activities.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 is the FileFinderActivity from the options menu; its chosen file is read from
        // the result's data URI.
        if (requestCode == 1) {
            if (RESULT_OK == resultCode && data != null) {
                String file = data.getData().getPath();

                int ret = openDocument(file, 512);
                Toast.makeText(this, "open : " + ret + "_" + file, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 2) {
            if (3 == resultCode && data != null) {
                Bundle bundle = data.getExtras();
                String file = bundle.getString("selected-file-key");
                int ret = openDocument(file, 512);

                if(1 == ret)
                {
                    // refresh the view shortly after a successful open
                    Handler handler = new Handler();
                    // Handler() binds to the calling thread's looper, so the redraw runs 500 ms
                    // later on that same thread.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewLayout.hclView.invalidateAll();
                        }
                    }, 500);    //ms
                }

                Toast.makeText(this, "open : " + ret + "_" + file, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any other request code is looked up in the layout's handler table; codes with no
            // handler are ignored.
            ViewLayoutHandler actionInfo = viewLayout.getActionInfo(requestCode);
            if (actionInfo != null) {
                actionInfo.handleResult(requestCode, resultCode, data);
            }
        }
    }

    public void onClick(View view){
        // Views map to handlers by their id, through the same lookup that onActivityResult uses
        // for request codes.
        ViewLayoutHandler actionInfo = viewLayout.getActionInfo(view.getId());
        if(actionInfo != null)
            actionInfo.canHandle(view, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d("jdoe", "moya");
        // Released before the engine is destroyed, the reverse of the order in onCreate.
        viewLayout.release();
        EngineLifecycle.destroyEngine(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewLayout.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewLayout.resume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.overflow_menus, menu);
        return true;
    }

    /**
     * The finder item returns early. Unknown ids return false, and every other handled item falls
     * through to a toast naming the item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_open_search) {
            Intent intent = new Intent(this, FileFinderActivity.class);
            startActivityForResult(intent, 1);
            return true;
        } else if (id == R.id.menu_open_file_chooser) {
            Intent intent = new Intent(this, FileChooserActivity.class);
            final String extenstions[] = { "xls", "xlsx", "cell" };
            intent.putExtra("file-filter-key", extenstions);
            startActivityForResult(intent, 2);
        } else if (id == R.id.menu_open) {
            openFromIntent();
        } else if (id == R.id.menu_batch_open) {
            batchOpen();
        }
        else if (id == R.id.menu_invalidate) {
            viewLayout.hclView.invalidateAll();
        }
        else if(id == R.id.menu_save)
        {
            Intent intent = getIntent();
            Uri uri = intent.getData();
            // Saves to the launching URI's path when there is one, otherwise to the external
            // storage root joined with test.xls, both in the view's current file type.
            if (uri != null) {
                String svaePath = uri.getPath();
                viewLayout.hclView.saveDocument(svaePath, viewLayout.hclView.getFileType());
            } else {
                String path = Environment.getExternalStorageDirectory().getPath() + "/test.xls";
                viewLayout.hclView.saveDocument(path, viewLayout.hclView.getFileType());
            }
        } else if (id == R.id.menu_finish) {
            finish();
        } else if (id == R.id.menu_action_popup) {
            if (popup == null) {
                popup = new ActionPopup(this);
            }
            popup.show();
        } else if (id == R.id.menu_action) {
            viewLayout.executeActionFlagged(53957, true);
        } else {
            return false;
        }

        Toast.makeText(this, item.getTitle().toString() + " was called", Toast.LENGTH_LONG).show();
        return true;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus changes repeat what onPause and onResume do, so the layout can receive pause or
        // resume twice in a row.
        if (hasFocus) {
            viewLayout.resume();
        } else {
            viewLayout.pause();
        }
        super.onWindowFocusChanged(hasFocus);
    }

}
