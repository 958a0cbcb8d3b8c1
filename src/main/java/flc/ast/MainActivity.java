package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.activity.SettingActivity;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.DebugFragment;
import flc.ast.fragment.NetworkFragment;
import flc.ast.fragment.TestFragment;

import hfqz.mkxj.sjdcp.R;

/**
 * The start: three tabs (the tools grid, the debug entries with the weather, the sound-level
 * meter) and the settings icon.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    private final Fragment[] fragments = {new NetworkFragment(), new DebugFragment(), new TestFragment()};
    private View[] tabs;
    private int current = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        tabs = new View[]{mDataBinding.tvTabNetwork, mDataBinding.tvTabDebug, mDataBinding.tvTabTest};
        mDataBinding.ivSetting.setOnClickListener(this);
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSetting) {
            startActivity(SettingActivity.class);
            return;
        }
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        Fragment fragment = fragments[index];
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.flContainer, fragment);
        }
        transaction.commitNow();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }
}
