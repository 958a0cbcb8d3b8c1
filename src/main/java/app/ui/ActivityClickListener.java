/*
 * Serves as one View.OnClickListener for many screens. Each constructor stores its target together
 * with a kind number, and onClick switches on that number to cast the target back and act on it.
 * Kind 0 retries a load-more module and kind 1 toggles a scanner torch. Kinds 2 to 15 call a
 * static method of the target's class with the target and the clicked view. Only the pairing of
 * each constructor with its case keeps those casts valid.
 */
package app.ui;

import android.view.View;

import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.valtaza.camera.kit.height.AltimeterInputHeightDialog;
import com.valtaza.camera.kit.height.AltimeterRetActivity;
import com.valtaza.more.about.DefAboutActivity;

import flc.ast.activity.AddDebugActivity;
import flc.ast.activity.DebugActivity;
import flc.ast.activity.ExploreActivity;
import flc.ast.activity.MtrActivity;
import flc.ast.activity.PortScanActivity;
import flc.ast.activity.QrCreateActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.TracerouteActivity;

import stark.common.basic.agreement.AgreementDialog;
import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.GeneralEvtDialog;

import loadmore.LoadState;

public final class ActivityClickListener implements View.OnClickListener {


    /**
     * Fixed by the constructor and never changed. It decides which case of onClick runs, and so
     * which type target is cast to.
     */
    public final int kind;
    /**
     * Held as Object so that one field serves every kind. Each constructor stores a reference of
     * exactly the type its case casts to.
     */
    public final Object target;


    /**
     * Kind 0: a click retries loading more items on the given module.
     */
    public ActivityClickListener(LoadMoreModule target) {
        this.kind = 0;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                LoadMoreModule loadMoreModule = (LoadMoreModule) target;

                LoadState loadState = loadMoreModule.loadState;
                // Retries only from Fail or Complete. While the state is Loading or End the click
                // does nothing, so repeated taps during a load start no second request.
                if (loadState == LoadState.Fail || loadState == LoadState.Complete) {
                    loadMoreModule.retryLoadMore();
                }
                break;

            // Case 1 toggles the scanner's torch; cases 2 to 15 hand the click to a static handler
            // on the target's own class.
            case 1:{CameraScan scan = ((CaptureActivity)target).getCameraScan(); boolean torch = !scan.isTorchEnabled(); scan.enableTorch(torch); v.setSelected(torch);}break;
            case 2:AltimeterInputHeightDialog.b((AltimeterInputHeightDialog)target, v);break;
            case 3:AltimeterRetActivity.d((AltimeterRetActivity)target, v);break;
            case 4:DefAboutActivity.d((DefAboutActivity)target, v);break;
            case 5:AddDebugActivity.onBackClick((AddDebugActivity)target, v);break;
            case 6:DebugActivity.onBackClick((DebugActivity)target, v);break;
            case 7:ExploreActivity.onBackClick((ExploreActivity)target, v);break;
            case 8:MtrActivity.onBackClick((MtrActivity)target, v);break;
            case 9:PortScanActivity.onBackClick((PortScanActivity)target, v);break;
            case 10:QrCreateActivity.onBackClick((QrCreateActivity)target, v);break;
            case 11:SettingActivity.onBackClick((SettingActivity)target, v);break;
            case 12:TracerouteActivity.onBackButtonClick((TracerouteActivity)target, v);break;
            case 13:AgreementDialog.a((AgreementDialog)target, v);break;
            case 14:BaseNoModelWebViewActivity.d((BaseNoModelWebViewActivity)target, v);break;
            case 15:GeneralEvtDialog.b((GeneralEvtDialog)target, v);break;

        }
    }

    /**
     * The remaining constructors set kinds 1 to 15 in the order of the switch cases. A new target
     * type needs its own constructor and a case with an unused number, because the switch has no
     * default and an unmatched kind does nothing.
     */
    public ActivityClickListener(CaptureActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public ActivityClickListener(AltimeterInputHeightDialog target) {
        this.kind = 2;
        this.target = target;
    }

    public ActivityClickListener(AltimeterRetActivity target) {
        this.kind = 3;
        this.target = target;
    }

    public ActivityClickListener(DefAboutActivity target) {
        this.kind = 4;
        this.target = target;
    }

    public ActivityClickListener(AddDebugActivity target) {
        this.kind = 5;
        this.target = target;
    }

    public ActivityClickListener(DebugActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public ActivityClickListener(ExploreActivity target) {
        this.kind = 7;
        this.target = target;
    }

    public ActivityClickListener(MtrActivity target) {
        this.kind = 8;
        this.target = target;
    }

    public ActivityClickListener(PortScanActivity target) {
        this.kind = 9;
        this.target = target;
    }

    public ActivityClickListener(QrCreateActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public ActivityClickListener(SettingActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public ActivityClickListener(TracerouteActivity target) {
        this.kind = 12;
        this.target = target;
    }

    public ActivityClickListener(AgreementDialog target) {
        this.kind = 13;
        this.target = target;
    }

    public ActivityClickListener(BaseNoModelWebViewActivity target) {
        this.kind = 14;
        this.target = target;
    }

    public ActivityClickListener(GeneralEvtDialog target) {
        this.kind = 15;
        this.target = target;
    }
}
