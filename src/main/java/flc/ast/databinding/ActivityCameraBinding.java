/*
 * Declares typed references to the views of the camera screen layout, so code can reach them
 * without findViewById. They include a CameraView, two RecyclerViews, image views, linear and
 * relative layout containers and many text views, five of them typed StkTextView. The abstract
 * class only stores what its constructor receives and can be created only through a subclass,
 * which must pass the views in constructor parameter order. Every field is final, so each is set
 * once here and never replaced while the binding lives.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.StkTextView;

/**
 * Extends ViewDataBinding, which keeps the root view and the pending-binding machinery; this layer
 * adds only the view fields.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayoutOne;
    @NonNull
    public final LinearLayout linearLayoutThree;
    @NonNull
    public final LinearLayout linearLayoutTwo;
    /**
     * The binding's only CameraView, the widget from the CameraView library that shows the camera
     * preview.
     */
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ImageView imageViewFour;
    @NonNull
    public final ImageView imageViewOne;
    @NonNull
    public final ImageView imageViewThree;
    @NonNull
    public final ImageView imageViewTwo;
    /**
     * relativeLayoutElevel and relativeLayoutEleven are two separate fields with two separate
     * constructor parameters.
     */
    @NonNull
    public final RelativeLayout relativeLayoutElevel;
    @NonNull
    public final RelativeLayout relativeLayoutEleven;
    @NonNull
    public final RelativeLayout relativeLayoutFifteen;
    @NonNull
    public final RelativeLayout relativeLayoutFive;
    @NonNull
    public final RelativeLayout relativeLayoutFour;
    @NonNull
    public final RelativeLayout relativeLayoutFourteen;
    @NonNull
    public final RelativeLayout relativeLayoutNine;
    @NonNull
    public final RelativeLayout relativeLayoutOne;
    @NonNull
    public final RelativeLayout relativeLayoutSeven;
    @NonNull
    public final RelativeLayout relativeLayoutSix;
    @NonNull
    public final RelativeLayout relativeLayoutTen;
    @NonNull
    public final RelativeLayout relativeLayoutThirteen;
    @NonNull
    public final RelativeLayout relativeLayoutThree;
    @NonNull
    public final RelativeLayout relativeLayoutTwelve;
    @NonNull
    public final RelativeLayout relativeLayoutTwo;
    /**
     * Neither RecyclerView gets an adapter here, so rows appear only after other code attaches
     * one.
     */
    @NonNull
    public final RecyclerView recyclerViewOne;
    @NonNull
    public final RecyclerView recyclerViewTwo;
    @NonNull
    public final TextView textViewEight;
    @NonNull
    public final TextView textViewEleven;
    @NonNull
    public final TextView textViewEighteen;
    /**
     * Field order does not track the numbers in the names; for example, textViewFifty sits among
     * the early fields. Only constructor parameter order matters to callers.
     */
    @NonNull
    public final TextView textViewFifty;
    @NonNull
    public final TextView textViewFive;
    @NonNull
    public final TextView textViewFour;
    @NonNull
    public final TextView textViewFourteen;
    @NonNull
    public final TextView textViewNine;
    @NonNull
    public final TextView textViewNineteen;
    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final TextView textViewSeven;
    @NonNull
    public final TextView textViewSeventeen;
    /**
     * A separate field from textViewSeventeen, whose parameter comes directly after
     * textViewSeventeen's.
     */
    @NonNull
    public final TextView textViewSeventeenSeventeen;
    @NonNull
    public final TextView textViewSix;
    @NonNull
    public final TextView textViewTen;
    /**
     * Typed StkTextView rather than TextView, although it sits in the textView series. The caller
     * must pass an StkTextView, and code using the field can call StkTextView methods without a
     * cast.
     */
    @NonNull
    public final StkTextView textViewThirteen;
    @NonNull
    public final TextView textViewThree;
    @NonNull
    public final TextView textViewTwelve;
    @NonNull
    public final TextView textViewTwentyNine;
    @NonNull
    public final TextView textViewTwentyOne;
    /**
     * Also an StkTextView. Changing its type means changing the constructor parameter and the
     * argument the subclass passes.
     */
    @NonNull
    public final StkTextView textViewTwo;
    @NonNull
    public final TextView textViewFifteen;
    @NonNull
    public final TextView textViewSixteen;
    @NonNull
    public final TextView textViewTwenty;
    @NonNull
    public final TextView textViewTwentyTwo;
    @NonNull
    public final TextView textViewTwentyThree;
    @NonNull
    public final TextView textViewTwentyFour;
    @NonNull
    public final TextView textViewTwentyFive;
    @NonNull
    public final TextView textViewTwentySix;
    @NonNull
    public final TextView textViewTwentySeven;
    @NonNull
    public final TextView textViewTwentyEight;
    @NonNull
    public final TextView textViewThirty;
    @NonNull
    public final TextView textViewThirtyOne;
    @NonNull
    public final TextView textViewThirtyTwo;
    @NonNull
    public final TextView textViewThirtyThree;
    @NonNull
    public final TextView textViewThirtyFour;
    @NonNull
    public final TextView textViewThirtyFive;
    @NonNull
    public final TextView textViewThirtySix;
    @NonNull
    public final TextView textViewThirtySeven;
    @NonNull
    public final TextView textViewThirtyEight;
    @NonNull
    public final TextView textViewThirtyNine;
    @NonNull
    public final TextView textViewForty;
    @NonNull
    public final TextView textViewFortyOne;
    @NonNull
    public final TextView textViewFortyTwo;
    @NonNull
    public final TextView textViewFortyThree;
    @NonNull
    public final TextView textViewFortyFour;
    @NonNull
    public final TextView textViewFortyFive;
    @NonNull
    public final TextView textViewFortySix;
    @NonNull
    public final TextView textViewFortySeven;
    /**
     * stkTextViewOne to stkTextViewThree are three more StkTextView fields, taken as consecutive
     * parameters after textViewFortySeven.
     */
    @NonNull
    public final StkTextView stkTextViewOne;
    @NonNull
    public final StkTextView stkTextViewTwo;
    @NonNull
    public final StkTextView stkTextViewThree;
    @NonNull
    public final TextView textViewFortyEight;
    @NonNull
    public final TextView textViewFortyNine;
    @NonNull
    public final TextView textViewFiftyOne;

    /**
     * Parameter order differs from field order. It runs cameraView first, then the image views,
     * linear layouts, relative layouts (with relativeLayoutSixteen after relativeLayoutTwo),
     * recycler views and text views. Callers match by position only, so two same-typed arguments
     * swapped, such as textViewOne and textViewSeven, would compile and bind the wrong views.
     * relativeLayoutSixteen still takes up a position, so every later argument must count it.
     */
    public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CameraView cameraView, ImageView imageViewFour, ImageView imageViewOne, ImageView imageViewThree
        , ImageView imageViewTwo, LinearLayout linearLayoutOne, LinearLayout linearLayoutThree
        , LinearLayout linearLayoutTwo, RelativeLayout relativeLayoutElevel, RelativeLayout relativeLayoutEleven
        , RelativeLayout relativeLayoutFifteen, RelativeLayout relativeLayoutFive, RelativeLayout relativeLayoutFour
        , RelativeLayout relativeLayoutFourteen, RelativeLayout relativeLayoutNine, RelativeLayout relativeLayoutOne
        , RelativeLayout relativeLayoutSeven, RelativeLayout relativeLayoutSix, RelativeLayout relativeLayoutTen
        , RelativeLayout relativeLayoutThirteen, RelativeLayout relativeLayoutThree, RelativeLayout relativeLayoutTwelve
        , RelativeLayout relativeLayoutTwo, RelativeLayout relativeLayoutSixteen
        , RecyclerView recyclerViewOne, RecyclerView recyclerViewTwo, TextView textViewEight
        , TextView textViewEleven, TextView textViewEighteen, TextView textViewFifty, TextView textViewFive
        , TextView textViewFour, TextView textViewFourteen, TextView textViewNine, TextView textViewNineteen
        , TextView textViewOne, TextView textViewSeven, TextView textViewSeventeen
        , TextView textViewSeventeenSeventeen, TextView textViewSix, TextView textViewTen
        , StkTextView textViewThirteen, TextView textViewThree, TextView textViewTwelve
        , TextView textViewTwentyNine, TextView textViewTwentyOne, StkTextView textViewTwo
        , TextView textViewFifteen, TextView textViewSixteen, TextView textViewTwenty
        , TextView textViewTwentyTwo, TextView textViewTwentyThree, TextView textViewTwentyFour
        , TextView textViewTwentyFive, TextView textViewTwentySix, TextView textViewTwentySeven
        , TextView textViewTwentyEight, TextView textViewThirty, TextView textViewThirtyOne
        , TextView textViewThirtyTwo, TextView textViewThirtyThree, TextView textViewThirtyFour
        , TextView textViewThirtyFive, TextView textViewThirtySix, TextView textViewThirtySeven
        , TextView textViewThirtyEight, TextView textViewThirtyNine, TextView textViewForty
        , TextView textViewFortyOne, TextView textViewFortyTwo, TextView textViewFortyThree
        , TextView textViewFortyFour, TextView textViewFortyFive, TextView textViewFortySix
        , TextView textViewFortySeven, StkTextView stkTextViewOne, StkTextView stkTextViewTwo
        , StkTextView stkTextViewThree, TextView textViewFortyEight, TextView textViewFortyNine
        , TextView textViewFiftyOne) {
        // ViewDataBinding takes the root and the number of observed local fields it must track;
        // the two Impl classes in this package pass 0 for their own layouts.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies its argument into the field of the same name; no view is looked
        // up or validated here.
        this.cameraView = cameraView;
        this.imageViewFour = imageViewFour;
        this.imageViewOne = imageViewOne;
        this.imageViewThree = imageViewThree;
        this.imageViewTwo = imageViewTwo;
        this.linearLayoutOne = linearLayoutOne;
        this.linearLayoutThree = linearLayoutThree;
        this.linearLayoutTwo = linearLayoutTwo;
        // The spelling relativeLayoutElevel is used for both field and parameter, so renaming only
        // one side breaks this assignment at compile time.
        this.relativeLayoutElevel = relativeLayoutElevel;
        this.relativeLayoutEleven = relativeLayoutEleven;
        this.relativeLayoutFifteen = relativeLayoutFifteen;
        this.relativeLayoutFive = relativeLayoutFive;
        this.relativeLayoutFour = relativeLayoutFour;
        this.relativeLayoutFourteen = relativeLayoutFourteen;
        this.relativeLayoutNine = relativeLayoutNine;
        this.relativeLayoutOne = relativeLayoutOne;
        this.relativeLayoutSeven = relativeLayoutSeven;
        this.relativeLayoutSix = relativeLayoutSix;
        this.relativeLayoutTen = relativeLayoutTen;
        this.relativeLayoutThirteen = relativeLayoutThirteen;
        this.relativeLayoutThree = relativeLayoutThree;
        this.relativeLayoutTwelve = relativeLayoutTwelve;
        this.relativeLayoutTwo = relativeLayoutTwo;
        // relativeLayoutSixteen is accepted but not kept in a field
        this.recyclerViewOne = recyclerViewOne;
        this.recyclerViewTwo = recyclerViewTwo;
        this.textViewEight = textViewEight;
        this.textViewEleven = textViewEleven;
        this.textViewEighteen = textViewEighteen;
        this.textViewFifty = textViewFifty;
        this.textViewFive = textViewFive;
        this.textViewFour = textViewFour;
        this.textViewFourteen = textViewFourteen;
        this.textViewNine = textViewNine;
        this.textViewNineteen = textViewNineteen;
        this.textViewOne = textViewOne;
        this.textViewSeven = textViewSeven;
        this.textViewSeventeen = textViewSeventeen;
        this.textViewSeventeenSeventeen = textViewSeventeenSeventeen;
        this.textViewSix = textViewSix;
        this.textViewTen = textViewTen;
        // textViewThirteen and textViewTwo receive StkTextView arguments; the parameter types make
        // callers pass that subclass.
        this.textViewThirteen = textViewThirteen;
        this.textViewThree = textViewThree;
        this.textViewTwelve = textViewTwelve;
        this.textViewTwentyNine = textViewTwentyNine;
        this.textViewTwentyOne = textViewTwentyOne;
        this.textViewTwo = textViewTwo;
        this.textViewFifteen = textViewFifteen;
        this.textViewSixteen = textViewSixteen;
        this.textViewTwenty = textViewTwenty;
        this.textViewTwentyTwo = textViewTwentyTwo;
        this.textViewTwentyThree = textViewTwentyThree;
        this.textViewTwentyFour = textViewTwentyFour;
        this.textViewTwentyFive = textViewTwentyFive;
        this.textViewTwentySix = textViewTwentySix;
        this.textViewTwentySeven = textViewTwentySeven;
        this.textViewTwentyEight = textViewTwentyEight;
        this.textViewThirty = textViewThirty;
        this.textViewThirtyOne = textViewThirtyOne;
        this.textViewThirtyTwo = textViewThirtyTwo;
        this.textViewThirtyThree = textViewThirtyThree;
        this.textViewThirtyFour = textViewThirtyFour;
        this.textViewThirtyFive = textViewThirtyFive;
        this.textViewThirtySix = textViewThirtySix;
        this.textViewThirtySeven = textViewThirtySeven;
        this.textViewThirtyEight = textViewThirtyEight;
        this.textViewThirtyNine = textViewThirtyNine;
        this.textViewForty = textViewForty;
        this.textViewFortyOne = textViewFortyOne;
        this.textViewFortyTwo = textViewFortyTwo;
        this.textViewFortyThree = textViewFortyThree;
        this.textViewFortyFour = textViewFortyFour;
        this.textViewFortyFive = textViewFortyFive;
        this.textViewFortySix = textViewFortySix;
        this.textViewFortySeven = textViewFortySeven;
        // The three stkTextView fields are filled one after another, matching their consecutive
        // parameters.
        this.stkTextViewOne = stkTextViewOne;
        this.stkTextViewTwo = stkTextViewTwo;
        this.stkTextViewThree = stkTextViewThree;
        this.textViewFortyEight = textViewFortyEight;
        this.textViewFortyNine = textViewFortyNine;
        // textViewFiftyOne is the last parameter and the last assignment. Adding a view field
        // needs a new parameter, an assignment here and a matching argument from the subclass.
        this.textViewFiftyOne = textViewFiftyOne;
    }
}
