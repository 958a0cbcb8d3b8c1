/*
 * Renders camera filter choices in a list: each MyCameraFilterBean becomes a row with its name, a
 * thumbnail tinted by the bean's color, and a marker shown only when the bean is selected. A
 * single-span provider is registered first, then CameraFilterProvider, which the base adapter
 * picks for items of view type 1.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCameraFilterBean;

import hfqz.mkxj.sjdcp.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CameraFilterAdapter extends StkProviderMultiAdapter<MyCameraFilterBean> {
    public CameraFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider(76));
        addItemProvider(new CameraFilterProvider());
    }

    public class CameraFilterProvider extends BaseItemProvider<MyCameraFilterBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyCameraFilterBean item) {
            baseViewHolder.setText(R.id.tvPictureFilterItemName, item.getName());
            ImageFilterView mFilterView=baseViewHolder.getView(R.id.ivPictureFilterItemImg);
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
            // each bean's color must be in a form such as "#RRGGBB". LIGHTEN keeps the lighter of
            // image and color in each channel.
            mFilterView.setColorFilter(Color.parseColor(item.getColor()), PorterDuff.Mode.LIGHTEN);
            boolean isSelect = item.isSelect();
            // INVISIBLE rather than GONE keeps the marker's space, so selecting a row does not
            // shift its layout.
            baseViewHolder.getView(R.id.tvPictureFilterItemSel).setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
