/*
 * Shows one device position as a custom marker on a Baidu map inside a dialog, with two tabs that
 * switch between normal and satellite map types. The constructor wires the map, the tabs and
 * teardown, then starts a timer that calls the registered RefreshInterface every five seconds.
 * setDeviceGpsStatusData draws whatever position it is given, redrawing and recentring only when
 * the position changes. Teardown stops the timer, destroys the map view and nulls the BaiduMap,
 * after which new data is stored but no longer drawn.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ColorUtils;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.BaseDialog;
import com.example.admin.kotlindatabinding.common.base.MyDialogFragment;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceGpsStatusData;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceGpsStatusListData;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述: 自定义通用地图展示
 */
public final class ShowMapviewDialog {

    /**
     * Dialog that shows one device position on a Baidu map, with normal and satellite tabs.
     * Building it starts a 5-second refresh timer, which stops when the close icon is tapped or the
     * dialog otherwise leaves the screen.
     */
    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        /**
         * Context used to load the tab drawables and to inflate the marker view.
         */
        private FragmentActivity mActivity;
        private MapView mapView;
        private final TextView mTitleView;
        private final ImageView ivClose;
        private boolean mAutoDismiss = true;
        //  地图
        private BaiduMap mMapView = null;
        /**
         * Applied at construction and again on every recentre, so any zoom the user sets by
         * gesture is reset to 15 on the next position change.
         */
        private Float zoomSize = 15.0f;
        private TextView tvNormal;
        private TextView tvSatellite;
        /**
         * lat/lng hold the last drawn position and start as null, so the first call never matches
         * and always draws; lat2/lng2 hold the incoming position being compared.
         */
        private Double lat, lng, lat2, lng2;

        /**
         * Stored on every call, even after the map has been torn down.
         */
        private DeviceGpsStatusData deviceGpsStatusData;

        /**
         * timer and timerTask are non-null only between startTimes and stopTimes; the detach
         * listener reads timer to tell whether teardown has already happened.
         */
        private Timer timer;
        private TimerTask timerTask;

        /**
         * Invoked on the Timer's background thread, not the main thread, so any view work it does
         * has to be moved to the main thread.
         */
        private RefreshInterface refreshInterface;

