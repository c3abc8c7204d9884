/*
 * Lets the data binding runtime build binding objects for eight layouts of this module and answer
 * name lookups about them. getDataBinder turns an R.layout id into a local number from 1 to 8
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and constructs the matching
 * binding class. getLayoutId maps a tag string back to its layout id, convertBrIdToString maps a
 * variable id to its name, and collectDependencies returns six mappers from other libraries.
 * Unknown layouts, tags and ids yield null or 0 rather than an error.
 */
package com.evrelin.module_circle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_circle.databinding.ActivityMapAddressBindingImpl;
import com.evrelin.module_circle.databinding.ActivityMessageNoticeBindingImpl;
import com.evrelin.module_circle.databinding.ActivityMomentDetailBindingImpl;
import com.evrelin.module_circle.databinding.ActivityMomentShareBindingImpl;
import com.evrelin.module_circle.databinding.ActivityPublishMomentBindingImpl;
import com.evrelin.module_circle.databinding.CircleFragmentBindingImpl;
import com.evrelin.module_circle.databinding.FragmentFirendsCircleBindingImpl;
import com.evrelin.module_circle.databinding.FragmentIntersectionCircleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYMAPADDRESS = 1;

  private static final int LAYOUT_ACTIVITYMESSAGENOTICE = 2;

  private static final int LAYOUT_ACTIVITYMOMENTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYMOMENTSHARE = 4;

  private static final int LAYOUT_ACTIVITYPUBLISHMOMENT = 5;

  private static final int LAYOUT_CIRCLEFRAGMENT = 6;

  private static final int LAYOUT_FRAGMENTFIRENDSCIRCLE = 7;

  private static final int LAYOUT_FRAGMENTINTERSECTIONCIRCLE = 8;

  /**
   * Sized for the eight layouts registered in the static block below; keys are R.layout ids and
   * values are the local numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evrelin.module_circle.R.layout.activity_map_address, LAYOUT_ACTIVITYMAPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evrelin.module_circle.R.layout.activity_message_notice, LAYOUT_ACTIVITYMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evrelin.module_circle.R.layout.activity_moment_detail, LAYOUT_ACTIVITYMOMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evrelin.module_circle.R.layout.activity_moment_share, LAYOUT_ACTIVITYMOMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evrelin.module_circle.R.layout.activity_publish_moment, LAYOUT_ACTIVITYPUBLISHMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evrelin.module_circle.R.layout.circle_fragment, LAYOUT_CIRCLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evrelin.module_circle.R.layout.fragment_firends_circle, LAYOUT_FRAGMENTFIRENDSCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evrelin.module_circle.R.layout.fragment_intersection_circle, LAYOUT_FRAGMENTINTERSECTIONCIRCLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the circle_fragment layout id maps to 6 and selects the LAYOUT_CIRCLEFRAGMENT case,
    // while an id from another module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error rather than a null result, since the
      // tag is what each case below compares against.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAPADDRESS: {
          // equals is called on the expected String, so a non-String tag or any other text ends in
          // IllegalArgumentException naming the layout and the received tag.
          if ("layout/activity_map_address_0".equals(tag)) {
            return new ActivityMapAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENOTICE: {
          if ("layout/activity_message_notice_0".equals(tag)) {
            return new ActivityMessageNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOMENTDETAIL: {
          if ("layout/activity_moment_detail_0".equals(tag)) {
            return new ActivityMomentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOMENTSHARE: {
          if ("layout/activity_moment_share_0".equals(tag)) {
            return new ActivityMomentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHMOMENT: {
          if ("layout/activity_publish_moment_0".equals(tag)) {
            return new ActivityPublishMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEFRAGMENT: {
          if ("layout/circle_fragment_0".equals(tag)) {
            return new CircleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRENDSCIRCLE: {
          if ("layout/fragment_firends_circle_0".equals(tag)) {
            return new FragmentFirendsCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firends_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERSECTIONCIRCLE: {
          if ("layout/fragment_intersection_circle_0".equals(tag)) {
            return new FragmentIntersectionCircleBindingImpl(component, view);
          }
          // Every case either returns or throws, so reaching the final return means the layout id
          // was not one of the eight.
          throw new IllegalArgumentException("The tag for fragment_intersection_circle is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form is for bindings built from several root views; null or empty input returns
    // null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout it still requires the first view to carry a tag, but none of the eight
    // cases builds a binding here, so the method returns null once that check passes.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as an unknown tag, so callers see a single not-found
    // value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get, and this turns it into 0 instead of unboxing null
    // into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 11, so an unknown id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added, and every call builds a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.evrelin.lib_common.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the twelve names this mapper can report, numbered 0 to 11 in the same name order BR
     * uses, with _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "circleVM");
      sKeys.put(3, "friendsCircleVM");
      sKeys.put(4, "intersectionCircleVM");
      sKeys.put(5, "knowAitVM");
      sKeys.put(6, "mapAddressModel");
      sKeys.put(7, "messageNoticeVM");
      sKeys.put(8, "momentDetailVM");
      sKeys.put(9, "publishActivity");
      sKeys.put(10, "publishMomentVM");
      sKeys.put(11, "shareMomentVM");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag strings getDataBinder compares against, so renaming a tag in one
     * place needs the same change in the other for getLayoutId and getDataBinder to agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_map_address_0", com.evrelin.module_circle.R.layout.activity_map_address);
      sKeys.put("layout/activity_message_notice_0", com.evrelin.module_circle.R.layout.activity_message_notice);
      sKeys.put("layout/activity_moment_detail_0", com.evrelin.module_circle.R.layout.activity_moment_detail);
      sKeys.put("layout/activity_moment_share_0", com.evrelin.module_circle.R.layout.activity_moment_share);
      sKeys.put("layout/activity_publish_moment_0", com.evrelin.module_circle.R.layout.activity_publish_moment);
      sKeys.put("layout/circle_fragment_0", com.evrelin.module_circle.R.layout.circle_fragment);
      sKeys.put("layout/fragment_firends_circle_0", com.evrelin.module_circle.R.layout.fragment_firends_circle);
      sKeys.put("layout/fragment_intersection_circle_0", com.evrelin.module_circle.R.layout.fragment_intersection_circle);
    }
  }
}
