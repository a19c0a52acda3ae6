package com.lordedor.androidpc.common.frame.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.data.ImageList;
import com.lordedor.androidpc.common.frame.data.ImageMap;

import java.util.Locale;

/**
 * The class manages an image map.
 *
 *
 */
public class CommandImageManager {
    /**
     * 이미지 맵
     */
	private ImageMap imageMap;
	private Context context;
	private float smallImageItemWidth = 0;		//  Image map small Item width
	private float smallImageItemHeight = 0;		//  Image map small Item height
	private float largeImageItemWidth = 0;		//  Image map large Item width
	private float largeImageItemHeight = 0;		//  Image map large Item height
	/**
	 * The whole image maps are loaded once by the constructors and held until destroy.
	 */
	private Bitmap smallImageMap;
	private Bitmap largeImageMap;

	/**
	 * Construct.
	 *
	 * @param imageMap
	 * @param smallDrawableId
	 * @param largeImageMapId
	 */
	public CommandImageManager(Context context, ImageMap imageMap, int smallDrawableId, int largeImageMapId) {
		this.context = context;
		this.imageMap = imageMap;
		// The skin gives one item size, which is used for both width and height.
		smallImageItemWidth = FrameEngine.getInstance().getSkin().getSmallImageMapItemSize();  //  현재는 width와 height를 동일하게 설정함 //
		smallImageItemHeight = FrameEngine.getInstance().getSkin().getSmallImageMapItemSize();  //  현재는 width와 height를 동일하게 설정함 //
		largeImageItemWidth = FrameEngine.getInstance().getSkin().getLargeImageMapItemSize();  //  현재는 width와 height를 동일하게 설정함 //
		largeImageItemHeight = FrameEngine.getInstance().getSkin().getLargeImageMapItemSize();  //  현재는 width와 height를 동일하게 설정함 //

		// An id of 0 or less skips loading. A failed load is only logged, and construction
		// continues with a null map.
		if (smallDrawableId > 0) {
			if (loadSmallImageMap(context, smallDrawableId) == false) {
				DebugLog.d("Frame", "CommandImageManager::CommandImageManager small ImageMap load 되지 않았습니다.");
			}
		}
		
		if(largeImageMapId >0) {
			if (loadLargeImageMap(context, largeImageMapId) == false) {
				DebugLog.d("Frame", "CommandImageManager::CommandImageManager small ImageMap load 되지 않았습니다.");
			}
		}
	}

	//size param정보를 기기의 density에 맞게 갱신.
	/**
	 * Construct.
	 *
	 * @param imageMap
	 * @param smallImageMapId
	 * @param largeImageMapId
	 * @param smallImageSize
	 * @param largeImageSize
	 */
	public CommandImageManager(Context context, ImageMap imageMap, int smallImageMapId, int largeImageMapId, Size smallImageSize, Size largeImageSize) {
		this.context = context;
		this.imageMap = imageMap;
		// Item sizes are converted to pixels by density. For example, 24x24 at density 2.0 becomes
		// 48x48.
		smallImageItemWidth = DisplayUtil.getDensity() * smallImageSize.getWidth();
		smallImageItemHeight = DisplayUtil.getDensity() * smallImageSize.getHeight();
		largeImageItemWidth = DisplayUtil.getDensity() * largeImageSize.getWidth();
		largeImageItemHeight = DisplayUtil.getDensity() * largeImageSize.getHeight();
		
		if (smallImageMapId > 0) {
			if (loadSmallImageMap(context, smallImageMapId) == false) {
				DebugLog.d("Frame", "CommandImageManager::CommandImageManager small ImageMap load 되지 않았습니다.");
			}
		}

		if(largeImageMapId >0) {
			if (loadLargeImageMap(context, largeImageMapId) == false) {
				DebugLog.d("Frame", "CommandImageManager::CommandImageManager small ImageMap load 되지 않았습니다.");
			}
		}
	}

	/** Destroy. */
	public void destroy() {
		// imageMap is destroyed. For the bitmaps, only the references are cleared.
		if (imageMap != null) {
			imageMap.destroy();
			imageMap = null;
		}
		if (smallImageMap != null) {
		    smallImageMap = null;
		}
	    if(largeImageMap != null){
            largeImageMap = null;
        }
	}


    /**
     * VectorDrawable을 Bitmap으로 변환
     */
    public Bitmap getBitmap(VectorDrawable vectorDrawable) {
        if(vectorDrawable != null) {
            // The vector is drawn at its intrinsic size. ARGB_8888 keeps its transparency.
            Bitmap b = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // The bounds must cover the whole canvas, or the vector is drawn only partly or not at
            // all.
            vectorDrawable.setBounds(0, 0, c.getWidth(), c.getHeight());
            vectorDrawable.draw(c);
            return b;
        }
        return null;
    }
	
