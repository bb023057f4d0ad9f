package media;

import android.content.Context;

import java.io.File;

/**
 * File helper of the photo screens.
 */
public class FileUtils {

    /**
     * The folder for camera captures in the app's cache; it is not created here. The
     * "com.scanlibrary.provider" FileProvider shares it with the camera app.
     */
    public static String getTempDirPath(Context context) {
        return new File(context.getCacheDir(), "temp").getPath();
    }
}
