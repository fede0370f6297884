/*
 * Gets an avatar image from the album or the camera for a fragment and turns the activity result
 * into a file path under the head directory. openPhoto or openCamera starts the picker with its
 * own request code. The caller passes the fragment's result to onActivityResult, which decodes the
 * image and writes it as a new JPEG, except for an uncompressed camera shot, whose file is
 * returned as it is.
 */
package com.telvadex.studentwork.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.telvadex.studentwork.overall.OverallData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 头像: pick from the album or take a photo; onActivityResult gives the local image path.
 */
public class PicUtil {
    private static final int PHOTO_CODE = 201;
    private static final int CAMERA_CODE = 202;
    /**
     * This is shared between openCamera and onActivityResult and holds only the latest camera
     * target, so a second camera request before the first result replaces it.
     */
    private static File cameraFile;

    //相册
    public static void openPhoto(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        fragment.startActivityForResult(intent, PHOTO_CODE);
    }

    //拍照, after the camera permission is granted
    public static void openCamera(final Fragment fragment) {
        // requireActivity throws if the fragment is not attached. A denied permission goes to the
        // empty onError, and nothing happens.
        PermissionsManager.get().checkPermissions(fragment.requireActivity(), Manifest.permission.CAMERA, new PermissionsManager.CheckCallBack() {
            @Override
            public void onSuccess(String permission) {
                cameraFile = newImageFile();
                // The authority must match a FileProvider declared in the manifest whose paths
                // cover the head directory; otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(fragment.requireContext(), "com.telvadex.studentwork.fileprovider", cameraFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // The camera app writes into our file, so it needs write access to the URI.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                fragment.startActivityForResult(intent, CAMERA_CODE);
            }

            @Override
            public void onError(String permission) {
            }
        });
    }

    /**
     * @param compress re-save the image as a smaller JPEG
     * @return the image path, or null when nothing was picked or taken
     */
    public static Object onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, boolean compress) {
        // A cancelled picker or camera gives null.
        if (resultCode != Activity.RESULT_OK) return null;
        try {
            Bitmap bitmap;
            // An album image is decoded from its content URI and always re-saved, at quality 60
            // with compress and 100 without.
            if (requestCode == PHOTO_CODE && data != null && data.getData() != null) {
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } else if (requestCode == CAMERA_CODE && cameraFile != null) {
                // Without compress the photo is used in place, with no copy.
                if (!compress) return cameraFile.getAbsolutePath();
                bitmap = BitmapFactory.decodeFile(cameraFile.getAbsolutePath());
            } else {
                return null;
            }
            // A stream that does not decode to an image gives null.
            if (bitmap == null) return null;
            File file = newImageFile();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, compress ? 60 : 100, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The directory is created on demand. Files are named by currentTimeMillis, so two calls
     * within the same millisecond return the same file.
     */
    private static File newImageFile() {
        File dir = new File(OverallData.sdkPath + "com.telvadex.studentwork/head/");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }
}
