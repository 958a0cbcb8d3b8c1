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
 * View handles for the TCPing screen under short names, in the alphabetical order of their view
 * ids: host, count and port fields, event container, back, share, history list, clear, scan,
 * start and result.
 */
public abstract class ActivityTcpingBinding extends ViewDataBinding {
    @NonNull
    public final EditText a;
    @NonNull
    public final EditText b;
    @NonNull
    public final EditText c;
    @NonNull
    public final StkEvent1Container d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final RecyclerView g;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;

    public ActivityTcpingBinding(Object bindingComponent, View view, int localFieldCount, EditText a, EditText b, EditText c, StkEvent1Container d, ImageView e, ImageView f, RecyclerView g, TextView h, TextView i, TextView j, TextView k) {
        super(bindingComponent, view, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
