/*
 * Supplies the current frame, layout direction and command updates that FrameSite forwards.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import com.lordedor.androidpc.common.control.container.Frame;

public interface IFrameManagerSite {
		public Frame getCurrentFrame();
		public boolean 	isRtlLayout();
		
		public void update(int command);
}
