/*
 * Checks the resource ids behind the Gender, Grade, SubjectType and TimeRange enums and their code
 * lookups. One test walks every constant of each enum and resolves its strings and drawables, then
 * pins a few codes to exact labels. The other shows which codes map to a listed constant and which
 * fall back to UNKOWN or All.
 */
package com.renvenia.efudao.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnumResourcesTest {

    @Test
    public void everyConstantsStringsAndDrawablesResolve() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Gender gender : Gender.values()) {
            assertNotNull(res.getDrawable(gender.getIconResId(), null));
        }
        for (Grade grade : Grade.values()) {
            assertNotNull(res.getString(grade.getLabelResId()));
        }
        for (SubjectType type : SubjectType.values()) {
            assertNotNull(res.getString(type.getNameRes()));
            assertNotNull(res.getDrawable(type.getIconRes(), null));
            // An id of 0 is not a valid resource id, so only the types with a nonzero active icon
            // are resolved.
            if (type.getActiveIconRes() != 0) {
                assertNotNull(res.getDrawable(type.getActiveIconRes(), null));
            }
        }
        for (TimeRange range : TimeRange.values()) {
            assertNotNull(res.getString(range.getLabelResId()));
        }
        // These lookups tie grade 3 and subjects 1 and 16 to exact labels, so a change that shifts
        // a code onto another resource is caught.
        assertEquals("小学三年级", res.getString(Grade.fromCode(3).getLabelResId()));
        assertEquals("数学", res.getString(SubjectType.fromCode(1).getNameRes()));
        assertEquals("体育", res.getString(SubjectType.fromCode(16).getNameRes()));
    }

    @Test
    public void codesNotListedGiveTheFallback() {
        assertEquals(Gender.Female, Gender.fromCode(2));
        // Code 2 maps to Female, while 0, grade 13 and subject 17 all give UNKOWN.
        assertEquals(Gender.UNKOWN, Gender.fromCode(0));
        assertEquals(Grade.UNKOWN, Grade.fromCode(13));
        assertEquals(SubjectType.UNKOWN, SubjectType.fromCode(17));
        // 7 days gives Week, while 3 days, which matches no listed range, gives All.
        assertEquals(TimeRange.Week, TimeRange.fromDays(7));
        assertEquals(TimeRange.All, TimeRange.fromDays(3));
    }
}
