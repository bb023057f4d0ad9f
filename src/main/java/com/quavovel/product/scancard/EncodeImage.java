/*
 * Image helpers that scale, orient, round-crop and re-encode Android bitmaps. getBitmap chains the
 * steps for a file: it decodes and scales so the longer side is 1024 pixels. It then reads the
 * file's EXIF orientation and rotates to match, falling back to the unrotated bitmap when the EXIF
 * read throws. getLoseQuality scales the same way, then passes the result through an in-memory
 * JPEG round trip. Every method is static and no state is kept between calls.
 */
package com.quavovel.product.scancard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class EncodeImage {


    /**
     * Scales so the longer side equals max and the other side keeps the aspect ratio, truncated
     * toward zero. For 3000x2000 and max 1024, split is 1.5, giving 1024x682. A square takes the
     * else branch, so both sides become max. Images smaller than max are scaled up.
     */
    public static Bitmap ShrinkBitmap(Bitmap bitmap, int max) {


        int outWidth;
        int outHeight;

        float split = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        if (split > 1) {
            outWidth = max;
            outHeight = (int) (max / split);
        } else {
            outHeight = max;
            outWidth = (int) (max * split);
        }

        Bitmap roughBitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);


        return roughBitmap;
    }

    /**
     * Same scaling as the Bitmap overload, applied to the file decoded at full size from path.
     */
    public static Bitmap ShrinkBitmap(String path, int max) {


        int outWidth;
        int outHeight;

        Bitmap decodedBitmap = BitmapFactory.decodeFile(path);


        float split = (float) decodedBitmap.getWidth() / (float) decodedBitmap.getHeight();
        if (split > 1) {
            outWidth = max;
            outHeight = (int) (max / split);
        } else {
            outHeight = max;
            outWidth = (int) (max * split);
        }


        Bitmap roughBitmap = Bitmap.createScaledBitmap(decodedBitmap, outWidth, outHeight, true);


        return roughBitmap;
    }

    /**
     * Reports the bytes allocated for the bitmap's pixel buffer, which can be more than its
     * current dimensions need.
     */
    public static int byteSizeOf(Bitmap bitmap) {

        return bitmap.getAllocationByteCount();
    }


    public static Bitmap getBitmap(String path) {



        Bitmap shrankBitmap = EncodeImage.ShrinkBitmap(path, 1024);






        try {


            // rotateImageIfRequired recycles shrankBitmap when it rotates, so only the returned
            // bitmap may be used afterwards.
            Bitmap rotatedBitmap =        rotateImageIfRequired(shrankBitmap, path);
            return rotatedBitmap;

        } catch (IOException e) {
            // Reached when the EXIF data can't be read; the scaled image is returned unrotated.
            return  shrankBitmap;
        }


    }

    /**
     * Crops to a circle whose diameter is the shorter side, on a square canvas of that size. For
     * 800x600 the result is 600x600 with radius 300. The source is drawn unscaled from its
     * top-left corner, so its right 200 columns fall outside the canvas.
     */
    public static Bitmap getCircularBitmap(Bitmap bitmap) {

        int width=0;
        int height=0;

        if (bitmap.getWidth() > bitmap.getHeight()) {
            width=bitmap.getHeight();
            height=bitmap.getHeight();
        } else {
            width=bitmap.getWidth();
            height=bitmap.getWidth();
        }

        Bitmap circularBitmap = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circularBitmap);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        int radius;
        if (bitmap.getWidth() > bitmap.getHeight()) {
            radius = bitmap.getHeight() / 2;
        } else {
            radius = bitmap.getWidth() / 2;
        }


        paint.setAntiAlias(true);
        // Clears to fully transparent so pixels outside the circle stay clear.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawCircle(radius, radius, radius, paint); // Radius of the circle.
        // SRC_IN keeps the bitmap's pixels only where the opaque circle was drawn, so the grey
        // paint colour itself never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return circularBitmap;
    }


    /**
     * Re-encodes as JPEG at the given quality (0 to 100, lower meaning smaller) and decodes the
     * bytes back, so the returned bitmap carries the compression artefacts. If decoding yields
     * null, the scaled bitmap is returned instead.
     */
    public static Bitmap getLoseQuality(Bitmap bitmap,int quality){

        Bitmap myShrankBitmap = ShrinkBitmap(bitmap, 1024);





        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            myShrankBitmap.compress(Bitmap.CompressFormat.JPEG,quality, bos);
        } catch (Exception e) {
            Log.e("Error 1 ", e.toString());
        }



        byte[] compressed = bos.toByteArray();
        Bitmap lossyBitmap = BitmapFactory.decodeByteArray(compressed, 0, compressed.length);
        return lossyBitmap != null ? lossyBitmap : myShrankBitmap;
    }


    /**
     * Rotates clockwise by degree with filtering; width and height swap for 90 and 270. The input
     * is recycled, so callers must drop their reference to it.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    public static Bitmap rotateImageIfRequired(Bitmap img, String imagepath) throws IOException {

        ExifInterface ei = new ExifInterface(imagepath);
        // A missing tag yields 0, which falls to the default branch and leaves the image as is.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                0);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            case ExifInterface.ORIENTATION_NORMAL:

            default:
                return img;

        }
    }


}
