package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfqz.mkxj.sjdcp.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * History chips: each queried host, with its delete icon where the screen deletes a record.
 */
public class RecordAdapter extends StkProviderMultiAdapter<String> {
    public RecordAdapter() {
        addItemProvider(new RecordProvider());
    }

    public class RecordProvider extends BaseItemProvider<String> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, String record) {
            baseViewHolder.setText(R.id.tvRecordItemText, record);
            baseViewHolder.setGone(R.id.ivRecordItemDelete, getOnItemChildClickListener() == null);
        }
    }
}
