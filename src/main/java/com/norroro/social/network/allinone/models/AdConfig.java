/*
 * Holds one boolean switch per ad placement plus an int named google, each read and written
 * through plain accessors with no checks and no derived state. No constructor sets anything, so
 * the flags start false and google starts 0 by Java defaults, and any switch left unset reads as
 * off. By name prefix the switches fall into five banner, five interstitial and nine native
 * switches, plus launcherCloseAd. toString prints every one of the 21 fields.
 */
package com.norroro.social.network.allinone.models;

public class AdConfig
{
  /**
   * First of the five banner switches; like every boolean here it reads false until its setter
   * runs.
   */
  private boolean bannerAllAppsActivity;
  private boolean bannerHomeCenter;
  private boolean bannerHomeFooter;
  private boolean bannerIncognitoBrowser;
  private boolean bannerYoutubePlayer;
  /**
   * The only non-boolean field; nothing in this class limits its range, so zero and negative
   * values are stored as given.
   */
  private int google;
  /**
   * First of the five interstitial switches, all false by default.
   */
  private boolean interstitialAppExit;
  private boolean interstitialAppWebViewExit;
  private boolean interstitialGameWebViewExit;
  private boolean interstitialIncognitoBrowserExit;
  private boolean interstitialNewsWebViewExit;
  /**
   * Stands apart from the banner, interstitial and native groups and starts false.
   */
  private boolean launcherCloseAd;
  /**
   * First of the nine native switches, all false by default.
   */
  private boolean nativeGamesFragment;
  private boolean nativeGamesHome;
  private boolean nativeLauncherApps;
  private boolean nativeNewsFragment;
  private boolean nativeNewsHome;
  private boolean nativeRecommendedApps;
  private boolean nativeSocialApps;
  private boolean nativeVideoFragment;
  private boolean nativeYoutubePlayer;
  
  /**
   * Returns the stored int unchanged, which is 0 if setGoogle was never called.
   */
  public int getGoogle()
  {
    return this.google;
  }
  
  /**
   * This getter and those below return their field directly, so a value changes only when its
   * matching setter is called.
   */
  public boolean isBannerAllAppsActivity()
  {
    return this.bannerAllAppsActivity;
  }
  
  public boolean isBannerHomeCenter()
  {
    return this.bannerHomeCenter;
  }
  
  public boolean isBannerHomeFooter()
  {
    return this.bannerHomeFooter;
  }
  
  public boolean isBannerIncognitoBrowser()
  {
    return this.bannerIncognitoBrowser;
  }
  
  public boolean isBannerYoutubePlayer()
  {
    return this.bannerYoutubePlayer;
  }
  
  public boolean isInterstitialAppExit()
  {
    return this.interstitialAppExit;
  }
  
  public boolean isInterstitialAppWebViewExit()
  {
    return this.interstitialAppWebViewExit;
  }
  
  public boolean isInterstitialGameWebViewExit()
  {
    return this.interstitialGameWebViewExit;
  }
  
  public boolean isInterstitialIncognitoBrowserExit()
  {
    return this.interstitialIncognitoBrowserExit;
  }
  
  public boolean isInterstitialNewsWebViewExit()
  {
    return this.interstitialNewsWebViewExit;
  }
  
  public boolean isLauncherCloseAd()
  {
    return this.launcherCloseAd;
  }
  
  public boolean isNativeGamesFragment()
  {
    return this.nativeGamesFragment;
  }
  
  public boolean isNativeGamesHome()
  {
    return this.nativeGamesHome;
  }
  
  public boolean isNativeLauncherApps()
  {
    return this.nativeLauncherApps;
  }
  
  public boolean isNativeNewsFragment()
  {
    return this.nativeNewsFragment;
  }
  
  public boolean isNativeNewsHome()
  {
    return this.nativeNewsHome;
  }
  
  public boolean isNativeRecommendedApps()
  {
    return this.nativeRecommendedApps;
  }
  
  public boolean isNativeSocialApps()
  {
    return this.nativeSocialApps;
  }
  
  public boolean isNativeVideoFragment()
  {
    return this.nativeVideoFragment;
  }
  
  public boolean isNativeYoutubePlayer()
  {
    return this.nativeYoutubePlayer;
  }
  
  /**
   * Each setter only stores its argument; none checks any other switch, so any mix of banner,
   * interstitial and native switches may be on at once.
   */
  public void setBannerAllAppsActivity(boolean bannerAllAppsActivity)
  {
    this.bannerAllAppsActivity = bannerAllAppsActivity;
  }
  
  public void setBannerHomeCenter(boolean bannerHomeCenter)
  {
    this.bannerHomeCenter = bannerHomeCenter;
  }
  
