package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.updater.HslUpdaterUtil;
import com.rallario.sdk.suitelib.R;
import java.util.UUID;

/**
 * [개   요]
 * 서식 창 에 대한 control actor 이다.
 * [상세내용]
 * - 투명도, 흐리게 등 그림의 꾸밈 효과 정보를 변경한다.
 * - 채도, 밝기, 대조 등을 조정한다.
 * - 이미지의 회전, 위치와 크기에 대한 설정을 한다.
 * - 미리 보기 지원.
 */
public class ShapeWSActor {

	/**
	 * 이미지 파일 가져오기.
	 *
	 */
	public class InsertWSImageBrushActor extends Actor {

		private String intentType;
		/**
		 * Each picker and camera actor returns its own code (24615, 24616, 24619, 24620) so
		 * results can be told apart.
		 */
		public int getRequestCode() {
			return 24615;
		}

		@Override
		public boolean run(IControl control) {
			HShow aHwpCtl = (HShow) control.getViewContext();
			if (aHwpCtl == null) {
				return false;
			}
			// ACTION_PICK with an image directory type asks for an image from the media store.
			intentType = "vnd.android.cursor.dir/image";
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType(intentType);
			aHwpCtl.startActivityForResult(intent, getRequestCode());
			return true;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) { return false; }
	}
	
	/**
	 * Starts the camera to take a picture for the workspace image.
	 */
	public class InsertWSCameraActor extends Actor {
		
		
		/**
		 * The request code separates this result from the image picker. Subclasses override it
		 * with their own code.
		 */
		public int getRequestCode() {
			return 24616;
		}

		@Override
		public boolean run(IControl control) {
			HShow aHwpCtl = (HShow) control.getViewContext();
			if (aHwpCtl == null) {
				return false;
			}

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The random UUID gives every capture a distinct title.
			String fileName = UUID.randomUUID().toString() + ".png";
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, fileName);
			values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
			
			// A media store row is inserted first so the camera has a target URI to write into.
			Uri cameraUri = aHwpCtl.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			// With EXTRA_OUTPUT set, the camera app writes the full image to this URI.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
			// The URI is recorded on the HShow before the activity starts, so it is already set
			// when the result arrives.
			aHwpCtl.setUUIDImageUri(cameraUri);
			aHwpCtl.startActivityForResult(intent, getRequestCode());
			
			return true;
		}
		
		@Override
		public boolean run(Context context, Command command) { return false; }
		
