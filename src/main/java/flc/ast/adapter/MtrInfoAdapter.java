/*
 * Shows route hops from MtrInfo results as rows with a 1-based hop number, the hop's IP, its loss
 * percentage, its delay and a status icon. MtrInfoProvider is the only registered provider and
 * serves view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.nettool.lib.MtrInfo;

import hfqz.mkxj.sjdcp.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MtrInfoAdapter extends StkProviderMultiAdapter<MtrInfo> {
    public MtrInfoAdapter() {
        super(1);
        addItemProvider(new MtrInfoProvider());
    }

    public class MtrInfoProvider extends BaseItemProvider<MtrInfo> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mtr;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, MtrInfo info) {
            // The number is the row's adapter position plus one, not a value read from the
            // MtrInfo, so position 0 shows "1".
            baseViewHolder.setText(R.id.tvNumber, (baseViewHolder.getAdapterPosition()+1)+"");
            baseViewHolder.setText(R.id.tvIp,info.ip);
            baseViewHolder.setText(R.id.tvLoss,"loss "+info.getLossPercent()+"%");
            // Delay is formatted with two decimals in the default locale; for example, 12.5
            // becomes "12.50 ms".
            baseViewHolder.setText(R.id.tvTime,String.format("%.2f ms", info.delayTime));
            ImageView ivStatus=baseViewHolder.getView(R.id.ivStatus);
            // A hop that answered at least one request is drawn as selected.
            ivStatus.setSelected(info.getLossPercent() < 100);
        }
    }
}
