/*
 * Maps integer gender codes to enum constants and their profile icon drawables.
 */
package com.renvenia.efudao.data;

import com.efudao.R;

public enum Gender {
    UNKOWN(-1, R.drawable.myphoto),
    Male(1, R.drawable.boy),
    Female(2, R.drawable.girl);

    private int code = -1;
    private int iconResId = -1;

    private Gender(int code, int iconResId) {
        this.code = code;
        this.iconResId = iconResId;
    }

    /**
     * Linear search over the three constants; any code other than 1 or 2, including -1 and 0,
     * gives UNKOWN.
     */
    public static Gender fromCode(int code) {
        for (Gender gender : values()) {
            if (gender.code == code)
                return gender;
        }

        return UNKOWN;
    }

    public int getCode() {
        return code;
    }

    public int getIconResId() {
        return iconResId;
    }
}
