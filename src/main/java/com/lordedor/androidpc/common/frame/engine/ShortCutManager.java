/*
 * Matches key events against registered shortcut maps and runs the bound command, including
 * two-key sequences. onShortCut lets the keyboard manager consume the event first. Otherwise
 * processShortCut looks up the map for the caller's flag and builds one code from the held
 * modifiers and the key. It then runs a single matching shortcut, or, when several sets share that
 * code, keeps them for the next keystroke. nextShortCut, nextShortCutSets and prevKeyCode carry
 * this pending state between calls, so events must arrive in key order. addShortCutString
 * separately builds per-command labels for the find...ByCommandName lookups.
 */
package com.lordedor.androidpc.common.frame.engine;

import android.app.Activity;
import android.util.Pair;
import android.view.KeyEvent;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.data.ShortCut;
import com.lordedor.androidpc.common.frame.data.ShortCutKeyCode;
import com.lordedor.androidpc.common.frame.data.ShortCutMap;
import com.lordedor.androidpc.common.frame.data.ShortCutMapDefine;
import com.lordedor.androidpc.common.frame.data.ShortCutSet;
import com.lordedor.androidpc.common.policy.FrameViewCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class ShortCutManager {

	/**
	 * Keys of the maps table: each ShortCutMap is stored under its getFlag() value and found by
	 * the flag passed to onShortCut or isExist.
	 */
	public final static int SHORTCUT_ALL = 0;
	public final static int SHORTCUT_EDIT = 1;
	public final static int SHORTCUT_SHAPE = 2;
	public final static int SHORTCUT_TABLE = 3;
	public final static int SHORTCUT_CHART = 4;
	public final static int SHORTCUT_SLIDESHOW = 5;
	public final static int SHORTCUT_TABLE_EDIT = 6;
	public final static int SHORTCUT_TABLE_CELL = 7;
	public final static int SHORTCUT_TABLE_TAB_MOVE_CELL = 8;
	public final static int SHORTCUT_EQUATION = 9;

	/**
	 * Holds at most one map per flag, because add ignores a second map with a flag already
	 * present.
	 */
	private HashMap<Integer, ShortCutMap> maps = new HashMap<Integer, ShortCutMap>();
	/**
	 * Next step awaited in a chosen sequence; while set, it is checked before nextShortCutSets and
	 * before any map lookup.
	 */
	private ShortCut nextShortCut;
	/**
	 * Candidate sets kept when one modifier-and-key code matched more than one set; they are
	 * resolved on the next key, using prevKeyCode as the key that started the sequence.
	 */
	private ArrayList<ShortCutSet> nextShortCutSets;
	private int prevKeyCode;
	/**
	 * Command name to (visible, label) pairs, kept in the order addShortCutString added them.
	 */
	public HashMap<String, ArrayList<Pair<Boolean, String>>> shortCuts = new HashMap<String, ArrayList<Pair<Boolean, String>>>();

	/**
	 * Sets one bit each for held Ctrl, Alt and Shift and combines the mask with the raw key code
	 * through ShortCutMapDefine; callers treat a zero result as no match.
	 */
	private long convertMetaKeyCode(KeyEvent e) {

		int metaState = 0;

		if (e.isCtrlPressed()) {
			metaState |= 4096;
		}

		if (e.isAltPressed()) {
			metaState |= 0x10;
		}

		if (e.isShiftPressed()) {
			metaState |= 1;
		}

		return ShortCutMapDefine.createMetaKeyCode(metaState, e.getKeyCode());
	}

	/**
	 * Runs only this shortcut's own command and does not follow the chain. Returns false when
	 * there is no command name, when policy restricts the command, or when the command manager has
	 * no command of that name. On success the popup is closed after the actor runs.
	 */
	private boolean doCommand(ShortCut shortCut) {

		if (shortCut.getCommandName() != null) {

			if (isRestrictCommand(shortCut.getCommandName())) {
				return false;
			}

			Command command = FrameEngine.getInstance().getCommandManager().find(shortCut.getCommandName());

			if (command == null) {
				return false;
			}

			FrameEngine.getInstance().getCommandManager().getActorManager()
					.run(FrameEngine.getInstance().getFrameActivity(), command);
			FrameEngine.getInstance().closePopup();

			return true;
		}

		return false;
	}

	/**
	 * Walks the chain and returns the first command name found, so a sequence whose command sits
	 * on a later step still maps to that command; logs and returns null when no step has one.
	 */
	private String getShortCutCommandName(ShortCut shortCut) {

		if (shortCut == null) {

			return null;
		}

		ShortCut current = shortCut;
		while (current != null) {

			if (current.getCommandName() != null) {

				return current.getCommandName();
			}

			current = current.getNextShortCut();
		}

		DebugLog.d("Frame.ShortCutManager", "CommandName 정의가 되지 않았습니다.");

		return null;
	}

	/**
	 * Joins every step's label with commas, in the form "<meta>+<key>,<meta>+<key>" for a two-step
	 * chain.
	 */
	private String getShortCutString(ShortCut shortCut) {

		if (shortCut == null) {

			return null;
		}

		StringBuffer buffer = new StringBuffer();

		ShortCut current = shortCut;

		while (current != null) {
			buffer.append(makeShortCutString(current.getMetaState(), current.getKeyCode()));

			if (current.getNextShortCut() != null) {
				buffer.append(',');
				current = current.getNextShortCut();
				continue;
			}

			current = null;
		}

		return buffer.toString();
	}

	private boolean hasShortCutMap(int flag) {
		return maps.containsKey(flag);
	}

	/**
	 * True for the left or right Shift, Alt or Ctrl key; a bare modifier press never reaches a map
	 * lookup.
	 */
	private boolean isMetaKey(int keyCode) {

		if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT || keyCode == KeyEvent.KEYCODE_ALT_LEFT
				|| keyCode == KeyEvent.KEYCODE_ALT_RIGHT
				|| keyCode == KeyEvent.KEYCODE_CTRL_LEFT
				|| keyCode == KeyEvent.KEYCODE_CTRL_RIGHT) {
			return true;
		}

		return false;
	}

	/**
	 * Any policy result other than 2 counts as restricted. Without an activity that implements
	 * FrameViewCallback, nothing is restricted.
	 */
	private boolean isRestrictCommand(String commandName) {

		Activity activity = FrameEngine.getInstance().getFrameActivity();

		if (activity == null || !(activity instanceof FrameViewCallback)) {
			return false;
		}

		int result = ((FrameViewCallback) activity).getOfficePolicy().isRestrictCommandbyType(commandName);

		if (result != 2) {
			DebugLog.d("Frame.ShortCutManager", "Restrict Command : " + commandName);
			return true;
		}

		return false;
	}

	/**
	 * Formats one step as "<meta name>+<key name>", or just the key name when the meta state is 0.
	 */
	private String makeShortCutString(int metaState, int keyCode) {

		StringBuffer buffer = new StringBuffer();

		if (metaState != 0) {
			buffer.append(ShortCutKeyCode.getMetaName(metaState));
			buffer.append('+');
		}

		buffer.append(ShortCutKeyCode.getKeyName(keyCode));

		return buffer.toString();
	}

	/**
	 * Tries three stages in order: a pending next step, then pending candidate sets, then a fresh
	 * lookup. A miss in either of the first two stages clears both pending fields and returns
	 * false without a fresh lookup, so the key that broke a sequence is not matched itself.
	 */
	private boolean processShortCut(int flag, int keyCode, KeyEvent e) {

		// next short cut 처리
		if (nextShortCut != null) {
			// The awaited step is compared by key code only; this event's modifier state is not
			// checked.
			if (nextShortCut.getKeyCode() == keyCode) {

				// do command
				doCommand(nextShortCut);
				// Moves on to a further step if the chain continues; otherwise clears all pending
				// state.
				reserveNextShortCut(nextShortCut);

				return true;
			}

			nextShortCutSets = null;
			nextShortCut = null;

			return false;
		}

		if (nextShortCutSets != null) {

			// Each set is asked for the key that started the sequence, and the first set whose
			// next step equals the current key wins.
			for (int i = 0; i < nextShortCutSets.size(); i++) {

				ShortCutSet set = nextShortCutSets.get(i);

				if (set != null) {

					ShortCut find = set.find(prevKeyCode);

					if (find == null) {
						continue;
					}

					nextShortCut = find.getNextShortCut();

					if (nextShortCut != null && nextShortCut.getKeyCode() == keyCode) {

						// do command
						doCommand(nextShortCut);
						reserveNextShortCut(nextShortCut);

						return true;
					}
				}
			}

			nextShortCutSets = null;
			nextShortCut = null;

			return false;
		}

		if (isMetaKey(keyCode)) {
			return false;
		}

		ShortCutMap find = find(flag);

		if (find == null) {
			return false;
		}

		long metaKeyCode = convertMetaKeyCode(e);

		// A zero code cannot match anything.
		if (metaKeyCode == 0) {
			return false;
		}

		ArrayList<ShortCutSet> sets = find.find(metaKeyCode);

		if (sets == null) {
			return false;
		}

		// With one set, the key is looked up and its command run. With several sets nothing runs
		// yet: they are stored, and the event is reported as handled so the next key can choose
		// among them.
		if (sets.size() == 1) {
			ShortCutSet set = sets.get(0);

			if (set != null) {

				ShortCut shortCut = set.find(e.getKeyCode());

				if (shortCut != null) {
					// do command
					doCommand(shortCut);
					reserveNextShortCut(shortCut);

					return true;
				}
			}
		} else if (sets.size() > 1) {
			// 다중 셋에서 검색
			reserveNextShortCutSets(sets, e.getKeyCode());

			return true;
		}

		// No set, or no shortcut in the single set: drop any pending state.
		nextShortCutSets = null;
		nextShortCut = null;

		return false;
	}

	private void reserveNextShortCut(ShortCut shortCut) {

		if (shortCut.getNextShortCut() != null) {
			nextShortCut = shortCut.getNextShortCut();
			nextShortCutSets = null;
		} else {
			nextShortCutSets = null;
			nextShortCut = null;
		}
	}

	private void reserveNextShortCutSets(ArrayList<ShortCutSet> sets, int keyCode) {
		nextShortCutSets = sets;
		prevKeyCode = keyCode;
	}

	/**
	 * The first map registered for a flag stays; a later one with the same flag is logged and
	 * dropped, not swapped in.
	 */
	public void add(ShortCutMap map) {

		if (maps.containsKey(map.getFlag())) {
			DebugLog.d("Frame.ShortCutManager", "이미 등록된 map flag 입니다.");
			return;
		}

		maps.put(map.getFlag(), map);
	}

	/**
	 * Files the chain's label under its command name, or under a null key when no step has a
	 * command. Repeated labels are appended, not merged.
	 */
	public void addShortCutString(ShortCut shortCut, boolean visibleEnable) {
		String commandName = getShortCutCommandName(shortCut);
		String shortCutString = getShortCutString(shortCut);

		Pair<Boolean, String> itemToInsert = new Pair<Boolean, String>(visibleEnable, shortCutString);

		if (shortCuts.containsKey(commandName)) {
			shortCuts.get(commandName).add(itemToInsert);
		} else {
			ArrayList<Pair<Boolean, String>> newShortCutStringList = new ArrayList<Pair<Boolean, String>>();

			newShortCutStringList.add(itemToInsert);
			shortCuts.put(commandName, newShortCutStringList);
		}
	}

	/**
	 * Empties both tables but leaves any pending sequence state in place, unlike destroy.
	 */
	public void clear() {
		maps.clear();
		shortCuts.clear();
	}

	/**
	 * Destroys every map, then nulls both tables, so the manager cannot be used after this call.
	 */
	public void destroy() {

		nextShortCut = null;
		nextShortCutSets = null;
		prevKeyCode = 0;

		if (maps != null) {

			for (Integer key : maps.keySet()) {

				if (maps.get(key) != null) {
					maps.get(key).destroy();
				}
			}

			maps.clear();
			maps = null;
		}

		if (shortCuts != null) {

			for (String key : shortCuts.keySet()) {
				if (shortCuts.get(key) != null) {
					ArrayList<Pair<Boolean, String>> shortCutStrings = shortCuts.get(key);
					for (int i = 0; i < shortCutStrings.size(); i++) {
						if (shortCutStrings.get(i) != null) {
							@SuppressWarnings("unused")
							Pair<Boolean, String> shortCutString = shortCutStrings.get(i);
						}
					}
					shortCutStrings.clear();
				}
			}

			shortCuts.clear();
			shortCuts = null;
		}
	}

	/**
	 * Logs and returns null when no map is registered for the flag.
	 */
	public ShortCutMap find(int flag) {

		if (!maps.containsKey(flag)) {
			DebugLog.d("Frame.ShortCutManager", "찾을 수 없는 flag 코드 입니다.");
			return null;
		}

		return maps.get(flag);
	}

	/**
	 * Joins all labels for the command with "/", e.g. labels "A" and "B" give "A/B"; returns null
	 * for a null or unknown command.
	 */
	public String findShortCutStringByCommandName(String commandName) {

		if (commandName == null) {
			return null;
		}

		if (shortCuts.containsKey(commandName)) {
			ArrayList<Pair<Boolean, String>> shortCutStringList = shortCuts.get(commandName);

			StringBuffer buffer = new StringBuffer();

			int i = 1;
			while (i <= shortCutStringList.size()) {

				buffer.append(shortCutStringList.get(i - 1).second);
				if (i < shortCutStringList.size()) {
					buffer.append("/");
				}

				i++;
			}

			return buffer.toString();
		}

		return null;
	}

	/**
	 * Returns the first label added with visibleEnable true, or null when none is visible.
	 */
	public String findVisibleShortCutStringByCommandName(String commandName) {

		if (commandName == null) {
			return null;
		}

		if (shortCuts.containsKey(commandName)) {
			ArrayList<Pair<Boolean, String>> shortCutStringList = shortCuts.get(commandName);

			int i = 0;
			while (i < shortCutStringList.size()) {

				if (shortCutStringList.get(i).first) {
					return shortCutStringList.get(i).second;
				}

				i++;
			}
		}

		return null;
	}

	public HashMap<Integer, ShortCutMap> getShortCutMaps() {
		return maps;
	}

	/**
	 * Uses the same lookup as processShortCut's fresh stage but ignores pending state and runs
	 * nothing; true when any set exists for the combined code.
	 */
	public boolean isExist(int flag, int keyCode, KeyEvent e) {

		if (isMetaKey(keyCode)) {
			return false;
		}

		ShortCutMap find = find(flag);

		if (find == null) {
			return false;
		}

		long metaKeyCode = convertMetaKeyCode(e);

		if (metaKeyCode == 0) {
			return false;
		}

		return find.find(metaKeyCode) != null;
	}

	/**
	 * The keyboard manager, when present, gets the event first; shortcut processing runs only when
	 * it declines.
	 */
	public boolean onShortCut(int flag, int keyCode, KeyEvent e) {

		if (FrameEngine.getInstance().getKeyboardManager() != null) {

			if (FrameEngine.getInstance().getKeyboardManager().onKeyboardEvent(keyCode, e)) {

				return true;
			}
		}

		if (processShortCut(flag, keyCode, e)) {
			return true;
		}

		return false;
	}
}
