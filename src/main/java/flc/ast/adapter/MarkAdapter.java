/*
 * Displays mark images, each from a MyMarkBean drawable resource id, with a selection marker
 * visible only on the selected bean. A single-span provider is registered before MarkProvider,
 * which handles view type 1.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyMarkBean;

import hfqz.mkxj.sjdcp.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MarkAdapter extends StkProviderMultiAdapter<MyMarkBean> {
    public MarkAdapter() {
        addItemProvider(new StkSingleSpanProvider(100));
        addItemProvider(new MarkProvider());
    }

    public class MarkProvider extends BaseItemProvider<MyMarkBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mark;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyMarkBean item) {
            // getImg() must be a drawable resource id, because setImageResource resolves it as a
            // resource when the row binds.
            baseViewHolder.setImageResource(R.id.ivMarkItemImg, item.getImg());
            boolean isSelect = item.isSelect();
            // INVISIBLE rather than GONE keeps the marker's space, so toggling selection does not
            // resize the row.
            baseViewHolder.getView(R.id.ivMarkItemSel).setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
