/*
 * Command-line example: java com.lanbevex.web.Example <link>...
 * Cleans each link, checks it as a favorite with tor off and on, then keeps one private tab a
 * link and prints their labels as they are selected, removed, cleared and drained.
 */
package com.lanbevex.web;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

public final class Example {
  private Example() {}
  public static void main(String[] args) {
    for (String link : args) {
      System.out.println(link);
      System.out.println("  clean: " + CleanLink.clean(link));
      System.out.println("  favorite allowed: " + allowed(link, false) + ", with tor: " + allowed(link, true));
    }
    PrivateTabs<TabState> tabs = new PrivateTabs<>(false);
    for (String link : args) {
      TabState tab = new TabState(); tab.address = link; tab.url = link; tab.title = link;
      try { tabs.add(tab, false); }
      catch (IllegalArgumentException e) { System.out.println("tab refused: " + link); }
    }
    print(tabs);
    if (tabs.size() == 0) return;
    tabs.select(0, false);
    System.out.println("selected first, removed: " + tabs.remove(tabs.size() - 1).title);
    print(tabs);
    TabState current = tabs.current();
    if (current != null) { current.clear(); System.out.println("cleared current tab"); print(tabs); }
    List<TabState> drained = tabs.drain();
    System.out.println("drained " + drained.size() + " tabs, left: " + tabs.size() + ", current: " + tabs.current());
  }
  private static String allowed(String link, boolean tor) {
    try { return String.valueOf(FavoriteUrl.allowed(new URI(link), tor)); }
    catch (URISyntaxException e) { return "not allowed (" + e.getMessage() + ")"; }
  }
  private static void print(PrivateTabs<TabState> tabs) {
    List<TabState> all = tabs.snapshot();
    for (int i = 0; i < all.size(); i++)
      System.out.println("  " + TabLabel.format(i, all.get(i) == tabs.current(), all.get(i).title));
  }
}
