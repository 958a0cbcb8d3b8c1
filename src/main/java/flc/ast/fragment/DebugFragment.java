/*
 * Shows the current city's weather and opens a TCP or UDP debug screen for the chosen row. Once
 * the location permission is granted, startLoc runs an AMap client that sends a fix every 3
 * seconds. Each usable fix stores the city, requests weather for it and posts a message to the
 * handler. The first fix with a non-empty city closes the progress dialog and stops and frees the
 * client. Weather results fill the text views and pick an icon from keywords in the first forecast
 * entry.
 */
package flc.ast.fragment;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.weather.lib.WeatherManager;

import flc.ast.activity.DebugActivity;
import flc.ast.databinding.FragmentDebugBinding;

import hfqz.mkxj.sjdcp.R;

import stark.common.apis.base.Weather;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

import callback.ApiResultCallback;

/**
 * 网络调试
 */
public class DebugFragment extends BaseNoModelFragment<FragmentDebugBinding> {
    /**
     * Non-null only while a location session runs; startLoc checks it and stopLoc clears it.
     */
    private AMapLocationClient client;
    /**
     * Records whether the last handled fix carried a city name.
     */
    private boolean isLocation = false;
    //定位回调Handler
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Message 1 comes from a fix with an empty city and leaves location running so a later
            // fix can try again. Message 2 comes from a fix with a city and ends the session: it
            // closes the dialog opened in startLoc, then stops and frees the client.
            switch (msg.what) {
                case 1:
                    isLocation = false;
                    break;
                case 2:
                    isLocation = true;
                    dismissDialog();
                    ToastUtils.showShort(R.string.get_location_suc);
                    stopLoc();
                    break;
            }
            return false;
        }
    });
    /**
     * Last city from a fix and last weather text from a result; both start empty until data
     * arrives.
     */
    private String city = "";
    private String weather = "";

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        // All four rows are handled in onClickCallback.
        mDataBinding.rlTcpServer.setOnClickListener(this);
        mDataBinding.rlTcpClient.setOnClickListener(this);
        mDataBinding.rlUdpServer.setOnClickListener(this);
        mDataBinding.rlUdpClient.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Nothing loads until the location permission is granted.
        getWeatherByMap();
    }

    @Override
    public void onClickCallback(View v) {
        // Each case sets the static DebugActivity.type before starting the activity, so the value
        // is already in place when that screen reads it: 0 and 1 are the TCP server and client
        // rows, 2 and 3 the UDP server and client rows.
        switch (v.getId()) {
            case R.id.rlTcpClient:
                DebugActivity.type = 1;
                startActivity(DebugActivity.class);
                break;
            case R.id.rlTcpServer:
                DebugActivity.type = 0;
                startActivity(DebugActivity.class);
                break;
            case R.id.rlUdpClient:
                DebugActivity.type = 3;
                startActivity(DebugActivity.class);
                break;
            case R.id.rlUdpServer:
                DebugActivity.type = 2;
                startActivity(DebugActivity.class);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_debug;
    }


    private void getWeather(String city) {
        WeatherManager.getWeather(DebugFragment.this, city, new ApiResultCallback<Weather>() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable Weather data) {
                // A failed call or missing data leaves every view as it was.
                if (isSuc && data != null) {
                    // Only the first forecast entry supplies the weather text, and that text also
                    // chooses the icon below.
                    weather = data.future.get(0).weather;
                    mDataBinding.tvWeather.setText(weather);
                    // The temperature keeps the text before the last '/', so "18/26" shows "18".
                    // Without a slash the whole text is shown.
                    int idx = data.realtime.temperature.lastIndexOf('/');
                    if (idx != -1) {
                        mDataBinding.tvTemperature.setText(data.realtime.temperature.substring(0, idx));
                    } else {
                        mDataBinding.tvTemperature.setText(data.realtime.temperature);
                    }
                    mDataBinding.tvHumidity.setText(getString(R.string.humidness) + data.realtime.humidity);
                    mDataBinding.tvWind.setText(getString(R.string.wind_speed) + data.realtime.direct + data.realtime.power);
                    // 设置天气视图
                    if (weather.contains("晴")) {
                        // Keywords are tested in the order of this chain and the first match wins.
                        // Text matching none leaves the icon unchanged.
                        mDataBinding.ivWeather.setImageResource(R.drawable.a1);
                    } else if (weather.contains("多云")) {
                        mDataBinding.ivWeather.setImageResource(R.drawable.a2);
                    } else if (weather.contains("阴")) {
                        mDataBinding.ivWeather.setImageResource(R.drawable.a3);
                    } else if (weather.contains("小雨")) {
                        mDataBinding.ivWeather.setImageResource(R.drawable.a4);
                    } else if (weather.contains("中雨")) {
                        mDataBinding.ivWeather.setImageResource(R.drawable.a5);
                    } else if (weather.contains("大雨")) {
                        mDataBinding.ivWeather.setImageResource(R.drawable.a6);
                    } else if (weather.contains("雷")) {
                        mDataBinding.ivWeather.setImageResource(R.drawable.a7);
                    } else if (weather.contains("雪")) {
                        mDataBinding.ivWeather.setImageResource(R.drawable.a8);
                    }
                }
            }
        });
    }

    private void getWeatherByMap() {
        // Only the granted path is handled, so if permission is refused no location or weather
        // request is made.
        StkPermissionHelper.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .reqPermissionDesc(getString(R.string.get_location_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startLoc();
                    }
                })
                .request();
    }

    //开始定位
    private void startLoc() {
        // Prevents a second client while one is running; after stopLoc a new session can start.
        if (client != null) {
            return;
        }
        //启动定位
        showDialog(getString(R.string.get_location_ing));
        client = new AMapLocationClient(mContext);
        AMapLocationClientOption option = new AMapLocationClientOption();
        //间隔3秒更新一次定位
        option.setInterval(3000);
        //返回地址信息
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation location) {
                // Null fixes and fixes with a non-zero error code are ignored, and the client
                // keeps updating with the dialog still shown.
                if (null == location) {
                    return;
                }
                if (location.getErrorCode() != 0) {
                    return;
                }
                city = location.getCity();
                // Weather is requested for every usable fix, even one with an empty city, before
                // the handler decides whether to stop.
                getWeather(city);
                mDataBinding.tvCity.setText(city);
                if (TextUtils.isEmpty(city)) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        });
        client.startLocation();
    }

    //关闭定位
    private void stopLoc() {
        if (client != null) {
            // Stop first, then free the client; clearing the field lets startLoc build a fresh one
            // later.
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends any running session so the location client does not outlive the fragment.
        stopLoc();
    }
}
