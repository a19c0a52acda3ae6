/*
 * Builds a workspace item: a vertical main panel draws normally and then lets the skin draw over
 * it, while an inner vertical panel holds the controls added through add. The caption, the normal
 * bitmap and the selected bitmap can each come from a direct value, a file or asset path, or a
 * resource id fetched through the frame listener. The id fields record which source was used: a
 * positive id marks a value that can be fetched again, and -1 marks one that cannot. Fetched
 * values are reloaded on resource and density changes, and bitmaps dropped on memory trim are
 * reloaded lazily by the getters. When the type is Tab, findWorkspaceItemTab returns the first
 * child if it is a Tab.
 */
package com.lordedor.androidpc.common.control.container;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.ViewGroup;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Tab;

import java.io.IOException;
import java.io.InputStream;

public class WorkspaceItem extends CompositeControl
{
	public static class WorkspaceItemPanel extends LinearPanel
	{
		private WorkspaceItem workspaceItem;

		public WorkspaceItemPanel(Context context, ISkin skin)
		{
			super(context, skin);

			workspaceItem = null;
		}

		/**
		 * Private, but the enclosing WorkspaceItem can still call it because this class is nested
		 * inside it.
		 */
		private void initWorkspaceItem(WorkspaceItem workspaceItem)
		{
			this.workspaceItem = workspaceItem;
		}

		@Override
		public void destroy()
		{
			super.destroy();

			workspaceItem = null;
		}

		@Override
		public void draw(Canvas canvas)
		{
			// super.draw runs first, so the skin draws over the normal content; workspaceItem is
			// passed to the skin even if it is not yet set.
			super.draw(canvas);

			ISkin skin = getSkin();
			if (skin == null)
			{
				return;
			}
			skin.drawWorkspaceItem(workspaceItem, canvas);
		}

		@Override
		public ViewGroup getNativeWidget()
		{
			if (nativeWidget == null && getViewContext() != null)
			{
				nativeWidget = new WorkspaceItemPanelImpl(getViewContext(), this);
			}
			return nativeWidget;
		}

		public class WorkspaceItemPanelImpl extends LinearPanelImpl
		{
			public WorkspaceItemPanelImpl(Context context, LinearPanel owner)
			{
				super(context, owner);
			}
		}
	}// end class

	public static enum WorkspaceItemType
	{
		None, Tab
	}

	private LinearPanel itemPanel = null;

	private String caption;
	private int captionId;

	private String image = null;
	private Bitmap bitmap;
	/**
	 * -1 means the bitmap did not come from a resource id; the ById setters ignore ids of zero or
	 * less.
	 */
	private int bitmapId = -1;

	private String selectedImage = null;
	private Bitmap selectedBitmap;
	private int selectedBitmapId = -1;

	protected WorkspaceItemType workspaceItemType = WorkspaceItemType.None;

	public WorkspaceItem(Context context, ISkin skin)
	{
		super(context, skin, createMainPanel(context, skin));

		WorkspaceItemPanel mainPanel = (WorkspaceItemPanel) getMainPanel();
		mainPanel.initWorkspaceItem(this);

		itemPanel = new LinearPanel(context, skin);
		// The skin's setup runs before itemPanel is configured and added to the main panel.
		skin.initDrawWorkspaceItem(this);
		itemPanel.setVert(true);
		itemPanel.setControlWidth(-1);
		itemPanel.setControlHeight(-1);

		mainPanel.add(itemPanel);
	}

	private static WorkspaceItemPanel createMainPanel(Context context, ISkin skin)
	{
		WorkspaceItemPanel panel = new WorkspaceItemPanel(context, skin);

		panel.setWillNotDraw(false);

		panel.setVert(true);
		panel.setControlWidth(-1);
		panel.setControlHeight(-1);
		return panel;
	}

	public void setBitmap(Bitmap bitmap)
	{
		this.bitmap = bitmap;
		// Clearing the id keeps resource and density reloads from overwriting a bitmap that was
		// set directly.
		bitmapId = -1;
	}

	private void setBitmap(String imagePath)
	{
		// A null path leaves both the bitmap and its id unchanged.
		if (imagePath == null)
		{
			return;
		}

		bitmap = BitmapFactory.decodeFile(imagePath);
		bitmapId = -1;
	}

	private void setSelectedBitmap(Bitmap selectedBitmap)
	{
		this.selectedBitmap = selectedBitmap;
		selectedBitmapId = -1;
	}

	private void setSelectedBitmap(String selectedImagePath)
	{
		if (selectedImagePath == null)
		{
			return;
		}

		selectedBitmap = BitmapFactory.decodeFile(selectedImagePath);
		selectedBitmapId = -1;
	}

	private void setSelectedImage(String image)
	{
		// The path is stored even if the load below fails; on IOException the old selected bitmap
		// is kept and the failure is logged.
		selectedImage = image;
		if (getSelectedImage() == null)
		{
			return;
		}

		try
		{
			InputStream inputStream = getMainPanel().getResources().getAssets().open(getSelectedImage());
			setSelectedBitmap(BitmapFactory.decodeStream(inputStream));
			inputStream.close();
		}
		catch (IOException e)
		{
			DebugLog.d("Control", "Button::setImage IOException : " + e.getMessage());
		}
	}

