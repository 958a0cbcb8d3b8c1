/*
 * Holds fixed references to the views of a screen that shows four sites side by side, so code can
 * fill them without looking views up by id. The concrete subclass, which the app's binding mapper
 * builds for activity_web_contrast, passes every view into the constructor. The constructor hands
 * the binding component, root view and local field count to ViewDataBinding, then stores each view
 * in its same-named final field. Nothing is reassigned after construction, so every field is
 * readable as soon as the binding exists.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * View handles for the web contrast screen, each named after its view id, in the alphabetical
 * order of the ids. Each site (Dd baidu, Jd, Tm tmall, Xm mi) has seven cells: address, mask,
 * network, broadcast, first, last and usable count. The share view is taken but not kept.
 */
public abstract class ActivityWebContrastBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivWebContrastBack;
    @NonNull
    public final TextView tvDdText1;
    @NonNull
    public final TextView tvDdText2;
    @NonNull
    public final TextView tvDdText3;
    @NonNull
    public final TextView tvDdText4;
    @NonNull
    public final TextView tvDdText5;
    @NonNull
    public final TextView tvDdText6;
    @NonNull
    public final TextView tvDdText7;
    @NonNull
    public final TextView tvExecute;
    @NonNull
    public final TextView tvJdText1;
    @NonNull
    public final TextView tvJdText2;
    @NonNull
    public final TextView tvJdText3;
    @NonNull
    public final TextView tvJdText4;
    @NonNull
    public final TextView tvJdText5;
    @NonNull
    public final TextView tvJdText6;
    @NonNull
    public final TextView tvJdText7;
    @NonNull
    public final TextView tvTmText1;
    @NonNull
    public final TextView tvTmText2;
    @NonNull
    public final TextView tvTmText3;
    @NonNull
    public final TextView tvTmText4;
    @NonNull
    public final TextView tvTmText5;
    @NonNull
    public final TextView tvTmText6;
    @NonNull
    public final TextView tvTmText7;
    @NonNull
    public final TextView tvXmText1;
    @NonNull
    public final TextView tvXmText2;
    @NonNull
    public final TextView tvXmText3;
    @NonNull
    public final TextView tvXmText4;
    @NonNull
    public final TextView tvXmText5;
    @NonNull
    public final TextView tvXmText6;
    @NonNull
    public final TextView tvXmText7;

    /**
     * Arguments run in field order, with share slotted after ivWebContrastBack. All 28 site cells
     * are TextView, so the compiler cannot catch two swapped arguments, and a swap would silently
     * put values in the wrong cells.
     */
    public ActivityWebContrastBinding(Object bindingComponent, View view, int localFieldCount, StkEvent1Container event1Container, ImageView ivWebContrastBack, ImageView share, TextView tvDdText1, TextView tvDdText2, TextView tvDdText3, TextView tvDdText4, TextView tvDdText5, TextView tvDdText6, TextView tvDdText7, TextView tvExecute, TextView tvJdText1, TextView tvJdText2, TextView tvJdText3, TextView tvJdText4, TextView tvJdText5, TextView tvJdText6, TextView tvJdText7, TextView tvTmText1, TextView tvTmText2, TextView tvTmText3, TextView tvTmText4, TextView tvTmText5, TextView tvTmText6, TextView tvTmText7, TextView tvXmText1, TextView tvXmText2, TextView tvXmText3, TextView tvXmText4, TextView tvXmText5, TextView tvXmText6, TextView tvXmText7) {
        // Java requires this call to run first; ViewDataBinding gets the component, root view and
        // local field count before any handle is set.
        super(bindingComponent, view, localFieldCount);
        this.event1Container = event1Container;
        this.ivWebContrastBack = ivWebContrastBack;
        this.tvDdText1 = tvDdText1;
        this.tvDdText2 = tvDdText2;
        this.tvDdText3 = tvDdText3;
        this.tvDdText4 = tvDdText4;
        this.tvDdText5 = tvDdText5;
        this.tvDdText6 = tvDdText6;
        this.tvDdText7 = tvDdText7;
        this.tvExecute = tvExecute;
        this.tvJdText1 = tvJdText1;
        this.tvJdText2 = tvJdText2;
        this.tvJdText3 = tvJdText3;
        this.tvJdText4 = tvJdText4;
        this.tvJdText5 = tvJdText5;
        this.tvJdText6 = tvJdText6;
        this.tvJdText7 = tvJdText7;
        this.tvTmText1 = tvTmText1;
        this.tvTmText2 = tvTmText2;
        this.tvTmText3 = tvTmText3;
        this.tvTmText4 = tvTmText4;
        this.tvTmText5 = tvTmText5;
        this.tvTmText6 = tvTmText6;
        this.tvTmText7 = tvTmText7;
        this.tvXmText1 = tvXmText1;
        this.tvXmText2 = tvXmText2;
        this.tvXmText3 = tvXmText3;
        this.tvXmText4 = tvXmText4;
        this.tvXmText5 = tvXmText5;
        this.tvXmText6 = tvXmText6;
        this.tvXmText7 = tvXmText7;
    }
}
