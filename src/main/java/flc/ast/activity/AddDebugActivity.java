/*
 * Screen that adds or edits one saved debug connection (name, host, port) in one of four
 * RecordStore lists. Static fields chosen by the launching code decide which list is used and
 * whether an entry is edited or added. initData prefills the title and fields. Saving checks the
 * inputs, writes the whole list back, shows a toast and closes the screen.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.bean.MyDebugBean;
import flc.ast.databinding.ActivityAddDebugBinding;

import hfqz.mkxj.sjdcp.R;

import app.ui.ActivityClickListener;

import java.util.ArrayList;
import java.util.List;

import recording.RecordStore;

import stark.common.basic.event.EventStatProxy;

public class AddDebugActivity extends BaseAc<ActivityAddDebugBinding> {
    /**
     * Selects the list: 0 TCP server, 1 TCP client, 2 UDP server, 3 UDP client. It is static, so
     * it must be set before this screen starts.
     */
    public static int type;
    public static int selPosition;
    /**
     * True edits the entry at selPosition; false appends a new entry.
     */
    public static boolean isEdit;

    /**
     * In edit mode this holds the loaded list, and save mutates it and writes it back.
     */
    private List<MyDebugBean> listSp = new ArrayList<>();

    /**
     * Back from this screen, for app.ui.ActivityClickListener.
     */
    public static void onBackClick(AddDebugActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_debug;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);

        // The back icon goes through ActivityClickListener, which onBackClick serves; the clear
        // icons and the save button use this activity itself as their listener.
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this));
        mDataBinding.ivNameClear.setOnClickListener(this);
        mDataBinding.ivHostClear.setOnClickListener(this);
        mDataBinding.ivPortClear.setOnClickListener(this);
        mDataBinding.tvAddDebugSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (isEdit) {
            mDataBinding.tvTitle.setText(getString(R.string.edit));

            // The list loaded here matches the one the save branch writes for the same type, so
            // the edit lands in the right store.
            if (type == 0) {
                listSp = RecordStore.getTcpServerList();
            } else if (type == 1) {
                listSp = RecordStore.getTcpClientList();
            } else if (type == 2) {
                listSp = RecordStore.getUdpServerList();
            } else if (type == 3) {
                listSp = RecordStore.getUdpClientList();
            }

            // Prefills the three inputs from the entry being edited; the port is kept as a string.
            mDataBinding.etName.setText(listSp.get(selPosition).getName());
            mDataBinding.etHost.setText(listSp.get(selPosition).getHost());
            mDataBinding.etPort.setText(listSp.get(selPosition).getPort());
        } else {
            // When adding, only the title changes and the inputs start empty.
            if (type == 0) {
                mDataBinding.tvTitle.setText(getString(R.string.add_tcp_server));
            } else if (type == 1) {
                mDataBinding.tvTitle.setText(getString(R.string.add_tcp_client));
            } else if (type == 2) {
                mDataBinding.tvTitle.setText(getString(R.string.add_udp_server));
            } else if (type == 3) {
                mDataBinding.tvTitle.setText(getString(R.string.add_udp_client));
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivHostClear:
                mDataBinding.etHost.setText("");
                break;
            case R.id.ivNameClear:
                mDataBinding.etName.setText("");
                break;
            case R.id.ivPortClear:
                mDataBinding.etPort.setText("");
                break;
            case R.id.tvAddDebugSave:
                // Trimming makes input of only spaces count as empty.
                String name = mDataBinding.etName.getText().toString().trim();
                String host = mDataBinding.etHost.getText().toString().trim();
                String port = mDataBinding.etPort.getText().toString().trim();
                // A save with any empty field does nothing, shows no message and leaves the screen
                // open.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(host) || TextUtils.isEmpty(port))
                    return;
                if (isEdit) {
                    // Changes the entry object inside listSp in place, then saves the whole list
                    // so that the other entries are kept.
                    listSp.get(selPosition).setName(name);
                    listSp.get(selPosition).setHost(host);
                    listSp.get(selPosition).setPort(port);
                    if (type == 0) {
                        RecordStore.saveTcpServerList(listSp);
                    } else if (type == 1) {
                        RecordStore.saveTcpClientList(listSp);
                    } else if (type == 2) {
                        RecordStore.saveUdpServerList(listSp);
                    } else if (type == 3) {
                        RecordStore.saveUdpClientList(listSp);
                    }
                } else {
                    // Add mode reads the list fresh from RecordStore rather than using listSp.
                    if (type == 0) {
                        List<MyDebugBean> listAll = RecordStore.getTcpServerList();
                        // This local type only shadows the static field inside this block; the
                        // entry stores the localized label text, not the number.
                        String type = getString(R.string.tcp_server);
                        // A store with no saved list yet yields null, so a new list is started
                        // with this single entry.
                        listAll = listAll == null ? new ArrayList<>() : listAll;
                        listAll.add(new MyDebugBean(name, host, port, type));
                        RecordStore.saveTcpServerList(listAll);
                    } else if (type == 1) {
                        List<MyDebugBean> listAll = RecordStore.getTcpClientList();
                        String type = getString(R.string.tcp_client);
                        listAll = listAll == null ? new ArrayList<>() : listAll;
                        listAll.add(new MyDebugBean(name, host, port, type));
                        RecordStore.saveTcpClientList(listAll);
                    } else if (type == 2) {
                        List<MyDebugBean> listAll = RecordStore.getUdpServerList();
                        String type = getString(R.string.udp_server);
                        listAll = listAll == null ? new ArrayList<>() : listAll;
                        listAll.add(new MyDebugBean(name, host, port, type));
                        RecordStore.saveUdpServerList(listAll);
                    } else if (type == 3) {
                        List<MyDebugBean> listAll = RecordStore.getUdpClientList();
                        String type = getString(R.string.udp_client);
                        listAll = listAll == null ? new ArrayList<>() : listAll;
                        listAll.add(new MyDebugBean(name, host, port, type));
                        RecordStore.saveUdpClientList(listAll);
                    }
                }
                // Both edit and add end here: a success toast, then the screen closes.
                ToastUtils.showShort(getString(R.string.save_success));
                finish();
                break;
        }
    }
}
