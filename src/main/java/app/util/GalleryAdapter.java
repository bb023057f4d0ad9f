package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.google.android.material.datepicker.c_2;
import com.quavovel.product.allwance_criteria.CustomGallery_Activity;
import com.quavovel.product.intranet.R;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import storage.StorageUtils;
import diskcache.FileDiskCache;
import memorycache.MemoryCache;
import cache.ImageCache;
import imageloader.DispatchTask;
import imageloader.ExecutorFactory;
import imageloader.ImageLoader;
import imageloader.ImageLoaderConfiguration;
import imageloader.ImageLoaderEngine;
import imageloader.ImageOptions;
import imageloader.LoadTask;
import download.ImageDownloader;
import decode.ImageDecoder;
import imageaware.ImageViewAware;
import defaults.Defaults;
import size.ImageSize;
import logging.AppLogger;

/**
 * Grid of image files, each with a checkbox. Selection is kept per position in selectedStates, so
 * it outlives recycled cells and only matches while imagePaths keeps its order.
 */
public final class GalleryAdapter extends BaseAdapter {
    public final CheckChangeListener checkChangeListener = new CheckChangeListener();

    public final Context context;
    public final ArrayList<String> imagePaths;

    public final SparseBooleanArray selectedStates;

    public final boolean showCheckBox;

    public final ImageOptions displayOptions;

    public final ImageLoader imageLoader;

