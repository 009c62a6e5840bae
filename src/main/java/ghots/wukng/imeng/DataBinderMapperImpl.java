/*
 * Tells the data binding library which binding class to build for each of the app's layouts, and
 * turns a root view's "layout/<name>_0" tag back into a layout id. Layout names and binding class
 * names follow no single pattern, so these cases are the only link between them. A layout not
 * listed here gets no binding from this mapper.
 */
package ghots.wukng.imeng;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityHomeMoreBinding;
import app.databinding.ActivityImageDetailBinding;
import app.databinding.CardImageBinding;
import app.databinding.CardImageItemBinding;
import app.databinding.CardItemBinding;
import app.databinding.ClassifyItemBinding;
import app.databinding.Fragment1Binding;
import app.databinding.HomeSectionBinding;
import app.databinding.ImageDetailBinding;
import app.databinding.NestedScrollBinding;
import app.databinding.RadioGroupBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.SwipeRecyclerFragmentBinding;
import app.databinding.SwipeRecyclerTitleBinding;
import app.image.databinding.ActivityImageDetailSpBinding;
import app.image.databinding.ActivitySPImageBinding;
import app.image.databinding.ActivitySetBinding;
import app.image.databinding.Fragment4Binding;
import app.image.databinding.ItemResourceBinding;
import app.main.databinding.ActivityImageEditBinding;
import app.main.databinding.ActivityMakeBinding;
import app.main.databinding.Frg21ItemBinding;
import app.main.databinding.ItemClassifyBinding;
import app.main.databinding.ItemClassifyHeadBinding;
import app.main.databinding.ItemFrg22Binding;
import app.main.databinding.ItemFrg2ClassifyBinding;
import app.main.databinding.ItemFrg2LoversBinding;
import app.main.databinding.ItemFrg2RecommandBinding;
import app.ui.databinding.PreviewBinding;

import com.blankj.utilcode.util.Utils;

/**
 * The app's data binding mapper: each layout of the app with the binding made for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds a new binding on the inflated root view on each call, so the class paired with a
     * layout must fit that layout's views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            // the launcher
            case R.layout.activity_home:
                // The main screen's layout gets RadioGroupBinding, the type HomeActivity declares
                // for its binding.
                return new RadioGroupBinding(component, view);

            // the home tab
            case R.layout.fragment_1:
                return new Fragment1Binding(component, view);
            case R.layout.item_home:
                return new ClassifyItemBinding(component, view);
            case R.layout.item_home_classify:
                return new CardItemBinding(component, view);
            case R.layout.item_recommand_home:
                return new CardImageItemBinding(component, view);

            // the paged lists
            case R.layout.item_more:
                return new CardImageBinding(component, view);
            case R.layout.activity_home_more:
                return new ActivityHomeMoreBinding(component, view);
            case R.layout.activity_home_detail:
                // activity_home_detail is paired with SwipeRecyclerTitleBinding, so the screen
                // inflating it must declare that binding type.
                return new SwipeRecyclerTitleBinding(component, view);
            case R.layout.item_classify:
                return new ItemClassifyBinding(component, view);
            case R.layout.item_classify_head:
                return new ItemClassifyHeadBinding(component, view);

            // image details
            case R.layout.activity_image_detail:
                return new ActivityImageDetailBinding(component, view);
            case R.layout.activity_head_image_detail:
                return new ImageDetailBinding(component, view);
            case R.layout.activity_preview:
                return new PreviewBinding(component, view);

            // tab 2
            case R.layout.fragment_2:
                return new NestedScrollBinding(component, view);
            case R.layout.fragment_21:
                return new HomeSectionBinding(component, view);
            case R.layout.fragment_22:
                return new RecyclerListBinding(component, view);
            case R.layout.item_frg2_classify:
                return new ItemFrg2ClassifyBinding(component, view);
            case R.layout.item_frg21:
                return new Frg21ItemBinding(component, view);
            case R.layout.item_frg2_recommand:
                return new ItemFrg2RecommandBinding(component, view);
            case R.layout.item_frg2_lovers:
                return new ItemFrg2LoversBinding(component, view);
            case R.layout.item_frg22:
                return new ItemFrg22Binding(component, view);

            // tab 3
            case R.layout.fragment_3:
                return new SwipeRecyclerFragmentBinding(component, view);
            case R.layout.item_resource:
                return new ItemResourceBinding(component, view);

            // tab 4 and the saved images
            case R.layout.fragment_4:
                return new Fragment4Binding(component, view);
            case R.layout.activity_set:
                return new ActivitySetBinding(component, view);
            case R.layout.activity_s_p_image:
                return new ActivitySPImageBinding(component, view);
            case R.layout.activity_image_detail_sp:
                return new ActivityImageDetailSpBinding(component, view);

            // make and edit
            case R.layout.activity_make:
                return new ActivityMakeBinding(component, view);
            case R.layout.activity_image_edit:
                return new ActivityImageEditBinding(component, view);

            // The data binding library takes null as "no binding from this mapper" for the layout.
            default:
                return null;
        }
    }

    /** A root tagged "layout/<name>_0", as each list item's is, is the layout <name>. */
    @Override
    public int getLayoutId(String tag) {
        // Only tags of the form layout/<name>_0 are resolved. Any other tag, null included, gives
        // 0, the resource id meaning not found.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Names are looked up in the app's own package, through the Application that Utils holds.
        Context app = Utils.getApp();
        // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix. For example,
        // "layout/item_home_0" (18 characters) gives substring(7, 16), "item_home", and its layout
        // id is returned. An unknown name also yields 0.
        return app.getResources().getIdentifier(tag.substring(7, tag.length() - 2), "layout", app.getPackageName());
    }
}
