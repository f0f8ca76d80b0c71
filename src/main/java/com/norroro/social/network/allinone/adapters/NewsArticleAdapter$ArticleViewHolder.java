/*
 * Abstract base row holder for a recycler list; it only hands the row view to
 * RecyclerView.ViewHolder.
 */
package com.norroro.social.network.allinone.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class NewsArticleAdapter$ArticleViewHolder
  extends RecyclerView.ViewHolder
{
  protected NewsArticleAdapter$ArticleViewHolder(View itemView)
  {
    super(itemView);
  }
}
