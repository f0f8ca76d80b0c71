/*
 * Holds one country's code, flag and name strings plus a selection flag behind plain accessors.
 * The fields are package-private, so code in the same package can also set them directly.
 * is_selected starts false, and the strings start null.
 */
package com.norroro.social.network.allinone.models;

public class CountryModel
{
  String country_code;
  String country_flag;
  String country_name;
  /**
   * Set to false here, which is also the Java default.
   */
  boolean is_selected = false;
  
  public String getCountry_code()
  {
    return this.country_code;
  }
  
  public String getCountry_flag()
  {
    return this.country_flag;
  }
  
  public String getCountry_name()
  {
    return this.country_name;
  }
  
  public boolean getIs_selected()
  {
    return this.is_selected;
  }
  
  public void setCountry_code(String country_code)
  {
    this.country_code = country_code;
  }
  
  public void setCountry_flag(String country_flag)
  {
    this.country_flag = country_flag;
  }
  
  public void setCountry_name(String country_name)
  {
    this.country_name = country_name;
  }
  
  public void setIs_selected(boolean is_selected)
  {
    this.is_selected = is_selected;
  }
}
