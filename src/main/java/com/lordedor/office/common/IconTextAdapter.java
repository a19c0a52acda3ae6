package com.lordedor.office.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * IconTextAdapter
 */
public class IconTextAdapter extends BaseAdapter {

	public View rowView = null;		// the view which is returned by getView method.
	public TextView textView = null;		// the most recently created TextView; its hashCode is used as the view id.
	public ImageView iconView = null;	// the most recently created ImageView; its hashCode is used as the view id.
	public IconTextHolder holder = null;

	public Context context = null;		// to hold the context, so we can create the views.
	public FileList fileList = null;		// the entries to show.

	/**
	 * @brief 텍스트 항목을 갖고 있는 객체.
	 *		TextView와 ImageView도 포함되어져 있다.
	 */
	public class IconTextHolder {
		public View root = null;
		public ImageView iconView = null;
		public TextView textView = null;

		public IconTextHolder(View root) {
			this.root = root;
		}

		/**
		 * @brief root view에서 TextView를 찾아 반환한다.
		 *
		 * <p>Find the TextView in the root view.</p>
		 * @return TextView
		 */
		public TextView getTextView() {
			if(this.textView == null && this.root != null) {
				// The id looked up belongs to the adapter's most recently created TextView. The
				// lookup therefore finds this row's view only if it runs before the next
				// createRow. getView meets this by calling it right after creating the row, and
				// the result is then cached.
				textView = (TextView)root.findViewById(IconTextAdapter.getTextView(IconTextAdapter.this).hashCode());
			}
			return textView;
		}

		/**
		 * @brief root view에서 ImageView를 찾아 반환한다.
		 *
		 * <p>Find the ImageView in the root view.</p>
		 * @return ImageView
		 */
		public ImageView getIconView() {
			if(this.iconView == null && this.root != null) {
				// Same rule as getTextView: the lookup must happen before another row is created.
				iconView = (ImageView)root.findViewById(IconTextAdapter.getIconView(IconTextAdapter.this).hashCode());
			}
			return iconView;
		}

	}

	public IconTextAdapter(Context context, FileList files) {
		fileList = files;
		this.context = context;
	}

	public static TextView getTextView(IconTextAdapter adapter) {
		return adapter.textView;
	}

	public static ImageView getIconView(IconTextAdapter adapter) {
		return adapter.iconView;
	}


	/**
	 * @brief 파일명을 리턴한다.
	 *
	 * <p>Return the file name.</p>
	 * @param position
	 * @return 파일명
	 */
	public String getFileName(int position) {
		return fileList.getEntry(position).getName();
	}

	/**
	 * @brief 매 view가 createRow()함수를 통해서 생성될때 TextView와 ImageView가 같이 root view에 올라간다.
	 *
	 * <p>Create row(view) and return the root view(LinearLayout).</p>
	 * @return this can be returned to getView method directly.
	 */
	public View createRow() {
		View row;
		// The row fills its parent. The icon and the text use their own wrap-content params.
		android.widget.AbsListView.LayoutParams vlp = new android.widget.AbsListView.LayoutParams(android.widget.AbsListView.LayoutParams.MATCH_PARENT,android.widget.AbsListView.LayoutParams.MATCH_PARENT);
		android.widget.AbsListView.LayoutParams lpWrapAll = new android.widget.AbsListView.LayoutParams(android.widget.AbsListView.LayoutParams.WRAP_CONTENT,android.widget.AbsListView.LayoutParams.WRAP_CONTENT);
		android.widget.AbsListView.LayoutParams lpWrapText = new android.widget.AbsListView.LayoutParams(android.widget.AbsListView.LayoutParams.WRAP_CONTENT,android.widget.AbsListView.LayoutParams.WRAP_CONTENT);

		LinearLayout layoutRow = new LinearLayout(context);

		layoutRow.setOrientation(LinearLayout.HORIZONTAL);
		layoutRow.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		layoutRow.setLayoutParams(vlp);

		textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		textView.setLayoutParams(lpWrapText);
		// The hashCode becomes the view id so the holder can find this view with findViewById.
		textView.setId(textView.hashCode());

		iconView = new ImageView(context);
		iconView.setLayoutParams(lpWrapAll);
		iconView.setId(iconView.hashCode());

		// The icon is added first, so it sits to the left of the text.
		layoutRow.addView(iconView);
		layoutRow.addView(textView);

		row = layoutRow;
		return row;
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return fileList.getSize();
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return fileList.getEntry(position);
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
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null) {
			convertView = createRow();
			rowView = convertView;
			// A holder is made once per new row and stored in its tag. Recycled rows reuse the
			// views it has already cached.
			holder = new IconTextHolder(convertView);
			convertView.setTag(holder);
		}
		else {
			holder = (IconTextHolder)convertView.getTag();
		}

		FileList.FileEntry curEntry = fileList.getEntry(position);

		if(curEntry != null) {
			holder.getTextView().setText(getFileName(position));
			holder.getIconView().setImageResource(android.R.drawable.ic_search_category_default);
		}

		return convertView;
	}
}
