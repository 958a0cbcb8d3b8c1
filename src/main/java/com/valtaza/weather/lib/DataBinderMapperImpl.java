package com.valtaza.weather.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this module. It declares no layouts of its own and hands binding to the
 * four dependency mappers below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tag = tagRequired.get(layoutId);
    // tagRequired is empty, so the tag lookup is always 0, nothing throws, and the result is null.
    if (tag > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    else {
      return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before views[0] is touched.
    if (views == null || views.length == 0) {
      return null;
    }
    int tag = tagRequired.get(layoutId);
    if (tag > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    else {
      return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag and for any tag with no entry in idsByLayout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.idsByLayout.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.namesById.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.api.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  public static final SparseIntArray tagRequired = new SparseIntArray(0);

  public static class LayoutIds {

    public static final HashMap<String, Integer> idsByLayout = new HashMap<String, Integer>(0);
  }

  public static class BrIds {

    public static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      // "_all" under id 0 is the only BR name mapped here.
      namesById.put(0, "_all");
    }
  }
}
