/*
 * Shows a list of File objects as one-line rows, each a label with an icon on its left: a folder
 * icon for directories and a file icon otherwise. Row views are built in code and reused through a
 * holder kept in the view's tag. Row height comes from the theme's preferred list item height,
 * converted to pixels with the display metrics of the context, which must be an Activity.
 */
package com.lordedor.office.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * @brief 파일목록 표시용 adapter
 */
public class FileListAdapter extends BaseAdapter {

	public Context context;
	public ArrayList files = new ArrayList();
	public Drawable folderIcon;
	public Drawable fileIcon;

	public static class FileItemHolder {
		public TextView label;
	}

	/**
	 * @brief 파일목록을 담은 ArrayList를 인자로 받는다.
	 *
	 * <p>Set the ArrayList with file list.</p>
	 * @param files 파일목록을 담은 ArrayList
	 */
	public void setFiles(ArrayList files) {
		// Only the reference is swapped; every element must be a File, because getView casts each
		// one.
		this.files = files;
	}

	public FileListAdapter(Context context) {
		this.context = context;
		Resources res = context.getResources();
		folderIcon = res.getDrawable(android.R.drawable.ic_menu_more); // folder icon
		// setCompoundDrawables uses the bounds already set on a drawable, so each icon is given
		// fixed 64x64 pixel bounds here.
		folderIcon.setBounds(0, 0, 64, 64);

		fileIcon = res.getDrawable(android.R.drawable.ic_menu_edit); // file icon
		fileIcon.setBounds(0, 0, 64, 64);
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return files.size();
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return files.get(position);
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 *      android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FileItemHolder holder;
		View view;
		if (convertView == null) {
			Resources.Theme theme = this.context.getTheme();
			TypedValue value = new TypedValue();
			theme.resolveAttribute(android.R.attr.listPreferredItemHeight, value, true);
			CharSequence str = TypedValue.coerceToString(value.type, value.data);

			// Throws ClassCastException if the adapter was built with a context that is not an
			// Activity.
			WindowManager wm = ((Activity)this.context).getWindowManager();
			DisplayMetrics dm = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(dm);
			// Converts the theme dimension to whole pixels for this display, e.g. 64dip at a
			// density of 1.5 gives 96 pixels.
			int pixels = TypedValue.complexToDimensionPixelSize(value.data, dm);
			
			view = new LinearLayout(this.context);

			AbsListView.LayoutParams params = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.FILL_PARENT, pixels);
			LinearLayout linearLayout = (LinearLayout)view;
			linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			linearLayout.setLayoutParams(params);

			TextView labelView = new TextView(this.context);
			labelView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			labelView.setFreezesText(false);
			labelView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			labelView.setSingleLine(true);
			labelView.setTextAppearance(this.context, android.R.style.TextAppearance_Medium);

			linearLayout.addView(labelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
																		  LinearLayout.LayoutParams.FILL_PARENT));
			(holder = new FileItemHolder()).label = labelView;
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (FileItemHolder)convertView.getTag();
		}
		// Reused rows get both text and icon set again, so no stale icon from a previous item
		// remains.
		File fileData = (File)files.get(position);
		Drawable drawIcon = fileData.isDirectory()? folderIcon : fileIcon;
		holder.label.setText(fileData.getName()); // label
		holder.label.setCompoundDrawables(drawIcon, null, null, null); // icon
		return view;
	}
}
