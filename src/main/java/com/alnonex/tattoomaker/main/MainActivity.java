/*
 * Home screen: a photo from the gallery or the camera goes into the app object and opens the
 * editor; rate and share point at the app's store page.
 */
package com.alnonex.tattoomaker.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonex.tattoomaker.R;
import com.alnonex.tattoomaker.controller.OnClickListner;
import com.alnonex.tattoomaker.databinding.ActivityMainBinding;

import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends BaseActivity implements OnClickListner {
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CAMERA = 2;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // BaseActivity's onCreate sets activity and app, so it must run before the next line,
        // which passes activity to setContentView.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        // The layout's click bindings call onClick with the tapped view, so every button on this
        // screen ends up in the switch below.
        binding.setHandler(this);
    }

    @Override
    public void onClick(View view) {
        // Only the four ids listed react; a tap from any other view falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.ivGallery:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
                break;
            case R.id.ivCamera:
                // The camera app hands back a small thumbnail in the "data" extra.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                break;
            case R.id.ivRate:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                break;
            case R.id.ivShare:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(intent, getString(R.string.share_app)));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the home screen as it was.
        if (resultCode != RESULT_OK || data == null)
            return;
        Bitmap bitmap = null;
        // A gallery result with no Uri skips decoding, leaving bitmap null, so the editor is not
        // opened.
        if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                // decodeStream returns null for data it cannot decode, which again keeps the
                // editor closed.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // An unreadable stream is only logged; bitmap stays null.
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            bitmap = (Bitmap) data.getExtras().get("data");
        }
        if (bitmap != null) {
            // The picture is handed on through the app object rather than the intent, and replaces
            // any earlier one held there.
            app.setTempBitmap(bitmap);
            startActivity(new Intent(activity, EditorActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is rebuilt on every resume; adViewToLayout first clears the layout, so
        // banners do not pile up.
        adViewToLayout(binding.adLayout);
    }
}
