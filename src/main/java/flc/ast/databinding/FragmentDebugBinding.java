/*
 * Keeps final references to the debug tab's views: two event containers, a weather block of one
 * image and four texts, and four row layouts for the TCP and UDP client and server entries. The
 * concrete subclass, which the app's binding mapper builds for fragment_debug, passes the views to
 * the constructor. The constructor forwards the binding component, root view and local field count
 * to ViewDataBinding and then fills each field exactly once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * View handles for the debug tab (weather and the four entry kinds), set once in the constructor
 * in this parameter order. tvHumidity and tvWind hold the views tvHumidness and tvWindSpeed.
 */
public abstract class FragmentDebugBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivWeather;
    /**
     * Row for the TCP client entry; the next three hold the TCP server, UDP client and UDP server
     * rows, each kept as a whole RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlTcpClient;
    @NonNull
    public final RelativeLayout rlTcpServer;
    @NonNull
    public final RelativeLayout rlUdpClient;
    @NonNull
    public final RelativeLayout rlUdpServer;
    /**
     * Weather texts for city, humidity, temperature, condition and wind, shown alongside
     * ivWeather.
     */
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvHumidity;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final TextView tvWind;

    /**
     * Several parameters share a type, four RelativeLayouts and five TextViews, so the compiler
     * cannot catch a swapped pair; keep the order identical to the fields.
     */
    public FragmentDebugBinding(Object bindingComponent, View view, int localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivWeather, RelativeLayout rlTcpClient, RelativeLayout rlTcpServer, RelativeLayout rlUdpClient, RelativeLayout rlUdpServer, TextView tvCity, TextView tvHumidity, TextView tvTemperature, TextView tvWeather, TextView tvWind) {
        super(bindingComponent, view, localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivWeather = ivWeather;
        this.rlTcpClient = rlTcpClient;
        this.rlTcpServer = rlTcpServer;
        this.rlUdpClient = rlUdpClient;
        this.rlUdpServer = rlUdpServer;
        this.tvCity = tvCity;
        this.tvHumidity = tvHumidity;
        this.tvTemperature = tvTemperature;
        this.tvWeather = tvWeather;
        this.tvWind = tvWind;
    }
}
