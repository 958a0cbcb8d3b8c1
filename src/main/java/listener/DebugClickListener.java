package listener;

import android.content.Intent;
import android.view.View;

import flc.ast.activity.AddDebugActivity;
import flc.ast.activity.DebugActivity;
import flc.ast.adapter.DebugAdapter;

/**
 * Click on a row of DebugAdapter: kind 0 is the delete control (handed to the adapter's listener),
 * kind 1 the edit control and kind 2 the whole row (both open AddDebugActivity to edit that entry).
 */
public class DebugClickListener implements View.OnClickListener {
    private final DebugAdapter adapter;
    private final int position;
    private final int kind;

    public DebugClickListener(DebugAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            adapter.listener.deleteClick(position);
        } else {
            AddDebugActivity.type = DebugActivity.type;
            AddDebugActivity.isEdit = true;
            AddDebugActivity.selPosition = position;
            adapter.context.startActivity(new Intent(adapter.context, AddDebugActivity.class));
        }
    }
}
