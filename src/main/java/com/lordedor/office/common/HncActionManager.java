/*
 * Holds a native pointer and asks native code for the action categories, or for the actions in one
 * category, returned as arrays of small value objects.
 */
package com.lordedor.office.common;

public class HncActionManager {

	protected long mNativeCategoryIter= 0;
	protected long mNativeActionIter= 0;

	protected long mNativePointer = 0;

	public HncActionManager(long nativePointer) {
		mNativePointer = nativePointer;
	}

	public Action[] getActions(String category) {
		return nativeGetActions(mNativePointer, category);
	}

	public ActionCategory[] getCategories() {
		return nativeGetCategories(mNativePointer);
	}

	/**
	 * compareTo compares category strings, so sorting orders categories alphabetically and
	 * case-sensitively; a null category throws on compare.
	 */
	public static class ActionCategory implements Comparable<ActionCategory> {
		public String category;
		public int count;

		public ActionCategory(String category, int count) {
			super();
			this.category = category;
			this.count = count;
		}

		public int compareTo(ActionCategory another) {
			return category.compareTo(another.category);
		}
	}
	
	/**
	 * Sorting orders actions by name with String.compareTo; aid is not considered.
	 */
	public static class Action implements Comparable<Action> {
		public String name;		
		public int aid;

		public Action(String name, int aid) {
			super();
			this.name = name;
			this.aid = aid;
		}

		public int compareTo(Action another) {
			return name.compareTo(another.name);
		}
	}

	/**
	 * Only zeroes the pointer; later calls then pass 0 to native code.
	 */
	public void release() {
		
		mNativePointer= 0;
	}

	private static native Action[] nativeGetActions(long nativePointer, String category);

	private static native ActionCategory[] nativeGetCategories(long nativeIter);
}
