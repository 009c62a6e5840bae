/*
 * Abstract base binding for a radio group screen that keeps only ivMake; the five radio buttons,
 * the group and the fragment container are accepted by the constructor but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBaseBinding extends ViewDataBinding {
    public final ImageView ivMake;

    public RadioGroupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMake
        , RadioButton rb1
        , RadioButton rb2
        , RadioButton rb3
        , RadioButton rb4
        , RadioButton rb5
        , RadioGroup rg
        , RelativeLayout rlFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMake = ivMake;
    }
}
