/*
 * Declares the autosave operations callers use: pausing and resuming, enabling, tracking opened
 * and recovery file names and paths, and asking whether a loaded autosave exists.
 */
package com.lordedor.office.common;

import java.util.ArrayList;

public interface AutosaveApi {
	public void setOpenedRecoveryPath(String openedPath);

	public void setEnable(Boolean enable);

	public void pauseAutosave();

	public void resumeAutosave();

	public void clearAutosaveFile();

	public void clearOpenedFileNames();

	public void addOpenedFileName(String fileName);

	public String getAutosaveDirPath();

	public void setAutosaveFullPath(String filePath);

	public String getAutosaveFullPath();

	public ArrayList getOpenedAutosaveFileNames();

	public boolean isExistLoadedAutosave();
}