    public GalleryAdapter(Context c, ArrayList<String> imagePaths) {

        // Double-checked creation on the class lock, so adapters built on different threads share
        // one ImageLoader.
        if (ImageLoader.instance == null) {
            synchronized (ImageLoader.class) {
                if (ImageLoader.instance == null) {
                    ImageLoader.instance = new ImageLoader();
                }
            }
        }
        imageLoader = ImageLoader.instance;

        // default loader configuration
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(c);
        // Each block below fills in only what the builder left null. A preset executor is kept and
        // flagged as custom instead of being replaced.
        if (configBuilder.taskExecutor == null) {
            configBuilder.taskExecutor = ExecutorFactory.createExecutor(3, 3, 1);
        } else {
            configBuilder.customExecutor = true;
        }
        if (configBuilder.taskExecutorForCachedImages == null) {
            configBuilder.taskExecutorForCachedImages = ExecutorFactory.createExecutor(3, 3, 1);
        } else {
            configBuilder.customExecutorForCachedImages = true;
        }
        FileDiskCache diskCache = configBuilder.diskCache;
        Context appContext = configBuilder.context;
        if (diskCache == null) {
            if (configBuilder.fileNameGenerator == null) {
                configBuilder.fileNameGenerator = new ImageCache(22);
            }
            ImageCache fileNameGenerator = configBuilder.fileNameGenerator;
            File cacheDir = StorageUtils.getCacheDirectory(appContext, false);
            File individualDir = new File(cacheDir, "uil-images");
            // If "uil-images" can't be created, the plain cache directory is used.
            File reserveDir = individualDir.exists() || individualDir.mkdir() ? individualDir : cacheDir;
            File diskCacheDir = StorageUtils.getCacheDirectory(appContext, true);
            configBuilder.diskCache = new FileDiskCache(diskCacheDir, reserveDir, fileNameGenerator);
        }
        if (configBuilder.memoryCache == null) {
            ActivityManager activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            int memoryClass = activityManager.getMemoryClass();
            // an eighth of the heap, using the large heap size when the app requests it
            int memoryCacheSize = ((appContext.getApplicationInfo().flags & 0x100000) != 0
                    ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            // Worked example: a memory class of 64 gives 64 * 1048576 / 8 = 8388608 bytes. This is
            // int arithmetic, so it stays in range only while the class is below 2048.
            configBuilder.memoryCache = new MemoryCache(memoryCacheSize);
        }
        if (configBuilder.downloader == null) {
            configBuilder.downloader = new ImageDownloader(appContext);
        }
        if (configBuilder.decoder == null) {
            configBuilder.decoder = new ImageDecoder();
        }
        if (configBuilder.defaultDisplayImageOptions == null) {
            ImageOptions.Builder defaultBuilder = new ImageOptions.Builder();
            configBuilder.defaultDisplayImageOptions = new ImageOptions(defaultBuilder);
        }
        // This runs on every adapter construction, each time with a freshly built configuration.
        imageLoader.init(new ImageLoaderConfiguration(configBuilder));

        context = c;
        this.imagePaths = imagePaths;
        showCheckBox = true;

        selectedStates = new SparseBooleanArray();

        ImageOptions.Builder builder = new ImageOptions.Builder();

        // These options apply to every cell. Resetting the view stops a recycled cell from showing
        // its previous image while the new one loads. RGB_565 takes 2 bytes per pixel and drops
        // alpha.
        builder.cacheInMemory = true;
        builder.resetViewBeforeLoading = true;
        builder.cacheOnDisk = true;
        builder.considerExifParams = true;
        builder.bitmapConfig(Bitmap.Config.RGB_565);

        displayOptions = new ImageOptions(builder);
    }


    /**
     * Reuses or inflates the cell, starts or serves the image for this position, then restores the
     * checkbox. There is no view holder, so both views are looked up on every call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cv = convertView;
        CheckBox cb = null;
        ImageView img = null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            cv = inflater.inflate(R.layout.customgridview_item, parent, false);
        }

        cb = (CheckBox) cv.findViewById(R.id.selectCheckBox);
        img = (ImageView) cv.findViewById(R.id.galleryImageView);

        if (!showCheckBox) {
            cb.setVisibility(View.GONE);
        }
        String url = "file://" + imagePaths.get(position);

        final ImageLoader imageLoader = this.imageLoader;

        ImageViewAware imageAware = new ImageViewAware(img);

        ImageLoaderConfiguration configuration = imageLoader.configuration;

        // The same ImageLoader may have been built elsewhere, so a missing configuration fails
        // fast instead of failing later with a null.
        if (configuration == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }

        ImageCache listener = imageLoader.imageCache;

        ImageOptions engineOptions = displayOptions;

        if (engineOptions == null) {
            engineOptions = configuration.defaultDisplayImageOptions;
        }

        if (TextUtils.isEmpty(url)) {
            ImageLoaderEngine engine = imageLoader.engine;
            engine.cacheKeysForImageAwares.remove(imageAware.getId());
            imageAware.getWrappedView();
            Drawable drawable = engineOptions.drawableOnEmpty;
            int iconId = engineOptions.imageResOnEmpty;
            if (drawable != null || iconId != 0) {
                Resources res = imageLoader.configuration.resources;
                imageAware.setImageDrawable((iconId != 0) ? res.getDrawable(iconId) : drawable);
            } else {
                imageAware.setImageDrawable(null);
            }

            imageAware.getWrappedView();

        } else {
            // The screen size is the fallback when the view gives no positive width or height.
            DisplayMetrics dm = imageLoader.configuration.resources.getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            ImageSize defaultSize = Defaults.DEFAULT_SIZE;
            Reference viewRef = imageAware.viewRef;
            View view = (View) viewRef.get();
            boolean checkActualViewSize = imageAware.checkActualViewSize;

            // target width: measured view, then layout params, then the view's max width
            int viewWidth;
            if (view != null) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // The measured size is used only when the layout size isn't WRAP_CONTENT. A view
                // not laid out yet reports 0, and MATCH_PARENT is negative, so both fall through
                // to the next source.
                if (checkActualViewSize && params != null && params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    viewWidth = view.getWidth();
                } else {
                    viewWidth = 0;
                }
                if (viewWidth <= 0 && params != null) {
                    viewWidth = params.width;
                }
            } else {
                viewWidth = 0;
            }
            if (viewWidth <= 0) {
                ImageView imageView = (ImageView) viewRef.get();
                if (imageView != null) {
                    viewWidth = ImageViewAware.getImageViewFieldValue("mMaxWidth", imageView);
                }
            }
            if (viewWidth > 0) {
                width = viewWidth;
            }

            // target height: same fallbacks as the width
            View heightView = (View) viewRef.get();
            int viewHeight;
            if (heightView != null) {
                ViewGroup.LayoutParams params = heightView.getLayoutParams();
                if (checkActualViewSize && params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    viewHeight = heightView.getHeight();
                } else {
                    viewHeight = 0;
                }
                if (viewHeight <= 0 && params != null) {
                    viewHeight = params.height;
                }
            } else {
                viewHeight = 0;
            }
            if (viewHeight <= 0) {
                ImageView imageView = (ImageView) viewRef.get();
                if (imageView != null) {
                    viewHeight = ImageViewAware.getImageViewFieldValue("mMaxHeight", imageView);
                }
            }
            // Example: on a 1080x1920 screen, an unmeasured cell with no positive params or max
            // size targets 1080x1920.
            int targetHeight = viewHeight <= 0 ? height : viewHeight;

            ImageSize targetSize = new ImageSize(width, targetHeight, 2, 0);

            String memoryCacheKey = url + "_" + targetSize.width + "x" + targetSize.height;
            ImageLoaderEngine engine = imageLoader.engine;
            // The expected key for this view id is recorded before any load starts.
            engine.cacheKeysForImageAwares.put(imageAware.getId(), memoryCacheKey);
            imageAware.getWrappedView();
            Bitmap bmp = imageLoader.configuration.memoryCache.get(memoryCacheKey);
            // A recycled bitmap is treated the same as a cache miss.
            if (bmp == null || bmp.isRecycled()) {
                Drawable drawable = engineOptions.drawableOnLoading;
                int iconId = engineOptions.imageResOnLoading;
                if (drawable != null || iconId != 0) {
                    Resources res = imageLoader.configuration.resources;
                    imageAware.setImageDrawable((iconId != 0) ? res.getDrawable(iconId) : drawable);
                } else if (engineOptions.resetViewBeforeLoading) {
                    imageAware.setImageDrawable(null);
                }

                // One lock per URL, shared by every load of that URL.
                WeakHashMap uriLocks = imageLoader.engine.uriLocks;
                ReentrantLock lock = (ReentrantLock) uriLocks.get(url);
                if (lock == null) {
                    lock = new ReentrantLock();
                    uriLocks.put(url, lock);
                }

                c_2 imageLoadingInfo = new c_2(url, imageAware, targetSize, memoryCacheKey, engineOptions, listener, lock);
                boolean syncLoading = engineOptions.syncLoading;
                Handler handler;
                // Synchronous loads have no handler. Async ones use the options' handler, or a new
                // main-thread handler only when called on the main thread. Otherwise the handler
                // stays null.
                if (syncLoading) {
                    handler = null;
                } else {
                    handler = engineOptions.handler;
                    if (handler == null && Looper.myLooper() == Looper.getMainLooper()) {
                        handler = new Handler();
                    }
                }
                LoadTask displayTask = new LoadTask(imageLoader.engine, imageLoadingInfo, handler);
                if (syncLoading) {
                    // This blocks the calling thread until the load finishes.
                    displayTask.run();
                } else {
                    ImageLoaderEngine taskEngine = imageLoader.engine;
                    taskEngine.taskExecutor.execute(new DispatchTask(taskEngine, displayTask));
                }

            } else {
                AppLogger.debug("Load image from memory cache [%s]", memoryCacheKey);
                ImageCache.display(bmp, imageAware);
                imageAware.getWrappedView();
            }
        }

        // The tag is set before setChecked. A recycled checkbox still carries the shared listener,
        // so any callback fired here writes the new position's own stored value back unchanged.
        cb.setTag(position);
        cb.setChecked(selectedStates.get(position));
        cb.setOnCheckedChangeListener(checkChangeListener);

        return cv;
    }

    /**
     * The tag must be an Integer and the context a CustomGallery_Activity, otherwise the casts
     * throw.
     */
    public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            selectedStates.put((Integer) buttonView.getTag(), isChecked);
            ((CustomGallery_Activity) context).showSelectButton();
        }
    }

    /**
     * Paths come back in list order. The list is empty when nothing is selected.
     */
    public ArrayList<String> getSelectedPaths() {
        ArrayList<String> imgpath = new ArrayList<String>();
        for (int i = 0; i < imagePaths.size(); i++) {
            if (selectedStates.get(i)) {
                imgpath.add(imagePaths.get(i));
            }
        }
        return imgpath;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int index) {
        return imagePaths.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }
}
