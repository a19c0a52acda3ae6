/*
 * Translates slide transition codes from the document into the renderer's effect and direction
 * codes. mapEffectType picks the effect from a fixed table and falls back to 2 for unlisted codes.
 * mapSubtype takes both the source code and that mapped effect to choose a direction, so it must
 * be called after mapEffectType and given its result. toSeconds converts durations for
 * TransitionConfig.
 */
package com.lordedor.office.hshow.slideshow.transition;

public class TransitionEffectMapper {

	/**
	 * The table is not one-to-one: 6 and 12296 both give 14, and every unlisted code, such as 10
	 * or 12, gives 2.
	 */
	public int mapEffectType(int ooxmlType) {
		switch (ooxmlType) {
		case 0:
			return 0;
		case 1:
			return 6;
		case 2:
			return 43;
		case 3:
			return 18;
		case 4:
			return 1;
		case 5:
			return 4;
		case 6:
			return 14;
		case 7:
			return 27;
		case 8:
			return 28;
		case 9:
			return 36;
		case 13:
			return 3;
		case 14:
			return 39;
		case 15:
			return 25;
		case 16:
			return 26;
		case 17:
			return 30;
		case 18:
			return 19;
		case 19:
			return 20;
		case 20:
			return 34;
		case 21:
			return 35;
		case 22:
			return 32;
		case 23:
			return 31;
		case 24:
			return 37;
		case 4099:
			return 9;
		case 4100:
			return 12;
		case 4101:
			return 21;
		case 4102:
			return 16;
		case 4104:
			return 11;
		case 4105:
			return 7;
		case 4106:
			return 15;
		case 4107:
			return 10;
		case 4108:
			return 13;
		case 4110:
			return 8;
		case 4111:
			return 22;
		case 4112:
			return 17;
		case 12289:
			return 24;
		case 12290:
			return 38;
		case 12291:
			return 33;
		case 12292:
			return 29;
		case 12293:
			return 40;
		case 12294:
			return 41;
		case 12295:
			return 48;
		case 12296:
			return 14;
		case 12297:
			return 47;
		case 12298:
			return 46;
		case 12299:
			return 44;
		case 12300:
			return 45;
		case 12301:
			return 42;
		case 12302:
			return 49;
		case 12303:
			return 50;
		case 12304:
			return 51;
		case 12305:
			return 52;
		case 12306:
			return 53;
		case 12307:
			return 54;
		case 12308:
			return 55;
		default:
			return 2;
		}
	}

