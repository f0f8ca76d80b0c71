/*
 * Carries one banner's data: action, destination, title, image URL, position, a Gson JsonObject of
 * extra details, a premium-members flag and two country lists. Every accessor is plain, and the
 * lists and JsonObject are stored and returned by reference, so a change a caller makes to them
 * shows through this object.
 */
package com.norroro.social.network.allinone.models;

import com.google.gson.JsonObject;

import java.util.List;

public class Banner
{
  private BannerAction bannerAction;
  private String bannerDestination;
  private String bannerTitle;
  /**
   * Null until set; nothing here checks how this list relates to includingCountries.
   */
  private List<String> excludingCountries;
  private String imageUrl;
  private List<String> includingCountries;
  /**
   * A Gson JsonObject, stored and returned as the same instance.
   */
  private JsonObject metaDetails;
  /**
   * Starts at 0 when never set, and nothing here keeps positions unique or non-negative.
   */
  private int position;
  /**
   * False until set.
   */
  private boolean visibleToPremiumMembers;
  
  public BannerAction getBannerAction()
  {
    return this.bannerAction;
  }
  
  public String getBannerDestination()
  {
    return this.bannerDestination;
  }
  
  public String getBannerTitle()
  {
    return this.bannerTitle;
  }
  
  public List<String> getExcludingCountries()
  {
    return this.excludingCountries;
  }
  
  public String getImageUrl()
  {
    return this.imageUrl;
  }
  
  public List<String> getIncludingCountries()
  {
    return this.includingCountries;
  }
  
  public JsonObject getMetaDetails()
  {
    return this.metaDetails;
  }
  
  public int getPosition()
  {
    return this.position;
  }
  
  public boolean isVisibleToPremiumMembers()
  {
    return this.visibleToPremiumMembers;
  }
  
  public void setBannerAction(BannerAction bannerAction)
  {
    this.bannerAction = bannerAction;
  }
  
  public void setBannerDestination(String bannerDestination)
  {
    this.bannerDestination = bannerDestination;
  }
  
  public void setBannerTitle(String bannerTitle)
  {
    this.bannerTitle = bannerTitle;
  }
  
  /**
   * Keeps the caller's list itself, so later edits to that list change this banner.
   */
  public void setExcludingCountries(List<String> excludingCountries)
  {
    this.excludingCountries = excludingCountries;
  }
  
  public void setImageUrl(String imageUrl)
  {
    this.imageUrl = imageUrl;
  }
  
  public void setIncludingCountries(List<String> includingCountries)
  {
    this.includingCountries = includingCountries;
  }
  
  public void setMetaDetails(JsonObject metaDetails)
  {
    this.metaDetails = metaDetails;
  }
  
  public void setPosition(int position)
  {
    this.position = position;
  }
  
  public void setVisibleToPremiumMembers(boolean visibleToPremiumMembers)
  {
    this.visibleToPremiumMembers = visibleToPremiumMembers;
  }
  
  /**
   * String fields and both country lists are wrapped in single quotes, so an unset title prints as
   * bannerTitle='null'; the action and metaDetails print through their own toString.
   */
  public String toString()
  {
    return "Banner{bannerAction=" + this.bannerAction + ", bannerDestination='" + this.bannerDestination + '\'' + ", bannerTitle='" + this.bannerTitle + '\'' + ", imageUrl='" + this.imageUrl + '\'' + ", position=" + this.position + ", metaDetails=" + this.metaDetails + ", visibleToPremiumMembers=" + this.visibleToPremiumMembers + ", excludingCountries='" + this.excludingCountries + '\'' + ", includingCountries='" + this.includingCountries + '\'' + '}';
  }
}
