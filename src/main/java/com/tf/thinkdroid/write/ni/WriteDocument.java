package com.tf.thinkdroid.write.ni;

import com.tf.ni.NativeDocument;
import com.tf.ni.Position;

/**
 * native side의 Document 객체에 대한 interface
 */
public interface WriteDocument extends NativeDocument {
	public boolean isLayouting();

	/**
	 * docType and docId identify the native document, the same pair Caret passes to
	 * WriteInterface; some callbacks carry docType alone.
	 */
	public void onChartCloned(int docType, int docId);

	public void onChartInserted(int docType, int docId);

	public void onFindFinished(int docType, int docId);

	public void onFindStarted(int docType);

	public void onLayoutEnded(int docType, boolean isBackgroundThread, int docId);

	public void onLayoutStarted(int docType);

	public void onLayouting(int docType, int docId, boolean isRelayout);

	public void onPageChanged(int docType);

	public void onReadyInternalClip(int docType, int docId);

	public void onRelayoutHeaderFooter(int docType);

	public void onReplaceFinished(int docType, int docId);

	public void onShapeChanged(int docType, int docId);

	public void onShapeGrouped(int docType, int docId);

	public void onShapeInserted(int docType, int docId);

	public void onShapeSelected(int docType, int docId);

	public void onShapeUngrouped(int docType, int docId);

	/**
	 * native로 레이아웃 종료가 왔다는 것을 등록한다.
	 */
	public void setLayouting(boolean layouting);

	/**
	 * Holds the page count set through setTotalPageCount.
	 */
	public int getTotalPageCount();

	public void setTotalPageCount(int totalPageCount);

	/**
	 * The load state last set through setLoadState.
	 */
	public int getLoadState();

	/**
	 * The document position the view last showed, kept so it can be restored.
	 */
	public Position getPosition();

	public void setPosition(Position position);
}