  public void setBannerHomeFooter(boolean bannerHomeFooter)
  {
    this.bannerHomeFooter = bannerHomeFooter;
  }
  
  public void setBannerIncognitoBrowser(boolean bannerIncognitoBrowser)
  {
    this.bannerIncognitoBrowser = bannerIncognitoBrowser;
  }
  
  public void setBannerYoutubePlayer(boolean bannerYoutubePlayer)
  {
    this.bannerYoutubePlayer = bannerYoutubePlayer;
  }
  
  /**
   * Accepts any int, including zero and negatives.
   */
  public void setGoogle(int google)
  {
    this.google = google;
  }
  
  public void setInterstitialAppExit(boolean interstitialAppExit)
  {
    this.interstitialAppExit = interstitialAppExit;
  }
  
  public void setInterstitialAppWebViewExit(boolean interstitialAppWebViewExit)
  {
    this.interstitialAppWebViewExit = interstitialAppWebViewExit;
  }
  
  public void setInterstitialGameWebViewExit(boolean interstitialGameWebViewExit)
  {
    this.interstitialGameWebViewExit = interstitialGameWebViewExit;
  }
  
  public void setInterstitialIncognitoBrowserExit(boolean interstitialIncognitoBrowserExit)
  {
    this.interstitialIncognitoBrowserExit = interstitialIncognitoBrowserExit;
  }
  
  public void setInterstitialNewsWebViewExit(boolean interstitialNewsWebViewExit)
  {
    this.interstitialNewsWebViewExit = interstitialNewsWebViewExit;
  }
  
  public void setLauncherCloseAd(boolean launcherCloseAd)
  {
    this.launcherCloseAd = launcherCloseAd;
  }
  
  public void setNativeGamesFragment(boolean nativeGamesFragment)
  {
    this.nativeGamesFragment = nativeGamesFragment;
  }
  
  public void setNativeGamesHome(boolean nativeGamesHome)
  {
    this.nativeGamesHome = nativeGamesHome;
  }
  
  public void setNativeLauncherApps(boolean nativeLauncherApps)
  {
    this.nativeLauncherApps = nativeLauncherApps;
  }
  
  public void setNativeNewsFragment(boolean nativeNewsFragment)
  {
    this.nativeNewsFragment = nativeNewsFragment;
  }
  
  public void setNativeNewsHome(boolean nativeNewsHome)
  {
    this.nativeNewsHome = nativeNewsHome;
  }
  
  public void setNativeRecommendedApps(boolean nativeRecommendedApps)
  {
    this.nativeRecommendedApps = nativeRecommendedApps;
  }
  
  public void setNativeSocialApps(boolean nativeSocialApps)
  {
    this.nativeSocialApps = nativeSocialApps;
  }
  
  public void setNativeVideoFragment(boolean nativeVideoFragment)
  {
    this.nativeVideoFragment = nativeVideoFragment;
  }
  
  public void setNativeYoutubePlayer(boolean nativeYoutubePlayer)
  {
    this.nativeYoutubePlayer = nativeYoutubePlayer;
  }
  
  /**
   * Prints google and launcherCloseAd first, then the banner, interstitial and native switches,
   * not in field order; a field added to the class appears here only if it is added by hand.
   */
  public String toString()
  {
    return "AdConfig{google=" + this.google + ", launcherCloseAd=" + this.launcherCloseAd + ", bannerHomeFooter=" + this.bannerHomeFooter + ", bannerHomeCenter=" + this.bannerHomeCenter + ", bannerYoutubePlayer=" + this.bannerYoutubePlayer + ", bannerIncognitoBrowser=" + this.bannerIncognitoBrowser + ", bannerAllAppsActivity=" + this.bannerAllAppsActivity + ", interstitialAppExit=" + this.interstitialAppExit + ", interstitialIncognitoBrowserExit=" + this.interstitialIncognitoBrowserExit + ", interstitialAppWebViewExit=" + this.interstitialAppWebViewExit + ", interstitialGameWebViewExit=" + this.interstitialGameWebViewExit + ", interstitialNewsWebViewExit=" + this.interstitialNewsWebViewExit + ", nativeRecommendedApps=" + this.nativeRecommendedApps + ", nativeLauncherApps=" + this.nativeLauncherApps + ", nativeSocialApps=" + this.nativeSocialApps + ", nativeGamesHome=" + this.nativeGamesHome + ", nativeNewsHome=" + this.nativeNewsHome + ", nativeVideoFragment=" + this.nativeVideoFragment + ", nativeGamesFragment=" + this.nativeGamesFragment + ", nativeNewsFragment=" + this.nativeNewsFragment + ", nativeYoutubePlayer=" + this.nativeYoutubePlayer + '}';
  }
}
