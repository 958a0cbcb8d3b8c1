/*
 * Shows NetworkBean entries as rows of an icon and a name. NetworkProvider binds them under view
 * type 1, alongside a single-span provider registered first.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfqz.mkxj.sjdcp.R;

import bean.NetworkBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class NetworkAdapter extends StkProviderMultiAdapter<NetworkBean> {
    public NetworkAdapter() {
        addItemProvider(new StkSingleSpanProvider(66));
        addItemProvider(new NetworkProvider());
    }

    public class NetworkProvider extends BaseItemProvider<NetworkBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_network;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, NetworkBean item) {
            // The bean's fields are read directly. img must be a drawable resource id, since
            // setImageResource takes a resource reference, not a bitmap.
            baseViewHolder.setImageResource(R.id.ivNetworkItemImg, item.img);
            baseViewHolder.setText(R.id.tvNetworkItemName, item.name);
        }
    }
}
