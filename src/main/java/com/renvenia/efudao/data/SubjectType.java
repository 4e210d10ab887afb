/*
 * Maps integer subject codes 0 to 16 to a name string resource and two drawables, a plain icon and
 * an active icon. fromCode scans values() in declaration order and returns UNKOWN for any code not
 * listed, e.g. 42 or -1.
 */
package com.renvenia.efudao.data;

import com.efudao.R;

public enum SubjectType  {

	UNKOWN(0, R.drawable.b_unknow, R.string.unkwon, R.drawable.b_unknow),
	SHU(1, R.drawable.b_shu, R.string.math, R.drawable.shu_e),
	YU(2, R.drawable.b_yu, R.string.chinese, R.drawable.yu_e),
	WAI(3, R.drawable.b_ying, R.string.english, R.drawable.en_e),
	ZHENG(4, R.drawable.b_zheng, R.string.policy, R.drawable.zheng_e),
	LI(5, R.drawable.b_li, R.string.history, R.drawable.li_e),
	DI(6, R.drawable.b_di, R.string.geo, R.drawable.di_e),
	WU(7, R.drawable.b_wu, R.string.phy, R.drawable.wu_e),
	HUA(8, R.drawable.b_hua, R.string.chemical, R.drawable.hua_e),
	SHENG(9, R.drawable.b_sheng, R.string.bio, R.drawable.sheng_e),

	/**
	 * Entries from code 10 onward use the two-argument constructor. They share the b_hua icon and
	 * keep activeIconRes at 0, so callers must check for 0 before using it as a drawable.
	 */
	Music(10,R.string.music),
	SIXIANG(11,R.string.sixiang),
	INFO_TECH(12,R.string.info_tech),
	PRACTICE(13,R.string.pracice),
	SCIENCE(14,R.string.science),
	PSYCHOLOGY(15,R.string.psychology),
	PHYSICAL(16,R.string.physical);
	
	/**
	 * Codes must stay unique, because fromCode returns the first entry whose code matches.
	 */
	private int code;
	private int iconRes;
	private int activeIconRes = 0;
	private int nameRes;

	private SubjectType(int code, int nameRes){
		this.code = code;
		this.nameRes = nameRes;
		iconRes = R.drawable.b_hua;
	}
	
	/**
	 * Argument order differs from the field order in the body: code, icon, name, then the active
	 * icon.
	 */
	private SubjectType(int code, int iconRes, int nameRes, int activeid) {
		this.nameRes = nameRes;
		this.iconRes = iconRes;
		this.code = code;
		this.activeIconRes = activeid;

	}
	
	public static SubjectType fromCode(int code) {
		for (SubjectType t : SubjectType.values()) {
			if (t.code == code) {
				return t;
			}
		}
		return UNKOWN;
	}

	public final int getNameRes() {
		return nameRes;
	}

	public final int getIconRes() {
		return iconRes;
	}
 
	public final int getCode() {
		return code;
	}

	public final int getActiveIconRes() {
		return activeIconRes;
	}
	
}
