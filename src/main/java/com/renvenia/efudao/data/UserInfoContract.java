/*
 * Holds two content URIs, one for the user_info_2 table and one for the efd_user_info table, plus
 * a column list for queries against user rows.
 */
package com.renvenia.efudao.data;

import android.net.Uri;

/**
 * <p>
 * 用户信息对应的ContentProviderClient信息
 */
public final class UserInfoContract {

    public static final Uri USER_INFO_URI = Uri.parse("content://com.efudao/user_info_2");
    public static final Uri EFD_USER_INFO_URI = Uri.parse("content://com.efudao/efd_user_info");

    /**
     * Builds a new array on each call, so a caller can change its copy without affecting others.
     * It has 43 names starting with _id, and cursor column indexes follow this order.
     */
    public static String[] getProjection() {
        return new String[]{
                "_id",
                "old_user_id", "device_id", "user_status", "type",
                "user_nickname", "user_province", "user_grade",
                "user_class", "user_city", "user_area", "user_school",
                "user_createtime", "user_privilege", "mobile",
                "user_gender", "profile_image_url", "name",
                "is_mobilebind", "is_bind", "province_id",
                "city_id", "area_id", "edu_grade_id", "invite_code",
                "topic_count", "accept_count", "question_count",
                "invited_code", "hx_id", "hx_pwd", "grade_id", "tutor_age",
                "tutor_grade", "tutor_subject", "tutor_intro", "efd_id",
                "user_type", "school_kind", "school_id", "extra_info", "certify_status", "wenli_id"};
    }

}
