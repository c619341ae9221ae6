/*
 * Shows the edited picture, writes it as a new PNG under the public Pictures folder and shares
 * that file.
 */
package com.alnonex.tattoomaker.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.alnonex.tattoomaker.R;
import com.alnonex.tattoomaker.databinding.ActivityShareBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareActivity extends BaseActivity {
    private ActivityShareBinding binding;
    /*The saved picture; stays null when there was nothing to save or writing failed*/
    private File file;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_share);
        Bitmap bitmap = app.getTempBitmap();
        if (bitmap != null) {
            binding.ivImage.setImageBitmap(bitmap);
            save(bitmap);
        }
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (file == null)
                    return;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, getPackageName() + ".fileprovider", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.share_app)));
            }
        });
    }

    /*Writes the picture under a new name each time*/
    private void save(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        dir.mkdirs();
        try {
            // createTempFile picks a name no file in the folder has yet.
            File out = File.createTempFile("IMG_", ".png", dir);
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            file = out;
        } catch (IOException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        adViewToLayout(binding.adLayout);
    }
}
