package com.valtaza.nettool.lib;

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
 * Data binding mapper for this module. It declares no layouts, so every lookup here resolves to
 * nothing and real bindings come from the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tag = tagRequired.get(layoutId);
    // tagRequired is empty, so get returns 0, the check never throws, and null is always returned.
    if (tag > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    else {
      return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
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
    // 0 is the "no layout" answer, used for a null tag and for any tag not in idsByLayout.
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
      // Id 0 is the only BR name this module registers.
      namesById.put(0, "_all");
    }
  }
}
