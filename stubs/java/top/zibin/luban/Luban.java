// Stand-in for Luban (not served): only what the app calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Shrinks images bigger than ignoreBy KB to JPEGs in the cache dir, off the main thread. */
public class Luban {
    private static final int MAX_SIDE = 1280;

    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreBy = 100;
    private CompressionPredicate filter;
    private OnCompressListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private Luban(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<String> list) {
        paths.addAll(list);
        return this;
    }

    public Luban ignoreBy(int kb) {
        ignoreBy = kb;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        filter = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final List<String> todo = new ArrayList<>(paths);
        // This stub posts onStart once, before all the images, while the library's Luban posts it
        // before each image.
        post(null, null, true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String path : todo) {
                    try {
                        post(compress(path), null, false);
                    } catch (Throwable e) {
                        post(null, e, false);
                    }
                }
            }
        }).start();
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        if ((filter != null && !filter.apply(path)) || source.length() <= ignoreBy * 1024L) return source;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        // The loop doubles the sample while half the longest side is still at least 1280, so a
        // 4000 px side gives sample 2 and a 2000 px decode. The library uses its own sizing rule
        // and also turns JPEGs by their EXIF orientation, which this stub never does.
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(path, options);
        if (bitmap == null) throw new IOException("无法读取图片: " + path);
        File out = new File(context.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
        OutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out;
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private void post(final File file, final Throwable error, final boolean start) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (start) listener.onStart();
                else if (error != null) listener.onError(error);
                else listener.onSuccess(file);
            }
        });
    }
}
