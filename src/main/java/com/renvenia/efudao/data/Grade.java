/*
 * Maps grade codes 1 to 12 to school grades and their string labels, with -1 for an unknown grade.
 */
package com.renvenia.efudao.data;

import com.efudao.R;

public enum Grade {
    UNKOWN(-1, R.string.empty),
    XIAOXUE_ONE(1, R.string.xiaoxue_one),
    XIAOXUE_TWO(2, R.string.xiaoxue_two),
    XIAOXUE_THREE(3, R.string.xiaoxue_tree),
    XIAOXUE_FOUR(4, R.string.xiaoxue_four),
    XIAOXUE_FIVE(5, R.string.xiaoxue_five),
    XIAOXUE_SIX(6, R.string.xiaoxue_six),
    CHUZHONG_ONE(7, R.string.chuzhong_one),
    CHUZHONG_TWO(8, R.string.chuzhong_two),
    CHUZHONG_THREE(9, R.string.chuzhong_three),
    GAOZHONG_ONE(10, R.string.gaozhong_one),
    GAOZHONG_TWO(11, R.string.gaozhong_two),
    GAOZHONG_THREE(12, R.string.gaozhong_three);

    private int code = -1;
    /**
     * Zero is only the field initializer; every constant's constructor sets a real resource id.
     */
    private int labelResId = 0;

    private Grade(int code, int labelResId) {
        this.code = code;
        this.labelResId = labelResId;
    }

    /**
     * Linear search; a code outside 1 to 12, such as 0 or 13, returns UNKOWN, whose label is
     * R.string.empty.
     */
    public static Grade fromCode(int code) {
        for (Grade g : values()) {
            if (g.code == code)
                return g;
        }

        return UNKOWN;
    }

    public int getLabelResId() {
        return labelResId;
    }

    public int getCode() {
        return code;
    }
}
