/*
 * Binding for the radio group layout: mapBindings fills nine slots from the root and eight ids,
 * and the private constructor casts them into the base class, which keeps only ivMake. The root
 * RelativeLayout is kept here; setVariable accepts any id and executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ghots.wukng.imeng.R;

public class RadioGroupBinding extends RadioGroupBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlFragment, 1);
        sViewsWithIds.put(R.id.ivMake, 2);
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.rb1, 4);
        sViewsWithIds.put(R.id.rb2, 5);
        sViewsWithIds.put(R.id.rb3, 6);
        sViewsWithIds.put(R.id.rb4, 7);
        sViewsWithIds.put(R.id.rb5, 8);
    }
    public final RelativeLayout rootLayout;

    public RadioGroupBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover slot 0 for the root and slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private RadioGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects ivMake first and rlFragment last, so slots 2 and 1 swap ends; the radio
        // buttons follow from slots 4 to 8, then the group from slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the binding on the root under the library's dataBinding tag id lets it be
        // found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
