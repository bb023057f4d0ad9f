/*
 * Shows a dialog that lets the user pick camera or gallery as an image source, or cancel, and
 * reports the choice through onSelectListener after dismissing itself. When the dialog is created,
 * it makes an empty timestamped JPEG file in the app's external pictures directory and stores its
 * path in the static sImageCapturePath. The camera choice later wraps that path in a File for the
 * listener. If the file can't be made, the camera choice is hidden. Clicking layTemp or the close
 * icon counts as cancel.
 */
package com.quavovel.product.scancard;

import app.util.AppUtils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quavovel.product.KYC.Activity.FormUtils;
import com.quavovel.product.intranet.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;

public class Pic_Dialog extends Dialog{

    public Activity mActivity;
    ImageView imgClose;
    View layTemp;
    LinearLayout layCamera,layGallery;
    String  currentPhotoPath;
    private onSelectListener onSelectListener;
    RelativeLayout layMain;
    /**
     * Static, so it is shared by all dialogs and overwritten by every createImageFile call; the
     * camera click reads whatever path was stored last.
     */
    public static String  sImageCapturePath="";

    /**
     * Creates the empty file on disk, named JPEG_ plus the timestamp, an underscore, a random part
     * from createTempFile and .jpg. Two calls in the same second therefore still get distinct
     * files. Returns the file as well as recording its path.
     */
    public static File createImageFile(Activity mActivity) throws IOException {

        String timeStamp = FormUtils.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss"));
        String imageFileName = AppUtils.concat3("JPEG_",timeStamp,"_");

        File storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );

        // Remember the path so the camera click can hand the file on
         sImageCapturePath = image.getAbsolutePath();
        return image;
    }

    public Pic_Dialog(Activity mActivity, onSelectListener onSelectListener) {
        // Uses the MYDIALOG style with a transparent window background. Cancelling by back key or
        // outside touch dismisses the dialog without calling the listener, since no cancel
        // listener is set here.
        super(mActivity, R.style.MYDIALOG);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.mActivity=mActivity;
        this.onSelectListener=onSelectListener;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_dialog);

        layTemp=findViewById(R.id.layTemp);
        layMain=findViewById(R.id.layMain);
        imgClose=findViewById(R.id.imgClose);
        layCamera=findViewById(R.id.layCamera);
        layGallery=findViewById(R.id.layGallery);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option dismisses the dialog before calling the listener.
                dismiss();
                onSelectListener.onCancel();
            }
        });

        layCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();

                // Hands over the file made in onCreate. If that creation failed, this option is
                // hidden.
                File imagefile=new File(sImageCapturePath);
                onSelectListener.onCamera(imagefile);
            }
        });

        layGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
                onSelectListener.onGallery();
            }
        });


        layTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                onSelectListener.onCancel();
            }
        });

        // Swallow clicks on the dialog body so they don't reach layTemp
        layMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Runs after the click listeners are set, so the file exists before the dialog is shown.
        // On failure only the camera option is removed and gallery still works.
        try {
            createImageFile(mActivity);
        } catch (IOException e) {
            e.printStackTrace();
            layCamera.setVisibility(View.GONE);
        }

    }


    /**
     * Callback for the user's choice; onCamera receives the pre-created, empty target file for the
     * capture.
     */
    public interface onSelectListener {
        void onCancel();
        void onCamera(File f);
        void onGallery();
    }
}
