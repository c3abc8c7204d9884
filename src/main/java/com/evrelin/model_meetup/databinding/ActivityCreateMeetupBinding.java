/*
 * Gives typed access to the views of the activity_create_meetup layout, and holds two layout
 * variables, an activity and a view model, that the layout's binding expressions read. Callers get
 * an instance through one of the static inflate or bind methods. Each of these resolves the layout
 * resource and hands off to ViewDataBinding, which returns a concrete subclass. That subclass
 * passes every located view into the protected constructor. The setters are abstract, so storing a
 * variable and any refresh it causes happen in the concrete subclass; the getters here only return
 * the stored field.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.widget.stackavatar.DiscussionAvatarView;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.CreateMeetupActivity;
import com.evrelin.model_meetup.viewmodel.CreateMeetupViewModel;

public abstract class ActivityCreateMeetupBinding extends ViewDataBinding {
  /**
   * Each public final view field below is assigned once in the constructor from the view found in
   * the inflated tree and is marked non-null. Callers can use them directly after inflate or bind,
   * with no lookup or null check.
   */
  @NonNull
  public final DiscussionAvatarView avatarViewFriends;

  @NonNull
  public final DiscussionAvatarView avatarViewInvitation;

  @NonNull
  public final CardView cvPreview;

  @NonNull
  public final CardView cvSubmit;

  @NonNull
  public final EditText etAddrInput;

  @NonNull
  public final EditText etFeeEnd;

  @NonNull
  public final EditText etFeeStart;

  @NonNull
  public final AppCompatEditText etTheme;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutIndicatorBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RadioButton rbAaFee;

  @NonNull
  public final RadioButton rbFreeFee;

  @NonNull
  public final RadioButton rbWhoAll;

  @NonNull
  public final RadioButton rbWhoFriends;

  @NonNull
  public final RadioGroup rgFee;

  @NonNull
  public final RadioGroup rgWhoVisible;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView tvAddInvitationTitle;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvChooseAdress;

  @NonNull
  public final AppCompatTextView tvChooseEditCover;

  @NonNull
  public final AppCompatTextView tvDeployRange;

  @NonNull
  public final AppCompatTextView tvFriendsChooseLabel;

  @NonNull
  public final AppCompatTextView tvIntroduceTitle;

  @NonNull
  public final ShapeTextView tvMeetupType;

  @NonNull
  public final AppCompatTextView tvMomentTip;

  @NonNull
  public final AppCompatTextView tvMoneyTitle;

  @NonNull
  public final AppCompatTextView tvPersonTitle;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView tvStartTimeTitle;

  @NonNull
  public final AppCompatTextView tvTimeTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView vRealName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Layout variable filled through setAct. It stays null until a caller sets it, and getAct
   * returns whatever was last stored, null included.
   */
  @Bindable
  protected CreateMeetupActivity mAct;

  @Bindable
  protected CreateMeetupViewModel mModel;

  /**
   * Forwards the binding component, the root view and the count of observable fields the subclass
   * watches to ViewDataBinding, then stores each view. The argument order must match what the
   * subclass passes: many parameters share a type, so a swap would still compile but bind the
   * wrong view.
   */
  protected ActivityCreateMeetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscussionAvatarView avatarViewFriends, DiscussionAvatarView avatarViewInvitation,
      CardView cvPreview, CardView cvSubmit, EditText etAddrInput, EditText etFeeEnd,
      EditText etFeeStart, AppCompatEditText etTheme, AppCompatImageView ivCover,
      LinearLayout layoutAddress, LinearLayout layoutContent,
      ConstraintLayout layoutIndicatorBottom, RelativeLayout layoutTop, RadioButton rbAaFee,
      RadioButton rbFreeFee, RadioButton rbWhoAll, RadioButton rbWhoFriends, RadioGroup rgFee,
      RadioGroup rgWhoVisible, AppCompatTextView submit, AppCompatTextView tvAddInvitationTitle,
      AppCompatTextView tvAddressTitle, AppCompatTextView tvChooseAdress,
      AppCompatTextView tvChooseEditCover, AppCompatTextView tvDeployRange,
      AppCompatTextView tvFriendsChooseLabel, AppCompatTextView tvIntroduceTitle,
      ShapeTextView tvMeetupType, AppCompatTextView tvMomentTip, AppCompatTextView tvMoneyTitle,
      AppCompatTextView tvPersonTitle, AppCompatTextView tvPreview,
      AppCompatTextView tvStartTimeTitle, AppCompatTextView tvTimeTitle,
      AppCompatTextView tvTitle, AppCompatTextView vRealName, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarViewFriends = avatarViewFriends;
    this.avatarViewInvitation = avatarViewInvitation;
    this.cvPreview = cvPreview;
    this.cvSubmit = cvSubmit;
    this.etAddrInput = etAddrInput;
    this.etFeeEnd = etFeeEnd;
    this.etFeeStart = etFeeStart;
    this.etTheme = etTheme;
    this.ivCover = ivCover;
    this.layoutAddress = layoutAddress;
    this.layoutContent = layoutContent;
    this.layoutIndicatorBottom = layoutIndicatorBottom;
    this.layoutTop = layoutTop;
    this.rbAaFee = rbAaFee;
    this.rbFreeFee = rbFreeFee;
    this.rbWhoAll = rbWhoAll;
    this.rbWhoFriends = rbWhoFriends;
    this.rgFee = rgFee;
    this.rgWhoVisible = rgWhoVisible;
    this.submit = submit;
    this.tvAddInvitationTitle = tvAddInvitationTitle;
    this.tvAddressTitle = tvAddressTitle;
    this.tvChooseAdress = tvChooseAdress;
    this.tvChooseEditCover = tvChooseEditCover;
    this.tvDeployRange = tvDeployRange;
    this.tvFriendsChooseLabel = tvFriendsChooseLabel;
    this.tvIntroduceTitle = tvIntroduceTitle;
    this.tvMeetupType = tvMeetupType;
    this.tvMomentTip = tvMomentTip;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvPersonTitle = tvPersonTitle;
    this.tvPreview = tvPreview;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.vRealName = vRealName;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Plain read of the stored field; it triggers no lookup and no rebinding.
   */
  public CreateMeetupActivity getAct() {
    return mAct;
  }

  public CreateMeetupViewModel getModel() {
    return mModel;
  }

  /**
   * Abstract, so the concrete binding decides how storing the activity reaches the views; null is
   * accepted.
   */
  public abstract void setAct(@Nullable CreateMeetupActivity act);

  public abstract void setModel(@Nullable CreateMeetupViewModel model);

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters; with true, the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityCreateMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_create_meetup through ViewDataBinding.inflateInternal, which
   * returns the binding for the new tree. It is marked deprecated; the other overloads call it
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMeetupBinding>inflateInternal(inflater, R.layout.activity_create_meetup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach binding.getRoot()
   * itself.
   */
  @NonNull
  public static ActivityCreateMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMeetupBinding>inflateInternal(inflater, R.layout.activity_create_meetup, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component.
   */
  public static ActivityCreateMeetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_create_meetup tree, because the result of
   * ViewDataBinding.bind for that layout id is cast to this type.
   */
  @Deprecated
  public static ActivityCreateMeetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateMeetupBinding)bind(component, view, R.layout.activity_create_meetup);
  }
}
