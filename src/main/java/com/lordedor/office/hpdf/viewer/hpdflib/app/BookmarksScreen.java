/*
 * Shows a PDF's outline as a flat, indented list that grows and shrinks in place, and hands the
 * chosen entry back to the caller as an activity result. Rows are BookmarkItems kept in the
 * adapter in display order. Expanding inserts an item's children directly after it, one level
 * deeper; collapsing removes the following rows that are deeper. The outline comes from a static
 * PageRenderer that setDocument must supply before the activity starts, because onCreate lists the
 * top-level entries from it straight away. An optional "cookie" extra reopens the tree along a
 * saved path, and choosing an entry finishes with a URI, or a page number and size, plus that
 * entry's cookie.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.utils.SystemBarUtils;
import com.rallario.sdk.corelib.R;
import com.tf.thinkdroid.pdf.text.PdfUtils;
import com.tf.thinkdroid.pdf.pdf.LinkAction;
import com.tf.thinkdroid.pdf.pdf.LocalGoToAction;
import com.tf.thinkdroid.pdf.pdf.OutlineItem;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;

public class BookmarksScreen extends AppCompatActivity {
    public ListView listView;
    /**
     * Static, so it is shared by all instances and outlives any one activity; expand(null) and the
     * page lookup in goToBookmark read it.
     */
    public static PageRenderer document;

    /**
     * Simple item for the list
     */
    public class BookmarkItem {
        public BookmarkItem(OutlineItem node, String cookie, int level) {
            this.node = node;
            this.cookie = cookie;
            this.level = level;
        }

        public OutlineItem node;
        /**
         * Path of child positions from the top level joined with "|". For example, "2|1" is the
         * second child of the third top-level entry. onCreate parses this form and goToBookmark
         * returns it.
         */
        public String cookie;
        /**
         * Depth, 0 for top-level entries; it sets the icon indent and bounds what collapse
         * removes.
         */
        public int level;
        public boolean expanded;
    }

    public class BookmarkAdapter extends ArrayAdapter {

        public Context context;

        public BookmarkAdapter(Context context) {
            super(context, ResourceHelper.getLayoutResId("tfp_bookmark_row"));
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Text sizes are applied only when a row is first inflated; recycled rows keep them.
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(ResourceHelper.getLayoutResId("tfp_bookmark_row"), null);
                List<Pair<String, String>> list = new ArrayList<Pair<String, String>>();
                list.add(new Pair<String, String>("TextView", "tfp_name"));
                ViewerUtils.applyTextSizes(context, convertView, list);
            }

            final BookmarkItem item = (BookmarkItem) getItem(position);

            final ImageView icon = (ImageView) convertView.findViewById(ResourceHelper.getIdResId("tfp_icon"));

            if (item.expanded) {
                icon.setImageResource(ResourceHelper.getDrawableResId("tfp_ic_list_collapse"));
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setImageResource(ResourceHelper.getDrawableResId("tfp_ic_list_expand"));
                // A collapsed leaf hides its icon with INVISIBLE rather than GONE, so the icon
                // still takes up its space.
                icon.setVisibility(item.node.hasChildren() ? View.VISIBLE : View.INVISIBLE);
            }

            // setPadding takes pixels, so a level-2 entry is shifted by 32 px.
            icon.setPadding(item.level * 16, 0, 0, 0);

            // A new listener is set on every bind so that a recycled icon acts on the item now
            // shown in its row.
            icon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!item.expanded) {
                        /* Expand, if it's possible*/
                        if (item.node.hasChildren()) {
                            expandBookmark(BookmarksScreen.this, item);
                        }
                    } else {
                        if (item.expanded) {
                            BookmarksScreen.collapseBookmark(BookmarksScreen.this, item);
                        }
                    }
                }

            });

            final TextView name = (TextView) convertView.findViewById(ResourceHelper.getIdResId("tfp_name"));

            if (name != null) {
                name.setText(item.node.getTitle());
                if (ViewerUtils.isRtlLayout()) {
                    name.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                } else {
                    name.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
            }
            return convertView;
        }

    }

    static public void setDocument(PageRenderer doc) {
        document = doc;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.statusbar_default_color));
        // AppCompat keeps this as a process-wide default, so light mode is forced for the app's
        // other AppCompat activities too.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        setContentView(ResourceHelper.getLayoutResId("tfp_bookmarks"));
        final Toolbar toolbar = findViewById(ResourceHelper.getIdResId("tfp_toolbar"));
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // 시스템바 패딩 적용
        SystemBarUtils.INSTANCE.applyInsetsPadding(this, false);

        this.setTitle(ResourceHelper.getStringResId("tfp_menu_table_of_contents"));

        listView = (ListView) this.findViewById(ResourceHelper.getIdResId("tfp_bookmarks_list"));
        this.registerForContextMenu(listView);

        final BookmarkAdapter adapter = new BookmarkAdapter(this);
        listView.setAdapter(adapter);

        // Now find out, if we were given a cookie to expand, in which case,
        // do so
        expand(null);

        // The top-level rows are already present here, since the cookie's first part indexes them.
        // For "2|1|0": expand row 2, whose child 1 sits at 2 + 1 + 1 = 4; expand row 4, whose
        // child 0 sits at 4 + 0 + 1 = 5, which is then selected. This holds because only rows on
        // the path are expanded and each insertion lands after the row being indexed.
        String cookie = getIntent().getStringExtra("cookie");
        if (cookie != null) {
            String[] parts = Pattern.compile("[|]").split(cookie);
            int index = Integer.parseInt(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                // Go looking for the parent
                final BookmarkItem item = (BookmarkItem) adapter.getItem(index);
                expand(item);

                // Now run through its children
                index += (Integer.parseInt(parts[i]) + 1);
            }
            listView.setSelection(index);
        }

        // A tap goes to the entry's destination; expanding and collapsing are reached only through
        // the icon and the context menu.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView parent, View v, int position, long id) {
                final BookmarksScreen.BookmarkAdapter adapter = (BookmarksScreen.BookmarkAdapter) BookmarksScreen.getListView(BookmarksScreen.this).getAdapter();
                final BookmarkItem item = (BookmarkItem) adapter.getItem(position);
                onBookmarkSelected(BookmarksScreen.this, item);
            }
        });
    }

    /**
     * Static forwards that let the inner listeners act on a given activity instance.
     */
    static public ListView getListView(BookmarksScreen act) { return act.listView; }

    static public void onBookmarkSelected(BookmarksScreen act, BookmarkItem item) {
        act.goToBookmark(item);
    }

    static public void expandBookmark(BookmarksScreen act, BookmarkItem item) {
        act.expand(item);
    }

    static public void collapseBookmark(BookmarksScreen act, BookmarkItem item) {
        act.collapse(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // info.position is the long-pressed row. Menu ids 1, 2 and 3 mean go to, collapse and
        // expand, and onContextItemSelected matches them. Collapse is offered only for expanded
        // rows, and expand only for collapsed rows that have children.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        BookmarkAdapter adapter = (BookmarkAdapter) listView.getAdapter();

        BookmarkItem item = (BookmarkItem) adapter.getItem(info.position);
        menu.setHeaderTitle(item.node.getTitle());
        menu.add(0, 1, 0, ResourceHelper.getStringResId("tfp_menu_go_to"));
        if (item.expanded) {
            menu.add(0, 2, 0, ResourceHelper.getStringResId("tfp_menu_collapse"));
        } else if(item.node.hasChildren()) {
            menu.add(0, 3, 0, ResourceHelper.getStringResId("tfp_menu_expand"));
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        BookmarkAdapter adapter = (BookmarkAdapter) listView.getAdapter();
        final BookmarkItem bi = (BookmarkItem) adapter.getItem(info.position);

        switch (item.getItemId()) {
        case 1:
            goToBookmark(bi);
            break;

        case 2:
            collapse(bi);
            break;

        case 3:
            expand(bi);
            break;
        }

        return true;
    }

    /**
     * Removes all subelements of the given item
     *
     */
    public final void collapse(BookmarkItem item) {
        BookmarkAdapter adapter = (BookmarkAdapter) listView.getAdapter();

        BookmarkItem currItem;

        // NB Only ever works on expanded items
        int n = adapter.getPosition(item) + 1;
        // n never advances, because each removal shifts the next row into position n. The loop
        // stops at the first row that is no deeper than the item. For example, a level-0 item in
        // row 3 followed by rows of level 1, 2 and 0 loses the two deeper rows and keeps the
        // level-0 one. Grandchildren go too, so a later expand lists only direct children, all
        // collapsed.
        while (n < adapter.getCount()) {
            currItem = (BookmarkItem) adapter.getItem(n);
            if (currItem.level > item.level) {
                adapter.remove(currItem);
            } else {
                break;
            }
        }

        // Finally, mark it as collapsed
        item.expanded = false;

        return;
    }

    public final void expand(BookmarkItem item) {
        BookmarkAdapter adapter = (BookmarkAdapter) listView.getAdapter();

        // With no item, only the top-level entries are appended, each cookie being its position
        // ("0", "1", …). If there are no outline roots, the list stays empty.
        if (null == item) {
            // First time we've been in here - just expand 0 level elements
            Vector<OutlineItem> rootItems = document.getOutlineRoots();
            int count = 0;
            if (null != rootItems) {
                Enumeration<OutlineItem> items = rootItems.elements();
                while (items.hasMoreElements()) {
                    adapter.add(new BookmarkItem(items.nextElement(), Integer.toString(count), 0));
                    count++;
                }
            }
        } else {
            final BookmarkItem parent = item;

            // NB Only ever works on unexpanded items
            int index = adapter.getPosition(item);

            // Each child gets the parent's cookie plus its own position, so the second child of
            // "2" becomes "2|1".
            String parentCookie = parent.cookie + "|";
            int level = parent.level + 1;

            int count = 0;
            // Now expand the item
            parent.node.loadChildren();
            Vector<OutlineItem> children = parent.node.getChildren();
            Enumeration<OutlineItem> items = children.elements();
            while (items.hasMoreElements()) {
                BookmarkItem newItem = new BookmarkItem(items.nextElement(), parentCookie + Integer.toString(count), level);
                // Pre-incrementing puts the first child right after the parent and keeps the rest
                // in outline order: a parent in row 3 with three children fills rows 4, 5 and 6.
                adapter.insert(newItem, ++index);
                count++;
            }
            parent.node.clearChildren();
            // Finally, mark it as expanded
            parent.expanded = true;
        }

        return;
    }

    public final void goToBookmark(BookmarkItem item) {
        // Fall back to the selected list position when no item is given
        if(null == item) {
            int selectedItem = listView.getSelectedItemPosition();
            if(ListView.INVALID_POSITION != selectedItem) {
                item = (BookmarkItem) ((BookmarkAdapter)listView.getAdapter()).getItem(selectedItem);
            }
        }

        // If there is neither an item nor a selected row, nothing happens and the screen stays
        // open.
        if (null != item) {
            LinkAction dest = item.node.getDestination();

            // No setResult call precedes this finish, so the caller receives RESULT_CANCELED.
            if (null == dest) {
                finish();
                return;
            }

            // The action type decides the result. One type carries a string turned into a URI and
            // returned as "uri". Another carries a local target resolved to a page. A third closes
            // without a result. A null URI, a page number that is not positive, or any other type
            // leaves the screen open with nothing returned.
            if (dest.getActionType() == 4) {
                String action = PdfUtils.toUriString(((com.tf.thinkdroid.pdf.pdf.PdfStringObject) dest).getValue());
                if (null != action) {
                    Intent intent = new Intent();
                    intent.putExtra("cookie", item.cookie);
                    intent.putExtra("uri", action);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
            } else if (dest.getActionType() == 1) {
                // The target is resolved against the static document; its width and height are
                // sent as the "x_scroll" and "y_scroll" extras.
                PageSizeInfo pageinfo = new PageSizeInfo((LocalGoToAction) dest, document);

                if (pageinfo.hasPage()) {
                    int pagenum = pageinfo.getPageNumber();
                    if (pagenum > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("cookie", item.cookie);
                        intent.putExtra("page_num", pagenum);
                        intent.putExtra("x_scroll", pageinfo.getWidth());
                        intent.putExtra("y_scroll", pageinfo.getHeight());
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }
                }
            } else if (dest.getActionType() == 7) {
                finish();
                return;
            }
        }

    }

    // 뒤로가기 버튼 클릭
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every options item, not only the up arrow, finishes without a result.
        finish();
        return true;
    }
}