	/**
	 * Get a bitmap form drawable id.
	 *
	 * @param key
	 * @return Bitmap
	 */
	public Bitmap getBitmapByDrawableId(Context context, int key) {
 
		// Null here covers an id of 0 or less, an unsupported drawable type, and a load failure.
		Bitmap bitmap = loadImage(context, key);
		
		if (bitmap == null) {
			DebugLog.d("Frame", "CommandImageManager::getBitmapByDrawableId(" + key  + ") : Bitmap 얻기 실패");
			return null;
		}

		return bitmap;
	}

	/**
     * Command 또는 이미지 스트링에서 이미지 drawableId 찾기
     *
	 * @param context
	 * @param chars
	 * @param command
	 * @param sizeType
	 * @return
	 */
	public int getBitmapId(Context context, String chars, Command command, boolean sizeType) {
		
		// In these lookups, -1 means "no image found". Callers test for exactly -1.
		if(context == null){
			DebugLog.d("Frame", "CommandItemFactory::getBitmapId context is null !!!");
			return -1;
		}
		
		try {
			// A string takes precedence over the command. For example, "{Bold}" with sizeType true
			// loses its braces and becomes "sm_bold.png". Any other string is treated as a local
			// path.
			if (chars != null) {
				// 스트링에서 얻는 다.
				//스트링 값이 string id 값인지 판단한다.
				boolean isStringId = FrameEngine.getInstance().getStringManager().isStringId(chars);
				//스트링 아이디 값이면
				if(isStringId) {
					// {} 문자열을 제외함
					String str = chars.substring(1, chars.length() - 1);
					//{} 안의 이름으로 sm_/lg_ 이미지 이름을 만들어 drawable id를 찾는다.
					return getBitmapIdByCommand(context, str, sizeType);
				}else {
					//로컬파일 path로 drawable id를 찾는다.
					return getBitmapId(context, chars);
				}
				
			}else {
				// Command 에서 얻는 다.
				if (command == null) {
					return -1;
				}
				// Command 에서 이미지를 얻는 다.
				return getBitmapIdByCommand(context, command, sizeType);
			}
		} catch (Exception exception) {
			DebugLog.d("Frame", "CommandItemFactory::getBitmap Exception : " + exception.getMessage());
			return -1;
		}
	}
	
	/**  
	 *  Command 에서 이미지 drawable id를 찾는다.
	 *  Get a bitmap id form command.
	 *  
	 * @param context
     * @param command
	 * 
	 */
	
	public int getBitmapIdByCommand(Context context, Command command, boolean sizeType) {

		if(context == null){
			DebugLog.d("Frame", "CommandItemFactory::getBitmapIdByCommand context is null !!!");
			return -1;
		}
		
		if (command == null) {
			return -1;
		}

		try {
			//sizeType => true: sm, size_type => false: lg
			String chars = null;
			boolean isValType = sizeType;
			// Fallback order for small: small id, small image string, large image string, then the
			// command name. Large mirrors this. An id above 0 is returned directly.
			if (sizeType == true) { //작은 아이콘(sm) 요청 시
				if(command.getSmallImageId() > 0){
					return command.getSmallImageId();
				} else if (command.getSmallImage() != null) {
					chars = command.getSmallImage();
				} else if (command.getLargeImage() != null) {
					chars = command.getLargeImage();
					// When falling back to the large string, the size type switches so that the
					// built name gets the "lg_" prefix that matches the image actually used.
					isValType = false;
				}
			} else { //큰 아이콘(lg) 요청 시
				if(command.getLargeImageId() > 0){
					return command.getLargeImageId();
				} else if (command.getLargeImage() != null) {
					chars = command.getLargeImage();
				} else if (command.getSmallImage() != null) {
					chars = command.getSmallImage();
					isValType = true;
				}
			}
			
			// With no image string at all, the name is built from command.getName(). A null name
			// throws and is caught below as -1.
			if(chars != null){
			    //전달받은 name 값이 string id 값인지 판단해서 동작을 다르게 실행하다. 
                //name 값이 string id 값이면 
			    if(FrameEngine.getInstance().getStringManager().isStringId(chars)) {
                	// {} 기호 안에 있는 값을 찾는다.
                    String str = chars.substring(1, chars.length() - 1);
                    //{} 안의 이름으로 sm_/lg_ 이미지 이름을 만들어 drawable id를 찾는다.
                    return getBitmapIdByCommand(context, str, isValType);
                } else {
                	//path 값으로 인식하고 로컬 파일경로로부터 drawable id 값을 얻어온다.
                    return getBitmapId(context, chars);
                }
			} else {
				//null 값일 경우 name값으로 sizeType에 따른 이미지 이름을 조합해서 drawableId 값을 얻어온다.
				return getBitmapIdByCommand(context, command.getName(), isValType);
			}
		} catch (Exception exception) {
			DebugLog.d("Frame", "CommandItemFactory::getBitmap Exception : " + exception.getMessage());
			return -1;
		}
	}
    