	public int mapSubtype(int ooxmlType, int transType, int subtype) {
		// direction derived from the subtype alone, used for effects without their own mapping
		int fallback;
		// Only single-bit subtypes are listed; combined values such as 3 fall through to 0, and 8
		// and 1024 both give 3.
		switch (subtype) {
		case 1:
			fallback = 2;
			break;
		case 2:
			fallback = 1;
			break;
		case 4:
			fallback = 4;
			break;
		case 8:
			fallback = 3;
			break;
		case 16:
			fallback = 8;
			break;
		case 32:
			fallback = 5;
			break;
		case 64:
			fallback = 6;
			break;
		case 128:
			fallback = 7;
			break;
		case 256:
			fallback = 10;
			break;
		case 512:
			fallback = 9;
			break;
		case 1024:
			fallback = 3;
			break;
		case 2048:
			fallback = 1;
			break;
		default:
			fallback = 0;
			break;
		}

		int d;
		// A per-effect table replaces the fallback; a subtype missing from that table takes the
		// table's own default branch, not the fallback. For example, type 6 with subtype 8 gives
		// 4, not the fallback 3.
		switch (ooxmlType) {
		case 2:
			switch (subtype) {
			case 1:
				d = 1;
				break;
			case 2:
				d = 2;
				break;
			case 4:
				d = 3;
				break;
			case 8:
				d = 4;
				break;
			case 16:
				d = 5;
				break;
			case 32:
				d = 8;
				break;
			case 64:
				d = 7;
				break;
			default:
				d = 6;
				break;
			}
			break;
		case 6:
			d = subtype == 1024 ? 1 : 4;
			break;
		case 17:
			d = subtype == 1024 ? 12 : 11;
			break;
		case 19:
			d = subtype == 1024 ? 1 : 3;
			break;
		case 22:
			d = 65536;
			break;
		case 23:
			d = 196608;
			break;
		case 4099:
			d = subtype == 16 ? 65536 : 131072;
			break;
		case 4100:
			switch (subtype) {
			case 33:
				d = 5;
				break;
			case 34:
				d = 6;
				break;
			case 35:
				d = 7;
				break;
			case 36:
				d = 8;
				break;
			case 37:
				d = 1048581;
				break;
			case 39:
				d = 1048583;
				break;
			case 40:
				d = 1048584;
				break;
			default:
				d = 1048582;
				break;
			}
			break;
		case 4101:
			switch (subtype) {
			case 1:
				d = 1;
				break;
			case 3:
				d = 3;
				break;
			case 4:
				d = 4;
				break;
			default:
				d = 2;
				break;
			}
			break;
		case 4108:
			switch (subtype) {
			case 1:
				d = 1;
				break;
			case 2:
				d = 2;
				break;
			case 4:
				d = 4;
				break;
			default:
				d = 3;
				break;
			}
			break;
		case 12289:
			d = subtype == 9 ? 10 : 9;
			break;
		case 12290:
			switch (subtype) {
			case 41:
				d = 2;
				break;
			case 42:
				d = 1;
				break;
			case 43:
				d = 14;
				break;
			default:
				d = 13;
				break;
			}
			break;
		case 12291:
			d = 131072;
			break;
		case 12293:
			switch (subtype) {
			case 45:
				d = 9;
				break;
			case 46:
				d = 6;
				break;
			case 47:
				d = 8;
				break;
			case 48:
				d = 7;
				break;
			default:
				d = 5;
				break;
			}
			break;
		case 12295:
			switch (subtype) {
			case 50:
				d = 24;
				break;
			case 51:
				d = 27;
				break;
			case 52:
				d = 25;
				break;
			case 53:
				d = 26;
				break;
			case 54:
				d = 20;
				break;
			case 55:
				d = 23;
				break;
			case 56:
				d = 21;
				break;
			default:
				d = 22;
				break;
			}
			break;
		case 12296:
			d = subtype == 11 ? 1 : 4;
			break;
		case 12297:
		case 12302:
		case 12305:
		case 12307:
			switch (subtype) {
			case 1:
				d = 1;
				break;
			case 2:
				d = 2;
				break;
			case 3:
				d = 3;
				break;
			default:
				d = 4;
				break;
			}
			break;
		case 12298:
			switch (subtype) {
			case 58:
				d = 16;
				break;
			case 59:
				d = 17;
				break;
			case 60:
				d = 18;
				break;
			default:
				d = 19;
				break;
			}
			break;
		case 12299:
		case 12300:
		case 12301:
		case 12303:
		case 12304:
			d = subtype == 1 ? 1 : 2;
			break;
		case 12306:
			d = subtype == 11 ? 12 : 11;
			break;
		case 12308:
			switch (subtype) {
			case 62:
				d = 9;
				break;
			case 63:
				d = 10;
				break;
			case 64:
				d = 67108873;
				break;
			default:
				d = 67108874;
				break;
			}
			break;
		default:
			d = fallback;
			break;
		}

		int adjusted;
		// Type 4111 remaps subtypes 1 to 12 directly, swapping the neighbours 5/6, 7/8 and 9/10;
		// other subtypes keep d. Example: subtype 5 has fallback 0, so d is 0 and this gives 6;
		// 4111 maps to effect 22, so 6 is returned.
		if (ooxmlType == 4111) {
			switch (subtype) {
			case 1:
			case 12:
				adjusted = 1;
				break;
			case 2:
				adjusted = 2;
				break;
			case 3:
			case 11:
				adjusted = 3;
				break;
			case 4:
				adjusted = 4;
				break;
			case 5:
				adjusted = 6;
				break;
			case 6:
				adjusted = 5;
				break;
			case 7:
				adjusted = 8;
				break;
			case 8:
				adjusted = 7;
				break;
			case 9:
				adjusted = 10;
				break;
			case 10:
				adjusted = 9;
				break;
			default:
				adjusted = d;
				break;
			}
		} else {
			adjusted = d;
		}

		int result = 0;
		// A mapped effect of 2, the catch-all for unknown types, drops the direction, except for
		// source type 12, which also maps to 2 but keeps it. Type 10 with subtype 4 therefore
		// yields 0 here, then 1 below.
		if (transType != 2 || ooxmlType == 12) {
			result = adjusted;
		}
		// 0 is not a valid direction
		if (result == 0) {
			result = 1;
		}
		// Type 12294 sets bit 29 on top of the direction: subtype 8 gives fallback 3 and a result
		// of 0x20000003.
		if (ooxmlType == 12294) {
			return 0x20000000 | result;
		}
		return result;
	}

	public float toSeconds(int durationMS) {
		// Float division keeps fractions: 1500 ms gives 1.5f.
		return durationMS / 1000.0f;
	}

	/**
	 * True exactly for codes 12302 through 12308.
	 */
	public boolean isSpecialEffect(int oldProps) {
		switch (oldProps) {
		case 12302:
		case 12303:
		case 12304:
		case 12305:
		case 12306:
		case 12307:
		case 12308:
			return true;

		default:
			return false;
		}
	}
}
