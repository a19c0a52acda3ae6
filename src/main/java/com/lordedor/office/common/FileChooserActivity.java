package com.lordedor.office.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/*
 * 폴더를 옮겨 다니며 파일을 골라 결과로 돌려주는 파일 선택기입니다.
 * The extensions to list come in the "file-filter-key" extra (String[], without the dot); the
 * chosen file's path goes back in the "selected-file-key" extra with result code RESULT_SELECTED.
 */
public class FileChooserActivity extends Activity {

	public static final String FILE_FILTER_KEY = "file-filter-key";

	public static final String SELECTED_FILE_KEY = "selected-file-key";

	/** Result code of a chosen file; the caller reads it as 3. */
	public static final int RESULT_SELECTED = 3;

	private static final String PARENT_ENTRY = "..";

	public ListView listView;

	public TextView pathView;

	public FileList results;

	public IconTextAdapter adapter;

	public String[] extensions;

	public File currentDir;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		extensions = getIntent().getStringArrayExtra(FILE_FILTER_KEY);

		results = new FileList();

		adapter = new IconTextAdapter(this, results);

		pathView = new TextView(this);

		listView = new ListView(this);

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView av, View v, int index, long id) {

				FileList.FileEntry entry = results.getEntry((int) id);

				File f = PARENT_ENTRY.equals(entry.getName()) ? currentDir.getParentFile() : new File(entry.getPath());

				if (f == null) {
					return;
				}

				if (f.isDirectory()) {
					showDirectory(f);
				} else {
					// The launching intent is reused, so the caller's extras come back with the
					// chosen path.
					Intent intent = getIntent();

					intent.putExtra(SELECTED_FILE_KEY, f.getPath());

					setResult(RESULT_SELECTED, intent);

					finish();
				}
			}
		});

		LinearLayout layout = new LinearLayout(this);

		layout.setOrientation(LinearLayout.VERTICAL);

		layout.addView(pathView);
		layout.addView(listView);

		setContentView(layout);

		showDirectory(Environment.getExternalStorageDirectory());
	}

	/**
	 * Lists dir: ".." first when it has a parent, then its folders, then the files whose
	 * extension is one of the filter's (every file when there is no filter), each group by name.
	 */
	public void showDirectory(File dir) {

		currentDir = dir;

		pathView.setText(dir.getPath());

		results.clear();

		if (dir.getParentFile() != null) {
			results.entries.add(results.new FileEntry(PARENT_ENTRY, dir.getParent()));
		}

		File[] files = dir.listFiles();

		// listFiles gives null for unreadable folders; they show as empty.
		if (files != null) {

			Arrays.sort(files, new Comparator<File>() {
				@Override
				public int compare(File a, File b) {
					if (a.isDirectory() != b.isDirectory()) {
						return a.isDirectory() ? -1 : 1;
					}
					return a.getName().compareToIgnoreCase(b.getName());
				}
			});

			for (File f : files) {
				if (f.isDirectory() || isAccepted(f.getName())) {
					results.addFile(f);
				}
			}
		}

		adapter.notifyDataSetChanged();
	}

	/**
	 * True when the name ends in "." plus one of the filter's extensions, in any case.
	 */
	public boolean isAccepted(String name) {

		if (extensions == null || extensions.length == 0) {
			return true;
		}

		String lower = name.toLowerCase();

		for (String ext : extensions) {
			if (ext != null && lower.endsWith("." + ext.toLowerCase())) {
				return true;
			}
		}

		return false;
	}
}
