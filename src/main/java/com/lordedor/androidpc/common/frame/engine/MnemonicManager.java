package com.lordedor.androidpc.common.frame.engine;

import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.view.KeyEvent;

import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IMnemonicListener;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.data.ShortCut;
import com.lordedor.androidpc.common.frame.data.ShortCutKeyCode;
import com.lordedor.androidpc.common.frame.data.ShortCutMap;
import com.lordedor.androidpc.common.frame.data.ShortCutMapDefine;
import com.lordedor.androidpc.common.frame.data.ShortCutSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 	@class	MnemonicManager
 * 	@brief	키보드 이벤트 니모닉을 관리한다.
 *
 */
public class MnemonicManager implements IMnemonicListener {

	private ArrayList<IMnemonic> mnemonics;					///< 현재 보이는 니모닉 목록
	
	private boolean isShowMnemonic; 						///< 니모닉 표시 On/Off 시점에 결정. 니모닉 진행 중일 때는 해당 변수 건드리지 않음.
	
	private final int altRepeatCountForShowMnemonic = 5; 	///< 니모닉을 표시하기 위한 알트키 반복 횟수 기준값
	
	private int mnemonicLevel = 0;
	
	private ShowDelayMnemonicTimer showDelayMnemonicTimer;
	
	private boolean ignoreUpKey = false;
	
	public MnemonicManager() {
		
	}
	
