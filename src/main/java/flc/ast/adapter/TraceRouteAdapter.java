/*
 * Shows trace route steps from TraceRouteInfo results as rows with a 1-based step number taken
 * from the row position, the IP, the time in milliseconds and a status icon. The icon is selected
 * when the step succeeded. TraceRouteProvider is the only registered provider and serves view type
 * 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.nettool.lib.TraceRouteInfo;

import hfqz.mkxj.sjdcp.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TraceRouteAdapter extends StkProviderMultiAdapter<TraceRouteInfo> {
    public TraceRouteAdapter() {
        super(1);
        addItemProvider(new TraceRouteProvider());
    }

    public class TraceRouteProvider extends BaseItemProvider<TraceRouteInfo> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_trace;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, TraceRouteInfo info) {
            baseViewHolder.setText(R.id.tvNumber, (baseViewHolder.getAdapterPosition()+1)+"");
            baseViewHolder.setText(R.id.tvIp,info.getIp());
            // getMs() is printed with two decimals in the default locale; for example, 3.456
            // becomes "3.46 ms".
            baseViewHolder.setText(R.id.tvTime,String.format("%.2f ms", info.getMs()));
            ImageView ivStatus=baseViewHolder.getView(R.id.ivStatus);
            ivStatus.setSelected(info.isSuccessful());
        }
    }
}
