/*
 * Stand-in for the androidx data binding runtime, which the registry does not serve. It keeps the
 * obfuscated names that the app's bindings call: h maps views to slots, j and c bind pending
 * changes, b, e and k are what each binding implements.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Fills one slot per view: slot 0 is the root, the others come from the id map. */
    public static Object[] h(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index > 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Invalidates everything and binds at once. */
    public void j() {
        c();
    }

    /** Runs the pending bindings. */
    public void c() {
        if (e()) {
            b();
        }
    }

    public abstract void b();

    public abstract boolean e();

    public abstract boolean k(int variableId, Object variable);
}
