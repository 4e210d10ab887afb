/*
 * Maps filter time spans, given as a count of days, to their string labels.
 */
package com.renvenia.efudao.data;

import com.efudao.R;

public enum TimeRange {
    All(365, R.string.subject_all),
    Today(0, R.string.today),
    Yes(1, R.string.yes),
    NexYes(2, R.string.net_yes),
    Week(7, R.string.week_1),
    TwoWeek(14, R.string.week_2),
    Month(30, R.string.month_1),
    TwoMonth(60, R.string.month_2);

    private int days;
    private int labelResId = 0;

    private TimeRange(int days, int labelResId) {
        this.labelResId = labelResId;
        this.days = days;
    }

    /**
     * Exact match only; 3 days or any other unlisted count falls back to All, whose value is 365.
     */
    public static TimeRange fromDays(int days) {
        for (TimeRange t : TimeRange.values()) {
            if (t.days == days) {
                return t;
            }
        }

        return All;
    }

    public int getLabelResId() {
        return labelResId;
    }

    public int getDays() {
        return days;
    }
}
