/*
 * Resolves this module's three video-list layouts to their binding classes. layoutIds turns a
 * resource layout id into a local index from 1 to 3, and getDataBinder switches on that index.
 * Before building the binding, it checks that the root view's tag is the expected layout tag.
 * LayoutIdMap runs the other way, from tag string to resource id, and BrNameMap names the binding
 * variable ids. collectDependencies adds the base package's mapper after four other mappers, so
 * lookups can reach layouts outside this module.
 */
package stark.vlist.gsy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.video.list.R;
import lib.video.list.databinding.ActivityVideoListBindingImpl;
import lib.video.list.databinding.ItemVideoListBindingImpl;
import lib.video.list.databinding.ItemVideoListv2BindingImpl;

public class DataBinderMapperImpl
  extends DataBinderMapper
{
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown key, which
   * getDataBinder reads as a layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static
  {
    layoutIds.put(R.layout.activity_video_list, 1);
    layoutIds.put(R.layout.item_video_list, 2);
    layoutIds.put(R.layout.item_video_listv2, 3);
  }

  public List<DataBinderMapper> collectDependencies()
  {
    List<DataBinderMapper> list = new ArrayList<>(5);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.chad.library.DataBinderMapperImpl());
    list.add(new stark.common.basic.DataBinderMapperImpl());
    list.add(new stark.common.core.DataBinderMapperImpl());
    list.add(new stark.vlist.base.DataBinderMapperImpl());
    return list;
  }
  
  public String convertBrIdToString(int id)
  {
    return BrNameMap.brNameById.get(id);
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
  {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout from another module maps to 0 and falls through to return null without touching the
    // view's tag.
    if (localizedLayoutId > 0)
    {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId)
      {
      default: 
        return null;
      case 1: 
        // For example, a view inflated from activity_video_list must carry the tag
        // "layout/activity_video_list_0"; any other tag throws instead of returning null.
        if ("layout/activity_video_list_0".equals(tag)) {
          return new ActivityVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      case 2: 
        if ("layout/item_video_list_0".equals(tag)) {
          return new ItemVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
      case 3: 
        if ("layout/item_video_listv2_0".equals(tag)) {
          return new ItemVideoListv2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_listv2 is invalid. Received: " + tag);
      }
    }
    return null;
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
  {
    // This overload builds no binding: it either throws for a known layout whose first view has no
    // tag or returns null.
    if ((views != null) && (views.length != 0) && (layoutIds.get(layoutId) > 0) && (views[0].getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  
  public int getLayoutId(String tag)
  {
    int i = 0;
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_video_listv2_0" gives R.layout.item_video_listv2; a null or
    // unlisted tag gives 0.
    Integer layoutId = LayoutIdMap.layoutIdByName.get(tag);
    if (layoutId != null) {
      i = layoutId;
    }
    return i;
  }
  
  public static class BrNameMap
  {
    public static final SparseArray<String> brNameById = new SparseArray<>(2);
    
    static
    {
      brNameById.put(0, "_all");
      // Id 1 converts to "vlModel", id 0 to "_all", and any other id to null.
      brNameById.put(1, "vlModel");
    }
  }
  
  public static class LayoutIdMap
  {
    public static final HashMap<String, Integer> layoutIdByName;
    
    static
    {
      layoutIdByName = new HashMap<>(3);
      layoutIdByName.put("layout/activity_video_list_0", R.layout.activity_video_list);
      layoutIdByName.put("layout/item_video_list_0", R.layout.item_video_list);
      layoutIdByName.put("layout/item_video_listv2_0", R.layout.item_video_listv2);
    }
  }
}