	public void add(IControl control)
	{
		itemPanel.add(control);
	}

	@Override
	public void changeResource()
	{
		// Only a positive captionId is fetched again; captions set as plain strings have id -1 and
		// stay as they are.
		setCaptionById(captionId);
		// Bitmaps are fetched again only when getNeedReloadRtlImage reports it.
		if (getNeedReloadRtlImage())
		{
			setBitmapById(bitmapId);
			setSelectedBitmapById(selectedBitmapId);
		}

		super.changeResource();
	}

	@Override
	public void destroy()
	{
		DebugLog.d("Control", "WorkspaceItem::destroy call !!!");

		// itemPanel is detached before the base destroy and then destroyed on its own.
		if (getMainPanel() != null)
		{
			getMainPanel().detach(itemPanel);
		}

		super.destroy();

		if (itemPanel != null)
		{
			itemPanel.destroy();
			itemPanel = null;
		}

		caption = null;
		image = null;
		bitmap = null;
		selectedImage = null;
		selectedBitmap = null;
		workspaceItemType = null;
	}

	public Tab findWorkspaceItemTab()
	{
		if (getWorkspaceItemType() == WorkspaceItemType.None)
		{
			return null;
		}

		// The Tab, if there is one, is expected as the first child of itemPanel.
		IControl control = itemPanel.getAt(0);
		if (control == null || !(control instanceof Tab))
		{
			return null;
		}
		return (Tab) control;
	}

	public Bitmap getBitmap()
	{
		// Reloads a bitmap dropped by onTrimMemoryUiHidden; with id -1 it stays null.
		if (bitmap == null)
		{
			setBitmapById(bitmapId);
		}
		return bitmap;
	}

	public int getBitmapById()
	{
		return bitmapId;
	}

	public String getCaption()
	{
		return caption;
	}

	public int getCaptionId()
	{
		return captionId;
	}

	public String getImage()
	{
		return image;
	}

	public Bitmap getSelectedBitmap()
	{
		if (selectedBitmap == null)
		{
			setSelectedBitmapById(selectedBitmapId);
		}
		return selectedBitmap;
	}

	public int getSelectedBitmapById()
	{
		return selectedBitmapId;
	}

	public String getSelectedImage()
	{
		return selectedImage;
	}

	public WorkspaceItemType getWorkspaceItemType()
	{
		return workspaceItemType;
	}

	public void measure(int widthMeasureSpec, int heightMeasureSpec)
	{
		getMainPanel().measure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void onChangedDensity()
	{
		super.onChangedDensity();

		if (getNeedReloadRtlImage())
		{
			setBitmapById(bitmapId);
			setSelectedBitmapById(selectedBitmapId);
		}
	}

	@Override
	public void onTrimMemoryUiHidden()
	{
		super.onTrimMemoryUiHidden();

		// Only bitmaps with a positive id are dropped, since getBitmap can fetch them again;
		// direct, file and asset bitmaps are kept.
		if (bitmapId > 0 && bitmap != null)
		{
			bitmap = null;
		}

		if (selectedBitmapId > 0 && selectedBitmap != null)
		{
			selectedBitmap = null;
		}
	}

	public void setBitmapById(int id)
	{
		if (getFrameListener() == null || id <= 0)
		{
			return;
		}

		// The id is recorded even if the listener returns null, so a later getBitmap call tries
		// again.
		bitmap = getFrameListener().getBitmapById(getViewContext(), id);
		bitmapId = id;
	}

	public void setCaption(String caption)
	{
		this.caption = caption;
		// setCaptionById relies on this reset happening first and then sets captionId itself.
		this.captionId = -1;
	}

	public void setCaptionById(int id)
	{
		if (getFrameListener() == null || id <= 0)
		{
			return;
		}

		setCaption(getFrameListener().getStringById(getViewContext(), id));
		// This must come after setCaption, which resets captionId to -1.
		captionId = id;
	}

	public void setImage(String image)
	{
		this.image = image;

		if (getImage() == null)
		{
			// bitmapId is left unchanged, so if it is positive getBitmap will fetch the resource
			// bitmap again.
			bitmap = null;
			return;
		}

		try
		{
			InputStream inputStream = getMainPanel().getResources().getAssets().open(getImage());
			// Goes through setBitmap, which sets bitmapId to -1 so reloads leave the asset bitmap
			// alone.
			setBitmap(BitmapFactory.decodeStream(inputStream));
			inputStream.close();
		}
		catch (IOException e)
		{
			DebugLog.d("Control", "Button::setImage IOException : " + e.getMessage());
		}
	}

	public void setSelectedBitmapById(int id)
	{
		if (getFrameListener() == null || id <= 0)
		{
			return;
		}

		selectedBitmap = getFrameListener().getBitmapById(getViewContext(), id);
		selectedBitmapId = id;
	}

	public void setWorkspaceItemType(WorkspaceItemType workspaceItemType)
	{
		this.workspaceItemType = workspaceItemType;
	}
}