        public Builder(FragmentActivity mActivity) {
            super(mActivity);
            this.mActivity = mActivity;
            setContentView(R.layout.dialog_show_mapview);
            setAnimStyle(R.style.IOSAnimStyle);
            mapView = findViewById(R.id.m_mapView);
            mTitleView = findViewById(R.id.tv_message_title);
            tvNormal = findViewById(R.id.tv_normal);
            tvSatellite = findViewById(R.id.tv_satellite);
            // The normal tab starts highlighted to match the MAP_TYPE_NORMAL set below.
            tvNormal.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_4_zhu));
            tvNormal.setTextColor(ColorUtils.getColor(R.color.white));
            tvSatellite.setBackground(null);
            tvSatellite.setTextColor(ColorUtils.getColor(R.color.color33));
            // 地图初始化
            mMapView = mapView.getMap();
            /** 设置地图类型，* 参数：MAP_TYPE_NORMAL为普通地图，MAP_TYPE_SATELLITE为卫星地图（空值不选时为普通地图）*/
            mMapView.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            /*** 设置指南针可用功能 参数: true可用，false不可用*/
            mMapView.setCompassEnable(true);
            /** 地图缩放级别设置 * zoom 缩放级别*/
            MapStatusUpdate msUpdate = MapStatusUpdateFactory.zoomTo(zoomSize);
            // Only the zoom is set here; the centre is set when the first position arrives.
            mMapView.animateMapStatus(msUpdate);
            /** 设置地图控件 */
            UiSettings uiSettings = mMapView.getUiSettings();
            /*** 是否能旋转 参数: true可以旋转，false不可以旋转*/
            uiSettings.setRotateGesturesEnabled(false);
            /*** 是否能拖动 参数: true可以拖动，false不可以拖动*/
            uiSettings.setScrollGesturesEnabled(true);
            /*** 是否能缩放 参数: true可用，false不可用*/
            uiSettings.setZoomGesturesEnabled(true);

            ivClose = findViewById(R.id.iv_close);
            // Stopping the timer first means no further refresh callbacks arrive, and nulling
            // timer makes the detach listener skip its own teardown when dismiss removes the view.
            ivClose.setOnClickListener(view -> {
                stopTimes();
                mMapView.setMyLocationEnabled(false);
                mapView.onDestroy();
                mMapView = null;
                dismiss();
            });
            // Leaving the dialog any other way (back, outside touch, the host closing) stops the
            // timer and tears the map down in the same way once the map leaves the window.
            mapView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // timer is already null if the close icon tore the map down, so this guard
                    // keeps stopTimes, setMyLocationEnabled and onDestroy from running a second
                    // time on nulled fields.
                    if (timer != null) {
                        stopTimes();
                        mMapView.setMyLocationEnabled(false);
                        mapView.onDestroy();
                        mMapView = null;
                    }
                }
            });

            // 普通地图
            tvNormal.setOnClickListener(view -> {
                // Each tab highlights itself with the filled drawable and white text, clears the
                // other tab's background and text colour, then switches the map type.
                tvNormal.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_4_zhu));
                tvNormal.setTextColor(ColorUtils.getColor(R.color.white));
                tvSatellite.setBackground(null);
                tvSatellite.setTextColor(ColorUtils.getColor(R.color.color33));
                mMapView.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            });
            // 卫星地图
            tvSatellite.setOnClickListener(view -> {
                tvNormal.setBackground(null);
                tvNormal.setTextColor(ColorUtils.getColor(R.color.color33));
                tvSatellite.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_4_zhu));
                tvSatellite.setTextColor(ColorUtils.getColor(R.color.white));
                mMapView.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
            });

            // Starts on construction, before the dialog is shown and before setHandler is called;
            // ticks that fire while refreshInterface is null do nothing.
            startTimes();
        }

        /**
         * 启动定时器
         */
        private void startTimes() {
            // A new Timer is created on each start because a cancelled java.util.Timer cannot
            // schedule again.
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (refreshInterface != null) {
                        refreshInterface.refreshData();
                    }
                }
            };
            // First run after 1000 ms, then every 5000 ms: ticks at about 1 s, 6 s and 11 s after
            // construction.
            timer.schedule(timerTask, 1000, 1000 * 5);
        }

        /**
         * 停止定时器
         */
        private void stopTimes() {
            // Cancelling the Timer discards its pending tasks. A second call would throw
            // NullPointerException on the nulled fields, which is why the detach listener checks
            // timer first.
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }


        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        /**
         * Uses only the first status entry: getStatus() must be non-empty and getMlat/getMlng must
         * hold decimal numbers, or get(0) and Double.valueOf throw.
         */
        public void setDeviceGpsStatusData(DeviceGpsStatusData deviceGpsStatusData, String ol, String gropName) {
            this.deviceGpsStatusData = deviceGpsStatusData;
            // After teardown mMapView is null and nothing is drawn.
            if (mMapView == null) {
            } else {
                DeviceGpsStatusListData deviceGpsStatusListData = deviceGpsStatusData.getStatus().get(0);
                lat2 = Double.valueOf(deviceGpsStatusListData.getMlat());
                lng2 = Double.valueOf(deviceGpsStatusListData.getMlng());
                // The redraw is skipped only when latitude and longitude equal the last drawn
                // values and ol equals the entry's own ol; Objects.equals lets the null starting
                // values compare without throwing. Example: a first call at 30.1/120.2 draws
                // because lat is null, and an identical second call with matching ol does nothing.
                if (Objects.equals(lat, lat2) && Objects.equals(lng, lng2) && Objects.equals(ol, deviceGpsStatusListData.getOl())) {
                } else {
                    lat = lat2;
                    lng = lng2;
                    LatLng latLng = new LatLng(lat, lng);
                    // clear removes every overlay, so only one marker is on the map at a time.
                    mMapView.clear();
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(getViewBitmap(gropName));
                    MarkerOptions option = new MarkerOptions().perspective(true)
                            .position(latLng)
                            .icon(bitmap);
                    mMapView.addOverlay(option);
                    // 设置当前经纬度为地图中心点
                    LatLng latLngMap = new LatLng(lat2, lng2);
                    // Recentres on the new point and restores zoomSize in a single animated
                    // update.
                    mMapView.animateMapStatus(
                            MapStatusUpdateFactory.newMapStatus(
                                    new MapStatus.Builder()
                                            .target(latLngMap)
                                            .zoom(zoomSize)
                                            .build()));
                }
            }

        }

        /**
         * Until this is set, the timer's ticks do nothing.
         */
        public void setHandler(RefreshInterface refreshInterface) {
            this.refreshInterface = refreshInterface;
        }

        @Override
        public Builder setCancelable(boolean cancel) {
            return super.setCancelable(cancel);
        }

        /**
         * onClick below dismisses only while this is true.
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        @Override
        public BaseDialog create() {
            return super.create();
        }

        @Override
        public void onClick(View v) {
            if (mAutoDismiss) {
                dismiss();
            }
        }

        /**
         * An inflated view has no size, so it is measured with UNSPECIFIED specs to get its
         * natural size, laid out at that size, and drawn into its drawing cache; the returned
         * bitmap is created from that cache.
         */
        private Bitmap getViewBitmap(String gropName) {

            View addViewContent = LayoutInflater.from(mActivity).inflate(R.layout.view_map_point, null);

            TextView tv_name = addViewContent.findViewById(R.id.tv_name);
            tv_name.setText(gropName);

            addViewContent.setDrawingCacheEnabled(true);
            addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
                    addViewContent.getMeasuredHeight());
            addViewContent.buildDrawingCache();
            Bitmap cacheBitmap = addViewContent.getDrawingCache();
            return Bitmap.createBitmap(cacheBitmap);
        }

        // 定时器回调
        public interface RefreshInterface {
            void refreshData();
        }

    }

}
