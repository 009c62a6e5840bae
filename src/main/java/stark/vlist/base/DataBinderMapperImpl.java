/*
 * Maps data-binding layout ids and tags to binding objects for a module that registers no layouts
 * of its own. Both lookup tables are empty, so each getDataBinder overload finds no local id and
 * returns null, and getLayoutId returns 0 for every tag. collectDependencies names the four other
 * mappers that data binding should also consult. convertBrIdToString resolves only id 0.
 */
package stark.vlist.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  public List<DataBinderMapper> collectDependencies()
  {
    List<DataBinderMapper> list = new ArrayList<>(4);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.chad.library.DataBinderMapperImpl());
    list.add(new stark.common.basic.DataBinderMapperImpl());
    list.add(new stark.common.core.DataBinderMapperImpl());
    return list;
  }
  
  public String convertBrIdToString(int id)
  {
    return BrNameMap.brNameById.get(id);
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
  {
    // SparseIntArray.get returns 0 for a missing key, so with an empty table every id becomes 0
    // and the tag check is skipped.
    layoutId = layoutIds.get(layoutId);
    if (layoutId > 0)
    {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    return null;
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
  {
    // The checks short-circuit left to right, so views[0] is read only for a non-empty array whose
    // id is in layoutIds, which here never holds.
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
    // A null tag and an unknown tag both give 0, and the map has no entries, so every tag gives 0.
    Integer layoutId = LayoutIdMap.layoutIdByName.get(tag);
    if (layoutId != null) {
      i = layoutId;
    }
    return i;
  }
  
  public static class BrNameMap
  {
    public static final SparseArray<String> brNameById = new SparseArray<>(1);
    
    static
    {
      // Id 0 maps to "_all"; SparseArray.get returns null for any other id.
      brNameById.put(0, "_all");
    }
  }
  
  public static class LayoutIdMap
  {
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(0);
  }
}
