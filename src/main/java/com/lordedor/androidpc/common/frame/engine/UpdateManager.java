/*
 * Creates updaters for commands through the injected factory and forwards view refresh requests to
 * the frame. updateView acts only once the engine's frame is ready. While a live preview is
 * enabled, the refresh is skipped unless the permission flag was set. Every call that gets past
 * these checks clears the flag, so setUpdatePermission(true) admits one refresh.
 */
package com.lordedor.androidpc.common.frame.engine;

import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.util.DebugTimeCheckUtil;
import com.lordedor.androidpc.common.frame.data.Command;

public class UpdateManager implements IUpdateManager {

	private IUpdaterFactory updaterFactory;
	/**
	 * One-shot flag, read and written only through the synchronized accessors, which share the
	 * instance lock.
	 */
	private boolean permission;

	public UpdateManager(IUpdaterFactory updaterFactory) {
		this.updaterFactory = updaterFactory;
	}

	/**
	 * Uses the command's group and updater names; returns null for a null command.
	 */
	public IUpdater createUpdater(Command command) {

		if (command == null) {
			return null;
		}

		return updaterFactory.create(command.getGroupName(), command.getUpdater());
	}

	public void destroy() {

		if (updaterFactory != null) {
			updaterFactory = null;
		}
	}

	public synchronized boolean getUpdatePermission() {
		return permission;
	}

	public synchronized void setUpdatePermission(boolean permission) {
		this.permission = permission;
	}

	@Override
	public void updateView(int updateFlag) {
		if (FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrame() == null) {
			return;
		}
		updateView(FrameEngine.getInstance().getFrame(), updateFlag);
	}

	public IUpdater createUpdater(String groupName, String updaterName) {
		return updaterFactory.create(groupName, updaterName);
	}

	@Override
	public void updateView(Frame frame, int updateFlag) {
		if (FrameEngine.getInstance() != null) {
			if (FrameEngine.getInstance().getFrameState() != FrameEngine.FrameState.FRAME_READY) {
				return;
			}
		}

		if(getUpdatePermission() == false) {
			if(FrameEngine.getInstance() != null
				&& FrameEngine.getInstance().getLivePreviewManager() != null) {
				if(FrameEngine.getInstance() != null
					&& FrameEngine.getInstance().getLivePreviewManager().getPreviewSite() != null) {
					if(FrameEngine.getInstance() != null
							&& FrameEngine.getInstance().getLivePreviewManager().getPreviewSite().isPreviewEnabled()) {
						return;
					}
				}
			}
		}

		if (frame != null) {
			DebugTimeCheckUtil.start("UpdateManager.updateView");
			frame.updateView(updateFlag);
			DebugTimeCheckUtil.end("UpdateManager.updateView");
		}

		// Cleared even when frame is null, so the permission is used up either way.
		setUpdatePermission(false);
	}
}
