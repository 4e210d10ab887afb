/*
 * Names the content URI for the image blob table; no column list is defined here.
 */
package com.renvenia.efudao.data;

import android.net.Uri;

public final class ImageBlobContract {
    public static final Uri IMAGE_BLOB_URI = Uri.parse("content://com.efudao/image_blob");
}
