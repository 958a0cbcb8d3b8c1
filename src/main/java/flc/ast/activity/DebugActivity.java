/*
 * Lists the saved debug connection entries of one kind, chosen by the static type set before the
 * screen opens, and lets the user delete entries or go on to add one. Each onResume sets the title
 * and reloads the list for that type from RecordStore, so the list is read fresh whenever the
 * screen comes back into view. Deleting is a two-step path: the adapter's delete callback stores
 * the row in selPosition and opens a bottom dialog, and confirming removes that row from listShow,
 * saves the list back under the same type and reloads it. listShow is shared by the load methods
 * and delete, so delete acts on the list most recently loaded.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.DebugAdapter;
import flc.ast.bean.MyDebugBean;
import flc.ast.databinding.ActivityDebugBinding;

import hfqz.mkxj.sjdcp.R;

import app.ui.ActivityClickListener;

import java.util.ArrayList;
import java.util.List;

import recording.RecordStore;

public class DebugActivity extends BaseAc<ActivityDebugBinding> {

    /**
     * Holds the list last read from RecordStore; the adapter is pointed at this same list, and
     * delete indexes into it with selPosition.
     */
    private List<MyDebugBean> listShow = new ArrayList<>();
    private DebugAdapter debugAdapter;
    /**
     * Picks the record kind: 0 TCP server, 1 TCP client, 2 UDP server, 3 UDP client, as the titles
     * in onResume show. Any other value leaves the title and list as they were. It is static, so
     * it must be set before the activity starts and is shared by every instance.
     */
    public static int type;
    /**
     * Row chosen for deletion, set by the adapter's delete callback and read by delete once the
     * user confirms.
     */
    public int selPosition;

    /**
     * Built once in initView by deleteDialog and reused for every delete.
     */
    public Dialog myDeleteDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_debug;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (type == 0) {
            mDataBinding.tvDebugTitle.setText(getString(R.string.tcp_server));
            getTcpServerData();
        } else if (type == 1) {
            mDataBinding.tvDebugTitle.setText(getString(R.string.tcp_client));
            getTcpClientData();
        } else if (type == 2) {
            mDataBinding.tvDebugTitle.setText(getString(R.string.udp_server));
            getUdpServerData();
        } else if (type == 3) {
            mDataBinding.tvDebugTitle.setText(getString(R.string.udp_client));
            getUdpClientData();
        }
    }

    private void getTcpServerData() {
        // Empties the previous list before it is replaced; if the new list is empty, the adapter
        // keeps this cleared list while the recycler is hidden.
        if (listShow != null) {
            listShow.clear();
        }
        listShow = RecordStore.getTcpServerList();
        // Null or empty shows the no-data view instead of the recycler.
        if (listShow == null || listShow.size() == 0) {
            mDataBinding.rvDebugList.setVisibility(View.GONE);
            mDataBinding.llDebugNoData.setVisibility(View.VISIBLE);
        } else {
            // The adapter is handed the list itself, not a copy, so later removals from listShow
            // change what it shows.
            debugAdapter.debugBeans = listShow;
            debugAdapter.notifyDataSetChanged();
            mDataBinding.rvDebugList.setAdapter(debugAdapter);
            mDataBinding.rvDebugList.refreshDrawableState();
            mDataBinding.rvDebugList.setVisibility(View.VISIBLE);
            mDataBinding.llDebugNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as getTcpServerData, for the TCP client records.
     */
    private void getTcpClientData() {
        if (listShow != null) {
            listShow.clear();
        }
        listShow = RecordStore.getTcpClientList();
        if (listShow == null || listShow.size() == 0) {
            mDataBinding.rvDebugList.setVisibility(View.GONE);
            mDataBinding.llDebugNoData.setVisibility(View.VISIBLE);
        } else {
            debugAdapter.debugBeans = listShow;
            debugAdapter.notifyDataSetChanged();
            mDataBinding.rvDebugList.setAdapter(debugAdapter);
            mDataBinding.rvDebugList.refreshDrawableState();
            mDataBinding.rvDebugList.setVisibility(View.VISIBLE);
            mDataBinding.llDebugNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as getTcpServerData, for the UDP server records.
     */
    private void getUdpServerData() {
        if (listShow != null) {
            listShow.clear();
        }
        listShow = RecordStore.getUdpServerList();
        if (listShow == null || listShow.size() == 0) {
            mDataBinding.rvDebugList.setVisibility(View.GONE);
            mDataBinding.llDebugNoData.setVisibility(View.VISIBLE);
        } else {
            debugAdapter.debugBeans = listShow;
            debugAdapter.notifyDataSetChanged();
            mDataBinding.rvDebugList.setAdapter(debugAdapter);
            mDataBinding.rvDebugList.refreshDrawableState();
            mDataBinding.rvDebugList.setVisibility(View.VISIBLE);
            mDataBinding.llDebugNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as getTcpServerData, for the UDP client records.
     */
    private void getUdpClientData() {
        if (listShow != null) {
            listShow.clear();
        }
        listShow = RecordStore.getUdpClientList();
        if (listShow == null || listShow.size() == 0) {
            mDataBinding.rvDebugList.setVisibility(View.GONE);
            mDataBinding.llDebugNoData.setVisibility(View.VISIBLE);
        } else {
            debugAdapter.debugBeans = listShow;
            debugAdapter.notifyDataSetChanged();
            mDataBinding.rvDebugList.setAdapter(debugAdapter);
            mDataBinding.rvDebugList.refreshDrawableState();
            mDataBinding.rvDebugList.setVisibility(View.VISIBLE);
            mDataBinding.llDebugNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivDebugBack.setOnClickListener(new ActivityClickListener(this));
        mDataBinding.ivDebugAdd.setOnClickListener(this);

        mDataBinding.rvDebugList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvDebugList.setItemAnimator(new DefaultItemAnimator());

        // The delete callback only records the row and opens the confirmation dialog, so nothing
        // is removed until the user confirms.
        debugAdapter = new DebugAdapter(this);
        mDataBinding.rvDebugList.setAdapter(debugAdapter);
        debugAdapter.listener = new DebugAdapter.DebugListener() {
            @Override
            public void deleteClick(int position) {
                selPosition = position;
                myDeleteDialog.show();
            }
        };

        // Built before the user can tap a row, so myDeleteDialog is set when deleteClick first
        // runs.
        deleteDialog();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDebugAdd:
                // Passes on the current kind and sets isEdit false, both through static fields,
                // before starting AddDebugActivity.
                AddDebugActivity.type = type;
                AddDebugActivity.isEdit = false;
                startActivity(AddDebugActivity.class);
                break;
            case R.id.tvDialogDeleteConfirm:
                delete();
                // falls through to close the dialog
            case R.id.tvDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
        }
    }

    private void delete() {
        // selPosition indexes listShow, the list the adapter shows, so the row removed is the one
        // tapped. Example: with entries A, B, C and selPosition 1, B goes and A, C are saved.
        listShow.remove(selPosition);
        // Saves under the same type the list was loaded for, then reloads, which shows the no-data
        // view if the last entry was removed.
        if (type == 0) {
            RecordStore.saveTcpServerList(listShow);
            getTcpServerData();
        } else if (type == 1) {
            RecordStore.saveTcpClientList(listShow);
            getTcpClientData();
        } else if (type == 2) {
            RecordStore.saveUdpServerList(listShow);
            getUdpServerData();
        } else if (type == 3) {
            RecordStore.saveUdpClientList(listShow);
            getUdpClientData();
        }
        ToastUtils.showShort(getString(R.string.delete_suc));
    }

    /**
     * Back from this screen, for app.ui.ActivityClickListener.
     */
    public static void onBackClick(DebugActivity activity, View view) {
        activity.onBackPressed();
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        // Back or a tap outside closes the dialog without deleting; selPosition stays and is
        // overwritten on the next tap.
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The bottom dialog is as wide as the screen.
        params.width = d.widthPixels;
        window.setAttributes(params);
        // Both buttons send their clicks to this activity, where confirm deletes and then falls
        // through to dismiss, and cancel only dismisses.
        TextView tvDialogDeleteConfirm = inflate.findViewById(R.id.tvDialogDeleteConfirm);
        TextView tvDialogDeleteCancel = inflate.findViewById(R.id.tvDialogDeleteCancel);
        tvDialogDeleteConfirm.setOnClickListener(this);
        tvDialogDeleteCancel.setOnClickListener(this);
    }
}
