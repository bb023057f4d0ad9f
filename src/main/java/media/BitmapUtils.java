package media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Bitmap helper of the photo screens.
 */
public class BitmapUtils {

    /** Stores the bitmap as a new MediaStore image and answers its Uri (null when it can't be stored). */
    public static Uri saveBitmapToUri(Context context, Bitmap bitmap) {
        String stored = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
        return stored == null ? null : Uri.parse(stored);
    }
}
