package com.norroro.social.network.allinone.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import facebook.lite.facebook.messenger.social.R;

/**
 * Binder for the article holder; it holds no state of its own.
 */
public class YVideosAdapter$ArticleViewHolder_ViewBinding
  implements Unbinder
{
  /**
   * The description string names the holder field for Utils to report if the ivArticleImage lookup
   * fails.
   */
  public YVideosAdapter$ArticleViewHolder_ViewBinding(YVideosAdapter$ArticleViewHolder holder, View view)
  {
    ImageView articleImage = ((ImageView)Utils.findRequiredViewAsType(view, R.id.ivArticleImage, "field 'mIVArticleImage'", ImageView.class));
    // the holder declares no image field to bind the view to
    throw null;
  }
  
  public void unbind()
  {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
