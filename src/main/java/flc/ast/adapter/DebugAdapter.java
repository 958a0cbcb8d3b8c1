/*
 * Lists saved debug entries in a plain RecyclerView adapter, not the provider-based adapter the
 * other lists use. Each MyDebugBean becomes a row showing its name, type and host, each placed
 * after a label from string resources. Callers fill the public debugBeans list and set listener;
 * the adapter itself never changes the list. Taps are routed through DebugClickListener objects,
 * which are built on each bind from the row position and an action code.
 */
package flc.ast.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.bean.MyDebugBean;

import hfqz.mkxj.sjdcp.R;

import java.util.ArrayList;
import java.util.List;

import listener.DebugClickListener;

public class DebugAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Starts empty, so getItemCount returns 0 until a caller adds beans. After changing the list,
     * the caller must notify the adapter for the rows to update.
     */
    public List<MyDebugBean> debugBeans =  new ArrayList<>();
    public DebugListener listener;

    public DebugAdapter(Context context){
        this.context = context;
    }

    /**
     * Callback that takes the adapter position of the row whose delete action was chosen.
     */
    public interface DebugListener {
        void deleteClick(int position);
    }

    @Override
    public int getItemCount() {
        return debugBeans.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_debug, parent, false);
        return new DebugViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,  @SuppressLint("RecyclerView") int position) {
        if (holder instanceof DebugViewHolder) {
            DebugViewHolder viewHolder = (DebugViewHolder) holder;
            // Label and value are joined by plain concatenation, so any separator has to come from
            // the string resource itself; this is what the SetTextI18n suppression covers.
            viewHolder.nameView.setText(context.getString(R.string.name_text) + debugBeans.get(position).getName());
            viewHolder.typeView.setText(context.getString(R.string.type_text) + debugBeans.get(position).getType());
            viewHolder.hostView.setText(context.getString(R.string.host_text) + debugBeans.get(position).getHost());
            // Codes 0, 1 and 2 mark the delete button, the edit button and the whole row. Position
            // is captured at bind time, so each listener carries the position the row had when it
            // was last bound.
            viewHolder.deleteView.setOnClickListener(new DebugClickListener(this, position, 0));
            viewHolder.editView.setOnClickListener(new DebugClickListener(this, position, 1));
            holder.itemView.setOnClickListener(new DebugClickListener(this, position, 2));
        }
    }

    public static class DebugViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView typeView;
        public final TextView hostView;
        public final TextView deleteView;
        public final TextView editView;

        public DebugViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvDebugItemName);
            typeView = view.findViewById(R.id.tvDebugItemType);
            hostView = view.findViewById(R.id.tvDebugItemHost);
            deleteView = view.findViewById(R.id.tvDebugItemDelete);
            editView = view.findViewById(R.id.tvDebugItemEdit);
        }
    }
}
