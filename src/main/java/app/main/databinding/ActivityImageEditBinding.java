/*
 * Binds the image editor screen. It has a top bar with back and save, an edit area holding an
 * ImageViewTouch, a StickerView and a CustomPaintView, three radio buttons, sticker, filter and
 * colour lists, and a paint panel with a width SeekBar and an eraser. mapBindings fills a 17-slot
 * array, and the private constructor casts slots 0 to 16 into the final fields in id order.
 * Callers drive these views directly. The binding applies nothing itself: executeBindings only
 * clears the dirty bits set at construction.
 */
package app.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.photo.editor.view.zoom.touch.ImageViewTouch;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.StickerView;

import ghots.wukng.imeng.R;

public class ActivityImageEditBinding extends ViewDataBinding {

    /**
     * Slots follow the layout: top bar 1 to 3, edit area 4 to 7, radio buttons 8 to 10, lists 11
     * and 12, paint panel 13 to 16.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvSave, 3);
        sViewsWithIds.put(R.id.editContainer, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.stickerView, 6);
        sViewsWithIds.put(R.id.paintView, 7);
        sViewsWithIds.put(R.id.rb1, 8);
        sViewsWithIds.put(R.id.rb2, 9);
        sViewsWithIds.put(R.id.rb3, 10);
        sViewsWithIds.put(R.id.rvSticker, 11);
        sViewsWithIds.put(R.id.rvFilter, 12);
        sViewsWithIds.put(R.id.rlPaint, 13);
        sViewsWithIds.put(R.id.rvColor, 14);
        sViewsWithIds.put(R.id.sbPaintWidth, 15);
        sViewsWithIds.put(R.id.ivEraser, 16);
    }
    public final RelativeLayout rootLayout;
    public final RelativeLayout rlContainer;
    public final ImageView ivBack;
    public final TextView tvSave;
    public final FrameLayout editContainer;
    public final ImageViewTouch ivImage;
    public final StickerView stickerView;
    public final CustomPaintView paintView;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final RadioButton rb3;
    public final RecyclerView rvSticker;
    public final RecyclerView rvFilter;
    public final RelativeLayout rlPaint;
    public final RecyclerView rvColor;
    public final SeekBar sbPaintWidth;
    public final ImageView ivEraser;

    public ActivityImageEditBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root at 0 plus ids 1 to 16; a new id needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sViewsWithIds));
    }
    private ActivityImageEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rlContainer = (RelativeLayout) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.tvSave = (TextView) bindings[3];
        this.editContainer = (FrameLayout) bindings[4];
        // The layout must declare these exact library view classes (ImageViewTouch, StickerView,
        // CustomPaintView), or the casts throw while the binding is built.
        this.ivImage = (ImageViewTouch) bindings[5];
        this.stickerView = (StickerView) bindings[6];
        this.paintView = (CustomPaintView) bindings[7];
        this.rb1 = (RadioButton) bindings[8];
        this.rb2 = (RadioButton) bindings[9];
        this.rb3 = (RadioButton) bindings[10];
        this.rvSticker = (RecyclerView) bindings[11];
        this.rvFilter = (RecyclerView) bindings[12];
        this.rlPaint = (RelativeLayout) bindings[13];
        this.rvColor = (RecyclerView) bindings[14];
        this.sbPaintWidth = (SeekBar) bindings[15];
        this.ivEraser = (ImageView) bindings[16];
        // Lets the data binding runtime find this binding from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only zeroes the flag set just above.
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
        // Accepts any id without storing it; the editor reaches its views through the fields
        // instead.
        return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
