/*
 * Full-screen image viewer: it reads the image address from the "url" Intent extra, attaches a
 * multi-touch listener to the ImageView and loads the image into it with Glide.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.ImageViewOnMultiTouchListener;

public class ActivityImageView extends Activity {
    private String url;
    private RequestOptions options;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        url = getIntent().getStringExtra("url");
        ImageViewOnMultiTouchListener myOnTouchListener = new ImageViewOnMultiTouchListener();
        ImageView view = (ImageView) findViewById(R.id.image);
        view.setOnTouchListener(myOnTouchListener);
        // Disk caching is off, so each opening fetches the image again. The loading icon shows in
        // the meantime, and the failure icon is used both when url is null (fallback) and when the
        // load fails (error).
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.mipmap.icon_loading)
        .fallback(R.mipmap.icon_fail)
        .error(R.mipmap.icon_fail);
        Glide.with(this).load(url).apply(options).into(view);
    }
}
