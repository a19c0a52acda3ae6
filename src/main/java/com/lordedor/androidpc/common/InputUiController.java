package com.lordedor.androidpc.common;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

/**
 * Message boxes the document engine asks for while an editor runs. It lives from the engine's
 * start (CommonLifecycle) to its end; getInstance() is null outside that time.
 */
public class InputUiController {

	private static InputUiController instance;

	public static synchronized void create() {
		if (instance == null) {
			instance = new InputUiController();
		}
	}

	public static synchronized void release() {
		instance = null;
	}

	public static synchronized InputUiController getInstance() {
		return instance;
	}

	/** Message box over the frame; type is a MessageBoxCategory ordinal (OK when out of range). */
	public void showMessageBox(String title, String message, int type) {
		MessageBox.Builder builder = createBuilder(title, message, type);
		if (builder != null) {
			builder.show();
		}
	}

	/**
	 * Message box of the open dialog formId: the dialog hears of its buttons (setNotifyMessageBox)
	 * when notifyDialog is set.
	 */
	public void showMessageBoxInDialog(String title, String message, int type, boolean notifyDialog, int formId) {
		MessageBox.Builder builder = createBuilder(title, message, type);
		if (builder == null) {
			return;
		}
		Frame frame = FrameEngine.getInstance().getFrame();
		Dialog dialog = frame.getDialogManager() != null ? frame.getDialogManager().getDialog(formId) : null;
		if (notifyDialog && dialog != null) {
			dialog.setNotifyMessageBox(builder);
		}
		builder.show();
	}

	private MessageBox.Builder createBuilder(String title, String message, int type) {
		FrameEngine engine = FrameEngine.getInstance();
		Frame frame = engine != null ? engine.getFrame() : null;
		if (frame == null || engine.getFrameActivity() == null) {
			return null;
		}
		MessageBox.MessageBoxCategory[] categories = MessageBox.MessageBoxCategory.values();
		MessageBox.MessageBoxCategory category = type >= 0 && type < categories.length
				? categories[type] : MessageBox.MessageBoxCategory.OkCategory;
		return new MessageBox.Builder(engine.getFrameActivity(), frame, category, title, message);
	}
}
