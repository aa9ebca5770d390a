package util;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

/** mapFile maps a font file read-only into memory (TypefaceCompatUtil.mmap); null if it cannot. */
public final class CursorUtils {
    private CursorUtils() {}

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