	/**
	 * 비트맵이미지 리소스 아이디 값을 반환한다..
	 * @param context
	 * @param name
	 * @return
	 */
	public int getBitmapId(Context context, String name) {
	    if(context == null) {
	        return -1;
	    }

	    if(name == null) {
	        return -1;
	    }

	    int nameLen = name.length();

	    // An empty name is treated as not found.
	    if(nameLen <= 0) {
	        return -1;
	    }

	    //path 값을 사용해서 drawableId 를 얻어온다.
	    return FrameEngine.getInstance().getStringManager().getDrawableIdByImagePath(context, name);
    }

	
	/**
	 * 이름으로 sm_/lg_ 이미지 path 를 만들어 drawable id 값을 얻어온다.
	 * @param context
	 * @param name
	 * @param sizeType
	 * @return
	 */
	private int getBitmapIdByCommand(Context context, String name, boolean sizeType) {
		// Locale.US keeps the lowercasing the same on every device locale, so the resource name
		// stays fixed. name must be non-null.
		final String path = name.toLowerCase(Locale.US);
		String command = null;
		//sizeType => true: sm, false: lg
		if (sizeType == true) {
			command = "sm_" + path + ".png";
		} else {
			command = "lg_" + path + ".png";
		}

	    //path 값을 사용해서 drawableId 를 얻어온다.
	    return FrameEngine.getInstance().getStringManager().getDrawableIdByImagePath(context, command);
	}
	
	public ImageMap getImageMap() {
	    return imageMap;
	}

	/**
	 * Get a Image map.
	 *
	 * @return Bitmap
	 */
	private Bitmap getLargeImageMap() {
		return largeImageMap;
	}

	private Bitmap getSmallImageMap() {
		return smallImageMap;
	}

	/** 
	 * Load an image form resources to Bitmap.
	 * 
	 * @param context 
	 * @param drawableId
	 * @return Bitmap = 리소스 이미지를 로드한 Bitmap
	 * 
	 */
	public Bitmap loadImage(Context context, int drawableId) {
		
		// Ids of 0 or less are rejected, including the -1 "not found" value from the lookups
		// above.
		if(drawableId <= 0) {
			DebugLog.d("Frame", "CommandImageManager::loadImage("+ drawableId + ")");
			return null;
		}
		
		try {
			Drawable drawable = ContextCompat.getDrawable(context, drawableId);
			// A bitmap resource is decoded again with inScaled, so density scaling applies.
			// Drawable types other than bitmap and vector return null.
			if (drawable != null && drawable instanceof BitmapDrawable) {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inScaled = true;
				return BitmapFactory.decodeResource(context.getResources(), drawableId, options);
			}else if(drawable != null && drawable instanceof VectorDrawable) {
                return getBitmap((VectorDrawable)drawable);
            }
		} catch (OutOfMemoryError ex) {
            DebugLog.d("Frame", "CommandImageManager::loadImageMap [Out Of Memory] " + ex.getMessage());
        } catch (Exception ex) {
            DebugLog.d("Frame", "CommandImageManager::loadImageMap 예외발생 " + ex.getMessage());
        }
		return null;
	}
	
	/**
	 * Load a large image map tro an image map.
	 *
	 * @param context
	 * @param drawableId
	 * @return boolean
	 */
	public boolean loadLargeImageMap(Context context, int drawableId) {
		setLargeImageMap(loadImage(context, drawableId));

		// A failed load replaces any previous map with null.
		return (getLargeImageMap() != null);
	}

	/**
	 * @param context
	 * @param drawableId
	 * @return
	 */

	public boolean loadSmallImageMap(Context context, int drawableId) {

		setSmallImageMap(loadImage(context, drawableId));

		return (getSmallImageMap() != null);
	}

	//이미지 스트링 까지 처리해줌.
	/**
	 * Reflect a data source image.
	 *
	 * @param dataSource
	 * @param sizeType
	 */
	public void reflectDataSourceImage(DataSource dataSource, boolean sizeType) {
		if(dataSource != null) {

			ImageList imageList = null;
			// The image list is built only when the data source names an image source. Item index
			// i selects its cell.
			if(dataSource.getImageSource() != null){
				imageList = new ImageList(context, dataSource.getImageSource(), dataSource.getItemWidth(), dataSource.getItemHeight());
			}

			for(int i = 0; i < dataSource.count(); i++) {
				Data data = dataSource.get(i);
				if(data != null) {
					//데이터 아이템의 이미지 속성이 없으면,
					if(data.getImage() == null && imageList != null) {
						//이미지 리스트에서 이미지 bitmap 값을 셋팅해준다.
						data.setBitmap(imageList.get(context, i));
					} else {
						//이미지 path 값을 사용해서 bitmap id 값을 얻어오자.
						int bitmapId = FrameEngine.getInstance().getCommandImageManager().getBitmapId(context, data.getImage(), null, sizeType);
						// On -1, the item's existing bitmap is left unchanged.
						if(bitmapId != -1) {
							//해당 bitmap id로 변환된 bitmap 값을 셋팅하자.
							data.setBitmapById(bitmapId);
						}
					}
				}
			}
		}
	}

