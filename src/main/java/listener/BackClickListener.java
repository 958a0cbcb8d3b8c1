package listener;

import android.view.View;

import flc.ast.activity.TcpingActivity;
import flc.ast.activity.WebContrastActivity;

/**
 * Back button listener shared by screens. Each constructor fixes a kind and a target together,
 * and onClick hands the click to the static handler on the target's own class.
 */
public final class BackClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public BackClickListener(TcpingActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public BackClickListener(WebContrastActivity target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:TcpingActivity.onBackButtonClick((TcpingActivity)target, v);break;
            case 1:WebContrastActivity.onBackButtonClick((WebContrastActivity)target, v);break;
        }
    }
}
