/*
 * Shows one row per TraceRouteInfo with its IP address and a status icon whose selected state
 * follows isSuccessful(). IpScanProvider is the only registered provider and serves view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.nettool.lib.TraceRouteInfo;

import hfqz.mkxj.sjdcp.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IpScanAdapter extends StkProviderMultiAdapter<TraceRouteInfo> {
    public IpScanAdapter() {
        super(1);
        addItemProvider(new IpScanProvider());
    }

    public class IpScanProvider extends BaseItemProvider<TraceRouteInfo> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ip_scan;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, TraceRouteInfo info) {
            baseViewHolder.setText(R.id.tvIp,info.getIp());
            ImageView ivStatus=baseViewHolder.getView(R.id.ivStatus);
            // Selection is set on every bind, to true or false, so a recycled row never keeps the
            // previous item's status.
            ivStatus.setSelected(info.isSuccessful());
        }
    }
}
