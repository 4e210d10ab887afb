/*
 * Column names, the content URI and a sort order for subject rows stored under the subjects path.
 */
package com.renvenia.efudao.model;

import android.net.Uri;

public final class SubjectModel$Columns {

    public final static Uri URI = Uri.parse("content://com.efudao/subjects");

    public final static String _ID            = "_id";
    public final static String SUBJECT_ID     = "subjectID";
    public final static String STATUS         = "status";
    public final static String ORDER_ID       = "ordId";
    public final static String NAME           = "name";
    public final static String DESCRIPTION    = "description";
    public final static String IMAGE_URL      = "imageUrl";

    /**
     * Sorts ascending by subjectID, not by the ordId column, so ordId plays no part in this
     * default order.
     */
    public final static String SORT_ORDER = SUBJECT_ID + " ASC";
}