		@Override
		public boolean preview(LivePreviewData previewData) { return false; }
	}

	/**
	 * [개요] 변환_크기 설정.
	 * [상세내용] 크기, 회전, 위치 조절.
	 *
	 */
	public class TransformationActor extends Actor {
		@Override
		public boolean run(IControl control) {
			FrameEngine frameEngine = FrameEngine.getInstance();
			if (frameEngine == null) {
				return false;
			}

			HslActionWrapper hslActionWrapper;

			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow aHwpCtl = (HShow) context;

			// Dispatch compares the exact simple class name, so a subclass of Spin or Check with
			// another name matches no branch and returns false.
			if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
				Spin aSpinBtn = (Spin) control;
				double spinValue = aSpinBtn.getCur();
				int nWidthID = R.id.IDC_WS_Width;
				int nHeightID = R.id.IDC_WS_Height;
				int nRotationID = R.id.IDC_WS_Rotation;
				int nHorizontalPositionID = R.id.IDC_WS_Horizontal_Position;
				int nVerticalPositionID = R.id.IDC_WS_Vertical_Position;

				if (aSpinBtn.getViewId() == nWidthID) {
					hslActionWrapper = aHwpCtl.createAction(45492);
					if (hslActionWrapper == null) {
						return false;
					}
					HncParameterSet spParaSet = new HncParameterSet(551);
					// Width, height, position and crop spins are converted with MmToLogical before
					// being sent. Rotation is not converted.
					float val = (float) HslUpdaterUtil.UpdateUtil.MmToLogical(spinValue);
					spParaSet.setFloat(16384, 10, val);

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, spParaSet);

				} else if (aSpinBtn.getViewId() == nHeightID) {
					hslActionWrapper = aHwpCtl.createAction(45493);
					if (hslActionWrapper == null) {
						return false;
					}

					HncParameterSet spParaSet = new HncParameterSet(551);
					float val = (float) HslUpdaterUtil.UpdateUtil.MmToLogical(spinValue);
					spParaSet.setFloat(16385, 10, val);

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, spParaSet);

				} else if (aSpinBtn.getViewId() == nRotationID) {

					hslActionWrapper = aHwpCtl.createAction(45495);
					if (hslActionWrapper == null) {
						return false;
					}

					HncParameterSet para_set = new HncParameterSet(32797);
					// Rotation is passed as the raw spin value, with no unit conversion.
					float val = (float) spinValue;
					para_set.setFloat(40967, 10, val);

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, para_set);

				} else if (aSpinBtn.getViewId() == nHorizontalPositionID) {
					hslActionWrapper = aHwpCtl
							.createAction(45529);
					if (hslActionWrapper == null) {
						return false;
					}

					HncParameterSet spParaSet = new HncParameterSet(32797);

					float val = (float) (HslUpdaterUtil.UpdateUtil.MmToLogical(spinValue));
					spParaSet.setFloat(40961, 10,
							val);

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, spParaSet);
				} else if (aSpinBtn.getViewId() == nVerticalPositionID) {
					hslActionWrapper = aHwpCtl
							.createAction(45530);
					if (hslActionWrapper == null) {
						return false;
					}

					HncParameterSet spParaSet = new HncParameterSet(32797);

					float val = (float) (HslUpdaterUtil.UpdateUtil.MmToLogical(spinValue));
					spParaSet.setFloat(40962, 10,
							val);

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, spParaSet);
				}
			} else if (control.getClass().getSimpleName().compareTo("Check") == 0) {
				Check check = (Check) control;

				int nLockAspectRatioID = R.id.IDC_WS_Lock_Aspect_Ratio;
				int nRelativeOriginalPictureSizeID = R.id.IDC_WS_Relative_Original_Picture_Size;

				if (check.getViewId() == nLockAspectRatioID) {
					// Lock aspect ratio runs a plain action with no parameters, so the check state
					// itself is not passed on.
					return aHwpCtl.executeAction(45494);
				} else if (check.getViewId() == nRelativeOriginalPictureSizeID) {
					hslActionWrapper = aHwpCtl.createAction(45565);
					if (hslActionWrapper == null) {
						return false;
					}
					HncParameterSet mHParaSet = new HncParameterSet(32770);

					int button = 0;
					// Only a checked state of exactly 1 sends 1. Any other state sends 0.
					if (check.getControlChecked() == 1) {
						button = 1;
					}
					mHParaSet.setUInt(40976, 6, button);

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
				}
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) { return false; }
	}

	/**
	 * 크기 비율 초기화.
	 *
	 */
	public class ShapeWsResetSizeActor extends Actor {

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow aHwpCtl = (HShow) context;
			HslActionWrapper hslActionWrapper;

			hslActionWrapper = aHwpCtl.createAction(45543);
			if (hslActionWrapper == null) {
				return false;
			}

			HncParameterSet mHParaSet = new HncParameterSet(32797);
			// Both scale factors set to 1.0 return the picture to its original size ratio.
			mHParaSet.setFloat(40977, 10, 1.0f);
			mHParaSet.setFloat(40978, 10, 1.0f);

			return ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}
	}


	/**
	 * [개요] 이미지 효과 없음
	 * [상세내용] 이미지 효과를 제거한다.
	 */
	public class WsNoImageEffectActor extends Actor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow aHwpCtl = (HShow) context;
			boolean ret = aHwpCtl.executeAction(45558);
			// The view is refreshed even if removing the effect failed.
			aHwpCtl.HslUpdateView(2);
			return ret;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) { return false; }
	}

	/**
	 * [개요] 명암대조_사용자조정
	 * [상세내용] 명암, 대조의 사용자조정
	 *
	 */
	public class ImageEffectActor extends Actor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HslActionWrapper hslActionWrapper;

			boolean bRet = false;

			HShow aHwpCtl = (HShow) context;
			if (control.getClass().getSimpleName().compareTo("Button") == 0) {
				Button button = (Button) control;
				int nGrayscaleID = R.id.IDC_WS_Grayscale;
				int nBlackWhiteID = R.id.IDC_WS_BlackWhite;
				int nSepiaID = R.id.IDC_WS_Sepia;

				if (button.getViewId() == nGrayscaleID) {
					bRet = aHwpCtl.executeAction(45552);
				} else if (button.getViewId() == nBlackWhiteID) {
					bRet = aHwpCtl.executeAction(45554);
				} else if (button.getViewId() == nSepiaID) {
					bRet = aHwpCtl.executeAction(45553);
				} else {
					return false;
				}
			} else if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
				Spin spin = (Spin) control;

				double spinValue = spin.getCur();
				int nBrightnessID = R.id.IDC_WS_Brightness;
				int nContrastID = R.id.IDC_WS_Contrast;

				HncParameterSet mHParaSet = new HncParameterSet(553);
				if (spin.getViewId() == nBrightnessID) { // 밝기
					// Brightness and contrast are percents turned into fractions. For example, 25
					// becomes 0.25f and -40 becomes -0.4f.
					mHParaSet.setFloat(16386, 10, (float) (spinValue / 100.));
				} else if (spin.getViewId() == nContrastID) { // 대조
					mHParaSet.setFloat(16387, 10, (float) (spinValue / 100.));
				} else {
					return false;
				}

				hslActionWrapper = aHwpCtl.createAction(45557);
				if (hslActionWrapper == null) {
					return false;
				}

				bRet = ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
			} else if (control.getClass().getSimpleName().compareTo("Slider") == 0) {
				Slider slider = (Slider) control;

				double spinValue = slider.getCur();
				int nBrightnessSliderID = R.id.IDC_WS_BrightnessSlider;
				int nContrastSliderID = R.id.IDC_WS_ContrastSlider;

				HncParameterSet mHParaSet = new HncParameterSet(553);
				if (slider.getViewId() == nBrightnessSliderID) { // 밝기
					mHParaSet.setFloat(16386, 10, (float) (spinValue / 100.));
				} else if (slider.getViewId() == nContrastSliderID) { // 대조
					mHParaSet.setFloat(16387, 10, (float) (spinValue / 100.));
				} else {
					return false;
				}

				hslActionWrapper = aHwpCtl.createAction(45557);
				if (hslActionWrapper == null) {
					return false;
				}

				bRet = ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
			} else {
				return false;
			}

			// The view is refreshed whether or not the action succeeded. Unrecognised controls
			// return earlier and skip the refresh.
			aHwpCtl.HslUpdateView(2);
			return bRet;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}
	}

	/**
	 * [개요] 변환_채도미리보기
	 * [상세내용] 채도미리보기
	 */
	public class SaturationActor extends Actor {

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HslActionWrapper hslActionWrapper;

			HShow aHwpCtl = (HShow) context;
			if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
				Spin spinBtn = (Spin) control;

				double nSpinSaturationValue = spinBtn.getCur();
				int nSaturationID = R.id.IDC_WS_Saturation;

				if (spinBtn.getViewId() == nSaturationID) {
					HncParameterSet mHParaSet = new HncParameterSet(
							32780);

					// Saturation is a percent sent as a fraction. For example, 150 becomes 1.5f.
					mHParaSet.setFloat(40961, 10,
							(float) (nSpinSaturationValue / 100.));

					hslActionWrapper = aHwpCtl.createAction(45567);
					if (hslActionWrapper == null) {
						return false;
					}
					return ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
				}
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}
	}

	/**
	 * [개요] 변환_선명/흐림미리보기
	 * [상세내용] 선명/흐림미리보기
	 *
	 */
	public class SharpenSoftenActor extends Actor {

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HslActionWrapper hslActionWrapper;

			HShow aHwpCtl = (HShow) context;
			if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
				Spin spinBtn = (Spin) control;

				double nSpinSharpenSoftenValue = spinBtn.getCur();
				int nSharpenSoftenID = R.id.IDC_WS_SharpenSoften;

				if (spinBtn.getViewId() == nSharpenSoftenID) {
					HncParameterSet mHParaSet = new HncParameterSet(
							32779);

					// Sharpen/soften is a percent sent as a fraction. For example, -50 becomes
					// -0.5f.
					mHParaSet.setFloat(40961, 10,
							(float) (nSpinSharpenSoftenValue / 100.));

					hslActionWrapper = aHwpCtl
							.createAction(45568);
					if (hslActionWrapper == null) {
						return false;
					}

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
				}
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}
	}

	/**
	 * [개요] 변환_색조미리보기
	 * [상세내용] 색조미리보기
	 *
	 */
	public class ColorTemperatureActor extends Actor {

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow aHwpCtl = (HShow) context;
			if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
				Spin spinBtn = (Spin) control;

				double	 nSpinColorTemperatureValue = spinBtn.getCur();
				int nColorTemperatureID = R.id.IDC_WS_ColorTemperature;

				if (spinBtn.getViewId() == nColorTemperatureID) {
					HncParameterSet mHParaSet = new HncParameterSet(32781);

					// Color temperature is sent as an integer, with the fraction truncated.
					mHParaSet.setInt(40961, 9, (int) nSpinColorTemperatureValue);
					HslActionWrapper hslActionWrapper = aHwpCtl.createAction(45566);

					if (hslActionWrapper == null) {
						return false;
					}

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
				}
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}
	}


	/**
	 * [개요] 꾸밈 효과 옵션 설정
	 * [상세내용] 스핀 컨트롤 값으로 꾸밈 효과의 세부 값을 적용한다.
	 */
	public class ArtEffectActor extends Actor {

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}

			// Unlike the other actors, this uses instanceof, so Spin subclasses are accepted here.
			if (!(control instanceof Spin)) {
				return false;
			}

			Spin aSpinBtn = (Spin) control;

			HShow aHwpCtl = (HShow) context;
			int nArtTransparencyID = R.id.IDC_WS_ArtTransparency;
			int nBlurRadiusID = R.id.IDC_WS_BlurRadius;
			int nPatchworkSizeID = R.id.IDC_WS_PatchworkSize;
			int nPatchworkRadiusID = R.id.IDC_WS_PatchworkRadius;
			int nGlowEdgesSmoothnessID = R.id.IDC_WS_GlowEdgesSmoothness;
			int nSketchSizeID = R.id.IDC_WS_SketchSize;
			int nSoftPortraitSoftnessID = R.id.IDC_WS_SoftPortraitSoftness;
			int nSoftPortraitWarmthID = R.id.IDC_WS_SoftPortraitWarmth;

			int ParamID;

			// Each spin id selects the parameter id inside the same set. Ids not listed return
			// false before any action is created.
			if (control.getViewId() == nArtTransparencyID) {
				ParamID = 40962;
			} else if (control.getViewId() == nBlurRadiusID) {
				ParamID = 40967;
			} else if (control.getViewId() == nPatchworkSizeID) {
				ParamID = 40968;
			} else if (control.getViewId() == nPatchworkRadiusID) {
				ParamID = 40969;
			} else if (control.getViewId() == nGlowEdgesSmoothnessID) {
				ParamID = 40973;
			} else if (control.getViewId() == nSketchSizeID) {
				ParamID = 40981;
			} else if (control.getViewId() == nSoftPortraitSoftnessID) {
				ParamID = 40982;
			} else if (control.getViewId() == nSoftPortraitWarmthID) {
				ParamID = 40983;
			} else {
				return false;
			}

			double nSpinValue = aSpinBtn.getCur();

			HncParameterSet mHParaSet = new HncParameterSet(32778);
			// 투명도만 비율(실수) 값, 나머지는 정수 값
			if (control.getViewId() == nArtTransparencyID) {
				// Transparency is a percent turned into a ratio. For example, 50 becomes 0.5f.
				mHParaSet.setFloat(ParamID, 10, (float) (nSpinValue / 100.));
			} else {
				// Every other effect value is truncated to an integer. For example, 12.7 becomes
				// 12.
				mHParaSet.setInt(ParamID, 9, (int) nSpinValue);
			}

			HslActionWrapper hslActionWrapper = aHwpCtl.createAction(45667);
			if (hslActionWrapper == null) {
				return false;
			}

			return ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }
	}


	/**
	 * Shared run and preview logic for the art effect list and combo. Subclasses only decide which
	 * item index was chosen.
	 */
	public class ArtEffectBaseActor extends Actor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}

			HShow aHwpCtl = (HShow) context;
			try {
				// Any exception while reading the selection or applying the style ends in false,
				// not a crash of the handler.
				return execute(aHwpCtl, getGroupIndex(), getItemIndex(context, control));
			} catch (Exception e) {
				return false;
			}
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			Context context = previewData.getControl().getViewContext();
			if (context == null) {
				return false;
			}
			// Preview always uses group 0. The item index comes from the preview data, and the
			// base version returns -1, so preview does nothing unless a subclass overrides it.
			return execute((HShow) context, 0, getItemIndex(previewData));
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		/**
		 * Applies the art effect chosen by item index, then refreshes the main frame. Used by both
		 * run and preview.
		 */
		private boolean execute(HShow aHwpCtl, int nGroupIndex, int nItemIndex) {
			// -1 from either index means nothing usable was selected, so nothing is executed.
			if (nGroupIndex == -1 || nItemIndex == -1) {
				return false;
			}

			if (null == FrameEngine.getInstance()) {
				return false;
			}

			// Item indexes map to styles shifted by one, because item 0 is "no effect". For
			// example, item 2 gives sub index 1, which gives style 12. Only items 0 to 3 have a
			// style here.
			int StyleID[] = { 3, 12, 13 };
			int ImgStyle = 0;
			int nsubItemIndex = 0;
			nsubItemIndex = nItemIndex - 1;

			// 첫 항목은 효과 없음
			if (nsubItemIndex < 0) {
				return aHwpCtl.executeAction(45636);
			}

			ImgStyle = StyleID[nsubItemIndex];

			HncParameterSet mHParaSet = new HncParameterSet(553);

			mHParaSet.setUInt(16392, 9, ImgStyle);

			HslActionWrapper hslActionWrapper = aHwpCtl.createAction(45635);
			if (hslActionWrapper == null) {
				return false;
			}
			boolean bResult = ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
			// The main frame is refreshed even when the set action failed. The refresh is skipped
			// only when there is no main frame.
			Frame activeFrame = aHwpCtl.getMainFrame();
			if (null != activeFrame) {
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(
						activeFrame, 2);
			}
			return bResult;
		}

		public int getGroupIndex() {
			return 0;
		}

		/**
		 * The default -1 makes run a no-op until a subclass supplies an index.
		 */
		public int getItemIndex(Context context, IControl control) {
			return -1;
		}

		public int getItemIndex(LivePreviewData previewData) {
			return -1;
		}

	}

	/**
	 * [개요] 꾸밈 효과 목록 동작
	 * [상세내용] 꾸밈 효과 없음 버튼과 목록에서 선택된 항목을 구한다.
	 */
	public class ArtEffectListActor extends ArtEffectBaseActor {

		@Override
		public int getItemIndex(Context context, IControl control) {
			// Only the button whose id matches the "no art effect" string resolves to item 0. Any
			// other button falls through to -1.
			if (control instanceof Button) {
				FrameEngine inst = FrameEngine.getInstance();
				int nItemID = inst.getStringManager().getIdByString(context,
						"{IDS_ShapeWS_No_Art_Effect}");
				if (((Button) control).getId() == nItemID) {
					return 0;
				}
			} else if (control instanceof List) {
				// A list selection is passed through unchanged, so index 0 of the list is also "no
				// effect".
				return ((List) control).getSelectedIndex();
			}

			return -1;
		}
	}

	/**
	 * [개요] 꾸밈 효과 콤보 동작
	 * [상세내용] 꾸밈 효과 콤보에서 선택된 항목을 구한다.
	 */
	public class ArtEffectComboActor extends ArtEffectBaseActor {

		@Override
		public int getItemIndex(Context context, IControl control) {
			if (control instanceof ListCombo) {
				return ((ListCombo) control).getSelectedIndex();
			}
			// A control other than a ListCombo yields 0, which selects "no effect" rather than
			// doing nothing.
			return 0;
		}

		@Override
		public int getItemIndex(LivePreviewData previewData) {
			// The preview lParam carries the hovered item index, truncated to int.
			return (int) previewData.getLParam();
		}
	}

	/**
	 * [개요] 그림 자르기
	 * [상세내용] 그림의 상하좌우 자르기 값 설정
	 *
	 */
	public class PictureCropActor extends Actor {

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow aHwpCtl = (HShow) context;

			// The control must be a Spin. Any other control type throws on this cast.
			Spin spin = (Spin) control;

			int nParam = -1;
			int nCropLeftID = R.id.IDC_WS_Crop_Left;
			int nCropTopID = R.id.IDC_WS_Crop_Top;
			int nCropRightID = R.id.IDC_WS_Crop_Right;
			int nCropBottomID = R.id.IDC_WS_Crop_Bottom;

			if (spin.getViewId() == nCropLeftID) {
				nParam = 40972;
			} else if (spin.getViewId() == nCropTopID) {
				nParam = 40973;
			} else if (spin.getViewId() == nCropRightID) {
				nParam = 40974;
			} else if (spin.getViewId() == nCropBottomID) {
				nParam = 40975;
			} else {
				return false;
			}

			HncParameterSet spParaSet = new HncParameterSet(32797);

			// Each crop side goes into its own parameter id, converted from the spin value with
			// MmToLogical.
			spParaSet.setFloat(nParam, 10, (float) HslUpdaterUtil.UpdateUtil.MmToLogical(spin.getCur()));

			HslActionWrapper hslActionWrapper = aHwpCtl
					.createAction(45533);
			if (hslActionWrapper == null) {
				return false;
			}
			return ShapeWSActor.this.executeSetAction(hslActionWrapper, spParaSet);
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

	}

	/**
	 * [개요] 변환_그림 또는 텍스트 상자 - 그림
	 * [상세내용]
	 *
	 */
	public class PictureChangeActor extends InsertWSImageBrushActor {
		@Override
		public int getRequestCode() {
			return 24619;
		}
	}
	
	/**
	 * [개요] 변환_그림 또는 텍스트 상자 - 카메라
	 * [상세내용]
	 *
	 */
	public class PictureCameraActor extends InsertWSCameraActor {
		@Override
		public int getRequestCode() {
			return 24620;
		}
	}

	/**
	 * [개요] 그림단락 글꼴버튼 액션
	 *
	 * 글꼴 버튼 액션
	 */
	public class WsFontCharButtonActor extends Actor {

		@Override
		public boolean run(IControl control) {

			Button btn = (Button) control;

			// The button is forced into toggle mode before its checked state is read.
			if (!btn.getToggle()) {
				btn.setToggle(true);
			}

			Context context = btn.getContext();
			HShow aHwpCtl = (HShow) context;
			Frame mainFrame = aHwpCtl.getMainFrame();
			if (mainFrame == null) {
				return false;
			}

			Workspace workspace = mainFrame.getWorkspace();
			if (workspace == null) {
				return false;
			}

			// Only the final tab item is checked for null. The selected workspace item and its tab
			// are assumed to exist.
			Panel activeTabItem = workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();

			if (null == activeTabItem)
				return false;

			FrameEngine aFrameEngine = FrameEngine.getInstance();

			Button fontParaBtn = (Button) activeTabItem.findById(aFrameEngine.getStringManager()
					.getIdByString(context, "{IDS_FontPara}"));
			Control fontCharPanel = (LinearPanel) activeTabItem.findById(R.id.IDC_FontChar);
			Control fontParaPanel = (LinearPanel) activeTabItem.findById(R.id.IDC_FontPara);

			// Checked shows the character panel and hides the paragraph panel.
			if (btn.getChecked()) {
				fontParaBtn.setChecked(false);
				fontCharPanel.setControlVisible(0); // 보이기
				fontParaPanel.setControlVisible(8); // 숨기기
			} else {
				// An unchecked click re-checks the button, so selecting it again cannot leave both
				// tabs unchecked.
				btn.setChecked(true);
				fontParaBtn.setChecked(false);
			}
			// Always returns false, even after the panels were switched.
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) { return false; }
	}

	/**
	 * 그림 색 변환 콤보 미리보기 액션
	 *
	 */
	public class EffectPictureRecolorComboActor extends Actor {

		@Override
		public boolean run(IControl control) {
			// Run does nothing; the recolor is only applied through preview.
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) {
			Context context = previewData.getControl().getViewContext();
			if (context == null) {
				return false;
			}
			// The preview lParam is the recolor item index.
			return execute((HShow) context, (int) previewData.getLParam());
		}

		/**
		 * Applies recolor item nItemIndex as group 1 of the recolor action.
		 */
		private boolean execute(HShow aHShow, int nItemIndex) {
			/* 색 변환 */
			return aHShow.ExecuteFrameGroupUIAction(
					45625, 1, nItemIndex);
		}
	}
}
