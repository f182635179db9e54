package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.CropImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.NoteCropCallbacks;

/**
 * Stand-in for uCrop's crop screen (com.yalantis:ucrop, not served). Shows the picture of extra
 * "com.yalantis.ucrop.InputUri" with the frame of the asked aspect ratio ("...AspectRatioX" /
 * "...AspectRatioY", none: the picture's own); its button crops the framed part, scales it down to
 * "...MaxSizeX" x "...MaxSizeY" when set, writes it as JPEG to "...OutputUri" and hands that Uri
 * to the app's NoteCropCallbacks, which returns it as the result (RESULT_OK, "...OutputUri"). A
 * failure returns RESULT_ERROR with the Throwable as "...Error".
 */
public class UCropActivity extends Activity {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA = "com.yalantis.ucrop.";

    public UCropView uCropView;
    public CropImageView cropImageView;
    public Bitmap picture;
    public final BitmapCropCallback cropCallback = new NoteCropCallbacks(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uCropView = new UCropView(this);
        cropImageView = uCropView.cropImageView;
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(v -> cropAndSave());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(uCropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(crop, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Intent intent = getIntent();
        try (InputStream in = open(intent.getParcelableExtra(EXTRA + "InputUri"))) {
            // Decodes the picture at full size, while uCrop samples large pictures down first, so
            // a big picture here can take far more memory.
            picture = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            picture = null;
        }
        if (picture == null) {
            cropCallback.onCropFailure(new IllegalArgumentException("Can't decode the picture to crop"));
            return;
        }
        cropImageView.setImageBitmap(picture);
        float ratioX = intent.getFloatExtra(EXTRA + "AspectRatioX", 0f);
        float ratioY = intent.getFloatExtra(EXTRA + "AspectRatioY", 0f);
        cropImageView.setTargetAspectRatio(ratioX > 0 && ratioY > 0 ? ratioX / ratioY
                : (float) picture.getWidth() / picture.getHeight());
    }

    /**
     * The crop button: the framed part of the picture goes to the output Uri.
     */
    public void cropAndSave() {
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(EXTRA + "OutputUri");
        try (OutputStream out = output != null && "file".equals(output.getScheme())
                ? new FileOutputStream(new File(output.getPath())) : getContentResolver().openOutputStream(output)) {
            // The frame is fixed as the largest centred rectangle, with none of uCrop's panning,
            // zooming or rotating.
            Rect rect = cropImageView.cropRect(picture.getWidth(), picture.getHeight());
            Bitmap cropped = cropImageView.crop(picture, intent.getIntExtra(EXTRA + "MaxSizeX", 0),
                    intent.getIntExtra(EXTRA + "MaxSizeY", 0));
            // Always JPEG at quality 90, which are uCrop's defaults, but the compression extras
            // that uCrop honours are ignored.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            cropCallback.onBitmapCropped(output, rect.left, rect.top, cropped.getWidth(), cropped.getHeight());
        } catch (Exception e) {
            cropCallback.onCropFailure(e);
        }
    }

    /**
     * Returns the failure as the crop's result.
     */
    public void setResultError(Throwable throwable) {
        setResult(RESULT_ERROR, new Intent().putExtra(EXTRA + "Error", throwable));
    }

    private InputStream open(Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(new File(uri.getPath()));
        }
        return getContentResolver().openInputStream(uri);
    }
}
