package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import androidx.core.content.ContextCompat;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.control.widget.ListViewItem;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.ColorPaletteAdapter;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class ShapeWSActor {

	// Text Outline
	/**
	 * Text Outline - No Outline
	 */
	public class WsTextNoOutlineUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int extra) {
			HncParameterSet textSet = getDefaultTextSet();
			Button button = (Button) control;

			// 40963: text outline, 40971: outline fill, 40962: fill type
			if (textSet.itemExists(40963)) {
				HncParameterSet outlineSet = textSet.getItemSet(40963);
				
				// A missing outline or fill set counts as no outline, so the button is checked.
				if (outlineSet == null) {
					button.setChecked(true);
					return;
				}
				
				if (outlineSet.itemExists(40971)) {
					HncParameterSet fillSet = outlineSet.getItemSet(40971);
					
					if (fillSet == null) {
						button.setChecked(true);
						return;
					}
					
					// Any fill type other than 0 clears the check.
					if (fillSet.getUInt(40962) == 0) {
						button.setChecked(true);
					} else {
						button.setChecked(false);
					}
				} else {
					button.setChecked(true);
				}
			} else {
				button.setChecked(true);
			}
		}
	}

	/**
	 * Text Outline - Color List
	 */
	public class WsTextOutlineColorListUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int extra) {
			// Without a frame activity neither the palette nor the color can be set, so the picker
			// is left as it was.
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return;
			}
			
			ColorPickerCtrl colorList = (ColorPickerCtrl) control;
			colorList.setColorPalette(new ColorPaletteAdapter(activity));
			
			HncParameterSet textSet = getDefaultTextSet();
			if (textSet.itemExists(40963)) {
				HncParameterSet outlineSet = textSet.getItemSet(40963);
				
				if (outlineSet == null) {
					colorList.setEmptyColor();
					return;
				}
				
				if (outlineSet.itemExists(40971)) {
					HncParameterSet fillSet = outlineSet.getItemSet(40971);
					
					if (fillSet == null) {
						colorList.setEmptyColor();
						return;
					}
					
					// fill type 1: solid, 0: none
					if (fillSet.getUInt(40962) == 1) {
						// Keys are reused at each nesting level: 40963 names the solid set inside
						// a fill, and 40962 names its color.
						HncParameterSet solidSet = fillSet.getItemSet(40963);
						
						if (solidSet.itemExists(40962)) {
							HncParameterSet colorSet = solidSet.getItemSet(40962);
							int colorRef = activity.mHclViewLayout.renderer.getRenderColor(colorSet.getNativePointer());
							int color = UpdateUtil.convertColor(colorRef);
							colorList.setColor(color);
						}
					} else if (fillSet.getUInt(40962) == 0) {
						colorList.setEmptyColor();
					}
				}
			} else {
				colorList.setEmptyColor();
			}
		}
	}
	
	/**
	 * Text Outline - Solid - Alpha Slider
	 */
	public class WsTextOutlineSolidAlphaUpdater implements IUpdater {
		/**
		 * Shared with AlphaSliderDraw.paint, which draws the slider in this color; it must be set
		 * before invalidateView is called.
		 */
		private int color = 0;
		
		public class AlphaSliderDraw implements IOwnerDraw
		{
			private AlphaSliderDraw() {}

		    @Override
		    public void destroy() {}

		    @Override
		    public void paint(IControl control, Canvas canvas) {
		    	FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) control, color, canvas);
		    }
		}
		
		@Override
		public void updateView(IControl control, int extra) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			if (activity == null) {
				return;
			}
			
			control.setControlEnabled(true);
			
			// The owner draw is created once per control and reused on later updates.
			if (null == control.getOwnerDraw()) {
		    	control.setOwnerDraw(new AlphaSliderDraw());
		    }
			
			HncParameterSet textSet = getDefaultTextSet();
			
			if (textSet.itemExists(40963)) {
				HncParameterSet outlineSet = textSet.getItemSet(40963);
				
				if (outlineSet == null) {
					return;
				}
				
				if (outlineSet.itemExists(40971)) {
					HncParameterSet fillSet = outlineSet.getItemSet(40971);
					
					if (fillSet == null) {
						return;
					}
					
					if (fillSet.getUInt(40962) == 1) {
						HncParameterSet solidSet = fillSet.getItemSet(40963);
						
						if (solidSet.itemExists(40962)) {
							HncParameterSet colorSet = solidSet.getItemSet(40962);
							int colorRef = activity.mHclViewLayout.renderer.getRenderColor(colorSet.getNativePointer());
							color = UpdateUtil.convertColor(colorRef);
						}
						
						if (solidSet.itemExists(40961)) {
							float alphaPer = solidSet.getFloat(40961);
							Slider alphaSlider =  ((Slider) control);
							// Alpha is stored as a fraction from 0 to 1; e.g. 0.35 sets the slider
							// to 35.
							alphaSlider.setCur(Math.round(alphaPer * 100));
							control.invalidateView();
						}
						
						// A solid outline with no alpha item returns here and leaves the slider
						// position unchanged.
						return;
					}
				}
			}

			// no solid outline: take the color from the color picker and reset the alpha
			CompositeControl parent = ListContainer.getParentListContainer(control);
			
			ColorPickerCtrl colorList = (ColorPickerCtrl) parent.findById(R.id.IDC_WS_TextOutlineColorPicker);
			color = colorList.getColor();
			Slider alphaSlider =  ((Slider) control);
			alphaSlider.setCur(0);
			control.invalidateView();
		}
	}

	//
	// Text Outline Gradient
	//
	
	/**
	 * Text Outline - Gradient - Preset Combo Updater
	 */
	public class WsTextOutlineGradientPresetComboUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int extra) {
			ListCombo combo = (ListCombo) control;

			CompositeControl parent = ListContainer.getParentListContainer(control);
			List list = (List) parent.findById(R.id.IDC_WS_TextOutlineGradientPresetList);

			// The recent list is attached and filled only once; later updates leave it unchanged.
			if (null == list.getRecentList()) {
				combo.setRecentToList(list);

				int count = combo.getRecentMaxCount();
				// Items are added from the highest index down, e.g. a maximum of 3 adds list items
				// 2, 1, then 0.
				for (int i = count; i > 0; i--) {
					combo.addRecentItem(list, i - 1);
				}
			}
		}
	}

	/**
	 * Text Outline - Gradient - Preset List Updater
	 */
	public class WsTextOutlineGradientPresetListUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int extra) {
			
		}
	}
	
	/**
	 * Text Outline - Gradient - Angle Updater
	 */
	public class WsTextOutlineGradientAngleUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int extra) {
			HncParameterSet textSet = getDefaultTextSet();
			Spin angle = (Spin) control;

			if (textSet.itemExists(40963)) {
				HncParameterSet outlineSet = textSet.getItemSet(40963);
				
				if (outlineSet == null) {
					return;
				}
				
				if (outlineSet.itemExists(40971)) {
					HncParameterSet fillSet = outlineSet.getItemSet(40971);
					
					if (fillSet == null) {
						return;
					}
					
					// fill type 2: gradient
					if (fillSet.getUInt(40962) == 2 && fillSet.itemExists(40964)) {
						HncParameterSet gradientSet = fillSet.getItemSet(40964);
						if (gradientSet.itemExists(40961)) {
							int shapeTypeRef = gradientSet.getUInt(40961);
							
							// shape type 0: linear
							if (shapeTypeRef == 0) {
								float rotationValue = gradientSet.getFloat(40962);
								
								angle.setControlEnabled(true);
								angle.setCur(rotationValue);
							} else {
								angle.setControlEnabled(false);
							}
							
							control.invalidateView();
						}
					}
				}
			} 
		}
	}
	
	/**
	 * Text Outline - Gradient - Linear Direction Updater
	 */
	public class WsTextOutlineGradientLinearDirectionUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int extra) {	
			
		}
	}
	
	/**
	 * Text Outline - Gradient - Radial Direction Updater
	 */
	public class WsTextOutlineGradientRadialDirectionUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int extra) {	
			
		}
	}
	
	/**
	 * Text Outline - Gradient - Rectangular Direction Updater
	 */
	public class WsTextOutlineGradientRectangularDirectionUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int extra) {	
			HncParameterSet textSet = getDefaultTextSet();
			Button currentButton = (Button) control;
			
			CompositeControl parents =  ListContainer.getParentListContainer(control);
			Button button1 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRectangularDirection1);
			
			// Only the first rectangular button does the work: one call clears all eighteen
			// direction buttons and checks at most one, so the other buttons' updates do nothing
			// and cannot clear that result.
			if (button1 == currentButton) {
				Button button2 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRectangularDirection2);
				Button button3 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRectangularDirection3);
				Button button4 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRectangularDirection4);
				Button button5 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRectangularDirection5);
				
				Button button6 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRadialDirection1);
				Button button7 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRadialDirection2);
				Button button8 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRadialDirection3);
				Button button9 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRadialDirection4);
				Button button10 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRadialDirection5);
				
				Button button11 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection1);
				Button button12 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection2);
				Button button13 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection3);
				Button button14 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection4);
				Button button15 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection5);
				Button button16 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection6);
				Button button17 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection7);
				Button button18 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection8);
				
				button1.setChecked(false);
				button2.setChecked(false);
				button3.setChecked(false);
				button4.setChecked(false);
				button5.setChecked(false);
				
				button6.setChecked(false);
				button7.setChecked(false);
				button8.setChecked(false);
				button9.setChecked(false);
				button10.setChecked(false);
				
				button11.setChecked(false);
				button12.setChecked(false);
				button13.setChecked(false);
				button14.setChecked(false);
				button15.setChecked(false);
				button16.setChecked(false);
				button17.setChecked(false);
				button18.setChecked(false);
				
				try {	
					if (textSet.itemExists(40963)) {
						HncParameterSet outlineSet = textSet.getItemSet(40963);
						if (outlineSet.itemExists(40971)) {
							HncParameterSet fillSet = outlineSet.getItemSet(40971);
							if (fillSet.getUInt(40962) == 2 && fillSet.itemExists(40964)) {
								HncParameterSet gradientSet = fillSet.getItemSet(40964);
								if (gradientSet.itemExists(40961)) {
									int shapeTypeRef = gradientSet.getUInt(40961);
									
									if (shapeTypeRef == 0) {
										float rotationValue = gradientSet.getFloat(40962);

										// Rotation is compared exactly, so an angle other than
										// these eight leaves all linear buttons unchecked.
										if (rotationValue == 45) {
											button11.setChecked(true);
										} else if (rotationValue == 135) {
											button12.setChecked(true);
										} else if (rotationValue == 315) {
											button13.setChecked(true);
										} else if (rotationValue == 225) {
											button14.setChecked(true);
										} else if (rotationValue == 90) {
											button15.setChecked(true);
										} else if (rotationValue == 270) {
											button16.setChecked(true);
										} else if (rotationValue == 0) {
											button17.setChecked(true);
										} else if (rotationValue == 180) {
											button18.setChecked(true);
										}
									} else if (shapeTypeRef == 1 || shapeTypeRef == 2) {
										// shape type 1: radial, 2: rectangular
										HncParameterSet fillRectSet = gradientSet.getItemSet(40964);
										HncParameterSet tileRectSet = gradientSet.getItemSet(40965);
										
										RectF tileRect = new RectF(0, 0, 0, 0);
										tileRect.left = tileRectSet.getFloat(40961);
										tileRect.top = tileRectSet.getFloat(40962);
										tileRect.right = tileRectSet.getFloat(40963);
										tileRect.bottom = tileRectSet.getFloat(40964);
										
										RectF fillRect = new RectF(0, 0, 0, 0);
										fillRect.left = fillRectSet.getFloat(40961);
										fillRect.top = fillRectSet.getFloat(40962);
										fillRect.right = fillRectSet.getFloat(40963);
										fillRect.bottom = fillRectSet.getFloat(40964);
										
										int index = 0;
										for (;index < 5; index++) {
											RectF preFillRect = UpdateUtil.getPresetFillRect(index);
											RectF preTileRect = UpdateUtil.getPresetTileRect(index);
											// A preset matches only when all eight coordinates are
											// exactly equal; any rounding difference leaves every
											// radial and rectangular button unchecked.
											if ((preFillRect.left == fillRect.left) && (preFillRect.top == fillRect.top) &&
													(preFillRect.right == fillRect.right) && (preFillRect.bottom == fillRect.bottom) &&
													(preTileRect.left == tileRect.left) && (preTileRect.top == tileRect.top) && 
													(preTileRect.right == tileRect.right) && (preTileRect.bottom == tileRect.bottom)) {
												break;
											}
										}
										
										// The preset index maps to buttons out of order: index 2
										// selects the fifth button of each group, and indexes 3
										// and 4 select the third and fourth. If no preset matched,
										// index is 5 and no button is checked.
										switch (index) {
											case 0:
												if (shapeTypeRef == 1) {
													button6.setChecked(true);
												} else {
													button1.setChecked(true);
												}
												break;
												
											case 1:												
												if (shapeTypeRef == 1) {
													button7.setChecked(true);
												} else {
													button2.setChecked(true);
												}
												break;
												
											case 2:
												if (shapeTypeRef == 1) {
													button10.setChecked(true);
												} else {
													button5.setChecked(true);
												}
												break;
												
											case 3:
												if (shapeTypeRef == 1) {
													button8.setChecked(true);
												} else {
													button3.setChecked(true);
												}
												break;
												
											case 4:
												if (shapeTypeRef == 1) {
													button9.setChecked(true);
												} else {
													button4.setChecked(true);
												}
												break;
										}
									}
								}					
							}
						}
					} 
				} catch (Exception ex) {
					
				}
			}
		}
	}
	
	/**
	 * Text Outline - Gradient - Slider Updater
	 */
	public class WsTextOutlineGradationSliderUpdater implements IUpdater, ListView.OnItemSelectedListener {
		Context context;
		boolean isUpdate = false;
		GradationSlider gradientSlider;

		/**
		 * Registered on the slider only once, while the slider reports that no listener is set
		 * yet.
		 */
		private GradationSlider.OnStateChangeListener gradientStateChangeListener = new GradationSlider.OnStateChangeListener() {

			private Button sliderAddButton = null, sliderDeleteButton = null;

			@Override
			public void onStateChanged(int listenerId, GradationSlider.EndPoint ep, int colorValue) {

				// The add and delete buttons are looked up once. If no workspace or selected item
				// exists yet, the event is dropped without touching either button, and the lookup
				// is tried again on the next event.
				if (sliderAddButton == null && sliderDeleteButton == null) {

					Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();

					if (null == workspace) {
						return;
					}

					WorkspaceItem item = workspace.getSelectItem();

					if (null == item) {
						return;
					}

					item.findWorkspaceItemTab();

					CompositeControl parent = ListContainer.getParentListContainer(gradientSlider);

					sliderAddButton = (Button) parent.findById(R.id.IDC_WS_TextOutlineGradationSliderAdd);
					sliderDeleteButton = (Button) parent.findById(R.id.IDC_WS_TextOutlineGradationSliderDelete);
				}

				switch (listenerId) {
				// Listener id 0 enables delete and disables add once 10 or more end points exist.
				case 0:
					// at most 10 end points
					if (null != gradientSlider && null != sliderAddButton && null != gradientSlider.getEndPointList()
							&& 10 <= gradientSlider.getEndPointList().size()) {
						sliderAddButton.setControlEnabled(false);
					}

					if (null != sliderDeleteButton) {
						sliderDeleteButton.setControlEnabled(true);
					}
					break;
				// Listener id 1 enables add and disables delete once 2 or fewer end points remain.
				case 1:
					// at least 2 end points
					if (null != gradientSlider && null != sliderDeleteButton && null != gradientSlider.getEndPointList()
							&& gradientSlider.getEndPointList().size() <= 2) {
						sliderDeleteButton.setControlEnabled(false);
					}

					if (null != sliderAddButton) {
						sliderAddButton.setControlEnabled(true);
					}
					break;
				}
			}
		};

		@Override
		public void onItemSelectedListener(ArrayList<ListViewItem> list, ArrayList<Integer> selectIndexList) {

		}

		@Override
		public void updateView(IControl control, int extra) {
			HncParameterSet textSet = getDefaultTextSet();
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			if (activity == null) {
				return;
			}
			
			// Guards against re-entry: filling the slider below can lead back into updateView
			// before this call ends.
			if (isUpdate) {
				return;
			}

			isUpdate = true;
			
			try {
				gradientSlider = (GradationSlider) control;
				// Kept for the color lookups in the fallback below.
				context = ((GradationSlider) control).getContext();
				if (false == gradientSlider.IsInitStateChangeListener()) {
					gradientSlider.setOnStateChangeListener(gradientStateChangeListener);
				}
				
				GradationSlider.EndPoint selEndPoint = gradientSlider.getSelectedEndPoint();
				// The black-at-0 and white-at-100 points stay only when the text outline is not a
				// gradient; a gradient stop list clears them again below.
				gradientSlider.initEndPoint();
				GradationSlider.EndPoint curEndPoint = gradientSlider.addEndPoint(0);
				
				curEndPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));
				curEndPoint = gradientSlider.addEndPoint(100);	
				curEndPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));
				
				if (textSet.itemExists(40963)) {
					HncParameterSet outlineSet = textSet.getItemSet(40963);
					
					if (outlineSet.itemExists(40971)) {							
						HncParameterSet fillSet = outlineSet.getItemSet(40971);
						
						if (fillSet.getUInt(40962) == 2) {
							if (fillSet.itemExists(40964)) {
								HncParameterSet gradientSet = fillSet.getItemSet(40964);

								// gradient stop list
								HncParameterArray stopList = gradientSet.getItemArray(40968);

								gradientSlider.initEndPoint();

								for (int index = 0; index < stopList.getCount(); index++) {
									HncParameterSet stop = stopList.getItemSet(index);

									HncParameterSet color = stop.getItemSet(40961);
									
									int colorRef = activity.mHclViewLayout.renderer.getRenderColor(color.getNativePointer());
									
									float alpha = stop.getFloat(40962);
									float endPointPos = stop.getFloat(40963);

									// Positions are fractions from 0 to 1 truncated to whole
									// slider units, e.g. 0.999 gives 99 and 0.5 gives 50. Alpha is
									// rounded instead, e.g. 0.355 gives 36.
									int endPointValue = (int) (endPointPos * 100);
									curEndPoint = gradientSlider.addEndPoint(endPointValue);
									curEndPoint.setColor(UpdateUtil.convertColor(colorRef));
									curEndPoint.setAlpha(Math.round(alpha * 100));
								}
								
								// Keeps the point the user had selected by matching it against the
								// rebuilt list; with no earlier selection the last point is
								// selected.
								if (selEndPoint != null) {
									gradientSlider.setSelectedEndPoint(gradientSlider.getEqualEndPoint(selEndPoint));
								} else {
									gradientSlider.setSelectedEndPoint(gradientSlider.getEndPoint(gradientSlider.getEndPointList().size() - 1));
								}

								gradientSlider.invalidateView();
							}
						}
					} 
				}
			} catch (Exception ex) {
				// On any failure the slider falls back to the default black-to-white pair, so it
				// never stays half filled.
				gradientSlider.initEndPoint();
				GradationSlider.EndPoint curEndPoint = gradientSlider.addEndPoint(0);
				curEndPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));
				curEndPoint = gradientSlider.addEndPoint(100);	
				curEndPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));
				gradientSlider.invalidateView();
				isUpdate = false;
			}

			isUpdate = false;
		}
	}

	//
	// Text Fill : 그림 채우기
	//
	
	/**
	 * Text Fill - Image Alpha 
	 */
	public class WsTextFillImageAlphaUpdater implements IUpdater {
		
		public class AlphaSliderDraw implements IOwnerDraw
		{
			private AlphaSliderDraw() {}

		    @Override
		    public void destroy() {}

		    @Override
		    public void paint(IControl control, Canvas canvas) {
		    	FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) control, canvas);
		    }
		}
		
		@Override
		public void updateView(IControl control, int extra) {
			// 투명 그레이션 설정
			if(null == control.getOwnerDraw())
		    {
		    	control.setOwnerDraw(new AlphaSliderDraw());
		    }
			
			HncParameterSet textSet = getDefaultTextSet();
			
			// 40962: text fill, fill type 3: image
			if (textSet.itemExists(40962)) {
				HncParameterSet fillSet = textSet.getItemSet(40962);
				
				if (fillSet == null) {
					return;
				}
				
				if (fillSet.getUInt(40962) == 3) {
					HncParameterSet imageSet = fillSet.getItemSet(40966);
					
					if (imageSet == null) {
						return;
					}
					
					if (imageSet.itemExists(40974)) {
						HncParameterSet imgEffectSet = imageSet.getItemSet(40974);
					
						if (imgEffectSet == null) {
							return;
						}
						
						if (imgEffectSet.itemExists(40962)) {
							HncParameterSet alphaSet = imgEffectSet.getItemSet(40962);
							
							if (alphaSet == null) {
								return;
							}
							
							float alphaPer = alphaSet.getFloat(40961);
							Slider alphaSlider =  ((Slider) control);
							// Same 0 to 1 fraction as the outline alpha, e.g. 0.2 sets the slider
							// to 20.
							alphaSlider.setCur(Math.round(alphaPer * 100));
							control.invalidateView();
							return;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Text Fill - Image Tile Mode
	 */
	public class WsTextFillImageTileModeUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int extra) {
			HncParameterSet textSet = getDefaultTextSet();

			Check tileModeRadio = (Check) control;
			try {
				// Any missing set along this path throws, which selects option 2 and disables the
				// control.
				HncParameterSet fillParamSet = textSet.getItemSet(40962);
				HncParameterSet shapeImageSet = fillParamSet.getItemSet(40966);
				int tileMode = shapeImageSet.getUInt(40966);
				// Tile mode 0 selects option 1; every other value selects option 2.
				if (tileMode == 0) {
					tileModeRadio.setControlChecked(1);
				} else {
					tileModeRadio.setControlChecked(2);
				}
			} catch (Exception e) {
				tileModeRadio.setControlChecked(2);
				tileModeRadio.setControlEnabled(false);
			}
		}
	}
}
