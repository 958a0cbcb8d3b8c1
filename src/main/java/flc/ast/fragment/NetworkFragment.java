/*
 * Shows the network tools as a three-column grid of icon-and-label items and opens the matching
 * activity when one is tapped. initView sets up the grid and adapter. initData builds the item
 * list from a string array resource. Tap positions map to activities through a switch, so the
 * order of items in initData and the cases in that switch must stay aligned.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.DnsActivity;
import flc.ast.activity.ExploreActivity;
import flc.ast.activity.IpScanActivity;
import flc.ast.activity.MtrActivity;
import flc.ast.activity.NetworkDiagnosisActivity;
import flc.ast.activity.PortScanActivity;
import flc.ast.activity.QrCreateActivity;
import flc.ast.activity.TcpingActivity;
import flc.ast.activity.TracerouteActivity;
import flc.ast.activity.WebContrastActivity;
import flc.ast.adapter.NetworkAdapter;
import flc.ast.databinding.FragmentNetworkBinding;

import hfqz.mkxj.sjdcp.R;

import java.util.ArrayList;
import java.util.List;

import bean.NetworkBean;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * 网络工具
 */
public class NetworkFragment extends BaseNoModelFragment<FragmentNetworkBinding> {

    /**
     * Adapter that draws each NetworkBean; tap positions are reported back to onItemClickCallback.
     */
    private NetworkAdapter networkAdapter;
    private List<NetworkBean> listNetwork = new ArrayList<>();

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        // Three items per row.
        mDataBinding.rvNetworkList.setLayoutManager(new GridLayoutManager(mContext, 3));
        networkAdapter = new NetworkAdapter();
        mDataBinding.rvNetworkList.setAdapter(networkAdapter);
        // Taps arrive in onItemClickCallback with the item's position in the list.
        networkAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Only some entries of the string array are used (indices 0–3, 5, 7, 8, 11, 12 and 14).
        // Each is paired with its own icon, giving ten items at positions 0 to 9.
        String[] array = getActivity().getResources().getStringArray(R.array.network_list);
        listNetwork.add(new NetworkBean(R.drawable.b1, array[0]));
        listNetwork.add(new NetworkBean(R.drawable.b2, array[1]));
        listNetwork.add(new NetworkBean(R.drawable.b3, array[2]));
        listNetwork.add(new NetworkBean(R.drawable.b4, array[3]));
        listNetwork.add(new NetworkBean(R.drawable.b6, array[5]));
        listNetwork.add(new NetworkBean(R.drawable.b8, array[7]));
        listNetwork.add(new NetworkBean(R.drawable.b9, array[8]));
        listNetwork.add(new NetworkBean(R.drawable.b12, array[11]));
        listNetwork.add(new NetworkBean(R.drawable.b13, array[12]));
        listNetwork.add(new NetworkBean(R.drawable.b15, array[14]));
        // The adapter receives the filled list once, after all ten items are added.
        networkAdapter.setList(listNetwork);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_network;
    }

    /**
     * adapter列表条目点击事件
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Class clz = null;
        // Positions follow the add order in initData, so reordering or inserting items there needs
        // the same change here. Any position outside 0–9 starts nothing.
        switch (position) {
            case 0:
                clz = TracerouteActivity.class;
                break;
            case 1:
                clz = TcpingActivity.class;
                break;
            case 2:
                clz = MtrActivity.class;
                break;
            case 3:
                clz = ExploreActivity.class;
                break;
            case 4:
                clz = PortScanActivity.class;
                break;
            case 5:
                clz = DnsActivity.class;
                break;
            case 6:
                clz = NetworkDiagnosisActivity.class;
                break;
            case 7:
                clz = QrCreateActivity.class;
                break;
            case 8:
                clz = IpScanActivity.class;
                break;
            case 9:
                clz = WebContrastActivity.class;
                break;
            default:
                return;
        }
        startActivity(clz);
    }
}
