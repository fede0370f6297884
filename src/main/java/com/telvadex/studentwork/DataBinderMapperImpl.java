/*
 * Maps layout identifiers to binding objects for the androidx data binding library, and answers
 * the reverse lookups the library asks of a mapper. getDataBinder turns an R.layout value into a
 * small dense number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, checks
 * the root view's tag against the one string expected for that layout, and builds the matching
 * BindingImpl. getLayoutId goes the other way, from that same tag string back to the R.layout
 * value, through a separate string map. All tables are static and filled once, so instances carry
 * no state of their own.
 */
package com.telvadex.studentwork;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.studentwork.databinding.ActivityAddEroorTopicBindingImpl;
import com.telvadex.studentwork.databinding.ActivityBluetoothDeviceBindingImpl;
import com.telvadex.studentwork.databinding.ActivityChangeCodeBindingImpl;
import com.telvadex.studentwork.databinding.ActivityChangeCompleteBindingImpl;
import com.telvadex.studentwork.databinding.ActivityChangePhoneBindingImpl;
import com.telvadex.studentwork.databinding.ActivityClassifyBindingImpl;
import com.telvadex.studentwork.databinding.ActivityErrorTopicCollcetBindingImpl;
import com.telvadex.studentwork.databinding.ActivityErrorTopicDetailsBindingImpl;
import com.telvadex.studentwork.databinding.ActivityErrorTopicDownLoadBindingImpl;
import com.telvadex.studentwork.databinding.ActivityForgetPswBindingImpl;
import com.telvadex.studentwork.databinding.ActivityGrowthBigBindingImpl;
import com.telvadex.studentwork.databinding.ActivityGrowthBindingImpl;
import com.telvadex.studentwork.databinding.ActivityLaunchBindingImpl;
import com.telvadex.studentwork.databinding.ActivityLogInBindingImpl;
import com.telvadex.studentwork.databinding.ActivityMainBindingImpl;
import com.telvadex.studentwork.databinding.ActivityMistakesBindingImpl;
import com.telvadex.studentwork.databinding.ActivityModifyPasswordBindingImpl;
import com.telvadex.studentwork.databinding.ActivityOfflineDetailsBindingImpl;
import com.telvadex.studentwork.databinding.ActivityPlayPenBindingImpl;
import com.telvadex.studentwork.databinding.ActivitySearchWorkBindingImpl;
import com.telvadex.studentwork.databinding.ActivitySelectWorkBindingImpl;
import com.telvadex.studentwork.databinding.ActivitySourceWorkBindingImpl;
import com.telvadex.studentwork.databinding.ActivitySubsidiaryWorkBindingImpl;
import com.telvadex.studentwork.databinding.ActivitySubsidiaryWorkDetailsBindingImpl;
import com.telvadex.studentwork.databinding.ActivitySubsidiaryWorkItemBindingImpl;
import com.telvadex.studentwork.databinding.ActivityWriteWorkBindingImpl;
import com.telvadex.studentwork.databinding.BluetoothItemBindingImpl;
import com.telvadex.studentwork.databinding.ClassifyItemBindingImpl;
import com.telvadex.studentwork.databinding.ElectronCheckItemBindingImpl;
import com.telvadex.studentwork.databinding.ErrorTopicDownLoadBindingImpl;
import com.telvadex.studentwork.databinding.ErrorTopicFragmentBindingImpl;
import com.telvadex.studentwork.databinding.ErrorTopicItemBindingImpl;
import com.telvadex.studentwork.databinding.ErrorTopicItemChildBindingImpl;
import com.telvadex.studentwork.databinding.GrowthComparisonFragmentBindingImpl;
import com.telvadex.studentwork.databinding.GrowthFragmentBindingImpl;
import com.telvadex.studentwork.databinding.ImageItemBindingImpl;
import com.telvadex.studentwork.databinding.LabelItemBindingImpl;
import com.telvadex.studentwork.databinding.MyErrorTopicItemBindingImpl;
import com.telvadex.studentwork.databinding.MySettingFragmentBindingImpl;
import com.telvadex.studentwork.databinding.NewWorkPopupAdapterBindingImpl;
import com.telvadex.studentwork.databinding.SelectWorkItemBindingImpl;
import com.telvadex.studentwork.databinding.SubsidiaryWorkFragmentLayoutBindingImpl;
import com.telvadex.studentwork.databinding.SubsidiaryWorkItemBindingImpl;
import com.telvadex.studentwork.databinding.SubsidiaryWorkItemItemLayoutBindingImpl;
import com.telvadex.studentwork.databinding.SubsidiaryWorkListAdapterBindingImpl;
import com.telvadex.studentwork.databinding.WorkChildItemBindingImpl;
import com.telvadex.studentwork.databinding.WorkFragmentBindingImpl;
import com.telvadex.studentwork.databinding.WorkItemBindingImpl;
import com.telvadex.studentwork.databinding.WorkItemFragmentBindingImpl;
import com.telvadex.studentwork.databinding.WorkStatisticsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables must stay in step when a layout is added or removed: a LAYOUT_ constant, its put
 * into INTERNAL_LAYOUT_ID_LOOKUP, its case in the single-view getDataBinder, and its tag key in
 * InnerLayoutIdLookup. If one is missing, that layout either returns null or fails with an
 * IllegalArgumentException at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run densely from 1 to 50 and never use 0, because INTERNAL_LAYOUT_ID_LOOKUP
   * reports an absent key as 0. A constant of 0 could not be told apart from "not one of this
   * mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYADDEROORTOPIC = 1;

  private static final int LAYOUT_ACTIVITYBLUETOOTHDEVICE = 2;

  private static final int LAYOUT_ACTIVITYCHANGECODE = 3;

  private static final int LAYOUT_ACTIVITYCHANGECOMPLETE = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 5;

  private static final int LAYOUT_ACTIVITYCLASSIFY = 6;

  private static final int LAYOUT_ACTIVITYERRORTOPICCOLLCET = 7;

  private static final int LAYOUT_ACTIVITYERRORTOPICDETAILS = 8;

  private static final int LAYOUT_ACTIVITYERRORTOPICDOWNLOAD = 9;

  private static final int LAYOUT_ACTIVITYFORGETPSW = 10;

  private static final int LAYOUT_ACTIVITYGROWTH = 11;

  private static final int LAYOUT_ACTIVITYGROWTHBIG = 12;

  private static final int LAYOUT_ACTIVITYLAUNCH = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMISTAKES = 16;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYOFFLINEDETAILS = 18;

  private static final int LAYOUT_ACTIVITYPLAYPEN = 19;

  private static final int LAYOUT_ACTIVITYSEARCHWORK = 20;

  private static final int LAYOUT_ACTIVITYSELECTWORK = 21;

  private static final int LAYOUT_ACTIVITYSOURCEWORK = 22;

  private static final int LAYOUT_ACTIVITYSUBSIDIARYWORK = 23;

  private static final int LAYOUT_ACTIVITYSUBSIDIARYWORKDETAILS = 24;

  private static final int LAYOUT_ACTIVITYSUBSIDIARYWORKITEM = 25;

  private static final int LAYOUT_ACTIVITYWRITEWORK = 26;

  /**
   * From here the numbers continue without a gap after 26. The switch relies only on each value
   * being distinct and positive, not on this order.
   */
  private static final int LAYOUT_BLUETOOTHITEM = 27;

  private static final int LAYOUT_CLASSIFYITEM = 28;

  private static final int LAYOUT_ELECTRONCHECKITEM = 29;

  private static final int LAYOUT_ERRORTOPICDOWNLOAD = 30;

  private static final int LAYOUT_ERRORTOPICFRAGMENT = 31;

  private static final int LAYOUT_ERRORTOPICITEM = 32;

  private static final int LAYOUT_ERRORTOPICITEMCHILD = 33;

  private static final int LAYOUT_GROWTHCOMPARISONFRAGMENT = 34;

  private static final int LAYOUT_GROWTHFRAGMENT = 35;

  private static final int LAYOUT_IMAGEITEM = 36;

  private static final int LAYOUT_LABELITEM = 37;

  private static final int LAYOUT_MYERRORTOPICITEM = 38;

  private static final int LAYOUT_MYSETTINGFRAGMENT = 39;

  private static final int LAYOUT_NEWWORKPOPUPADAPTER = 40;

  private static final int LAYOUT_SELECTWORKITEM = 41;

  private static final int LAYOUT_SUBSIDIARYWORKFRAGMENTLAYOUT = 42;

  private static final int LAYOUT_SUBSIDIARYWORKITEM = 43;

  private static final int LAYOUT_SUBSIDIARYWORKITEMITEMLAYOUT = 44;

  private static final int LAYOUT_SUBSIDIARYWORKLISTADAPTER = 45;

  private static final int LAYOUT_WORKCHILDITEM = 46;

  private static final int LAYOUT_WORKFRAGMENT = 47;

  private static final int LAYOUT_WORKITEM = 48;

  private static final int LAYOUT_WORKITEMFRAGMENT = 49;

  /**
   * 50 is the highest local number, and it equals the capacity passed to both lookup tables and
   * the number of switch cases. Raise the capacities when adding a layout so the tables keep their
   * presized room.
   */
  private static final int LAYOUT_WORKSTATISTICSFRAGMENT = 50;

  /**
   * Keyed by the R.layout value the caller passes, with the dense LAYOUT_ constant as the value.
   * SparseIntArray.get returns 0 for a key it does not hold, which is what getDataBinder tests
   * for. For example, an R.layout value from another module yields 0 and the method returns null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // The order of these puts does not matter: SparseIntArray keeps its keys sorted and looks them
    // up by binary search. The static block runs once, when the class is first initialized, before
    // any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_eroor_topic, LAYOUT_ACTIVITYADDEROORTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth_device, LAYOUT_ACTIVITYBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_code, LAYOUT_ACTIVITYCHANGECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_complete, LAYOUT_ACTIVITYCHANGECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify, LAYOUT_ACTIVITYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_topic_collcet, LAYOUT_ACTIVITYERRORTOPICCOLLCET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_topic_details, LAYOUT_ACTIVITYERRORTOPICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_topic_down_load, LAYOUT_ACTIVITYERRORTOPICDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_psw, LAYOUT_ACTIVITYFORGETPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_growth, LAYOUT_ACTIVITYGROWTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_growth_big, LAYOUT_ACTIVITYGROWTHBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_in, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mistakes, LAYOUT_ACTIVITYMISTAKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_details, LAYOUT_ACTIVITYOFFLINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_pen, LAYOUT_ACTIVITYPLAYPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_work, LAYOUT_ACTIVITYSEARCHWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_work, LAYOUT_ACTIVITYSELECTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_source_work, LAYOUT_ACTIVITYSOURCEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subsidiary_work, LAYOUT_ACTIVITYSUBSIDIARYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subsidiary_work_details, LAYOUT_ACTIVITYSUBSIDIARYWORKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subsidiary_work_item, LAYOUT_ACTIVITYSUBSIDIARYWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_work, LAYOUT_ACTIVITYWRITEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_item, LAYOUT_BLUETOOTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_item, LAYOUT_CLASSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.electron_check_item, LAYOUT_ELECTRONCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_topic_down_load, LAYOUT_ERRORTOPICDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_topic_fragment, LAYOUT_ERRORTOPICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_topic_item, LAYOUT_ERRORTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_topic_item_child, LAYOUT_ERRORTOPICITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.growth_comparison_fragment, LAYOUT_GROWTHCOMPARISONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.growth_fragment, LAYOUT_GROWTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_item, LAYOUT_LABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_error_topic_item, LAYOUT_MYERRORTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_setting_fragment, LAYOUT_MYSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_work_popup_adapter, LAYOUT_NEWWORKPOPUPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_work_item, LAYOUT_SELECTWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidiary_work_fragment_layout, LAYOUT_SUBSIDIARYWORKFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidiary_work_item, LAYOUT_SUBSIDIARYWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidiary_work_item_item_layout, LAYOUT_SUBSIDIARYWORKITEMITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidiary_work_list_adapter, LAYOUT_SUBSIDIARYWORKLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_child_item, LAYOUT_WORKCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_fragment, LAYOUT_WORKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item, LAYOUT_WORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item_fragment, LAYOUT_WORKITEMFRAGMENT);
    // Each of the 50 constants receives exactly one put. A constant left out here would make its
    // switch case unreachable, because the lookup would return 0 for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_statistics_fragment, LAYOUT_WORKSTATISTICSFRAGMENT);
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not one of this
   * mapper's layouts. The path is: lookup to a local number, tag presence check, switch to the
   * case, exact tag comparison, then construction. A known layout whose view has a missing or
   * wrong tag throws instead of returning null. The caller can therefore only get null for layouts
   * this mapper does not handle.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the caller's R.layout value into the dense number the switch uses; a value not in
    // the table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are mapped layouts; 0 skips the whole block and reaches the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours. Views of unrelated layouts are
      // therefore never required to carry a tag.
      final Object tag = view.getTag();
      // A mapped layout with no tag at all is treated as a hard error rather than an ordinary
      // mismatch, so it throws RuntimeException instead of the IllegalArgumentException used
      // below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal of the form "layout/<name>_0". These literals
      // are the same strings used as keys in InnerLayoutIdLookup, so getLayoutId(tag) and this
      // switch agree on which layout a tag belongs to.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDEROORTOPIC: {
          // The literal is the receiver of equals, so any tag object is accepted without a cast. A
          // non-String tag, or a String naming a different layout, simply compares false and falls
          // to the throw.
          if ("layout/activity_add_eroor_topic_0".equals(tag)) {
            return new ActivityAddEroorTopicBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from the wrong layout shows
          // which tag it actually carried.
          throw new IllegalArgumentException("The tag for activity_add_eroor_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLUETOOTHDEVICE: {
          if ("layout/activity_bluetooth_device_0".equals(tag)) {
            return new ActivityBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECODE: {
          if ("layout/activity_change_code_0".equals(tag)) {
            return new ActivityChangeCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECOMPLETE: {
          if ("layout/activity_change_complete_0".equals(tag)) {
            return new ActivityChangeCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFY: {
          if ("layout/activity_classify_0".equals(tag)) {
            return new ActivityClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERRORTOPICCOLLCET: {
          if ("layout/activity_error_topic_collcet_0".equals(tag)) {
            return new ActivityErrorTopicCollcetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_topic_collcet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERRORTOPICDETAILS: {
          if ("layout/activity_error_topic_details_0".equals(tag)) {
            return new ActivityErrorTopicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_topic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERRORTOPICDOWNLOAD: {
          if ("layout/activity_error_topic_down_load_0".equals(tag)) {
            return new ActivityErrorTopicDownLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_topic_down_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPSW: {
          if ("layout/activity_forget_psw_0".equals(tag)) {
            return new ActivityForgetPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROWTH: {
          if ("layout/activity_growth_0".equals(tag)) {
            return new ActivityGrowthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_growth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROWTHBIG: {
          if ("layout/activity_growth_big_0".equals(tag)) {
            return new ActivityGrowthBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_growth_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_log_in_0".equals(tag)) {
            return new ActivityLogInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_in is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.activity_main looks up 15 and lands here. A view tagged
        // "layout/activity_main_0" yields an ActivityMainBindingImpl, while a view tagged
        // "layout/activity_log_in_0" throws the exception below instead of falling through to
        // another case.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISTAKES: {
          if ("layout/activity_mistakes_0".equals(tag)) {
            return new ActivityMistakesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mistakes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEDETAILS: {
          if ("layout/activity_offline_details_0".equals(tag)) {
            return new ActivityOfflineDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYPEN: {
          if ("layout/activity_play_pen_0".equals(tag)) {
            return new ActivityPlayPenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_pen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHWORK: {
          if ("layout/activity_search_work_0".equals(tag)) {
            return new ActivitySearchWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTWORK: {
          if ("layout/activity_select_work_0".equals(tag)) {
            return new ActivitySelectWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOURCEWORK: {
          if ("layout/activity_source_work_0".equals(tag)) {
            return new ActivitySourceWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_source_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSIDIARYWORK: {
          if ("layout/activity_subsidiary_work_0".equals(tag)) {
            return new ActivitySubsidiaryWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subsidiary_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSIDIARYWORKDETAILS: {
          if ("layout/activity_subsidiary_work_details_0".equals(tag)) {
            return new ActivitySubsidiaryWorkDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subsidiary_work_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSIDIARYWORKITEM: {
          if ("layout/activity_subsidiary_work_item_0".equals(tag)) {
            return new ActivitySubsidiaryWorkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subsidiary_work_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEWORK: {
          if ("layout/activity_write_work_0".equals(tag)) {
            return new ActivityWriteWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_work is invalid. Received: " + tag);
        }
        // Names without the activity_ prefix are handled exactly the same way.
        // R.layout.bluetooth_item maps to 27, and only the tag "layout/bluetooth_item_0" is
        // accepted.
        case  LAYOUT_BLUETOOTHITEM: {
          if ("layout/bluetooth_item_0".equals(tag)) {
            return new BluetoothItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYITEM: {
          if ("layout/classify_item_0".equals(tag)) {
            return new ClassifyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTRONCHECKITEM: {
          if ("layout/electron_check_item_0".equals(tag)) {
            return new ElectronCheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electron_check_item is invalid. Received: " + tag);
        }
        // error_topic_down_load and activity_error_topic_down_load are separate layouts with
        // separate numbers, 30 and 9, separate tags and separate binding classes. Each tag matches
        // only its own case.
        case  LAYOUT_ERRORTOPICDOWNLOAD: {
          if ("layout/error_topic_down_load_0".equals(tag)) {
            return new ErrorTopicDownLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_topic_down_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORTOPICFRAGMENT: {
          if ("layout/error_topic_fragment_0".equals(tag)) {
            return new ErrorTopicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_topic_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORTOPICITEM: {
          if ("layout/error_topic_item_0".equals(tag)) {
            return new ErrorTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORTOPICITEMCHILD: {
          if ("layout/error_topic_item_child_0".equals(tag)) {
            return new ErrorTopicItemChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_topic_item_child is invalid. Received: " + tag);
        }
        case  LAYOUT_GROWTHCOMPARISONFRAGMENT: {
          if ("layout/growth_comparison_fragment_0".equals(tag)) {
            return new GrowthComparisonFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for growth_comparison_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GROWTHFRAGMENT: {
          if ("layout/growth_fragment_0".equals(tag)) {
            return new GrowthFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for growth_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEM: {
          if ("layout/image_item_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELITEM: {
          if ("layout/label_item_0".equals(tag)) {
            return new LabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYERRORTOPICITEM: {
          if ("layout/my_error_topic_item_0".equals(tag)) {
            return new MyErrorTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_error_topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSETTINGFRAGMENT: {
          if ("layout/my_setting_fragment_0".equals(tag)) {
            return new MySettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWWORKPOPUPADAPTER: {
          if ("layout/new_work_popup_adapter_0".equals(tag)) {
            return new NewWorkPopupAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_work_popup_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTWORKITEM: {
          if ("layout/select_work_item_0".equals(tag)) {
            return new SelectWorkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_work_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSIDIARYWORKFRAGMENTLAYOUT: {
          if ("layout/subsidiary_work_fragment_layout_0".equals(tag)) {
            return new SubsidiaryWorkFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subsidiary_work_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSIDIARYWORKITEM: {
          if ("layout/subsidiary_work_item_0".equals(tag)) {
            return new SubsidiaryWorkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subsidiary_work_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSIDIARYWORKITEMITEMLAYOUT: {
          if ("layout/subsidiary_work_item_item_layout_0".equals(tag)) {
            return new SubsidiaryWorkItemItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subsidiary_work_item_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSIDIARYWORKLISTADAPTER: {
          if ("layout/subsidiary_work_list_adapter_0".equals(tag)) {
            return new SubsidiaryWorkListAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subsidiary_work_list_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKCHILDITEM: {
          if ("layout/work_child_item_0".equals(tag)) {
            return new WorkChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFRAGMENT: {
          if ("layout/work_fragment_0".equals(tag)) {
            return new WorkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEM: {
          if ("layout/work_item_0".equals(tag)) {
            return new WorkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEMFRAGMENT: {
          if ("layout/work_item_fragment_0".equals(tag)) {
            return new WorkItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_fragment is invalid. Received: " + tag);
        }
        // Last case, local number 50. Every case either returns or throws, so no case can fall
        // through into the next one.
        case  LAYOUT_WORKSTATISTICSFRAGMENT: {
          if ("layout/work_statistics_fragment_0".equals(tag)) {
            return new WorkStatisticsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_statistics_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every matched case returns or throws. The
    // null lets the caller try other mappers, such as the one listed by collectDependencies.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. It takes the tag from the first view
   * only, and the views beyond index 0 are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the views[0] read
    // below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: a 0 result means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a mapped layout, the first view must carry a tag, or the same RuntimeException as the
      // single-view overload is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a mapped layout with a tagged first view leaves the block and
      // returns null. For example, R.layout.activity_main passed with a one-element array returns
      // null here, while the single-view overload would return a binding.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unmapped layouts and, as the switch above has no cases, for mapped ones too.
    return null;
  }

  /**
   * Returns the R.layout value for a view tag such as "layout/work_item_0", or 0 when the tag is
   * null or unknown. Reading the map here first initializes InnerLayoutIdLookup, so its table is
   * built on the first call rather than when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map read so a null tag gives 0; the map's own handling of a null key is
    // not relied on.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key, for example a layout name without the
    // "layout/" prefix or the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; returning tmpVal directly for an unknown tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id from InnerBrLookup, or null for an id it does not
   * hold. SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only 0 and 1 are mapped, so for example an id of 2 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the extra mappers this one relies on. Here that is a single DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters, a different class with the same simple name, so its
   * fully qualified name is spelled out.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the one mapper added below; a fresh list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Java initializes a nested class on its first use, so
   * this table is filled when convertBrIdToString first reads it, not when DataBinderMapperImpl
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all" and id 1 "viewModel"; these two are the only names this mapper can
      // return.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId, kept in its own nested class so the 50
   * strings are built only on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder, and values are the same R.layout
     * values used as keys in INTERNAL_LAYOUT_ID_LOOKUP. The two tables are therefore inverse
     * routes between a tag and a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Every key follows the "layout/<name>_0" pattern of the switch literals. A key that differs
      // by even one character would make getLayoutId return 0 for a view that getDataBinder still
      // accepts.
      sKeys.put("layout/activity_add_eroor_topic_0", R.layout.activity_add_eroor_topic);
      sKeys.put("layout/activity_bluetooth_device_0", R.layout.activity_bluetooth_device);
      sKeys.put("layout/activity_change_code_0", R.layout.activity_change_code);
      sKeys.put("layout/activity_change_complete_0", R.layout.activity_change_complete);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_classify_0", R.layout.activity_classify);
      sKeys.put("layout/activity_error_topic_collcet_0", R.layout.activity_error_topic_collcet);
      sKeys.put("layout/activity_error_topic_details_0", R.layout.activity_error_topic_details);
      sKeys.put("layout/activity_error_topic_down_load_0", R.layout.activity_error_topic_down_load);
      sKeys.put("layout/activity_forget_psw_0", R.layout.activity_forget_psw);
      sKeys.put("layout/activity_growth_0", R.layout.activity_growth);
      sKeys.put("layout/activity_growth_big_0", R.layout.activity_growth_big);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_log_in_0", R.layout.activity_log_in);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mistakes_0", R.layout.activity_mistakes);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_offline_details_0", R.layout.activity_offline_details);
      sKeys.put("layout/activity_play_pen_0", R.layout.activity_play_pen);
      sKeys.put("layout/activity_search_work_0", R.layout.activity_search_work);
      sKeys.put("layout/activity_select_work_0", R.layout.activity_select_work);
      sKeys.put("layout/activity_source_work_0", R.layout.activity_source_work);
      sKeys.put("layout/activity_subsidiary_work_0", R.layout.activity_subsidiary_work);
      sKeys.put("layout/activity_subsidiary_work_details_0", R.layout.activity_subsidiary_work_details);
      sKeys.put("layout/activity_subsidiary_work_item_0", R.layout.activity_subsidiary_work_item);
      sKeys.put("layout/activity_write_work_0", R.layout.activity_write_work);
      sKeys.put("layout/bluetooth_item_0", R.layout.bluetooth_item);
      sKeys.put("layout/classify_item_0", R.layout.classify_item);
      sKeys.put("layout/electron_check_item_0", R.layout.electron_check_item);
      sKeys.put("layout/error_topic_down_load_0", R.layout.error_topic_down_load);
      sKeys.put("layout/error_topic_fragment_0", R.layout.error_topic_fragment);
      sKeys.put("layout/error_topic_item_0", R.layout.error_topic_item);
      sKeys.put("layout/error_topic_item_child_0", R.layout.error_topic_item_child);
      sKeys.put("layout/growth_comparison_fragment_0", R.layout.growth_comparison_fragment);
      sKeys.put("layout/growth_fragment_0", R.layout.growth_fragment);
      sKeys.put("layout/image_item_0", R.layout.image_item);
      sKeys.put("layout/label_item_0", R.layout.label_item);
      sKeys.put("layout/my_error_topic_item_0", R.layout.my_error_topic_item);
      sKeys.put("layout/my_setting_fragment_0", R.layout.my_setting_fragment);
      sKeys.put("layout/new_work_popup_adapter_0", R.layout.new_work_popup_adapter);
      sKeys.put("layout/select_work_item_0", R.layout.select_work_item);
      sKeys.put("layout/subsidiary_work_fragment_layout_0", R.layout.subsidiary_work_fragment_layout);
      sKeys.put("layout/subsidiary_work_item_0", R.layout.subsidiary_work_item);
      sKeys.put("layout/subsidiary_work_item_item_layout_0", R.layout.subsidiary_work_item_item_layout);
      sKeys.put("layout/subsidiary_work_list_adapter_0", R.layout.subsidiary_work_list_adapter);
      sKeys.put("layout/work_child_item_0", R.layout.work_child_item);
      sKeys.put("layout/work_fragment_0", R.layout.work_fragment);
      sKeys.put("layout/work_item_0", R.layout.work_item);
      sKeys.put("layout/work_item_fragment_0", R.layout.work_item_fragment);
      // This map holds 50 entries, one per LAYOUT_ constant. Adding a layout elsewhere without a
      // key here leaves its tag unresolvable through getLayoutId.
      sKeys.put("layout/work_statistics_fragment_0", R.layout.work_statistics_fragment);
    }
  }
}
