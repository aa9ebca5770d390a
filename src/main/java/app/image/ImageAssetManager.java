/*
 * Holds an images folder path, the image assets keyed by id and an application context, and sets
 * decoded bitmaps onto those assets under a lock.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;

import java.util.Map;

public final class ImageAssetManager {
  /**
   * The lock is static, so every instance serializes setBitmap on the same lock.
   */
  public static final Object bitmapHashLock = new Object();
  public final String imagesFolder;
  public final Map assets;
  public final Context context;

  public ImageAssetManager(Drawable.Callback callback, String imagesFolder,
                    Map assets) {
    // Adds a trailing slash so file names can be appended: "images" becomes "images/", while null
    // or empty stays as given.
    if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
      imagesFolder += '/';
    }
    this.imagesFolder = imagesFolder;

    // Only a View callback yields a context; any other callback leaves it null.
    if (callback instanceof View) {
      this.context = ((View) callback).getContext().getApplicationContext();
    } else {
      this.context = null;
    }

    this.assets = assets;
  }

  /**
   * An id absent from assets makes get return null, and the call then throws NullPointerException.
   */
  public final void setBitmap(String id, Bitmap bitmap) {
    synchronized (bitmapHashLock) {
      ((LottieImageAsset) assets.get(id)).setBitmap(bitmap);
    }
  }
}
