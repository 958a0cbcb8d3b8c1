/*
 * Keeps eleven views of the TCPing screen as final fields: three inputs, two icons, a list, four
 * labels and a container. The subclass finds them in the inflated tree and passes them to this
 * constructor once, along with the local field count that goes to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * View handles for the TCPing screen, each named after its view id, in the alphabetical order of
 * the ids.
 */
public abstract class ActivityTcpingBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTcpingHost;
    @NonNull
    public final EditText etTcpingNum;
    @NonNull
    public final EditText etTcpingPort;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivTcpingBack;
    @NonNull
    public final ImageView ivTcpingShare;
    @NonNull
    public final RecyclerView rvTcpingRecord;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvScan;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvTcpingResult;

    /**
     * The subclass passes 0 for localFieldCount. Three EditTexts and four TextViews share a type,
     * so any swap among them (for example tvScan and tvStart, from slots 9 and 7) would compile
     * and run with the views exchanged.
     */
    public ActivityTcpingBinding(Object bindingComponent, View view, int localFieldCount, EditText etTcpingHost, EditText etTcpingNum, EditText etTcpingPort, StkEvent1Container event1Container, ImageView ivTcpingBack, ImageView ivTcpingShare, RecyclerView rvTcpingRecord, TextView tvClear, TextView tvScan, TextView tvStart, TextView tvTcpingResult) {
        super(bindingComponent, view, localFieldCount);
        this.etTcpingHost = etTcpingHost;
        this.etTcpingNum = etTcpingNum;
        this.etTcpingPort = etTcpingPort;
        this.event1Container = event1Container;
        this.ivTcpingBack = ivTcpingBack;
        this.ivTcpingShare = ivTcpingShare;
        this.rvTcpingRecord = rvTcpingRecord;
        this.tvClear = tvClear;
        this.tvScan = tvScan;
        this.tvStart = tvStart;
        this.tvTcpingResult = tvTcpingResult;
    }
}
