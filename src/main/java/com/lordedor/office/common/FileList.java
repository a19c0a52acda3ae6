package com.lordedor.office.common;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;

/**
 * @brief 파일목록을 관리하기 위한 클래스
 */
public class FileList {
	/**
	 * @brief 파일목록의 한 항목. 보여지는 파일명과 참조하는 경로를 별도로 관리한다.
	 */
	public class FileEntry {
		/**
		 * name is the file's own name, and path is File.getPath() of the added file.
		 */
		public String name = null;
		public String path = null;

		public FileEntry(String name, String path) {
			this.name = name;
			this.path = path;
		}

		/**
		 * @brief 실제로 참조하는 파일명을 반환한다.
		 *
		 * <p>Return the real file name that is referenced.</p>
		 * @return 실제로 참조하는 파일명
		 */
		public String getPath() {
			return path;
		}

		/**
		 * @brief 실제로 보여지는 이름을 반환한다.
		 *
		 * <p>Return the real file name that will be viewed.</p>
		 * @return 실제로 보여지는 이름
		 */
		public String getName() {
			return name;
		}
	}

	/**
	 * Holds FileEntry objects, because getEntry casts each element.
	 */
	public ArrayList entries = new ArrayList();
	
	public FileList() {
	}

	/**
	 * @brief file 항목을 리스트에 추가한다.
	 *
	 * <p>Add file entry to list.</p>
	 * @param file 리스트에 추가할 파일
	 */
	public void addFile(File file) {
		Log.d("MyLog", "file list add: " + file.getPath());
		entries.add(new FileEntry(file.getName(), file.getPath()));
	}
	
	/**
	 * @brief 모든 항목을 지운다.
	 *
	 * <p>Remove all file entries.</p>
	 */
	public synchronized void clear() {
		Log.d("MyLog", "file list clear!!");
		entries.clear();
	}

	/**
	 * @brief 해당 항목을 리턴한다.
	 *
	 * <p>Return file entry which matched with index</p>
	 * @param index
	 * @return 해당 file entry
	 */
	public FileEntry getEntry(int index) {
		// index must lie in 0..getSize()-1, or ArrayList throws IndexOutOfBoundsException.
		return (FileEntry)entries.get(index);
	}

	/**
	 * @brief 해당 항목 개수를 리턴한다.
	 *
	 * <p>Return the number of file entries.</p>
	 * @return 리스트에 표시될 file entry의 수
	 */
	public int getSize() {
		return entries.size();
	}
}