	/**
	 * <pre>
     * 이름으로 sizeType 에 맞는 sm_/lg_ 이미지의 drawable id 를 찾아 Bitmap 을 얻는다.
     * </pre>
	 * @param context
	 * @param image
	 * @param sizeType
	 * @return
	 */
	public Bitmap getBitmap(Context context, String image, boolean sizeType) {
		if (image == null) {
			return null;
		}
		int drawableId = getBitmapIdByCommand(context, image, sizeType);

		return loadImage(context, drawableId);
	}
	
	/**
	 * <pre>
	 * 이미지 스트링 또는 Command 에서 Bitmap 을 얻는다.
     * </pre>
	 * @param context
	 * @param image
	 * @param command
	 * @param sizeType
	 * @return
	 */
	public Bitmap getBitmap(Context context, String image, Command command, boolean sizeType) {
		if(context == null){
			DebugLog.d("Frame", "CommandItemFactory::getBitmap context is null !!!");
			return null;
		}
		
		try {
			if (image != null) {
				//image가 {} 로 감싼 이름인지 점검한다.
				if(image.startsWith("{") && image.endsWith("}")){
					// {} 문자열을 제외함
					String str = image.substring(1, image.length() - 1);
					return getBitmap(context, str, sizeType);
				} else {
				    //{} 기호를 사용하지 않으면 path 값으로 처리해서 바로 drawable id, bitmap 값을 반환한다.
					return getBitmapByDrawableId(context, FrameEngine.getInstance().getStringManager().getDrawableIdByImagePath(context, image));
				}
			} else {
			    //command 값이 null 이면 바로 null 값을 반환한다.
				if (command == null) {
					return null;
				}
				
				// This is the same fallback as getBitmapIdByCommand, but without the numeric
				// image-id shortcuts.
				String chars = null;
				boolean isValType = sizeType;
				//command 속성 정보는 sizeType 값이 가리키는 방향대로 처리함.
				if (sizeType) {
					//sm 이미지 스트링 얻어온다.
					if(command.getSmallImage() != null) {
						chars = command.getSmallImage();
					} else if (command.getLargeImage() != null) {
						chars = command.getLargeImage();
						isValType = false;
					}
				} else {
				    //lg 이미지 스트링일 경우에 작업한다.
					if (command.getLargeImage() != null) {
						chars = command.getLargeImage();
					} else if (command.getSmallImage() != null) {
						chars = command.getSmallImage();
						isValType = true;
					}
				}
				
				//조합한 이미지 스트링 값이 있으면 이제 path 값을 사용해서 bitmap을 얻어오자.
				if (chars != null) {
                    //값이 {} 로 감싼 이름이면
					if(chars.startsWith("{") && chars.endsWith("}")) {
	                	// {} 기호 안에 있는 값을 찾는다.
	                     String str = chars.substring(1, chars.length() - 1);
	                     //실제 사용한 이미지의 크기 타입(isValType)을 전달함.(lg와 sm타입을 구분하는 목적 값이다)
	                     return getBitmap(context, str, isValType);
	                } else {
	                	//path 값으로 인식하고 drawable id, bitmap 값을 반환한다.
	                    return getBitmapByDrawableId(context, FrameEngine.getInstance().getStringManager().getDrawableIdByImagePath(context, chars));
	                }
				} else {

					//null 값일 경우 name값으로 sizeType에 따른 이미지 이름을 조합해서 bitmap 값을 얻어온다.
					return getBitmap(context, command.getName(), isValType);					
				}
			}
		} catch (Exception exception) {
			DebugLog.d("Frame", "CommandItemFactory::getBitmap Exception : " + exception.getMessage());
			return null;
		}
	}

	/**
	 * Set image map to retained for the Large sized.
	 *
	 * @param largeImageMap
	 */
	private void setLargeImageMap(Bitmap largeImageMap) {
		this.largeImageMap = largeImageMap;
	}

	/**
	 * Set image map to retained for the Small sized.
	 *
	 * @param smallImageMap
	 */
	private void setSmallImageMap(Bitmap smallImageMap) {
		this.smallImageMap = smallImageMap;
	}
}
