/*
 * Strips the query from an https link only when every parameter is a known tracking name, keeping
 * any fragment. Every other link, including one that fails to parse, comes back unchanged.
 */
package com.lanbevex.web;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

final class CleanLink {
  private static final Set<String> TRACKERS = Collections.unmodifiableSet(new HashSet<String>(
      Arrays.asList("utm_source","utm_medium","utm_campaign","utm_term","utm_content",
      "utm_id","fbclid","gclid")));
  static String clean(String input){
    if(input==null)return null;
    try{ URI u=new URI(input);
      if(!"https".equalsIgnoreCase(u.getScheme())||u.getHost()==null||u.getRawUserInfo()!=null||
          u.getHost().toLowerCase(Locale.ROOT).replaceFirst("[.]$","").endsWith(".onion")||
          u.getRawQuery()==null||u.getRawQuery().isEmpty()||u.getRawQuery().contains(";"))return input;
      // The check is all-or-nothing and case-sensitive. A query of utm_source=x&gclid=y is dropped
      // and the fragment is kept. An extra id=3, a name written as UTM_SOURCE, or a trailing &
      // (kept as an empty part by the -1 limit) returns the input unchanged.
      for(String part:u.getRawQuery().split("&",-1)){int e=part.indexOf('=');
        if(e<=0||!TRACKERS.contains(part.substring(0,e)))return input;}
      int q=input.indexOf('?'),f=input.indexOf('#',q);return input.substring(0,q)+(f>=0?input.substring(f):"");
    }catch(Exception ignored){return input;}}
}
