package ghots.wukng.imeng;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

import com.blankj.utilcode.util.Utils;

/**
 * The app's data binding mapper: each layout of the app with the binding made for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            // the launcher
            case R.layout.activity_home:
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
                return new app.databinding.ActivityHomeMoreBinding(component, view);
            case R.layout.activity_home_detail:
                return new app.databinding.SwipeRecyclerTitleBinding(component, view);
            case R.layout.item_classify:
                return new app.main.databinding.ItemClassifyBinding(component, view);
            case R.layout.item_classify_head:
                return new app.main.databinding.ItemClassifyHeadBinding(component, view);

            // image details
            case R.layout.activity_image_detail:
                return new ActivityImageDetailBinding(component, view);
            case R.layout.activity_head_image_detail:
                return new ImageDetailBinding(component, view);
            case R.layout.activity_preview:
                return new app.ui.databinding.PreviewBinding(component, view);

            // tab 2
            case R.layout.fragment_2:
                return new NestedScrollBinding(component, view);
            case R.layout.fragment_21:
                return new HomeSectionBinding(component, view);
            case R.layout.fragment_22:
                return new RecyclerListBinding(component, view);
            case R.layout.item_frg2_classify:
                return new app.main.databinding.ItemFrg2ClassifyBinding(component, view);
            case R.layout.item_frg21:
                return new app.main.databinding.Frg21ItemBinding(component, view);
            case R.layout.item_frg2_recommand:
                return new app.main.databinding.ItemFrg2RecommandBinding(component, view);
            case R.layout.item_frg2_lovers:
                return new app.main.databinding.ItemFrg2LoversBinding(component, view);
            case R.layout.item_frg22:
                return new app.main.databinding.ItemFrg22Binding(component, view);

            // tab 3
            case R.layout.fragment_3:
                return new SwipeRecyclerFragmentBinding(component, view);
            case R.layout.item_resource:
                return new app.image.databinding.ItemResourceBinding(component, view);

            // tab 4 and the saved images
            case R.layout.fragment_4:
                return new app.image.databinding.Fragment4Binding(component, view);
            case R.layout.activity_set:
                return new app.image.databinding.ActivitySetBinding(component, view);
            case R.layout.activity_s_p_image:
                return new app.image.databinding.ActivitySPImageBinding(component, view);
            case R.layout.activity_image_detail_sp:
                return new app.image.databinding.ActivityImageDetailSpBinding(component, view);

            // make and edit
            case R.layout.activity_make:
                return new app.main.databinding.ActivityMakeBinding(component, view);
            case R.layout.activity_image_edit:
                return new app.main.databinding.ActivityImageEditBinding(component, view);

            default:
                return null;
        }
    }

    /** A root tagged "layout/<name>_0", as each list item's is, is the layout <name>. */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        Context app = Utils.getApp();
        return app.getResources().getIdentifier(tag.substring(7, tag.length() - 2), "layout", app.getPackageName());
    }
}
