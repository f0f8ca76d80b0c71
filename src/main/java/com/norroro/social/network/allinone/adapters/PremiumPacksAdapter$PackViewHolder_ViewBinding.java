/*
 * Fills the pack holder's six view fields from the row view by resource id; ButterKnife.bind finds
 * this class by the holder's class name plus _ViewBinding. Every lookup is required, so a layout
 * that lacks one of these ids throws IllegalStateException naming that field.
 */
package com.norroro.social.network.allinone.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import facebook.lite.facebook.messenger.social.R;

public class PremiumPacksAdapter$PackViewHolder_ViewBinding
  implements Unbinder
{
  public PremiumPacksAdapter$PackViewHolder_ViewBinding(PremiumPacksAdapter$PackViewHolder holder, View view)
  {
    // The radio button uses a typed lookup, and the five text views below use find-then-cast; both
    // fail the same way on a missing or wrongly typed view.
    holder.mRbPack = ((RadioButton)Utils.findRequiredViewAsType(view, R.id.rbPack, "field 'mRbPack'", RadioButton.class));
    holder.mTvDisplayPrice = ((TextView)Utils.castView(Utils.findRequiredView(view, R.id.tvDisplayPrice, "field 'mTvDisplayPrice'"), R.id.tvDisplayPrice, "field 'mTvDisplayPrice'", TextView.class));
    holder.mTvDiscountText = ((TextView)Utils.castView(Utils.findRequiredView(view, R.id.tvDiscountText, "field 'mTvDiscountText'"), R.id.tvDiscountText, "field 'mTvDiscountText'", TextView.class));
    holder.mTVdescription = ((TextView)Utils.castView(Utils.findRequiredView(view, R.id.description, "field 'mTVdescription'"), R.id.description, "field 'mTVdescription'", TextView.class));
    holder.mTvActualPrice = ((TextView)Utils.castView(Utils.findRequiredView(view, R.id.tvActualPrice, "field 'mTvActualPrice'"), R.id.tvActualPrice, "field 'mTvActualPrice'", TextView.class));
    // The field order here does not matter, since each lookup depends only on the row view.
    holder.mTVPackName = ((TextView)Utils.castView(Utils.findRequiredView(view, R.id.tvPackName, "field 'mTVPackName'"), R.id.tvPackName, "field 'mTVPackName'", TextView.class));
  }
  
  /**
   * Throws IllegalStateException on every call, the first one included.
   */
  public void unbind()
  {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
