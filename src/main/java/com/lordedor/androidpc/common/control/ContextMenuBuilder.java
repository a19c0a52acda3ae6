/*
 * Builds popup menu items as Buttons that share the context and skin given at construction.
 * buildMenuItem creates the Button, marks it as a Popup container, and then applies the caption,
 * bitmap and both listeners, each only when it is non-null, so anything omitted keeps the Button's
 * own default.
 */
package com.lordedor.androidpc.common.control;

import android.content.Context;
import android.graphics.Bitmap;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.Button;

/**
 * 컨텍스트 메뉴 생성 도구
 */
public class ContextMenuBuilder {
	
	private Context context;
	private ISkin skin;

	/**
	 * 생성자
	 * 
	 * @param context
	 * @param skin
	 */
	public ContextMenuBuilder(Context context, ISkin skin) {
		this.context = context;
		this.skin = skin;
	}

	/**
	 * 컨텍스트 메뉴 생성
	 * 
	 * @param caption
	 * @param image
	 * @param command
	 * @param controlListener
	 * @param frameListener
	 * @return
	 */
	public Button buildMenuItem(String caption, Bitmap image, String command, IControlListener controlListener,
			IFrameListener frameListener) {
		Button menuItem = null;

		// A null command becomes an empty string, so the Button never receives a null command.
		if (command == null) {
			menuItem = new Button(this.context, this.skin, "");
		} else {
			menuItem = new Button(this.context, this.skin, command);
		}

		menuItem.setContainerType(Attribute.ContainerType.Popup);
		
		if (caption != null) {
			menuItem.setCaption(caption);
		}

		if (image != null) {
			menuItem.setBitmap(image);
		}

		if (controlListener != null) {
			menuItem.setControlListener(controlListener);
		}

		if (frameListener != null) {
			menuItem.setFrameListener(frameListener);
		}

		return menuItem;
	}
}
