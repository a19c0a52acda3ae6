/*
 * Lets the user pick a zoom level: one of eight fixed percentages, a select-area mode, or a user
 * value typed in a spin control. show reads the current percent from the actor's parameter set,
 * loads it into the spin and checks the matching radio. Each radio listener records a pending zoom
 * type and percent in zoomIndex and zoomValue. OK writes both into the actor's default set and
 * executes the action, while Cancel only dismisses. The expected call order is init, then
 * getControls and addListener, then show, because show uses the set, context and controls that the
 * earlier steps assign.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.Hcl;
import com.lordedor.office.hcell.Hcl.ZoomType;
import com.rallario.sdk.suitelib.R;

public class ZoomDlg extends HclDialog
{
	private DialogButton ok;
	private DialogButton cancel;
	private Radio radioZoom25;
	private Radio radioZoom50;
	private Radio radioZoom75;
	private Radio radioZoom100;
	private Radio radioZoom150;
	private Radio radioZoom200;
	private Radio radioZoom300;
	private Radio radioZoom400;
	private Radio radioZoomSelect;
	private Radio radioZoomUser;
	private Spin spinZoomUser;
	
	/**
	 * The pending choice, changed by the radio listeners and committed to the parameter set only
	 * when OK is pressed.
	 */
	private Hcl.ZoomType zoomIndex = ZoomType.UserDefine;
	private int zoomValue = 100;

	/**
	 * Maps a percent to its preset radio and zoom type; any other percent falls back to the user
	 * radio. For example, 150 checks the 150 radio and sets Zoom150, while 120 checks the user
	 * radio and sets UserDefine. The spin is then enabled only when the result is UserDefine, so
	 * it is locked for every preset.
	 */
	private void initRadioIndex( int zoomValue )
	{
		switch (zoomValue) 
		{
			case 25:
				radioZoom25.setControlChecked(true);
				zoomIndex = ZoomType.Zoom25;
				break;
			case 50:
				radioZoom50.setControlChecked(true);
				zoomIndex = ZoomType.Zoom50;
				break;
			case 75:
				radioZoom75.setControlChecked(true);
				zoomIndex = ZoomType.Zoom75;
				break;
			case 100:
				radioZoom100.setControlChecked(true);
				zoomIndex = ZoomType.Zoom100;
				break;
			case 150:
				radioZoom150.setControlChecked(true);
				zoomIndex = ZoomType.Zoom150;
				break;
			case 200:
				radioZoom200.setControlChecked(true);
				zoomIndex = ZoomType.Zoom200;
				break;
			case 300:
				radioZoom300.setControlChecked(true);
				zoomIndex = ZoomType.Zoom300;
				break;
			case 400:
				radioZoom400.setControlChecked(true);
				zoomIndex = ZoomType.Zoom400;
				break;
	
			default:
				radioZoomUser.setControlChecked(true);
				zoomIndex = ZoomType.UserDefine;
				break;
		}	
		spinZoomUser.setControlEnabled(zoomIndex == ZoomType.UserDefine);	
	}
	
	/**
	 * Writes zoomValue into the spin and redraws it. Presets call this so the spin tracks them:
	 * after choosing 200 the spin shows 200, and switching to the user radio then starts from 200.
	 */
	private void invalidateSpin()
	{
		spinZoomUser.setCur(zoomValue);
		spinZoomUser.invalidateView();
	}
		
	@Override
	public void addListener()
	{
		// Every control is wired only if getControls found it, so a layout without a given widget
		// skips that listener.
		if(this.ok != null) {       	
			this.ok.setContainerType(ContainerType.Dialog);
			this.ok.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {					
					// Only UserDefine reads the spin at OK time. Presets and select-area keep the
					// value recorded when their radio was checked.
					if(ZoomDlg.this.zoomIndex == ZoomType.UserDefine) {
						ZoomDlg.this.zoomValue = (int)ZoomDlg.this.spinZoomUser.getCur();
					}
					HncParameterSet set = actor.getDefault();
					// The zoom type's numeric value goes under 16388 and the percent under 16385.
					// 16385 is also the id that show reads its starting percent from.
					set.setUInt(16388, 6, ZoomDlg.this.zoomIndex.getValue());
					set.setInt(16385, 5, ZoomDlg.this.zoomValue);
					actor.executeAndDismiss(set, dialog);
				}
			});
		}
        if(this.cancel != null) {
        	this.cancel.setContainerType(ContainerType.Dialog);
			this.cancel.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Cancel dismisses without writing to or executing the parameter set.
					dialog.dismiss();
				}
			});
        }
        if(this.radioZoom25 != null) {
			this.radioZoom25.setContainerType(ContainerType.Dialog);
			this.radioZoom25.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked) {
						ZoomDlg.this.zoomIndex = ZoomType.Zoom25;
						ZoomDlg.this.zoomValue = 25;	
						invalidateSpin();
					}
				}
			});
        }
        if(this.radioZoom50 != null) {
			this.radioZoom50.setContainerType(ContainerType.Dialog);
			this.radioZoom50.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked) {
						ZoomDlg.this.zoomIndex = ZoomType.Zoom50;
						ZoomDlg.this.zoomValue = 50;
						invalidateSpin();
					}
				}
			});
        }
        if(this.radioZoom75 != null) {
			this.radioZoom75.setContainerType(ContainerType.Dialog);
			this.radioZoom75.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked) {
						ZoomDlg.this.zoomIndex = ZoomType.Zoom75;
						ZoomDlg.this.zoomValue = 75;
						invalidateSpin();
					}
				}
			});
        }
        if(this.radioZoom100 != null) {
			this.radioZoom100.setContainerType(ContainerType.Dialog);
			this.radioZoom100.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked) {
						ZoomDlg.this.zoomIndex = ZoomType.Zoom100;
						ZoomDlg.this.zoomValue = 100;
						invalidateSpin();
					}
				}
			});
        }
        if(this.radioZoom150 != null) {
			this.radioZoom150.setContainerType(ContainerType.Dialog);
			this.radioZoom150.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked) {
						ZoomDlg.this.zoomIndex = Hcl.ZoomType.Zoom150;
						ZoomDlg.this.zoomValue = 150;
						invalidateSpin();
					}
				}
			});
        }
        if(this.radioZoom200 != null) {
			this.radioZoom200.setContainerType(ContainerType.Dialog);
			this.radioZoom200.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked) {
						ZoomDlg.this.zoomIndex = ZoomType.Zoom200;
						ZoomDlg.this.zoomValue = 200;
						invalidateSpin();
					}
				}
			});
        }
        if(this.radioZoom300 != null) {
			this.radioZoom300.setContainerType(ContainerType.Dialog);
			this.radioZoom300.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked) {
						ZoomDlg.this.zoomIndex = ZoomType.Zoom300;
						ZoomDlg.this.zoomValue = 300;
						invalidateSpin();
					}
				}
			});
        }
        if(this.radioZoom400 != null) {
			this.radioZoom400.setContainerType(ContainerType.Dialog);
			this.radioZoom400.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked) {
						ZoomDlg.this.zoomIndex = ZoomType.Zoom400;
						ZoomDlg.this.zoomValue = 400;
						invalidateSpin();
					}
				}
			});
        }
        if(this.radioZoomSelect != null) {
			this.radioZoomSelect.setContainerType(ContainerType.Dialog);
			this.radioZoomSelect.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked) {
						ZoomDlg.this.zoomIndex = ZoomType.SelectArea;
						// Select-area has no fixed percent, so it carries over the spin's current
						// value; invalidateSpin writes that same value back.
						ZoomDlg.this.zoomValue = (int)ZoomDlg.this.spinZoomUser.getCur();
						invalidateSpin();
					}
				}
			});
        }
        if(this.radioZoomUser != null) {
			this.radioZoomUser.setContainerType(ContainerType.Dialog);
			this.radioZoomUser.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked) {
						ZoomDlg.this.zoomIndex = ZoomType.UserDefine;
						ZoomDlg.this.zoomValue = (int)ZoomDlg.this.spinZoomUser.getCur();
						// The spin is enabled while this radio is checked and disabled when it
						// loses its check, which keeps the spin editable only for the user mode.
						ZoomDlg.this.spinZoomUser.setControlEnabled(true);
					} else {
						ZoomDlg.this.spinZoomUser.setControlEnabled(false);
					}					
				}
			});
        }
	}

	@Override
	public void getControls()
	{
		this.ok = (DialogButton)findById(R.id.IDC_Ok);
		this.cancel = (DialogButton)findById(R.id.IDC_Cancel);
		this.radioZoom25 = (Radio)findById(R.id.IDW_RADIO25);
		this.radioZoom50 = (Radio)findById(R.id.IDW_RADIO50);
		this.radioZoom75 = (Radio)findById(R.id.IDW_RADIO75);
		this.radioZoom100 = (Radio)findById(R.id.IDW_RADIO100);
		this.radioZoom150 = (Radio)findById(R.id.IDW_RADIO150);
		this.radioZoom200 = (Radio)findById(R.id.IDW_RADIO200);
		this.radioZoom300 = (Radio)findById(R.id.IDW_RADIO300);
		this.radioZoom400 = (Radio)findById(R.id.IDW_RADIO400);
		this.radioZoomSelect = (Radio)findById(R.id.IDW_RADIO_SELECT);
		this.radioZoomUser = (Radio)findById(R.id.IDW_RADIO_USER);
		this.spinZoomUser = (Spin)findById(R.id.IDC_SPIN_USER);
	}

	@Override
	public void init()
	{
		// show depends on set and context, so init must run before it.
		this.context = this.actor.getContext();
		this.set = this.actor.getDefault();
		Loader loader = Loader.getInstance();
		dialog = loader.loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,"dlg_hcell___hclactionbase___actionbase___idd_zoom_.xml"));
	}
	
	@Override
	public void show() 
	{
		// The spin is loaded before initRadioIndex, so a non-preset percent such as 120 is already
		// in the spin when the user radio gets checked.
		this.zoomValue = this.set.getInt(16385);
		this.spinZoomUser.setCur(zoomValue);
		initRadioIndex(this.zoomValue);
		
		Configuration config = context.getResources().getConfiguration();
		String lang = config.locale.getLanguage();
		lang = lang.toLowerCase();
		// The locale language is lowercased and tested with contains("tr"). A match, such as "tr",
		// replaces the OK caption with a separate string resource.
		if (lang.contains("tr")) {
			this.ok.setCaption(context.getResources().getString(R.string.hcell_turkish_set));
		}
		
		if (dialog != null) {			
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
     	}
	}
	
	public ZoomDlg()
	{
		super();
	}
}
