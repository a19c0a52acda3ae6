/*
 * Keeps a per-document list of favorite page numbers and shows it as a list that sends the viewer
 * to a page when tapped. The list, the viewer and a reusable toast are static, so the static
 * methods work whether or not this screen is open. init must run first, because loading, saving
 * and toasts all go through renderView. Pages are held as decimal strings and persisted as one
 * space-separated preference value, keyed by the render state's document key. Adding and removing
 * save immediately and confirm with a toast, and the screen's adapter reads the static list
 * directly.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.utils.SystemBarUtils;
import com.rallario.sdk.corelib.R;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;

import java.util.Iterator;
import java.util.LinkedList;

public class FavoritesScreen extends AppCompatActivity {
    public static RenderView renderView;
    public static Toast toast;

    public FavoritesAdapter adapter;

    public ListView favoritesList;

    // for layout
    public View statusView;
    public ProgressBar progressBar;
    public TextView statusTitle;
    public TextView statusSubtitle;

    /**
     * toString joins the entries with single spaces and ends with one trailing space, the same
     * form saveFavorites writes. ["3", "10"] gives "3 10 ", and an empty list gives "".
     */
    public static LinkedList<String> favorites = new LinkedList<String>() {

        private static final long serialVersionUID = 1L;

        @Override
        public String toString() {
            if(isEmpty()) {
                return "";
            }

            StringBuilder sb = new StringBuilder(size() * 16);
            Iterator<String> it = iterator();
            while (it.hasNext()) {
                Object item = it.next();
                if (item != this){
                    sb.append(item);
                } else{
                    sb.append("");
                }
                if (it.hasNext()){
                    sb.append(" ");
                }
            }

            return sb.append(' ').toString();
        }
    };

    static public LinkedList<String> getFavorites() {
        return favorites;
    }

    static public int getFavoriteCount() { return favorites.size(); }

    static public void init(PageRenderer document, RenderView view) {
        renderView = view;

        // The single toast created here is reused for each message by replacing its text.
        toast = Toast.makeText(view.getContext(), "", Toast.LENGTH_SHORT);

        loadFavorites();
    }

    /**
     * Matching uses the string form, so page 7 matches only the entry "7".
     */
    static public boolean isFavorite(int pagenum) {
        return favorites.indexOf(Integer.toString(pagenum)) != -1;
    }

    static public void addFavorite(int pagenum) {
        String spagenum = Integer.toString(pagenum);
        // A page that is already listed is ignored, with no save and no toast.
        if (favorites.indexOf(spagenum) != -1) {
            return;
        }

        favorites.add(spagenum);
        saveFavorites();

        // Viewer toasts still showing are cancelled first. The message is the string resource with
        // "%1" replaced by the page number.
        renderView.cancelToasts();
        String added = ViewerUtils.getResourceReplaced(renderView.getContext(), "tfp_msg_add_bookmark", "%1", spagenum);
        toast.setText(added);
        toast.show();
    }

    static public void removeFavorite(int pagenum) {
        String spagenum = Integer.toString(pagenum);
        int index = favorites.indexOf(Integer.toString(pagenum));
        if (index == -1) {
            return;
        }

        // Removes by position; the position is found by the same string match as in isFavorite.
        favorites.remove(index);
        saveFavorites();

        renderView.cancelToasts();
        String deleted = ViewerUtils.getResourceReplaced(renderView.getContext(), "tfp_msg_remove_bookmark", "%1", spagenum);
        toast.setText(deleted);
        toast.show();
    }

    static public void loadFavorites() {
        String favs = ViewerPrefs.getPrefString(renderView.getContext(), renderView.getRenderState().documentKey);
        // Splitting on single whitespace characters gives empty strings for repeated spaces, and
        // an empty stored value splits into one empty string; both are skipped. "3 10 " yields "3"
        // and "10". Clearing first makes a reload replace the list instead of appending to it.
        String[] favList = favs.split("\\s");
        favorites.clear();
        for (String fav : favList) {
            if (0 == fav.compareTo("")) {
                continue;
            }

            favorites.add(fav);
        }
    }

    static public void saveFavorites() {
        // Each page is followed by a space, so "3" and "10" are stored as "3 10 ", which
        // loadFavorites reads back.
        StringBuffer fstr = new StringBuffer();
        for (String fav : favorites) {
            if (0 == fav.compareTo("")) {
                continue;
            }

            fstr.append(fav);
            fstr.append(" ");
        }
        ViewerPrefs.setPref(renderView.getContext(), renderView.getRenderState().documentKey, fstr.toString());
    }

    static public void persistFavorites() {
        saveFavorites();
    }

    static public RenderView getRenderView() { return renderView; }

    static public Toast getToast() { return toast; }

    static public FavoritesAdapter getAdapter(FavoritesScreen fs) { return fs.adapter; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.statusbar_default_color));
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        setContentView(ResourceHelper.getLayoutResId("tfp_favorites"));
        final Toolbar toolbar = findViewById(ResourceHelper.getIdResId("tfp_toolbar"));
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // 시스템바 패딩 적용
        SystemBarUtils.INSTANCE.applyInsetsPadding(this, false);

        favoritesList = (ListView) this.findViewById(ResourceHelper.getIdResId("tfp_favorites_list"));
        this.registerForContextMenu(favoritesList);

        adapter = new FavoritesAdapter();
        favoritesList.setAdapter(adapter);

        // layout
        statusView = findViewById(ResourceHelper.getIdResId("tfp_favorites_status"));
        progressBar = (ProgressBar) statusView.findViewById(ResourceHelper.getIdResId("tfp_status_progress"));
        statusTitle = (TextView) statusView.findViewById(ResourceHelper.getIdResId("tfp_status_title"));
        statusSubtitle = (TextView) statusView.findViewById(ResourceHelper.getIdResId("tfp_status_subtitle"));
        statusTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        progressBar.setVisibility(View.GONE);
        if(FavoritesScreen.getFavoriteCount() == 0) {
            statusTitle.setText(getResources().getString(ResourceHelper.getStringResId("tfp_no_bookmarks")));
        }

        loadFavorites();

        favoritesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View v, int index, long id) {
                // This stays -1 only if parsing fails. An exception after that comes from
                // gotoPage: the page was read but could not be shown, so the entry is removed,
                // saved and the list refreshed. An entry that cannot be parsed is kept. In both
                // cases an error toast appears and the screen stays open.
                int pagenum = -1;

                try {
                    pagenum = Integer.parseInt(FavoritesScreen.getFavorites().get(index));
                    FavoritesScreen.getRenderView().gotoPage(pagenum, null, true, true);
                    FavoritesScreen.this.finish();
                } catch (Exception e) {
                    if (pagenum != -1) {
                        FavoritesScreen.getFavorites().remove(index);
                        FavoritesScreen.persistFavorites();
                        FavoritesScreen.getAdapter(FavoritesScreen.this).notifyDataSetChanged();
                    }
                    FavoritesScreen.getRenderView().cancelToasts();
                    String message = FavoritesScreen.getRenderView().getContext().getResources().getString(ResourceHelper.getStringResId("tfp_err_loading_page"));
                    FavoritesScreen.getToast().setText(message);
                    FavoritesScreen.getToast().show();
                }
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Built only for the favorites list; its one entry, id 1, deletes the pressed page.
        if (v.getId() == favoritesList.getId()) {
            menu.setHeaderTitle(ResourceHelper.getStringResId("tfp_menu_edit"));
            menu.add(0, 1, 1, ResourceHelper.getStringResId("tfp_menu_delete"));
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The page is parsed before the switch, whichever item was chosen. Ids 0 and 2 are
        // consumed without action. Deletion goes through removeFavorite, so it is saved and
        // confirmed with a toast before the rows refresh.
        int pagenum = Integer.parseInt(favorites.get(info.position));
        switch (item.getItemId()) {
            case 0:
            case 2:
                return true;
            case 1:
                removeFavorite(pagenum);
                adapter.notifyDataSetChanged();
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    // 뒤로가기 버튼 클릭
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every options item, including the up arrow, finishes the screen.
        finish();
        return true;
    }

    public class FavoritesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads the static list each time, so rows match it once notifyDataSetChanged is
            // called.
            return FavoritesScreen.getFavorites().size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the page string; the click and context-menu handlers read
            // the page from the favorites list by index instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View contentView, ViewGroup parent) {
            View row = contentView;
            if (null == row) {
                row = LayoutInflater.from(FavoritesScreen.this).inflate(ResourceHelper.getLayoutResId("tfp_favorites_row"), null);
            }

            // The row text is the "tfp_misc_page_num" resource with "%1" replaced by the stored
            // page string.
            String page_num = ViewerUtils.getResourceReplaced(
                    FavoritesScreen.getRenderView().getContext(), "tfp_misc_page_num", "%1", FavoritesScreen.getFavorites().get(position));
            final TextView title = (TextView) row.findViewById(ResourceHelper.getIdResId("tfp_title"));
            title.setText(page_num);

            // Set the thumbnail
            ImageView icon = (ImageView) row.findViewById(ResourceHelper.getIdResId("tfp_icon"));
            // Cleared on every bind so that a recycled row never shows an earlier image.
            icon.setImageDrawable(null);

            return row;
        }
    }
}
