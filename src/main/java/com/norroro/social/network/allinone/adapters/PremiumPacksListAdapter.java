/*
 * Shows store products (SkuDetails) as selectable pack cards in a RecyclerView. onCreateViewHolder
 * inflates pack_card and wraps it in a PackViewHolder tied to this adapter. onBindViewHolder fills
 * one card's prices, discount text, description, title and radio state. context, skuDetailsList
 * and selectedPosition are public and set from outside, and selectedPosition alone decides which
 * row's radio is checked.
 */
package com.norroro.social.network.allinone.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.norroro.social.network.allinone.Lite;

import facebook.lite.facebook.messenger.social.R;

import java.util.Currency;
import java.util.List;

public final class PremiumPacksListAdapter
  extends RecyclerView.Adapter
{
  public Context context;
  public List skuDetailsList;
  public int selectedPosition;
  
  public final int getItemCount()
  {
    // skuDetailsList must be set before the list first asks for its size, or this throws
    // NullPointerException.
    return this.skuDetailsList.size();
  }
  
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    PremiumPacksAdapter$PackViewHolder holder = (PremiumPacksAdapter$PackViewHolder)viewHolder;
    // Products whose c() equals "inapp" in any letter case take this branch, and every other
    // product takes the introductory-price branch.
    if (((SkuDetails)skuDetailsList.get(position)).c().equalsIgnoreCase("inapp"))
    {
      holder.mTvActualPrice.setText(((SkuDetails)skuDetailsList.get(position)).a());
      float price = ((SkuDetails)skuDetailsList.get(position)).b() / 1000000L;
      // The discount percent comes from the lifetime pack info loaded through Lite, not from the
      // product itself.
      int discount = Lite.loadLiteData().getPremiumInfoSocial().getLifeTimePackInfo().getDiscount();
      Float displayPrice = price * (100 - discount);
      holder.mTvDiscountText.setText(discount + "% OFF");
      // Currency.getInstance rejects an unknown currency code, and getSymbol follows the device's
      // default locale.
      holder.mTvDisplayPrice.setText(Currency.getInstance(((SkuDetails)skuDetailsList.get(position)).b.optString("price_currency_code")).getSymbol() + displayPrice);
    }
    else
    {
      holder.mTvActualPrice.setText(((SkuDetails)skuDetailsList.get(position)).b.optString("introductoryPrice"));
      float introductoryMicros = ((SkuDetails)skuDetailsList.get(position)).b.optLong("introductoryPriceAmountMicros");
      float priceMicros = ((SkuDetails)skuDetailsList.get(position)).b();
      // For example, b() at 10000000 and introductoryPriceAmountMicros at 2500000 give (10000000 -
      // 2500000) / 10000000 * 100 = 75.
      float discountPercent = (priceMicros - introductoryMicros) / priceMicros * 100.0F;
      // The int cast drops any fraction, so 66.7 is shown as "66% OFF".
      holder.mTvDiscountText.setText((int)discountPercent + "% OFF");
      holder.mTvDisplayPrice.setText(((SkuDetails)skuDetailsList.get(position)).a());
    }
    // This check runs after either branch and overrides it: with no introductoryPrice, the display
    // and discount texts are cleared and a() goes into the actual-price view; otherwise the
    // display price is struck through.
    if (((SkuDetails)skuDetailsList.get(position)).b.optString("introductoryPrice").isEmpty())
    {
      holder.mTvDisplayPrice.setText("");
      holder.mTvDiscountText.setText("");
      holder.mTvActualPrice.setText(((SkuDetails)skuDetailsList.get(position)).a());
    }
    else
    {
      holder.mTvDisplayPrice.setPaintFlags(holder.mTvDisplayPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
    holder.mTVdescription.setText(((SkuDetails)skuDetailsList.get(position)).b.optString("description"));
    // Keeps the title up to its first "(": "Gold Pack (Store)" becomes "Gold Pack " with its
    // trailing space, and a title that starts with "(" becomes empty.
    holder.mTVPackName.setText(((SkuDetails)skuDetailsList.get(position)).b.optString("title").replace("(", "###").split("###")[0]);
    // Only the row at selectedPosition is checked, so a rebind after selectedPosition changes
    // moves the check.
    holder.mRbPack.setChecked(this.selectedPosition == position);
  }
  
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pack_card, parent, false);
    return new PremiumPacksAdapter$PackViewHolder(this, view);
  }
}
