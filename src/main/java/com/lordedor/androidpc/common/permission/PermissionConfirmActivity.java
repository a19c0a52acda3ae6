/*
 * Shows a list explaining the storage permissions. Its OK button records confirmation through
 * PermissionUtils and returns RESULT_OK. On tablets the window becomes a dimmed floating box sized
 * to the screen. The two content halves sit side by side in landscape and stacked otherwise; this
 * is applied at creation and again on each configuration change. A resume after confirmation has
 * been stored finishes the activity at once.
 */
package com.lordedor.androidpc.common.permission;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lordedor.androidpc.common.utils.DesktopModeUtil;
import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class PermissionConfirmActivity extends AppCompatActivity {

    /**
     * The answer comes from the R.bool.is_tablet resource, so it follows the resource qualifiers
     * picked for the device.
     */
    public static boolean isTablet(Context context) {
        if (context.getResources().getBoolean(R.bool.is_tablet)) return true;
        return false;
    }

    public Button okButton;
    public ListView permissionList;
    public PermissionAdapter adapter;
    public LinearLayout contentFrame;
    public LinearLayout contentOne;
    public LinearLayout contentTwo;


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;

        // The three orientations are handled the same way; any other value leaves the window and
        // layout unchanged.
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
            case Configuration.ORIENTATION_PORTRAIT:
            case Configuration.ORIENTATION_UNDEFINED:
                // The window is resized again because the screen's width and height, and so the
                // ratio picked, change with rotation.
                if (isTablet( this )) {
                    adjustWindowSize();
                }
                applyLayoutOrientation(newConfig.orientation);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The window attributes are set before super.onCreate and before the content view is set.
        if (isTablet( this )) {
            adjustWindowSize();
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.permission_confirm);
        init();
        // init must run first, because applyLayoutOrientation uses the content layouts that init
        // finds.
        applyLayoutOrientation(getResources().getConfiguration().orientation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag set by the OK button persists, so a later launch or resume closes the activity
        // without showing the list again.
        if (PermissionUtils.isPermissionConfirmed(this)){
            finish();
        }
    }

    /**
     * 1/2f is 0.5f. In landscape each half has zero width and equal weight, so each takes half the
     * width. Otherwise each has zero height and takes half the height.
     */
    public final void applyLayoutOrientation(int orientation) {
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                contentFrame.setOrientation(LinearLayout.HORIZONTAL);
                contentOne.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1/2f));
                contentTwo.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1/2f));
                break;

            default:
                contentFrame.setOrientation(LinearLayout.VERTICAL);
                contentOne.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1/2f));
                contentTwo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1/2f));
                break;
        }
    }
    /**
     * 화면 크기에 맞춰 창 크기를 조정함.
     *
     */
    public void adjustWindowSize() {
        // In multi-window or desktop mode the window keeps its default size and no dim is applied.
        if (isInMultiWindowMode() || DesktopModeUtil.Companion.isDesktopMode(this)) return;

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        float widthRatio;

        // Only landscape looks at the width in dp; portrait always uses 1.9. Example: a 1920 x
        // 1080 px screen at 320 dpi is 960 dp wide, so the ratio is 1.9 and the window is 1010 x
        // 675 px.
        if (width > height) {
            float widthDp = width / (getResources().getDisplayMetrics().densityDpi / 160f);
            // The bands are: up to 600 dp gives full width, under 700 gives 1.2, under 950 gives
            // 1.3, and anything wider gives 1.9.
            if (widthDp <= 600) {
                widthRatio = 1.0f;
            } else if (widthDp < 700) {
                widthRatio = 1.2f;
            } else if (widthDp < 950) {
                widthRatio = 1.3f;
            } else {
                widthRatio = 1.9f;
            }
        } else {
            widthRatio = 1.9f;
        }
        // FLAG_DIM_BEHIND together with dimAmount 0.5 darkens whatever is behind this window by
        // half.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The height is always the screen height divided by 1.6, whatever the orientation.
        lp.height = (int) (height / 1.6);
        lp.width = (int) (width / widthRatio);
        lp.alpha = 1.0f;
        lp.dimAmount = 0.5f;

        getWindow().setAttributes(lp);
    }


    private void init() {

        contentFrame = findViewById(R.id.content_frame_layout);
        contentOne = findViewById(R.id.content_one_layout);
        contentTwo = findViewById(R.id.content_two_layout);

        adapter = new PermissionAdapter();
        permissionList = findViewById(R.id.lv_permission_confirm);
        permissionList.setAdapter(adapter);

        Resources resources = getResources();
        // The list holds two items below API 33 and only the optional manage-storage item from API
        // 33 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // 안드로이드 버전이 33 이상일 경우 사용자에게 보이지 않음
            adapter.addItem(
                    resources.getDrawable(R.drawable.ic_storage_space),
                    resources.getString(R.string.permission_confirm_storage) + " (" + resources.getString(R.string.permission_confirm_required) + ")",
                    resources.getString(R.string.permission_confirm_storage_description));
        }

        adapter.addItem(
                resources.getDrawable( R.drawable.ic_manage_storage),
                resources.getString(R.string.permission_confirm_manage_storage) + " (" + resources.getString(R.string.permission_confirm_optional) + ")",
                resources.getString(R.string.permission_confirm_manage_storage_description));

        okButton = findViewById(R.id.btn_permission_confirm_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored through the application context and is what onResume checks
                // to finish early.
                PermissionUtils.setPermissionConfirmed(getApplicationContext(), true);

                Intent intent = new Intent();

                // The result intent carries no extras; the caller only gets RESULT_OK.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    /**
     * The adapter shows items in the order addItem added them, and each item's id is its position.
     */
    public class PermissionAdapter extends BaseAdapter{

        public ArrayList<PermissionItem> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            PermissionItem listViewItem;

            // A recycled row view is reused; its child views are looked up again on every call and
            // filled from the item at that position.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Layout로 부터 항목 View를 만들어 낸다.
                convertView = inflater.inflate(R.layout.listview_permission_confirm_item, parent, false);
            }

            ImageView permissionIcon = convertView.findViewById(R.id.permission_item_icon);
            TextView permissionTitle = convertView.findViewById(R.id.permission_confirm_cotents);
            TextView permissionDescription = convertView.findViewById(R.id.permission_confirm_cotents_description);

            listViewItem = items.get(position);
            permissionIcon.setImageDrawable(listViewItem.getIcon());
            permissionTitle.setText(listViewItem.getTitle());
            permissionDescription.setText(listViewItem.getDescription());


            return convertView;
        }

        public void addItem(Drawable icon, String title, String description){
            PermissionItem item = new PermissionItem();

            item.setIcon(icon);
            item.setTitle(title);
            item.setDescription(description);

            items.add(item);
        }
    }

    /**
     * A plain holder for one row's icon, title and description, filled by addItem and read by
     * getView.
     */
    public class PermissionItem{
        public Drawable icon;
        public String title;
        public String description;

        public String getTitle(){ return title; }
        public String getDescription(){ return description; }
        public Drawable getIcon(){ return icon; }

        public void setTitle(String title) { this.title = title;}
        public void setDescription(String description) { this.description = description;}
        public void setIcon(Drawable icon) { this.icon = icon;}

    }

}
