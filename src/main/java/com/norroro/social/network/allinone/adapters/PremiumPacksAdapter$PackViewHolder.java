/*
 * Holds one pack row for PremiumPacksListAdapter: ButterKnife fills the radio button and five text
 * views, then one PackClickListener goes on the whole row and another on the radio button. The
 * adapter field keeps the adapter that built the holder.
 */
package com.norroro.social.network.allinone.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import listeners.PackClickListener;

import facebook.lite.facebook.messenger.social.R;

public class PremiumPacksAdapter$PackViewHolder
  extends RecyclerView.ViewHolder
{
  RadioButton mRbPack;
  TextView mTVPackName;
  TextView mTVdescription;
  TextView mTvActualPrice;
  TextView mTvDiscountText;
  TextView mTvDisplayPrice;
  public final PremiumPacksListAdapter adapter;
  
  public PremiumPacksAdapter$PackViewHolder(PremiumPacksListAdapter adapter, View view)
  {
    super(view);
    this.adapter = adapter;
    // Binding must come first, because mRbPack stays null until it runs and setting its listener
    // earlier would throw NullPointerException.
    ButterKnife.bind(this, view);
    // the second argument tells a click on the row (0) from one on the radio button (1)
    view.setOnClickListener(new PackClickListener(this, 0));
    this.mRbPack.setOnClickListener(new PackClickListener(this, 1));
  }
}