	/**
	 * @class	ShowDelayMnemonicTimer
	 * @brief	니모닉을 다시 표시하기 전까지 딜레이를 준다.
	 *
	 */
	public class ShowDelayMnemonicTimer {
		private final int delayTime = 100; 	///< 지연 시간
		private Timer showMnemonicTimer;
		Handler showMnemonicHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Showing resets the level to 0, so matching starts again from the first key of
				// each mnemonic.
				DebugLog.d("Mnemonic", "ShowDelayMnemonicTimer.getShowMnemonicHandler()");
				showMnemonic();
				resetMnemonicLevel();
			}
		};
		/**
		* @return Timer객체 
		*/
		private Timer getShowMnemonicTimer() {
			if (showMnemonicTimer == null) {
				showMnemonicTimer = new Timer();
			}
			return showMnemonicTimer;
		}
		
		/**
		*  @brief 리소스 해제
		*/
		public void destroy() {
			if (showMnemonicHandler != null) {
				showMnemonicHandler = null;
			}
			if (showMnemonicTimer != null) {
				stopShowDelayMnemonic();
				showMnemonicTimer = null;
			}
		}
		
		/**
		* @brief Timer시작 
		*/
		public void startShowDelayMnemonic() {
			DebugLog.d("Mnemonic", this.getClass().getSimpleName() + ".startShowDelayMnemonic()");
			
			// The TimerTask runs on the Timer thread after 100 ms. It posts to the Handler so that
			// showMnemonic and the level reset run on the thread the Handler was created on.
			getShowMnemonicTimer().schedule(new TimerTask(){
				@Override
				public void run() {
					DebugLog.d("Mnemonic", "ShowDelayMnemonicTimer.run()");
					showMnemonicHandler.sendMessage(new Message());
				}
			}, delayTime);
		}
		
		/**
		* @brief Timer 정지 
		*/
		public void stopShowDelayMnemonic() {
			DebugLog.d("Mnemonic", this.getClass().getSimpleName() + ".stopShowDelayMnemonic()");
			// A cancelled java.util.Timer cannot schedule again, so the field is cleared and
			// getShowMnemonicTimer creates a new Timer on the next start.
			if (showMnemonicTimer != null) {
				showMnemonicTimer.cancel();
				showMnemonicTimer.purge();
				showMnemonicTimer = null;
			}
		}
	}
	
	/**
	 * @brief	니모닉 키가 다른 키와 중복되는지 체크한다.
	 * @param 	mnemonic {@link IMnemonic} 객체
	 * @return 	중복 여부
	 */
	private boolean checkOverlappedKey(IMnemonic mnemonic) {

		/// ! 키보드 매니저에 등록된 키 체크.
		if (checkOverlappedKeyboardManager(mnemonic)) {
			return true; /// 중복 있으면 리턴.
		}
		
		KeyboardManager keyboardManager = FrameEngine.getInstance().getKeyboardManager();
		if (keyboardManager == null) {
			return false;
		}

		// The ShortCutManager check is skipped in dialog and context modes. There, only the
		// KeyboardManager and the other mnemonics are compared.
		if (!keyboardManager.isDialogMode() && !keyboardManager.isContextMode()) {
			/// ! ShortCutManager 와 중복 체크는 Dialog, Context 모드가 아닐 때만 한다.
			if (checkOverlappedShortCutManager(mnemonic)) {
				return true; /// 중복 있으면 리턴.
			}
		}
		
		/// ! MnemonicManager 에 등록하는 키와 중복 체크.
		if (checkOverlappedMnemonicManager(mnemonic)) {
			return true; /// 중복이면 리턴.
		}
		return false;
	}

	/**
	 * @brief	KeyboardManager 에 등록된 키와 니모닉 키의 중복 여부를 체크한다.
	 * @param 	mnemonic {@link IMnemonic} 객체
	 * @return 	중복 여부
	 */
	private boolean checkOverlappedKeyboardManager(IMnemonic mnemonic) {
		/// ! 해당 관리자가 사용되었을 때만 체크 한다.

		if (FrameEngine.getInstance().getKeyboardManager() == null) {
			return false;
		}
		KeyboardManager keyboardManager = FrameEngine.getInstance().getKeyboardManager();
		
		ArrayList<Pair<Integer, String>> keys = mnemonic.getMnemonicKeys();

		if (keys == null) {
			return false;
		}

		if (keys.isEmpty()) {
			return false;
		}
		
		// Only single-key mnemonics are checked against KeyboardManager. Any mnemonic with more
		// keys is reported as not overlapping here.
		if (keys.size() > 1) {
			return false;
		}
		
		Pair<Integer, String> key = keys.get(0);
		if (key == null) {
			return false;
		}
		/// ! KeyboardManager 에 메타 16 과 파라미터의 keyCode(first) 값으로 해당 키가 등록되어 있는지 확인한다.
		if (keyboardManager.getKeyTypeByMetaKeyCode(keyboardManager.createMetaKeyCode(16, key.first)) != null) { /// ! KeyboardManager 에도 해당 키가 등록 되어 있다면 중복.
			DebugLog.d("Frame.MnemonicManager", "니모닉 키 : " + ShortCutKeyCode.getKeyName(key.first) + ", KeyboardManager.keyCodeTable : meta : 16, key : " + ShortCutKeyCode.getKeyName(key.first)+"겹침 !!!");
			return true;
		}

		return false;
	}

	/**
	 * @brief	MnemonicManager 에 등록하는 키와 중복 체크.
	 * @param 	mnemonic {@link IMnemonic} 객체
	 * @return 	중복 여부
	 */
	private boolean checkOverlappedMnemonicManager(IMnemonic mnemonic) {
		/// ! MnemonicManager 에 등록된 Mnemonic 객체 리스트에서 같은 키가 또 있는지 체크.
		/// ! keyCode 를 first 값으로 갖는다.
		
		ArrayList<IMnemonic> mnemonics = getMnemonics();
		if (mnemonics == null) {
			return false;
		}

		int count = mnemonics.size();
		
		if (count <= 0) {
			return false;
		}

		ArrayList<Pair<Integer, String>> keys = mnemonic.getMnemonicKeys();
		if (keys == null) {
			return false;
		}
		if (keys.size() <= 0) {
			return false;
		}
		/// ! 키가 하나만 있는 경우 첫번째 키가 동일하면 중복으로 본다.
		if (keys.size() == 1) {
			/// ! 다음을 구성하는 키가 하나 뿐일 때.
			for (IMnemonic mItem : mnemonics) {
				if (mnemonic.equals(mItem)) {
					continue;
				}
				
				ArrayList<Pair<Integer, String>> mnemonicKeys = mItem.getMnemonicKeys();
				if (mnemonicKeys == null) {
					continue;
				}
				
				if (mnemonicKeys.isEmpty()) {
					continue;
				}
				
				if (mnemonicKeys.size() <= 0) {
					continue;
				}
				
				Pair<Integer, String> key = mnemonicKeys.get(0);
				if (key == null) {
					continue;
				}
				
				if (keys.get(0).first == key.first) {
					return true;
				}
			}
		} else {
			/// ! 다음을 구성하는 키가 여러개일 때.
			/// ! 두번째 키까지 비교해야 한다.
			for (IMnemonic mItem : mnemonics) {
				if (mnemonic.equals(mItem)) {
					continue;
				}
				
				ArrayList<Pair<Integer, String>> mnemonicKeys = mItem.getMnemonicKeys();
				if (mnemonicKeys == null) {
					continue;
				}
				
				if (mnemonicKeys.isEmpty()) {
					continue;
				}
				
				if (mnemonicKeys.size() <= 0) {
					continue;
				}
				
				Pair<Integer, String> key = mnemonicKeys.get(0);
				if (key == null) {
					continue;
				}
				
				if (mnemonicKeys.size() == 1) { /// 키가 하나짜리일 때.
					if (keys.get(0).first == key.first) {
						return true;
					}
				} else {
					if (keys.get(0).first == key.first) {
						
						if (mnemonicKeys.size() > 1) {
							if (keys.get(1).first == mnemonicKeys.get(1).first) {
								return true;
							}
						}
					}
				}
			}
		}

		return false;
	}


	/**
	 * @brief	ShortCutManager 에 등록하는 키와 중복 체크.
	 * @param 	mnemonic {@link IMnemonic} 객체
	 * @return 	중복 여부
	 */
	private boolean checkOverlappedShortCutManager(IMnemonic mnemonic) {
		/// ! ShortCutManager 의 단축키 맵에 IMnemonic( first : key, second : textValue ) 의 first(key)에 해당하는 키가 등록되어 있는지 확인한다.
		
		ArrayList<Pair<Integer, String>> keys = mnemonic.getMnemonicKeys();
		if (keys == null) {
			return false;
		}
		if (keys.isEmpty()) {
			return false;
		}

		ShortCutManager shortCutManager = FrameEngine.getInstance().getShortCutManager();
		if (shortCutManager == null) {
			return false;
		}
		
		HashMap<Integer, ShortCutMap> shortCutMaps = shortCutManager.getShortCutMaps();
		if (shortCutMaps == null) {
			return false;
		}
		
		/// ! ShortCutMap 을 다 검색해서 일치하는 게 있으면 겹치는 걸로 한다.
		/// 키가 여러개일 경우 두번째 키도 단축키의 다음 키와 같은지 체크한다.
		
		for (Integer shortCutSetNum : shortCutMaps.keySet()) {
			if (shortCutMaps.get(shortCutSetNum) == null) {
				continue;
			}
			
			ShortCutMap shortCutMap = shortCutMaps.get(shortCutSetNum);
			
			if (shortCutMap == null) {
				continue;
			}

			ArrayList<ShortCutSet> shortCutSetList = shortCutMap.find(ShortCutMapDefine.createMetaKeyCode(16, keys.get(0).first));
			if (shortCutSetList == null) {	/// ! 키코드를 검색했는데 ShortCutSet 이 없는 경우.
				continue;
			}
			
			for (ShortCutSet shortCutSet : shortCutSetList) {
				/// ! 첫번째 키코드로 단축키를 찾지 못하면 다음 ShortCutSet 로 간다.
				ShortCut firstShortCut = shortCutSet.find(keys.get(0).first);
				if (firstShortCut == null) {
					continue;
				}
				
				ShortCut nextShortCut = firstShortCut.getNextShortCut();
				
				// keyCount is the number of mnemonic keys after the first. 0 means a single-key
				// mnemonic, which already matched on its first key.
				int keyCount = keys.size() - 1;
				if (keyCount == 0) { /// ! keys.size() == 1 이면 keyCount = 0이다.
					/// ! 다음을 구성하는 키가 하나 뿐일 때.
					/// ! 이미 위에서 검색했으므로 겹친다.
					DebugLog.d("Frame.MnemonicManager", "니모닉 키 : " + ShortCutKeyCode.getKeyName(keys.get(0).first) + ", ShortCut Command : " + firstShortCut.getCommandName() + ", meta : " + ShortCutKeyCode.getMetaName(firstShortCut.getMetaState()) + ", key : " + ShortCutKeyCode.getKeyName(firstShortCut.getKeyCode())+"겹침 !!!");
					return true; /// ! 함수 빠져나감.
				} else { /// ! 니모닉 키가 2개 이상.
					/// ! 단축키의 다음 키가 없으면 겹치는 것으로 본다.
					if (nextShortCut == null) {
						DebugLog.d("Frame.MnemonicManager", "니모닉 키 : " + ShortCutKeyCode.getKeyName(keys.get(0).first) + ", 니모닉 second 키 : " + ShortCutKeyCode.getKeyName(keys.get(1).first) + ", ShortCut Command : " + firstShortCut.getCommandName() + ", meta : " + ShortCutKeyCode.getMetaName(firstShortCut.getMetaState()) + ", key : " + ShortCutKeyCode.getKeyName(firstShortCut.getKeyCode())+"겹침 !!!");
						return true;
					} else {
						/// ! 다음 키가 있다. 
						if (nextShortCut.getKeyCode() == keys.get(1).first) {
							/// ! 니모닉의 두번째 키가 ShortCut 객체의 다음 키와 같다면 겹친다.
							DebugLog.d("Frame.MnemonicManager", "니모닉 first 키 : " + ShortCutKeyCode.getKeyName(keys.get(0).first) + ", 니모닉 second 키 : " + ShortCutKeyCode.getKeyName(keys.get(1).first) + ", ShortCut Command : " + firstShortCut.getCommandName() + ", meta : " + ShortCutKeyCode.getMetaName(firstShortCut.getMetaState()) + ", key : " + ShortCutKeyCode.getKeyName(firstShortCut.getKeyCode()) + "ShortCut nextShortCut 키 : " + ShortCutKeyCode.getKeyName(nextShortCut.getKeyCode())+"겹침 !!!");
							return true;
						} else {
							/// ! ShortCut 의 다음 키가 Mnemonic 의 두번째 키가 아니면, 바로 다음 반복문으로 넘어간다. 
							continue;
						}
					}
				}
			}
		}
		return false;
	}
	
	/** 
	* @brief 인터페이스 IMnemonicListener override. Mnemonic 완료시 처리. 
	*/
	@Override
	public void onDone(IMnemonic mnemonic) {
		
	}

	/** 
	* @brief 인터페이스 IMnemonicListener override. Mnemonic 숨김 
	*/
	@Override
	public void onHide(IMnemonic mnemonic) {
		
	}

	/** 
	* @brief 인터페이스 IMnemonicListener override. Mnemonic 표시
	*/
	@Override
	public void onShow(IMnemonic mnemonic) {
		
	}
	
	
	/**
	 * @brief 모든 Mnemonic 리스트를 리셋한다.
	 * @return 없음.
	 */
	private void clearMnemonic() {
		if (getMnemonics() != null) {
			getMnemonics().clear();
		}
	}
	
	/**
	 * @brief  MnemonicManager 가 소유한 수행 가능한 Mnemonic 리스트를 소멸한다.
	 * @return 없음.
	 */
	public void destroy() {
		if (mnemonics != null) {
			mnemonics.clear();
			mnemonics = null;
		}
		// After destroy, getMnemonics creates a new empty list and getShowDelayMnemonicTimer a new
		// timer on the next use.
		setShowMnemonic(false);

		if (showDelayMnemonicTimer != null) {
			showDelayMnemonicTimer.destroy();
			showDelayMnemonicTimer = null;
		}
	}
	
	/**
	 * @brief	Mnemonic 을 실행한다.
	 * @param	m Mnemonic 객체
	 * @return 	없음.
	 */
	private void doMnemonic(IMnemonic m) {
		if (m == null) {
			return;
		}
		DebugLog.d("Mnemonic", this.getClass().getSimpleName() + ".doMnemonic()");
		
		// The current mnemonics are hidden and the level reset before done runs, so the action
		// starts with no mnemonic state.
		hideMnemonic();
		resetMnemonicLevel();
		
		m.done(FrameEngine.getInstance().getFrame());
		// Any delayed show still pending is dropped before a new one may be started below.
		getShowDelayMnemonicTimer().stopShowDelayMnemonic();
		
		if (m.getParentView() instanceof Button) {
			Button button = (Button) m.getParentView();
			// For a menu bar root button linked to a ToolBox, the level-1 mnemonics are loaded now
			// and shown 100 ms later, after done has acted on the frame.
			if (button.getContainerType() == Attribute.ContainerType.MenuBarRoot && button.getToolBoxLink() != null) {
				/// ! MenuBar 의 버튼이 ToolBox 와 연결되어 있으면 다음 레벨의 니모닉을 가져와 지연 후 표시한다.
				getMnemonicsForView(FrameEngine.getInstance().getFrame(), 1);
				getShowDelayMnemonicTimer().startShowDelayMnemonic();
				return;
			}
			
		}
		
		
	}
	
	/**
	* 
	* @param keyCode : 키보드에 눌린 키
	* @return mnemonics : ArrayList<IMnemonic>
	*/
	private ArrayList<IMnemonic> findMnemonicList(int keyCode) {
		
		ArrayList<IMnemonic> mnemonics = new ArrayList<IMnemonic>();
				
		for (IMnemonic m : getMnemonics()) {
			if (m == null) {
				continue;
			}
			
			ArrayList<Pair<Integer, String> > mnemonicKeys = m.getMnemonicKeys();
			if (mnemonicKeys == null) {
				continue;
			}
			
			// A mnemonic can match only if it has a key at the current level. At level 1, a
			// one-key mnemonic is skipped and a two-key mnemonic is compared on its second key.
			if (mnemonicKeys.size() > getMnemonicLevel()) {
				if (keyCode == mnemonicKeys.get(getMnemonicLevel()).first) {
					mnemonics.add(m);
				}
			}
		}
				
		return mnemonics;
	}
	
	/**
	 * @brief 	현재 니모닉 레벨을 리턴한다.
	 * @return 	니모닉 단계값
	 */
	private int getMnemonicLevel() {
		return mnemonicLevel;
	}
	
	/**
	* @brief Mnemonic 관리 리스트 메모리 할당 
	* @return Mnemonic의 관리 리스트
	*/
	private ArrayList<IMnemonic> getMnemonics() {
		if (mnemonics == null) {
			mnemonics = new ArrayList<IMnemonic>();
		}
		return mnemonics;
	}
	
	/**
	 * @brief	등록된 Mnemonic 리스트를 모두 삭제하고 해당되는 뷰에 추가된 새 Mnemonic 리스트를 가져온다.
	 * @param	view {@link IView} 객체 (parent)
	 * @param	level	수행 가능한 Mnemonic 리스트의 단계 지정
	 * @return 없음.
	 */
	private void getMnemonicsForView(IView view, int level) {
		
		if (view == null) {
			return;
		}
		
		// The level is recorded on the engine's frame only when the given view is a Frame. The
		// managed list is cleared either way and refilled by the view.
		if (view instanceof Frame) {
			FrameEngine.getInstance().getFrame().setMnemonicLevelForFrame(level);
		}
		clearMnemonic();
		
		view.getMnemonicList(getMnemonics());

	}
	
	/**
	 * @brief 	showDelayMnemonicTimer 멤버를 리턴한다.
	 * @return 	{@link ShowDelayMnemonicTimer} 객체
	 */
	private ShowDelayMnemonicTimer getShowDelayMnemonicTimer() {
		if (showDelayMnemonicTimer == null) {
			showDelayMnemonicTimer = new ShowDelayMnemonicTimer();
		}
		return showDelayMnemonicTimer;
	}
	
	/**
	 * @brief 등록된 모든 Mnemonic 들을 다 숨긴다.
	 * @return	없음.
	 */
	private void hideMnemonic() {
		setShowMnemonic(false);
		
		for (IMnemonic m : getMnemonics()) {
			m.hide();
		}
	}

	/**
	 * @brief 현재 선택 된 mnemonic 레벨 값 증가.
	 * @return	없음.
	 */
	private void increaseMnemonicLevel() {
		mnemonicLevel++;
	}
	
	/**
	* @brief  단독  Alt 키가 눌러졌을 때의 처리
	*/
	private boolean processAltKey(IView view) {
		DebugLog.d("Mnemonic", this.getClass().getSimpleName() + ".processAltKey()");
		
		if (!isShowMnemonic()) {	/// ! 니모닉이 꺼져 있을 때.	
			
			getMnemonicsForView(view, 0);
			
			// If the view has no mnemonics, false is returned so the Alt key is not consumed.
			if (getMnemonics().isEmpty() == true) {
				return false;
			}
			
			/// ! MenuBar 안에 니모닉이 1개만 있을 경우 바로 실행한다.
			MenuBar menuBar = null;
			// With a menu bar ToolBox holding exactly one non-empty mnemonic, Alt runs that
			// mnemonic directly instead of showing the list.
			if(view instanceof Frame) 
			menuBar = ((Frame)view).getMenuBar();			
			if (menuBar != null && menuBar.getShowToolBox()) {
				/// ! MenuBar 가 있고, 그 안에 ToolBox 가 있을 때,
				ArrayList<IMnemonic> menuBarMnemonics = new ArrayList<IMnemonic>();
				menuBar.getMnemonicList(menuBarMnemonics);
				
				if (menuBarMnemonics.isEmpty() != true) {
					/// ! MenuBar 의 Mnemonic List 가 비어있지 않을 때.

					if (menuBarMnemonics.size() == 1) {
						/// ! 자식의 크기가 1일 때만
						IMnemonic mItem = menuBarMnemonics.get(0);
						if (mItem != null && mItem.getMnemonicKeys() != null) {
							if (mItem.getMnemonicKeys().isEmpty() != true) {
								doMnemonic(mItem);
								return true;
							}
						}
					}	
				}
			}
			
			showMnemonic();
			resetMnemonicLevel();
		} else {
			// Alt while mnemonics are shown hides them and drops the list. The next Alt reloads it
			// from the view.
			hideMnemonic();
			if (getMnemonics() != null) {
				getMnemonics().clear();
			}
			
			resetMnemonicLevel();  
		}
		return true;
	}
	
	/**
	* @param keyCode : 키보드에 눌린 키
	* @return bool : boolean
	* @brief 해당 키와 맞는 Mnemonic이 없다면 false 를 리턴하고, 있다면 실행하거나 다음 레벨로 진행한다.
	*/
	private boolean processMnemonicKey(int keyCode) {
		DebugLog.d("Mnemonic", this.getClass().getSimpleName() + ".processMnemonicKey(" + keyCode +")");
		
		ArrayList<IMnemonic> mnemonics = findMnemonicList(keyCode); 
		
		// No match at this level returns false, so the key is passed on to other handlers.
		if (mnemonics.size() == 0) {
			return false;
		} else if (mnemonics.size() > 1) {
			/// ! 현 레벨의 자식개수가 2개이상이면
			showIncreaseMnemonic(mnemonics);	/// mnemonics 으로 갈아끼우는 작업이 진행
		} else {
			/// ! 현 레벨의 자식개수가 하나일 때 
			if (getMnemonicLevel() == mnemonics.get(0).getMnemonicKeys().size() - 1) {
				/// ! 맨 마지막 키이면 해당 Mnemonic 을 실행한다.
				doMnemonic(mnemonics.get(0));
			} else {
				/// ! 맨 마지막 키가 아니면
				showIncreaseMnemonic(mnemonics);
			}
		}
		return true;
	}
	
	/**
	 * @brief 현재 선택 된 mnemonic 레벨 값을 0으로 만든다.
	 * @return	없음.
	 */
	private void resetMnemonicLevel() {
		mnemonicLevel = 0;
	}
	
	/**
	* @brief 니모닉 표시 여부를 설정한다.
	* @param bool (true 또는 false) 
	*/
	private void setShowMnemonic(boolean bool) {
		isShowMnemonic = bool;
	}
	/**
	* @param mnemonics 다음 레벨에 남길 Mnemonic 목록
	* @brief 해당되지 않는 Mnemonic 들을 숨기고 레벨을 증가시킨다.
	*/
	private void showIncreaseMnemonic(ArrayList<IMnemonic> mnemonics) {
		DebugLog.d("Mnemonic", this.getClass().getSimpleName() + ".showIncreaseMnemonic()");
		
		/// 한 레벨 증가 후 해당되지 않는 mnemonic 들을 숨겨야 한다.
		for (IMnemonic mItem : getMnemonics()) {
			if (mItem == null) {
				continue;
			}
			
			boolean isHide = true;
			
			for (IMnemonic nextmItem : mnemonics) {
				if (nextmItem.equals(mItem)) {
					isHide = false;
				}
			}
			
			if (isHide == true) {
				mItem.hide();
			}
		}
		
		// The candidate list replaces the managed list, so the next key is matched only against
		// the mnemonics still visible. This list is the new one built by findMnemonicList, not the
		// old list.
		this.mnemonics = mnemonics;   /// 기존의 mnemonics 를 새롭게 만든 mnemonics 로 바꾼다.
		increaseMnemonicLevel();
	}
	
	/**
	* 
	* @brief 팝업을 닫고 현 레벨의 Mnemonic 들을 화면에 표시한다.
	*/
	private void showMnemonic() {	
		// Any open popup is closed before the mnemonics are drawn on the frame.
		FrameEngine.getInstance().closePopup();
		setShowMnemonic(true);
		
		for (IMnemonic mItem : getMnemonics()) {
			mItem.show(FrameEngine.getInstance().getFrame());
		}
	}
	
	/**
	 * @brief 	키 이벤트에 따라 니모닉을 표시, 진행 또는 실행한다.
	 * @param view {@link IView} 니모닉을 가져올 뷰
	 * @return bool : 키 이벤트가 니모닉으로 처리되었는지 여부
	 */
	public boolean onMnemonicEvent(IView iView, int keyCode, KeyEvent event) {
		DebugLog.d("Mnemonic", this.getClass().getSimpleName() + ".onMnemonicEvent(" + event.toString() + ")");
		
		// Ctrl or Shift cancels any mnemonic in progress and leaves the key to other handlers.
		if (event.isCtrlPressed() == true || event.isShiftPressed() == true) {
			/// ! Ctrl, Shift 엔 맞지 않는다.
			resetMnemonicEvent();
			return false;
		}
		
		
		boolean mnemonicAccess = false;
		if (keyCode == KeyEvent.KEYCODE_ALT_LEFT) {
			mnemonicAccess = true;
		} else {
			mnemonicAccess = false;
 		}
		
		// Pressing Alt while a popup is open only closes the popup. The matching release is
		// swallowed through ignoreUpKey, so it does not also show the mnemonics.
		if(FrameEngine.getInstance().getPopupManager() != null && mnemonicAccess&& event.getAction() == KeyEvent.ACTION_DOWN&& FrameEngine.getInstance().getPopupManager().isExistPopup()){
			FrameEngine.getInstance().closePopup();
			ignoreUpKey = true;
			return true;
		}		
		
		int currentMnemonicLevelForFrame = 0;
		
		// Alt held together with another key is handled at once, without showing the mnemonics
		// first. The Alt release that follows is ignored.
		if (event.getAction() == KeyEvent.ACTION_DOWN 
				&& mnemonicAccess != true && event.isAltPressed()) {
			/// ! Alt 와 다른 키가 동시에 눌린 경우 바로 니모닉 키로 처리한다.
			
			if(iView instanceof Frame)
			currentMnemonicLevelForFrame = ((Frame) iView).getMnemonicLevelForFrame();
			
			// If the frame is at level 0 and its menu bar ToolBox holds exactly one mnemonic,
			// Alt+key looks in level 1 directly. getMnemonicsForView then records 1 on the frame.
			if(currentMnemonicLevelForFrame == 0 && iView instanceof Frame) { //현재 Frame의 MnemonicLevel이 0일때.
				//ToolBox가 있는지 파악한다.
				MenuBar menuBar = ((Frame) iView).getMenuBar();			
				if (menuBar != null && menuBar.getShowToolBox()) {
					/// ! 현재 Frame이 MenuBar, 그 안에 ToolBox 가 있을 때,
					ArrayList<IMnemonic> menuBarMnemonics = new ArrayList<IMnemonic>();
					menuBar.getMnemonicList(menuBarMnemonics);
										
					if (menuBarMnemonics.isEmpty() != true) {
						/// ! MenuBar 의 Mnemonic List 가 비어있지 않을 때.

						if (menuBarMnemonics.size() == 1) {
							/// ! 자식의 크기가 1일 때
							((Frame) iView).setMnemonicLevelForFrame(currentMnemonicLevelForFrame);  /// ! 현재 mnemonic 레벨을 위해 설정.
							currentMnemonicLevelForFrame += 1;		//1로 만든다.
						}
					}
				}
			}
			getMnemonicsForView(iView, currentMnemonicLevelForFrame);
			
			ignoreUpKey = true;
			return processMnemonicKey(keyCode);
		} else if (isShowMnemonic() == false && event.getAction() == KeyEvent.ACTION_DOWN) {
			/// ! 니모닉이 표시되지 않은 상태에서 Alt 키를 누르고 있을 경우.
			
			if (mnemonicAccess == true) {
				// Only the fifth auto-repeat of a held Alt loads and shows the mnemonics, so this
				// fires once per hold. ignoreUpKey is set so that the later Alt release does not
				// toggle them off again.
				if (event.getRepeatCount() == altRepeatCountForShowMnemonic) {
					ignoreUpKey = true;
					return processAltKey(iView);
				} else if (event.getRepeatCount() > altRepeatCountForShowMnemonic) {
					// Further repeats are consumed. The list is loaded without being shown, only
					// if it is still empty.
					if(getMnemonics().size() == 0 && isShowMnemonic() == false) {
						getMnemonicsForView(iView, iView instanceof Frame ? ((Frame) iView).getMnemonicLevelForFrame() : currentMnemonicLevelForFrame);
					}
					return true;
				}
			}
		}
		
		/// ! Alt 키를 뗄 때, 이미 처리된 키 입력이면 한 번만 무시한다.
		if (mnemonicAccess == true && event.getAction() == KeyEvent.ACTION_UP) {		
			// A release that follows an Alt action already handled on key down clears the flag
			// once and does nothing more. Any other Alt release toggles the mnemonics through
			// processAltKey.
			if (ignoreUpKey == false) {
				return processAltKey(iView);
			} else {
				ignoreUpKey = false;
			}
		}
		
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			return processMnemonicKey(keyCode);
		}
		
		// Other key-up events count as handled only while a mnemonic list is active.
		return getMnemonics().size() > 0;	// mnemonic 이 없다면 false 반환.
	}
	
	/**
	* @brief 니모닉 이벤트를 초기화 한다.
	*/
	public void resetMnemonicEvent() {
		
		hideMnemonic();
		
		if (getMnemonics() != null) {
			getMnemonics().clear();
		}
		
		resetMnemonicLevel();
		
		if(FrameEngine.getInstance().getFrame()==null)
			return;
		
		int currentMnemonicLevelForFrame = FrameEngine.getInstance().getFrame().getMnemonicLevelForFrame();
		//현재MnemonicLevel이 0보다 크면 -1
		if(currentMnemonicLevelForFrame > 0)
			currentMnemonicLevelForFrame = currentMnemonicLevelForFrame-1;
		
		FrameEngine.getInstance().getFrame().setMnemonicLevelForFrame(currentMnemonicLevelForFrame);
	}
	
	/**
	 * Shows the frame's mnemonics for the given level and starts matching at the first key.
	 * Nothing is shown if the view yields none.
	 */
	public void showFrameMnemonicLevel(Frame frame, int level){
		getMnemonicsForView(frame, level);
		
		if (getMnemonics().isEmpty() == true) {
			return;
		}
		
		showMnemonic();
		resetMnemonicLevel();
	}
	public boolean isShowMnemonic() {
		return isShowMnemonic;
	}
}
